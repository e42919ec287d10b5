/*
 * Hosts the crop screen. It inflates activity_croppy, gets CroppyViewModel from the activity's
 * ViewModelStore and reads the CropRequest sent under KEY_CROP_REQUEST, or builds a default one.
 * On a first start it adds a CropFragment to containerCroppy with that request as its argument. On
 * recreation the FragmentManager restores the fragment itself, so only the listener and cancel
 * callbacks are set again, because a recreated fragment instance starts without these fields.
 * Last, CropResultReturner observes the view model's resultData, with this activity as owner.
 */
package com.elvalia.croppylib.main;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zentador.livewallpapers.wicked.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.crop.CropFragment;
import app.font.ActionHandler;

import croppy.CancelAction;
import croppy.CropRequest;
import croppy.CropResultReturner;
import croppy.CropTheme;
import croppy.CroppyViewModel;

import croppybinding.ActivityCroppyBinding;

public final class CroppyActivity extends AppCompatActivity {

    public CroppyViewModel viewModel;

    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_croppy);

        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        // The bound view is the first child of the android.R.id.content frame, which is the root
        // of the layout just set. If that view has no binding, the check below throws a
        // NullPointerException.
        ViewDataBinding dataBinding = DataBindingUtil.bind(((ViewGroup) contentView).getChildAt(0));
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026R.layout.activity_croppy)");

        ActivityCroppyBinding croppyBinding = (ActivityCroppyBinding) dataBinding;

        Application application = getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }

        // The ViewModelStore survives configuration changes, so a recreated activity gets the same
        // CroppyViewModel instance and the same resultData.
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), factory);
        viewModel = viewModelProvider.get(CroppyViewModel.class);

        CropRequest parcelableExtra = (CropRequest) getIntent().getParcelableExtra("KEY_CROP_REQUEST");

        CropRequest cropRequest = parcelableExtra;
        // Without the extra the screen still starts, with a request holding Uri.EMPTY, -1, an
        // empty list and a blue theme.
        if (parcelableExtra == null) {

            Uri uri = Uri.EMPTY;
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.EMPTY");

            ArrayList emptyList = new ArrayList();
            CropTheme theme = new CropTheme(R.color.blue);

            cropRequest = new CropRequest(uri, -1, emptyList, theme);
        }

        if (bundle == null) {
            CropFragment cropFragment = new CropFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("KEY_BUNDLE_CROP_REQUEST", cropRequest);

            cropFragment.setArguments(arguments);

            // A fragment restored after recreation gets the same callbacks in the else branch.
            cropFragment.cropListener = new ActionHandler(this, 4, cropRequest);
            cropFragment.cancelCallback = new CancelAction(this, 1, cropRequest);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.add(R.id.containerCroppy, cropFragment);
            // commitAllowingStateLoss does not throw if the state was already saved, but such a
            // commit can then be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // Relies on a fragment being present in containerCroppy after restore; the cast and
            // the field writes assume it is the one added on the first start.
            CropFragment restored =
                    (CropFragment) getSupportFragmentManager().findFragmentById(R.id.containerCroppy);
            restored.cropListener = new ActionHandler(this, 4, cropRequest);
            restored.cancelCallback = new CancelAction(this, 1, cropRequest);
        }

        CroppyViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CropResultReturner observer = new CropResultReturner(0, this);
        // The observer is registered again on every onCreate, with this activity as the lifecycle
        // owner.
        model.resultData.observe(this, observer);
    }
}
