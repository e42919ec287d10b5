package app.util;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class ScopedInit extends BaseState {

    /** The observer told of each write: null, the single registered one, or one for all. */
    public Function1 writeObserver;

    public ScopedInit() {
        super();
        // Observers are copied under the registry lock. An empty set gives null, and a single
        // observer is used without a wrapper.
        synchronized (StateRegistry.lock) {
            Collection observers = StateRegistry.writeObservers;
            List observerList = !observers.isEmpty() ? CollectionsKt.toList(observers) : null;
            if (observerList != null) {
                Function1 single = observerList.size() == 1 ? (Function1) observerList.get(0) : null;
                writeObserver = single;
                // several observers are wrapped in one lambda that forwards to each
                if (single == null) {
                    writeObserver = new DispatchLambda(0, observerList);
                }
            }
        }
    }

}
