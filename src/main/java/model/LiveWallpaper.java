package model;

/** A live wallpaper of the catalogue: its animated image, title and description. */
public final class LiveWallpaper {
    /**
     * A raw resource id, decoded as a GIF by the engine.
     */
    public final Integer image;
    public final String title;
    public final String description;

    public LiveWallpaper(Integer image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
