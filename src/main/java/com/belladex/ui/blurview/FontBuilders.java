/*
 * Wraps the platform font constructors and one lookup in static methods. Callers can combine them
 * to build a Font, group fonts into a FontFamily, and make a Typeface with fallbacks.
 */
package com.belladex.ui.blurview;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

/**
 * Helpers around the font APIs added in API 29.
 */
public abstract class FontBuilders {

  public static void noop() {}

  public static void doNothing() {}

  public static void ignore() {}

  public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily family) {
    return new Typeface.CustomFallbackBuilder(family);
  }

  public static Font.Builder createFontBuilder(Resources res, int resId) {
    return new Font.Builder(res, resId);
  }

  public static Font.Builder createFontBuilderFromFile(ParcelFileDescriptor pfd) {
    return new Font.Builder(pfd);
  }

  public static Font getFirstFont(FontFamily fontFamily) {
    // Index 0 is the font that was passed to the family builder's constructor, so every family has
    // one at this index.
    return fontFamily.getFont(0);
  }

  public static FontFamily.Builder createFamilyBuilder(Font font) {
    return new FontFamily.Builder(font);
  }

  /**
   * The platform constructor rejects weights outside 1 to 1000, and slants other than its upright
   * and italic constants, with IllegalArgumentException.
   */
  public static FontStyle createFontStyle(int weight, int slant) {
    return new FontStyle(weight, slant);
  }

  public static void skip() {}

  public static void pass() {}

}
