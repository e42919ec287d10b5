/*
 * Shows a full-screen preview of one catalog wallpaper and hands it to the system live wallpaper
 * picker. onCreate puts the screen size and chosen position into static fields of
 * LiveWallpaperValues. It then loads the entry's image with Glide under a signature built from the
 * app version and night mode, wires the apply and back buttons, and loads a banner and an
 * interstitial ad. applyLiveWallpaper stores the preview's position and width in the
 * WallpaperServicePref preferences before it opens the picker with LiveWallpaperService
 * preselected.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.util.service.LiveWallpaperService;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import adcallbacks.InterstitialListener;

import ads.AdManager;

import app.ui.binding.AbstractPreviewAlternateBinding;

import catalog.WallpaperCatalog;

import engine.LiveWallpaperValues;

import model.LiveWallpaper;

import wallpaper.LiveWallpaperClickListener;
import wallpaper.LiveWallpaperLazyInitializer;

public final class LiveWallpaperActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public static final int INITIAL_INDEX = 0;
    /** The app version keys by package name, shared by every preview load in the process. */
    public static final ConcurrentHashMap VERSION_KEYS = new ConcurrentHashMap();
    public final Lazy bindingLazy;
    public final Lazy positionLazy;

    public final Lazy activityLazy;

    /**
     * LazyKt.lazy runs each initializer on its first getValue call and keeps the result, so
     * binding, position and activity are produced during onCreate, once the activity is attached,
     * and reused after that.
     */
    public LiveWallpaperActivity() {
        activityLazy = LazyKt.lazy(new LiveWallpaperLazyInitializer(this, 1));
        bindingLazy = LazyKt.lazy(new LiveWallpaperLazyInitializer(this, 0));
        positionLazy = LazyKt.lazy(new LiveWallpaperLazyInitializer(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // These are static fields, so the last activity to run onCreate sets these values for the
        // whole process.
        LiveWallpaperValues.screenWidth = ((Number) LiveWallpaperValues.screenSize(this).getFirst()).intValue();
        LiveWallpaperValues.screenHeight = ((Number) LiveWallpaperValues.screenSize(this).getSecond()).intValue();
        // The same position then picks the catalog entry whose image is previewed, so the stored
        // index and the shown image stay in step.
        LiveWallpaperValues.wallpaperIndex = ((Number) positionLazy.getValue()).intValue();
        AbstractPreviewAlternateBinding binding = getBinding();
        LiveWallpaperActivity activity = (LiveWallpaperActivity) activityLazy.getValue();
        // A null activity stops onCreate here with this exception, before any load starts.
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.with(activity);
        Integer imageResId = ((LiveWallpaper) WallpaperCatalog.wallpapers.get(((Number) positionLazy.getValue()).intValue())).image;
        // Loads the preview image, keyed by the app version and the night mode.
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        BaseRequestOptions options = requestBuilder.load(imageResId);
        Context context = activity;
        BaseRequestOptions themedOptions = (RequestBuilder) options.theme(context.getTheme());
        String packageName = context.getPackageName();
        ConcurrentHashMap versionKeys = VERSION_KEYS;
        Key versionKey = (Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If the package can't be resolved, a random UUID is used, so the key holds within
            // this process but differs after a restart, and earlier disk-cached previews are not
            // matched.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey objectKey = new ObjectKey(version);
            // If another thread stored a key first, putIfAbsent returns it and that key is used,
            // so every load in the process shares one key.
            versionKey = (Key) versionKeys.putIfAbsent(packageName, objectKey);
            if (versionKey == null) {
                versionKey = objectKey;
            }
        }
        // Masking with UI_MODE_NIGHT_MASK keeps only the night mode bits, so switching dark mode changes the
        // signature and skips the stale cached image.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ((RequestBuilder) themedOptions.signature(new ObjectKey(nightMode + "-" + versionKey))).into(binding.previewImage);
        getBinding().applyButton.setOnClickListener(new LiveWallpaperClickListener(this, 0));
        getBinding().backImage.setOnClickListener(new LiveWallpaperClickListener(this, 1));

        String bannerId = getResources().getString(R.string.banner_id);
        FrameLayout container = getBinding().bannerFrame;
        AdManager.loadBanner(this, bannerId, container);

        String id = getResources().getString(R.string.inter_id);
        AdManager.loadInterstitial(this, id, "interstitialAd", new InterstitialListener());
    }

    public final AbstractPreviewAlternateBinding getBinding() {
        return (AbstractPreviewAlternateBinding) bindingLazy.getValue();
    }

    // Saves the preview position and size, then opens the system live wallpaper picker.
    public static final void applyLiveWallpaper(LiveWallpaperActivity activity) {
        WallpaperManager wm = WallpaperManager.getInstance(activity);

        try {
            // Any failure to clear the current wallpaper is printed and ignored, so the
            // preferences are still written and the picker still opens.
            wm.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String[] paths = new String[]{(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/SmileyWallpaper/Wallpaper")).toString()};
        MediaScannerConnection.scanFile(activity, paths, new String[]{"image/gif", "image/jpg"}, null);
        // The cast truncates the float offset, so 120.7 is stored as 120.
        int x = (int) activity.getBinding().previewImage.getX();
        // Each value uses its own editor; apply() updates the in-memory preferences at once and
        // writes to disk in the background, so all three are readable before the picker is
        // started.
        SharedPreferences.Editor posX = activity.getSharedPreferences("WallpaperServicePref", Context.MODE_PRIVATE).edit();
        posX.putInt("posX", x);
        posX.apply();
        int y = (int) activity.getBinding().previewImage.getY();
        SharedPreferences.Editor posY = activity.getSharedPreferences("WallpaperServicePref", Context.MODE_PRIVATE).edit();
        posY.putInt("posY", y);
        posY.apply();
        // This is the layout width, not the measured one: a match_parent or wrap_content layout
        // stores -1 or -2 instead of pixels.
        int picSize = activity.getBinding().previewImage.getLayoutParams().width;
        SharedPreferences.Editor picSizePref = activity.getSharedPreferences("WallpaperServicePref", Context.MODE_PRIVATE).edit();
        picSizePref.putInt("wallpaperSize", picSize);
        picSizePref.apply();
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component names this app's service, so the picker opens on its preview.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity.getApplicationContext(), LiveWallpaperService.class));
        activity.startActivity(intent);
    }
}
