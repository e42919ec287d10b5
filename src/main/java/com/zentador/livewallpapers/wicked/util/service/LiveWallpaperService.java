/*
 * Supplies the system with wallpaper engines: each onCreateEngine call returns a new
 * WallpaperEngine bound to this service.
 */
package com.zentador.livewallpapers.wicked.util.service;

import android.service.wallpaper.WallpaperService;

import engine.WallpaperEngine;

public class LiveWallpaperService extends WallpaperService {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
