package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveWallpaperAdapter;
import functions.IndexedInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.DispatchLambda;
import viewbinding.RecyclerBinding;

/**
 * Shows live wallpapers in a RecyclerView that is the layout's root.
 */
public final class LiveWallpaperFragment extends z_2 {
    public RecyclerBinding binding;
    public final Lazy adapter;
    public final DispatchLambda listener;

    /**
     * The adapter is built lazily, on the first getValue in v.
     */
    public LiveWallpaperFragment() {
        IndexedInitializer factory = new IndexedInitializer(7, this);
        adapter = LazyKt.lazy(factory);
        listener = new DispatchLambda(9, this);
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        // inflater is only null-checked; inflation uses the cached Y.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater factory = Y;
        if (factory == null) {
            factory = z(null);
            Y = factory;
        }

        // attachToRoot is false: the view is returned, not added to container.
        View rootView = factory.inflate(com.zentador.livewallpapers.wicked.R.layout.fragment_live_wallpaper,
                container, false);

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a RecyclerView, or this cast throws.
        RecyclerView recyclerView = (RecyclerView) rootView;
        binding = new RecyclerBinding(recyclerView, recyclerView, 0);

        h();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);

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
    public final void w() {
        // binding is null after this, so code using it must run between v and w.
        R = true;
        binding = null;
    }
}
