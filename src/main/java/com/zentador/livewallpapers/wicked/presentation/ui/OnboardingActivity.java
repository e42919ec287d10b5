/*
 * Runs the onboarding pager: a ViewPager2 filled by OnboardingPagerAdapter, a dots indicator that
 * follows the pages, and a next button with its own listener. The binding comes from a lazy that
 * is first read in onCreate and reused on every later getBinding call.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.adapters.OnboardingPagerAdapter;

import databinding.OnboardingBinding;

import uiactions.OnboardingLazy;
import uiactions.ScreenButtonListener;

public final class OnboardingActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final Lazy pagerLazy;
    public final Lazy bindingLazy;

    public OnboardingActivity() {
        pagerLazy = LazyKt.lazy(new OnboardingLazy(this, 1));
        bindingLazy = LazyKt.lazy(new OnboardingLazy(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getBinding().root);
        // The adapter is set before the indicator is attached, because the indicator takes its
        // page count from the pager's adapter.
        getBinding().viewPager.setAdapter(new OnboardingPagerAdapter(this, this));
        DotsIndicator dotsIndicator = getBinding().dotsIndicator;
        ViewPager2 viewPager = getBinding().viewPager;
        dotsIndicator.setViewPager2(viewPager);
        getBinding().nextButton.setOnClickListener(new ScreenButtonListener(6, this));
    }

    public final OnboardingBinding getBinding() {
        return (OnboardingBinding) bindingLazy.getValue();
    }
}
