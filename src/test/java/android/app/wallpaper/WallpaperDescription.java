package android.app.wallpaper;

/** Fills a class Robolectric's ShadowWallpaperManager names (API 36) but SDK 35 lacks, so WallpaperManager loads under Robolectric. */
public final class WallpaperDescription {}
