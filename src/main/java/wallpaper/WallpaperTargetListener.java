package wallpaper;

/** Hears where the user wants the wallpaper: the home screen, the lock screen or both. */
public interface WallpaperTargetListener {
    /**
     * Mirrors the three targets of WallpaperSetter; no callback carries the image or its URI.
     */
    void onHomeSelected();

    void onLockSelected();

    void onBothSelected();
}
