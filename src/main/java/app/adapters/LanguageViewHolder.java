/*
 * Looks up the flag image, the name and code texts and the clItemView layout once for each
 * inflated language row, so every bind can reuse them. Reading itemView through this type gives
 * that layout.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentador.livewallpapers.wicked.R;

import recycler.BaseViewHolder;

public final class LanguageViewHolder extends BaseViewHolder {

    public final ImageView flagImage;
    public final TextView flagName;
    public final TextView flagCode;
    public final ConstraintLayout itemView;

    public LanguageViewHolder(View view) {
        super(view);
        this.flagImage = view.findViewById(R.id.ivFlag);
        this.flagName = view.findViewById(R.id.tvFlag);
        this.flagCode = view.findViewById(R.id.tvFlagCode);
        this.itemView = view.findViewById(R.id.clItemView);
    }
}
