/*
 * Replaces WallpaperManager's setBitmap in the tests, keeping the bitmap passed for each screen
 * flag so a test can read which screens were set.
 */
package com.belladex;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * For every test (robolectric.properties): Robolectric's ShadowWallpaperManager names an API 36
 * class the SDK 35 runtime lacks, so WallpaperManager cannot load with it; this one records the
 * bitmap set for each flag (FLAG_SYSTEM home screen, FLAG_LOCK lock screen).
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * Keys are the which argument as passed, so a later call with the same flag replaces the
     * earlier bitmap.
     */
    final Map<Integer, Bitmap> set = new HashMap<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        set.put(which, bitmap);
        // Returns 1, a nonzero wallpaper id, because setBitmap reports a failure with 0.
        return 1;
    }
}
