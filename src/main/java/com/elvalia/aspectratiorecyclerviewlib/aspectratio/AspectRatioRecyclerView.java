package com.elvalia.aspectratiorecyclerviewlib.aspectratio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.aspect.AspectRatio;
import app.aspect.AspectRatioModel;
import app.aspectlist.AspectItemState;
import app.util.DispatchLambda;

/** A horizontal list of aspect ratios with one selected; a tap selects the ratio and reports it. */
public final class AspectRatioRecyclerView extends RecyclerView {
    /** The listed AspectItemStates. */
    public List aspectItems = new ArrayList();
    /** The position of the selected item. */
    public int selectedPosition;
    /** The adapter that shows aspectItems. */
    public final AspectRatioAdapter aspectAdapter;
    /** Told of the item picked, if set. */
    public Function1 onItemSelected;

    public AspectRatioRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal and not reversed, so the first item sits at the start edge.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        aspectAdapter = new AspectRatioAdapter(this, new DispatchLambda(8, this));
        setAdapter(aspectAdapter);
    }

    /** Lists every aspect ratio but the excluded ones, the first one selected. */
    public void setExcludedAspectRatios(List<AspectRatio> excluded) {
        List items = new ArrayList();
        // Listed in enum declaration order.
        for (AspectRatio aspectRatio : AspectRatio.values()) {
            if (!excluded.contains(aspectRatio)) {
                items.add(new AspectItemState(new AspectRatioModel(aspectRatio)));
            }
        }
        // Always reset to the first item; if everything is excluded, no row is at position 0.
        selectedPosition = 0;
        // The same list object the adapter holds, so both always see the same items.
        aspectItems = items;
        aspectAdapter.setItems(items);
    }
}
