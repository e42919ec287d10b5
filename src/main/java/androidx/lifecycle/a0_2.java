package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk names: e is the value held (k while none has been set), f sets
 * it and d observes it.
 */
public class a0_2 extends MutableLiveData {
    public static final Object k = NOT_SET;

    public volatile Object e = k;

    @Override
    public void setValue(Object value) {
        // Kept before the observers hear of it, as they may read e.
        e = value;
        super.setValue(value);
    }

    public final void f(Object value) {
        setValue(value);
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
