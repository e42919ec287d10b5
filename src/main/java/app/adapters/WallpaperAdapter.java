/*
 * Shows wallpaper images in item_wallpaper rows and reports the tapped row's position to
 * onItemClick, using code 1 in ItemClickListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;

import java.util.ArrayList;

import app.util.ImageLoading;

import callback.OnItemClickListener;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * Lists wallpapers whose elements are numeric image values, each handed to ImageLoading.load.
 */
public final class WallpaperAdapter extends BaseRecyclerAdapter {

    public final OnItemClickListener onItemClick;
    public final ArrayList wallpapers;

    public WallpaperAdapter(Context ctx, ArrayList wallpapers, OnItemClickListener onItemClick) {
        super();
        this.wallpapers = wallpapers;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        Object element = this.wallpapers.get(position);
        // Going through Number accepts Integer and Long elements alike. intValue truncates a Long
        // outside the int range, and an element that is not numeric throws ClassCastException.
        int imageRes = ((Number) element).intValue();
        ImageLoading.load(wallpaperViewHolder.imageView, imageRes);
        ItemClickListener itemClickListener = new ItemClickListener(this, position, 1);
        // The whole row, the rootView inherited from BaseViewHolder, takes the click, unlike
        // LiveWallpaperAdapter, where only the button does.
        wallpaperViewHolder.rootView.setOnClickListener(itemClickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView adds the row to itself.
        View inflate = inflater.inflate(R.layout.item_wallpaper, recyclerView, false);
        return new WallpaperViewHolder(inflate);
    }
}
