/*
 * Caches the one ImageView of a wallpaper row at inflation, so WallpaperAdapter can load an image
 * into it on every bind.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import com.zentador.livewallpapers.wicked.R;

import recycler.BaseViewHolder;

public final class WallpaperViewHolder extends BaseViewHolder {
    public final ImageView imageView;

    public WallpaperViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.imageView);
    }
}
