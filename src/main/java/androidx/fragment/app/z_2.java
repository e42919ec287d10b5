package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's Fragment with the hooks its screens override under their shrunk names: u is onCreate,
 * v onCreateView, w and x run when the view and the fragment are destroyed.
 */
public class z_2 extends Fragment {
    /** The cached layout inflater. */
    public LayoutInflater Y;
    /** Set when a destroy hook has run. */
    public boolean R;
    /** The fragment's arguments, as read in onCreate. */
    public Bundle t_3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        t_3 = getArguments();
        u(savedInstanceState);
    }

    public void u(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        w();
    }

    public void w() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        x();
    }

    public void x() {
    }

    public final LayoutInflater z(Bundle savedInstanceState) {
        return performGetLayoutInflater(savedInstanceState);
    }

    public final Context h() {
        return requireContext();
    }

    public final Bundle I() {
        return requireArguments();
    }

    public final FragmentActivity J() {
        return requireActivity();
    }

    public final void N(Bundle arguments) {
        setArguments(arguments);
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }
}
