package com.elvalia.aspectratiorecyclerviewlib.aspectratio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aspect.AspectRatio;
import app.aspect.AspectRatioModel;
import app.aspectlist.AspectItemState;
import app.util.DispatchLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A horizontal list of aspect ratios with one selected; a tap selects the ratio and reports it. */
public final class AspectRatioRecyclerView extends RecyclerView {
    /** The listed AspectItemStates. */
    public List O0 = new ArrayList();
    /** The position of the selected item. */
    public int M0;
    /** The adapter that shows O0. */
    public final AspectRatioAdapter N0;
    /** Told of the item picked, if set. */
    public Function1 P0;

    public AspectRatioRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        N0 = new AspectRatioAdapter(this, new DispatchLambda(8, this));
        setAdapter(N0);
    }

    /** Lists every aspect ratio but the excluded ones, the first one selected. */
    public void setExcludedAspectRatios(List<AspectRatio> excluded) {
        List items = new ArrayList();
        for (AspectRatio aspectRatio : AspectRatio.values()) {
            if (!excluded.contains(aspectRatio)) {
                items.add(new AspectItemState(new AspectRatioModel(aspectRatio)));
            }
        }
        M0 = 0;
        O0 = items;
        N0.j(items);
    }
}
