/*
 * Maps the two crop layouts to their binding classes by layout id and the view's root tag.
 * getDataBinder checks the id first, then requires the tag to match that id's "_0" tag;
 * getLayoutId does the reverse, from tag to id. Multi-root views and BR names are not handled.
 */
package com.elvalia.croppylib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CropBindingImpl;

import com.zentador.livewallpapers.wicked.R;

import croppybinding.ActivityCroppyBinding;

/** The croppylib library's layout-to-binding mapper: activity_croppy and fragment_crop. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout is not this mapper's, so null comes back before the tag is read.
        if (layoutId != R.layout.activity_croppy && layoutId != R.layout.fragment_crop) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout without a tag cannot be matched to a binding and fails at once.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_croppy && "layout/activity_croppy_0".equals(tag)) {
            return new ActivityCroppyBinding(component, view);
        }
        if (layoutId == R.layout.fragment_crop && "layout/fragment_crop_0".equals(tag)) {
            return new CropBindingImpl(component, view);
        }
        // Reached when the tag does not belong to the given layout, e.g. fragment_crop with the
        // tag "layout/activity_croppy_0".
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_croppy_0".equals(tag)) {
            return R.layout.activity_croppy;
        }
        if ("layout/fragment_crop_0".equals(tag)) {
            return R.layout.fragment_crop;
        }
        // 0 for a tag of neither layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
