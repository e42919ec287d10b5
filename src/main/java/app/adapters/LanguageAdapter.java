/*
 * Binds Language entries into rows that show a flag, a name and a code, and keeps one selected
 * row. selectedPosition starts at -1, so no row is highlighted until the first click;
 * ItemClickListener then updates it and refreshes both rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.LocalizeActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoading;

import callback.OnItemClickListener;

import model.Language;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public final class LanguageAdapter extends BaseRecyclerAdapter {

    public final List languages;
    public final OnItemClickListener listener;
    /**
     * Index of the highlighted row. onBindViewHolder reads it and ItemClickListener writes it; -1
     * matches no row.
     */
    public int selectedPosition;
    public final Context context;

    public LanguageAdapter(LocalizeActivity ctx, ArrayList languages, OnItemClickListener onLangItemClick) {
        super();
        this.context = ctx;
        this.languages = languages;
        this.listener = onLangItemClick;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Language language = (Language) this.languages.get(position);
        int selected = this.selectedPosition;
        View view = languageViewHolder.itemView;
        // Both branches set a background because RecyclerView reuses holders, and a reused view
        // that was highlighted would otherwise keep its drawable. The background goes on the
        // clItemView layout the holder found, not on the inflated root.
        if (position == selected) {
            view.setBackgroundResource(R.drawable.item_layout);
        } else {
            view.setBackgroundColor(this.context.getColor(R.color.background_color_light));
        }
        ImageLoading.load(languageViewHolder.flagImage, language.flag);
        languageViewHolder.flagName.setText(language.name);
        languageViewHolder.flagCode.setText(language.code);
        // The listener captures position at bind time, and code 0 sends the click back to this
        // adapter.
        ItemClickListener itemClickListener = new ItemClickListener(this, position, 0);
        languageViewHolder.rootView.setOnClickListener(itemClickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View inflate = inflater.inflate(R.layout.item_language, recyclerView, false);
        return new LanguageViewHolder(inflate);
    }
}
