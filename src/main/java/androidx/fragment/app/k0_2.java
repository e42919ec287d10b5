package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** A back-press callback that runs the given action. */
public final class k0_2 extends OnBackPressedCallback {
    private final Function0 action;

    public k0_2(Function0 action) {
        super(true);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.invoke();
    }
}
