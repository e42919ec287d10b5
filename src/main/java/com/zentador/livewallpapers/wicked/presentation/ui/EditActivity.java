/*
 * Starts the crop step for a catalog wallpaper. onCreate turns the selected catalog entry into an
 * android.resource URI. On a fresh start only, it launches CroppyActivity with a ManualCropRequest
 * that reads from that URI and writes to a new file. A result arriving under request code 102 with
 * a data URI is sent on to ApplyEditActivity, and this activity finishes. Back presses are handled
 * by a callback registered on every creation.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalia.croppylib.main.CroppyActivity;
import com.zentador.livewallpapers.wicked.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AbstractToolbarBinding;
import app.util.ColorAndFiles;

import catalog.WallpaperCatalog;

import croppy.CropTheme;
import croppy.ManualCropRequest;
import croppy.StorageLocation;

import storage.FileSpec;

import uiactions.ActionBackPressedCallback;

import wallpaper.EditLazyInitializer;

public final class EditActivity extends AppCompatActivity {

    /**
     * The wallpaper index and the AbstractToolbarBinding are computed on their first getValue
     * call, both inside onCreate.
     */
    public final Lazy wallpaperId;

    public final Lazy binding;

    public EditActivity() {
        super();
        this.wallpaperId = LazyKt.lazy(new EditLazyInitializer(this, 2));

        this.binding = LazyKt.lazy(new EditLazyInitializer(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.setContentView(((AbstractToolbarBinding) this.binding.getValue()).getRoot());
        // Builds an android.resource:// URI for the selected wallpaper drawable.
        Uri.Builder scheme = (new Uri.Builder()).scheme(ContentResolver.SCHEME_ANDROID_RESOURCE);
        Resources resources = this.getResources();
        ArrayList ids = WallpaperCatalog.ids;
        // The same catalog entry is looked up three times, once for each URI part, and
        // null-checked each time.
        Object catalogEntry = ids.get(((Number) this.wallpaperId.getValue()).intValue());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        Uri.Builder authority = scheme.authority(resources.getResourcePackageName(((Number) catalogEntry).intValue()));
        Resources typeResources = this.getResources();
        catalogEntry = ids.get(((Number) this.wallpaperId.getValue()).intValue());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        authority = authority.appendPath(typeResources.getResourceTypeName(((Number) catalogEntry).intValue()));
        Resources entryResources = this.getResources();
        catalogEntry = ids.get(((Number) this.wallpaperId.getValue()).intValue());
        Intrinsics.checkNotNullExpressionValue(catalogEntry, "get(...)");
        Uri sourceUri = authority.appendPath(entryResources.getResourceEntryName(((Number) catalogEntry).intValue())).build();

        // After recreation the crop screen launched on the first start is still open, so it is
        // launched, with its output file, only on a fresh start.
        if (bundle == null) {
            StorageLocation storageType = StorageLocation.EXTERNAL;
            // The name is the current time in milliseconds as a decimal string, so 123456789
            // becomes "123456789".
            String fileName = String.valueOf(System.currentTimeMillis());
            FileSpec saveOptions = new FileSpec(storageType, fileName);

            Application application = this.getApplication();
            Context context = application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

            File file = ColorAndFiles.cropOutputFile(saveOptions, context);
            Uri saveUri = Uri.fromFile(file);

            Intrinsics.checkNotNull(sourceUri);
            CropTheme theme = new CropTheme(R.color.main_color);

            ManualCropRequest cropRequest = new ManualCropRequest(sourceUri, saveUri, theme);

            Intent intent = new Intent(this, CroppyActivity.class);
            Bundle extras = new Bundle();
            extras.putParcelable("KEY_CROP_REQUEST", cropRequest);

            intent.putExtras(extras);
            // The request code comes from the request object; onActivityResult acts only on code
            // 102.
            this.startActivityForResult(intent, cropRequest.requestCode);
        }
        EditLazyInitializer backAction = new EditLazyInitializer(this, 1);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new ActionBackPressedCallback(backAction));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes, a null Intent or one without data are ignored. Otherwise the cropped URI
        // goes on as the string extra wallpaper_uri, and this screen finishes.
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
