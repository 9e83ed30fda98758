/*
 * Glide transformation that scales a bitmap to maxWidth for wide targets, or to maxHeight for tall
 * and square targets. The other side is derived from the requested outWidth/outHeight ratio, not
 * from the source bitmap's ratio. It recycles the source when a new bitmap is made.
 */
package com.belladex.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BitmapTransform extends BitmapTransformation {
    private final int maxWidth;
    private final int maxHeight;

    public BitmapTransform(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int targetWidth;
        int targetHeight;
        // Example: outWidth 800, outHeight 400 and maxWidth 300 give 300x150. Equal sides take the
        // maxHeight branch.
        if (outWidth > outHeight) {
            targetWidth = maxWidth;
            targetHeight = (int) (targetWidth * ((double) outHeight / (double) outWidth));
        } else {
            targetHeight = maxHeight;
            targetWidth = (int) (targetHeight * ((double) outWidth / (double) outHeight));
        }

        Bitmap result = Bitmap.createScaledBitmap(toTransform, targetWidth, targetHeight, false);
        // createScaledBitmap can hand back the source itself when no scaling is needed, and
        // recycling it then would destroy the result.
        if (result != toTransform) {
            toTransform.recycle();
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Adds nothing to the cache key
    }
}
