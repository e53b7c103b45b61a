package android.app.wallpaper;

/**
 * Test host fix: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its
 * fields and methods, so WallpaperManager cannot load on SDK 35 without it. Never used.
 */
public final class WallpaperDescription {
}
