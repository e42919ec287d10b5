/*
 * Finds the image, title, description and button views of a row once, when it is inflated, so each
 * bind only sets content. LiveWallpaperAdapter uses it for item_live_wallpaper rows.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentador.livewallpapers.wicked.R;

import recycler.BaseViewHolder;

public final class OnboardingViewHolder extends BaseViewHolder {

    public final Button button;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public OnboardingViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.image_onboarding);
        this.title = view.findViewById(R.id.tvTitle);
        this.description = view.findViewById(R.id.tvDescription);
        this.button = view.findViewById(R.id.btnView);
    }
}
