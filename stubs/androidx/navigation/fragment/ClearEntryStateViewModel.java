package androidx.navigation.fragment;

import androidx.lifecycle.ViewModel;

/**
 * Stands for navigation-fragment's internal ClearEntryStateViewModel (2.6+, not served beside the
 * libraries used here): the view model a fragment's back-stack entry is cleared with. Only its
 * constructor is called.
 */
public final class ClearEntryStateViewModel extends ViewModel {
}
