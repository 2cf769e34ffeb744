// Robolectric 4.18's ShadowWallpaperManager names this API 36 class, which SDK 35 lacks: without it
// WallpaperManager cannot load here. Never used at SDK 35.
package android.app.wallpaper

/**
 * Has no members, because only a class with this name needs to exist.
 */
class WallpaperDescription
