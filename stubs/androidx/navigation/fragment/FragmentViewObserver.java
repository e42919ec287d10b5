package androidx.navigation.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

/**
 * Stands for FragmentNavigator's fragment-view observer (navigation-fragment 2.6+): an entry's
 * transition ends when its fragment's view resumes, or when the view is destroyed after the entry
 * left the back stack.
 */
public final class FragmentViewObserver implements LifecycleEventObserver {
    private final FragmentNavigator navigator;
    private final NavBackStackEntry entry;

    public FragmentViewObserver(FragmentNavigator navigator, NavBackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        boolean resumed = event == Lifecycle.Event.ON_RESUME;
        boolean destroyedOffStack = event == Lifecycle.Event.ON_DESTROY && !navigator.backStack.contains(entry);
        if (resumed || destroyedOffStack) {
            navigator.transitionsInProgress.remove(entry);
        }
    }
}
