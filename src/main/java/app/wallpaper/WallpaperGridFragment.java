/*
 * Shows wallpapers in a two-column grid. onCreateView inflates a layout whose root is itself the
 * RecyclerView and wraps it in a binding. It gives the grid a GridLayoutManager with two spans and
 * the lazily built WallpaperAdapter. The constructor sets up the adapter and a listener from
 * numbered factories that are given the fragment. The binding is cleared when the view is
 * destroyed.
 */
package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.adapters.WallpaperAdapter;
import app.util.DispatchLambda;

import functions.IndexedInitializer;

import viewbinding.RecyclerBinding;

public final class WallpaperGridFragment extends Fragment {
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
    public WallpaperGridFragment() {
        IndexedInitializer factory = new IndexedInitializer(8, this);
        adapter = LazyKt.lazy(factory);
        listener = new DispatchLambda(10, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // inflater is only null-checked; inflation uses the fragment's own layout inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater factory = getLayoutInflater();

        View rootView = factory.inflate(R.layout.fragment_wallpaper,
                container, false);

        // Fails with a NullPointerException naming rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be a RecyclerView; any other root fails the cast with a
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        binding = new RecyclerBinding(recyclerView, recyclerView, 1);

        // A span count of 2 lays items out two per row, and requireContext throws when the
        // fragment is not attached.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // This local shadows the field and holds the binding just created above.
        RecyclerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The first getValue builds the adapter; the cast requires the factory to produce a
        // WallpaperAdapter.
        WallpaperAdapter adapter = (WallpaperAdapter) this.adapter.getValue();

        binding.recyclerView.setAdapter(adapter);
        RecyclerBinding rootBinding = this.binding;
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
