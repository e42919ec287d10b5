/*
 * Binds LiveWallpaper entries into rows with an image, a title, a description and a button, and
 * reuses OnboardingViewHolder for the row views. Only the button takes clicks, and it reports the
 * row position to onItemClick through ItemClickListener with code 2.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;

import java.util.ArrayList;

import app.util.ImageLoading;

import callback.OnItemClickListener;

import model.LiveWallpaper;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public final class LiveWallpaperAdapter extends BaseRecyclerAdapter {

    /**
     * Elements are read as LiveWallpaper, so an element of any other type throws
     * ClassCastException at bind.
     */
    public final ArrayList liveWallpapers;
    public final OnItemClickListener onItemClick;

    public LiveWallpaperAdapter(ArrayList liveWallpapers, OnItemClickListener onItemClick) {
        super();
        this.liveWallpapers = liveWallpapers;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.liveWallpapers.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder below always returns an OnboardingViewHolder.
        OnboardingViewHolder onboardingViewHolder = (OnboardingViewHolder) viewHolder;
        LiveWallpaper liveWallpaper = (LiveWallpaper) this.liveWallpapers.get(position);
        ImageLoading.load(onboardingViewHolder.image, liveWallpaper.image);
        onboardingViewHolder.title.setText(liveWallpaper.title);
        onboardingViewHolder.description.setText(liveWallpaper.description);
        ItemClickListener itemClickListener = new ItemClickListener(this, position, 2);
        onboardingViewHolder.button.setOnClickListener(itemClickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's own width and height params apply.
        View inflate = inflater.inflate(R.layout.item_live_wallpaper, recyclerView, false);
        return new OnboardingViewHolder(inflate);
    }
}
