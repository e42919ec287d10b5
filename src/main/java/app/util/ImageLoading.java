package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Image loading into a view through Glide. */
public final class ImageLoading {
    /** Loads a drawable resource id, a Uri or another model into the view through Glide. */
    public static void load(ImageView view, Object model) {
        RequestManager requestManager = Glide.with(view);
        // Integers go to load(Integer), which Glide reads as a resource id, not a general model.
        RequestBuilder request = model instanceof Integer
                ? requestManager.load((Integer) model) : requestManager.load(model);
        request.into(view);
    }
}
