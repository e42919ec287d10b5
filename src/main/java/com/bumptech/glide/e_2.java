package com.bumptech.glide;

import android.widget.ImageView;

import androidx.core.math.MathUtils;

import java.util.Arrays;

import kotlin.ResultKt;

/** Small helpers: image loading into a view, binary search, clamping and a failed result. */
public final class e_2 {
    /** Loads a drawable resource id, a Uri or another model into the view through Glide. */
    public static void n(ImageView view, Object model) {
        RequestManager requestManager = Glide.with(view);
        RequestBuilder request = model instanceof Integer
                ? requestManager.load((Integer) model) : requestManager.load(model);
        request.into(view);
    }

    /** Index of key in the sorted array, or -(insertion point) - 1. */
    public static int a(int[] sorted, int key) {
        return Arrays.binarySearch(sorted, key);
    }

    public static int f(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    /** The failure value of a Kotlin Result. */
    public static Object i(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
