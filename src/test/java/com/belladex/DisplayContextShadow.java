/*
 * Extends ShadowContextImpl so that only getDisplay changes and every other context method keeps
 * Robolectric's behaviour. Every call returns the same default display, whichever context asks.
 */
package com.belladex;

import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

/**
 * For every test (robolectric.properties): Robolectric gives activities a base context without a
 * display, so Context.getDisplay() throws
 * where a device answers; this answers with the default display (home reads the screen size).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class DisplayContextShadow extends ShadowContextImpl {
    @Implementation
    protected Display getDisplay() {
        return ShadowDisplay.getDefaultDisplay();
    }
}
