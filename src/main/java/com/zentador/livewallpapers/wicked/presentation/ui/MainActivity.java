/*
 * Hosts the main screen: a bottom navigation bar over a fragment container that starts on the
 * wallpaper grid. onCreate creates both the grid and live wallpaper fragments and shows the grid
 * through showFragment. It then attaches the navigation, selected-image and back listeners and
 * loads a banner ad into frameSecond. showFragment is the only path in this class that swaps the
 * container's content.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentador.livewallpapers.wicked.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import ads.AdManager;

import app.ui.binding.AbstractNavigationBinding;
import app.wallpaper.LiveWallpaperFragment;
import app.wallpaper.WallpaperGridFragment;

import navigation.BottomNavListener;

import uiactions.ActionBackPressedCallback;
import uiactions.MainClickListener;
import uiactions.MainLazy;

public final class MainActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final Lazy bindingLazy;

    public WallpaperGridFragment wallpaperFragment;

    public LiveWallpaperFragment liveWallpaperFragment;

    public MainActivity() {
        bindingLazy = LazyKt.lazy(new MainLazy(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getBinding().getRoot());
        // Both fragments are created anew on every onCreate, including after rotation, and the
        // grid replaces whatever fragment the manager restored.
        wallpaperFragment = new WallpaperGridFragment();
        liveWallpaperFragment = new LiveWallpaperFragment();
        showFragment(this.wallpaperFragment);
        getBinding().navigationBar.setOnItemSelectedListener(new BottomNavListener(this));
        getBinding().imageSelected.setOnClickListener(new MainClickListener(this, 0));
        MainLazy backAction = new MainLazy(this, 1);
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started and is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActionBackPressedCallback(backAction));

        String bannerId = getResources().getString(R.string.banner_id);
        FrameLayout container = getBinding().frameSecond;
        AdManager.loadBanner(this, bannerId, container);
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fcvContainerDashboard, fragment, null);
        // commit() is asynchronous, so the swap runs on a later main-thread pass and not before
        // this method returns.
        fragmentTransaction.commit();
    }

    public final AbstractNavigationBinding getBinding() {
        return (AbstractNavigationBinding) bindingLazy.getValue();
    }
}
