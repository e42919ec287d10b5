/*
 * Turns the aspect ratio list into centred text labels. setItems swaps the list, and each bind
 * reads the owning AspectRatioRecyclerView's selectedPosition to colour the label, so a selection
 * change shows only after a notify call. A tap hands the AspectItemState, not its position, to
 * onItemClick; setItems and setActiveColor both redraw every row.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.aspect.AspectRatio;
import app.aspectlist.AspectItemState;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/** Shows the aspect ratios as words ("Free", "1:1" ...), the selected one on the active colour. */
public final class AspectRatioAdapter extends BaseRecyclerAdapter {
    /**
     * Read on each bind for selectedPosition; the adapter does not track the selection itself.
     */
    public final AspectRatioRecyclerView recyclerView;
    public final Function1 onItemClick;
    /** The selected item's background colour. */
    public int activeColor = Color.GRAY;
    /**
     * Empty until setItems; every element must be an AspectItemState, as onBindViewHolder casts
     * each one.
     */
    private List items = new ArrayList();

    public AspectRatioAdapter(AspectRatioRecyclerView recyclerView, Function1 onItemClick) {
        this.recyclerView = recyclerView;
        this.onItemClick = onItemClick;
    }

    /** Shows these items. */
    public void setItems(List items) {
        // The list is kept as given, not copied, so later changes the caller makes to it show at
        // the next bind.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        TextView label = new TextView(parent.getContext());
        // 12dp turned into pixels for this screen's density, e.g. 12 * 2.0 = 24px on a density of
        // 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        label.setPadding(padding, padding, padding, padding);
        label.setGravity(Gravity.CENTER);
        return new BaseViewHolder(label);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AspectItemState item = (AspectItemState) items.get(position);
        AspectRatio aspectRatio = item.model.aspectRatio;
        TextView label = (TextView) holder.rootView;
        // ASPECT_FREE has its own string; any other ratio reads as width:height, e.g. 16 and 9
        // give "16:9".
        label.setText(aspectRatio == AspectRatio.ASPECT_FREE
                ? label.getContext().getString(R.string.crop_aspect_free)
                : aspectRatio.widthRatio + ":" + aspectRatio.heightRatio);
        boolean selected = position == recyclerView.selectedPosition;
        label.setBackgroundColor(selected ? activeColor : Color.TRANSPARENT);
        label.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
        // A new listener on each bind captures this row's item, so a recycled view reports the
        // item it now shows.
        label.setOnClickListener(view -> onItemClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
