package androidx.navigation.fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands for navigation-fragment's FragmentNavigator (2.6+, not served beside the libraries used
 * here), as far as its fragment-view observer reads it: the back stack and the entries whose
 * transition is still running.
 */
public final class FragmentNavigator {
    public final List backStack = new ArrayList();
    public final Set transitionsInProgress = new LinkedHashSet();
}
