/*
 * Previews one catalog wallpaper and applies it to the home screen, the lock screen or both. The
 * wallpaper index, view binding, wallpaper setter and WallpaperHelper are held in Lazy fields and
 * computed on first use. Each WallpaperTargetListener handler reads the resource id stored at
 * WallpaperCatalog.ids[wallpaperId] and turns it into a Uri through WallpaperHelper. It then hands
 * that Uri, with an ApplyCallback, to the setter. A result arriving under request code 102 is sent
 * on to ApplyEditActivity as a URI string, and this screen then finishes.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.content.Intent;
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

import app.ui.binding.AbstractPreviewEditBinding;
import app.util.ImageLoading;

import catalog.WallpaperCatalog;

import wallpaper.ApplyCallback;
import wallpaper.ApplyClickListener;
import wallpaper.ApplyLazyInitializer;
import wallpaper.WallpaperApplyCallback;
import wallpaper.WallpaperHelper;
import wallpaper.WallpaperHelperFactory;
import wallpaper.WallpaperSetter;
import wallpaper.WallpaperTargetListener;

public final class ApplyActivity extends AppCompatActivity implements WallpaperTargetListener {

    /**
     * Only the Lazy holders exist after construction. Each value is computed on its first getValue
     * call, which in this class happens in onCreate or in a selection handler, after the activity
     * is attached.
     */
    public final Lazy wallpaperManager;
    public final Lazy wallpaperId;
    public final Lazy binding;
    public final Lazy wallpaperHelper;

    public static final int DEFAULT_WALLPAPER_ID = 0;

    public ApplyActivity() {
        super();
        this.wallpaperManager = LazyKt.lazy(new ApplyLazyInitializer(this, 2));

        this.wallpaperId = LazyKt.lazy(new ApplyLazyInitializer(this, 1));

        this.binding = LazyKt.lazy(new ApplyLazyInitializer(this, 0));

        this.wallpaperHelper = LazyKt.lazy(WallpaperHelperFactory.INSTANCE);
    }

    public static final void requestPermission(ApplyActivity activity) {
        // The WallpaperApplyCallback with argument 0 runs through the ad gate, ActionRunner.run.
        ActionRunner.run(activity, new WallpaperApplyCallback(activity, 0));
    }

    public static final void showError(ApplyActivity activity) {
        Toast toast = Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT);
        // The toast is anchored to the bottom edge with zero horizontal and vertical offset.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    @Override
    public final void onHomeSelected() {
        WallpaperHelper localWallpaperHelper = (WallpaperHelper) this.wallpaperHelper.getValue();
        // getWallpaperId() indexes WallpaperCatalog.ids, and an index outside the list throws.
        // The check rejects a null entry before it is unboxed.
        Object catalogEntry = WallpaperCatalog.ids.get(this.getWallpaperId());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        // For example, with wallpaperId 3 the fourth entry of WallpaperCatalog.ids is unboxed, and
        // getUriAsResourceId turns that resource id into a Uri.
        int resourceId = ((Number) catalogEntry).intValue();
        Uri wallpaperUri = localWallpaperHelper.getUriAsResourceId(this, resourceId);
        WallpaperSetter localWallpaperManager = (WallpaperSetter) this.wallpaperManager.getValue();

        // A null Uri throws here, so the setter is never called without a source.
        Intrinsics.checkNotNull(wallpaperUri);
        // The home, lock and both handlers differ only in the setter method and in the integer
        // given to ApplyCallback: 1, 2 and 0.
        localWallpaperManager.applyToHome(wallpaperUri, new ApplyCallback(this, 1));
    }

    @Override
    public final void onLockSelected() {
        WallpaperHelper wallpaperHelper = (WallpaperHelper) this.wallpaperHelper.getValue();
        Object catalogEntry = WallpaperCatalog.ids.get(this.getWallpaperId());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        int resourceId = ((Number) catalogEntry).intValue();
        Uri wallpaperUri = wallpaperHelper.getUriAsResourceId(this, resourceId);
        WallpaperSetter wallpaperManager = (WallpaperSetter) this.wallpaperManager.getValue();
        Intrinsics.checkNotNull(wallpaperUri);
        wallpaperManager.applyToLock(wallpaperUri, new ApplyCallback(this, 2));
    }

    @Override
    public final void onBothSelected() {
        WallpaperHelper wallpaperHelper = (WallpaperHelper) this.wallpaperHelper.getValue();
        Object catalogEntry = WallpaperCatalog.ids.get(this.getWallpaperId());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        int resourceId = ((Number) catalogEntry).intValue();
        Uri wallpaperUri = wallpaperHelper.getUriAsResourceId(this, resourceId);
        WallpaperSetter wallpaperManager = (WallpaperSetter) this.wallpaperManager.getValue();
        Intrinsics.checkNotNull(wallpaperUri);
        wallpaperManager.applyToBoth(wallpaperUri, new ApplyCallback(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creating the binding lazily here inflates the layout, and its root view becomes the
        // content view.
        this.setContentView(this.getBinding().getRoot());
        ShapeableImageView imageView = this.getBinding().previewImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        Object catalogEntry = WallpaperCatalog.ids.get(this.getWallpaperId());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        // The loader gets the boxed catalog entry itself, not a Uri.
        ImageLoading.load(imageView, catalogEntry);
        // The apply, edit and back views each get an ApplyClickListener with their own integer: 0,
        // 1 and 2.
        this.getBinding().applyButton.setOnClickListener(new ApplyClickListener(this, 0));
        this.getBinding().editButton.setOnClickListener(new ApplyClickListener(this, 1));
        this.getBinding().backImage.setOnClickListener(new ApplyClickListener(this, 2));
    }

    public final AbstractPreviewEditBinding getBinding() {
        return (AbstractPreviewEditBinding) this.binding.getValue();
    }

    /**
     * Unboxes the lazy value. Every caller uses it as an index into WallpaperCatalog.ids, so it
     * must be within that list's size.
     */
    public final int getWallpaperId() {
        return ((Number) this.wallpaperId.getValue()).intValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a null Intent or an Intent without data are ignored, and the
        // activity stays open. Otherwise the data URI goes on as the string extra wallpaper_uri,
        // and finish() removes this screen from the back stack.
        if (requestCode == 102) {
            if (data != null) {
                Uri result = data.getData();

                if (result != null) {
                    Intent intent = new Intent(this, ApplyEditActivity.class);
                    intent.putExtra("wallpaper_uri", result.toString());
                    this.startActivity(intent);
                    this.finish();
                }
            }
        }
    }
}
