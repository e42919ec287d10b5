package androidx.lifecycle;

/**
 * Stands for lifecycle's internal SavedStateHandlesVM (lifecycle-viewmodel-savedstate 2.5+, not in
 * the 2.3.1 used here): the view model a registry owner keeps its saved-state handles in. Only its
 * constructor is called.
 */
public final class SavedStateHandlesVM extends ViewModel {
}
