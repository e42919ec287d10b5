/*
 * Previews an image given as a URI string and applies it to the home screen, the lock screen or
 * both. Unlike ApplyActivity, the source is the lazily read string, parsed with Uri.parse, rather
 * than a catalog resource id. Each selection handler reads the string and null-checks it. It then
 * passes the parsed Uri, with an ApplyEditCallback, to the lazily built setter.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import actions.ActionRunner;

import app.ui.binding.AbstractPreviewBinding;
import app.util.ImageLoading;

import wallpaper.ApplyEditCallback;
import wallpaper.ApplyEditClickListener;
import wallpaper.ApplyEditLazyInitializer;
import wallpaper.WallpaperApplyCallback;
import wallpaper.WallpaperSetter;
import wallpaper.WallpaperTargetListener;

public final class ApplyEditActivity extends AppCompatActivity implements WallpaperTargetListener {

    public final Lazy wallpaperUri;
    public final Lazy binding;
    public final Lazy wallpaperManager;

    public static final int DEFAULT_WALLPAPER_ID = 0;

    public ApplyEditActivity() {
        super();

        // The three Lazy fields are read as a String, an AbstractPreviewBinding and a
        // WallpaperSetter. None is computed before its first getValue call.
        this.wallpaperUri = LazyKt.lazy(new ApplyEditLazyInitializer(this, 1));

        this.binding = LazyKt.lazy(new ApplyEditLazyInitializer(this, 0));

        this.wallpaperManager = LazyKt.lazy(new ApplyEditLazyInitializer(this, 2));
    }

    public static final void requestPermission(ApplyEditActivity activity) {
        // Uses the same ad gate and callback as ApplyActivity, but with argument 1, so the
        // follow-up targets this activity.
        ActionRunner.run(activity, new WallpaperApplyCallback(activity, 1));
    }

    public static final void showError(ApplyEditActivity activity) {
        Toast toast = Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT);
        // Same short, bottom-anchored toast as ApplyActivity.showError.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    @Override
    public final void onHomeSelected() {
        WallpaperSetter localWallpaperManager = (WallpaperSetter) this.wallpaperManager.getValue();
        String uriAsString = (String) this.wallpaperUri.getValue();
        // The URI string must be non-null, and the null check throws if it is missing. Uri.parse does not check
        // that the URI is reachable.
        Intrinsics.checkNotNull(uriAsString);

        // The handlers differ only in the setter method and the ApplyEditCallback integer: 1 for
        // home, 2 for lock, 0 for both.
        localWallpaperManager.applyToHome(Uri.parse(uriAsString), new ApplyEditCallback(this, 1));
    }

    @Override
    public final void onLockSelected() {
        WallpaperSetter wallpaperManager = (WallpaperSetter) this.wallpaperManager.getValue();
        String uriAsString = (String) this.wallpaperUri.getValue();
        Intrinsics.checkNotNull(uriAsString);
        wallpaperManager.applyToLock(Uri.parse(uriAsString), new ApplyEditCallback(this, 2));
    }

    @Override
    public final void onBothSelected() {
        WallpaperSetter wallpaperManager = (WallpaperSetter) this.wallpaperManager.getValue();
        String uriAsString = (String) this.wallpaperUri.getValue();
        Intrinsics.checkNotNull(uriAsString);
        wallpaperManager.applyToBoth(Uri.parse(uriAsString), new ApplyEditCallback(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getValue on binding builds it, and every later cast reads that same instance.
        this.setContentView(((AbstractPreviewBinding) this.binding.getValue()).getRoot());
        // The string is resolved before the binding is built, so a missing extra fails at the null check before
        // any view work starts.
        String uriAsString = (String) this.wallpaperUri.getValue();
        ShapeableImageView imageView = ((AbstractPreviewBinding) this.binding.getValue()).previewImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // A null string throws here, after the layout is set but before the image is loaded or any
        // listener is attached.
        Intrinsics.checkNotNull(uriAsString);
        Uri uri = Uri.parse(uriAsString);
        // Here the loader gets a parsed Uri, where ApplyActivity passes the boxed catalog entry.
        ImageLoading.load(imageView, uri);
        ((AbstractPreviewBinding) this.binding.getValue()).applyButton.setOnClickListener(new ApplyEditClickListener(this, 0));
        ((AbstractPreviewBinding) this.binding.getValue()).backImage.setOnClickListener(new ApplyEditClickListener(this, 1));
    }
}
