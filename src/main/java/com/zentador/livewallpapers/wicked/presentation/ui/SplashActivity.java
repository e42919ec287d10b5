/*
 * Shows the splash layout and, 3000 ms after onCreate, runs SplashTimeout on the main thread.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import databinding.SplashBinding;

import splash.SplashLazy;
import splash.SplashTimeout;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final Lazy bindingLazy;

    public SplashActivity() {
        bindingLazy = LazyKt.lazy(new SplashLazy(9, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((SplashBinding) bindingLazy.getValue()).root);
        // The delayed task is posted on the main looper, so it runs even if the activity has been
        // paused, and it keeps a reference to this activity until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTimeout(15, this), 3000L);
    }
}
