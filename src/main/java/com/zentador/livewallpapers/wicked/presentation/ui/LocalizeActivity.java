/*
 * Lists the selectable languages in a vertical RecyclerView and wires the back image. onCreate
 * inflates the binding through its lazy, which returns the same instance on each of its four
 * reads, then attaches a LinearLayoutManager and the lazily built LanguageAdapter.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.adapters.LanguageAdapter;
import app.ui.binding.AbstractLanguageListBinding;
import app.util.DispatchLambda;

import uiactions.ScreenButtonListener;

import wallpaper.LocalizeLazyInitializer;

public final class LocalizeActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final Lazy adapterLazy;
    public final Lazy binding;
    public final DispatchLambda languageClickListener;
    public static final int INITIAL_INDEX = 0;

    public LocalizeActivity() {
        binding = LazyKt.lazy(new LocalizeLazyInitializer(this, 1));
        adapterLazy = LazyKt.lazy(new LocalizeLazyInitializer(this, 0));
        // Built once per activity instance in the constructor, before onCreate runs, and it keeps
        // a reference to this activity.
        languageClickListener = new DispatchLambda(11, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((AbstractLanguageListBinding) binding.getValue()).getRoot());
        ((AbstractLanguageListBinding) binding.getValue()).languageList.setLayoutManager(new LinearLayoutManager(this));
        ((AbstractLanguageListBinding) binding.getValue()).languageList.setAdapter((LanguageAdapter) adapterLazy.getValue());
        ((AbstractLanguageListBinding) binding.getValue()).backImage.setOnClickListener(new ScreenButtonListener(4, this));
    }
}
