/*
 * Shows live wallpapers in a vertical list. onCreateView inflates a layout whose root is itself
 * the RecyclerView and wraps it in a binding. It gives the list a linear layout manager and the
 * lazily built adapter, then returns the view. The constructor sets up the adapter and a listener
 * from numbered factories that are given the fragment. The binding exists only while the view
 * does.
 */
package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.adapters.LiveWallpaperAdapter;
import app.util.DispatchLambda;

import functions.IndexedInitializer;

import viewbinding.RecyclerBinding;

public final class LiveWallpaperFragment extends Fragment {
    public RecyclerBinding binding;
    /**
     * Lazy caches its value, so the same adapter instance is reattached if the view is created
     * again.
     */
    public final Lazy adapter;
    public final DispatchLambda listener;

    /**
     * The adapter is built lazily, on the first getValue in onCreateView.
     */
    public LiveWallpaperFragment() {
        IndexedInitializer factory = new IndexedInitializer(7, this);
        adapter = LazyKt.lazy(factory);
        listener = new DispatchLambda(9, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // inflater is only null-checked; inflation uses the fragment's own layout inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater factory = getLayoutInflater();

        View rootView = factory.inflate(R.layout.fragment_live_wallpaper,
                container, false);

        // Fails with a NullPointerException naming rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be a RecyclerView; any other root fails the cast with a
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        binding = new RecyclerBinding(recyclerView, recyclerView, 0);

        // requireContext throws when the fragment is not attached to a host.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);

        // The first getValue builds the adapter; the cast requires the factory to produce a
        // LiveWallpaperAdapter.
        LiveWallpaperAdapter adapter = (LiveWallpaperAdapter) this.adapter.getValue();
        RecyclerView list = currentBinding.recyclerView;
        list.setAdapter(adapter);
        RecyclerBinding rootBinding = binding;
        Intrinsics.checkNotNull(rootBinding);

        RecyclerView root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // binding is null after this, so code using it must run between onCreateView and
        // onDestroyView.
        super.onDestroyView();
        binding = null;
    }
}
