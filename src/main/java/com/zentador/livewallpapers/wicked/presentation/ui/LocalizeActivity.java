package com.zentador.livewallpapers.wicked.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.LocalizeAdapter;

import databinding.LocalizeBinding;

import localize.LazyFactory;

import s8.h_2;

import uiactions.LocalizeLazy;

public final class LocalizeActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final h_2 adapterLazy;
    public final h_2 binding;
    public final LazyFactory layoutManagerLazy;

    /**
     * Nothing is built here; the binding and adapter are created on first getValue in onCreate.
     */
    public LocalizeActivity() {
        binding = new h_2(new LocalizeLazy(this, 1));
        adapterLazy = new h_2(new LocalizeLazy(this, 0));
        layoutManagerLazy = new LazyFactory(11, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set from the binding before its recycler view is configured.
        this.setContentView(((LocalizeBinding) binding.getValue()).root);
        ((LocalizeBinding) binding.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ((LocalizeBinding) binding.getValue()).recyclerView.setAdapter((LocalizeAdapter) adapterLazy.getValue());
        ((LocalizeBinding) binding.getValue()).doneButton.setOnClickListener(new com.google.android.material.datepicker.l_2(4, this));
    }
}
