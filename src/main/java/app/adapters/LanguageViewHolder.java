package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentador.livewallpapers.wicked.R;

import recycler.BaseViewHolder;

/**
 * Caches the views of an item_language row. Each id must be present in that layout with the view
 * type it is cast to.
 */
public final class LanguageViewHolder extends BaseViewHolder {

    public final ImageView flagImage;
    public final TextView flagName;
    public final TextView flagCode;
    public final ConstraintLayout itemView;

    public LanguageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ivFlag);
        this.flagImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvFlag);
        this.flagName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvFlagCode);
        this.flagCode = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.clItemView);
        this.itemView = (ConstraintLayout) findViewById4;
    }
}
