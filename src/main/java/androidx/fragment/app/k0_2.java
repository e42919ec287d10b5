package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import functions.ValueFactory;

/** A back-press callback that runs the given action. */
public final class k0_2 extends OnBackPressedCallback {
    private final ValueFactory action;

    public k0_2(ValueFactory action) {
        super(true);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.create();
    }
}
