/*
 * Handles clicks on the apply screen by branching on a mode fixed at construction. The cropping
 * branch turns the current wallpaper's resource into a URI, names an output file, and launches
 * CroppyActivity for a result that returns to the activity under the request's own code.
 */
package wallpaper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elvalia.croppylib.main.CroppyActivity;
import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.ApplyActivity;

import app.util.ColorAndFiles;

import croppy.CropTheme;
import croppy.ManualCropRequest;
import croppy.StorageLocation;

import data.AppData;

import dialogs.ApplyOptionsDialog;

import storage.FileSpec;

/**
 * One listener serves several buttons. Mode 0 opens the apply options dialog, mode 1 starts
 * cropping, and any other value presses back on the activity.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final ApplyActivity activity;

    public ApplyClickListener(ApplyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = mode;
        ApplyActivity applyActivity = activity;
        switch (currentMode) {
            case 0:
                ApplyOptionsDialog dialog = new ApplyOptionsDialog(applyActivity);
                // The activity becomes the dialog's listener before open, so choices made in the
                // dialog reach it.
                dialog.listener = applyActivity;
                dialog.open();
                return;
            case 1:
                // Builds an android.resource URI from the resource id that AppData.wallpapers
                // gives for the activity's wallpaper id: the authority is the resource's package
                // name and the two path segments are its type name and entry name. The lookup is
                // repeated for each part and the value is cast to Number.
                Uri resourceUri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(applyActivity.getResources().getResourcePackageName(((Number) AppData.wallpapers.get(applyActivity.getWallpaperId())).intValue())).appendPath(applyActivity.getResources().getResourceTypeName(((Number) AppData.wallpapers.get(applyActivity.getWallpaperId())).intValue())).appendPath(applyActivity.getResources().getResourceEntryName(((Number) AppData.wallpapers.get(applyActivity.getWallpaperId())).intValue())).build();
                StorageLocation storageLocation = StorageLocation.EXTERNAL;
                // The current time in milliseconds names the output file, so two requests made
                // within the same millisecond share a name.
                String fileName = String.valueOf(System.currentTimeMillis());
                FileSpec fileRequest = new FileSpec(storageLocation, fileName);
                Context applicationContext = applyActivity.getApplication().getApplicationContext();
                // The file spec is turned into a File with the application context, and its file
                // URI is handed to the crop request next to the source URI.
                Uri outputUri = Uri.fromFile(ColorAndFiles.cropOutputFile(fileRequest, applicationContext));
                ManualCropRequest cropParams = new ManualCropRequest(resourceUri, outputUri, new CropTheme(R.color.main_color));
                Intent intent = new Intent(applyActivity, CroppyActivity.class);
                Bundle bundle = new Bundle();
                // The request travels as a parcelable under the KEY_CROP_REQUEST extra, and its
                // own requestCode is passed to startActivityForResult so the result can be matched
                // to it.
                bundle.putParcelable("KEY_CROP_REQUEST", cropParams);
                intent.putExtras(bundle);
                applyActivity.startActivityForResult(intent, cropParams.requestCode);
                return;
            default:
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's default back handling.
                applyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
