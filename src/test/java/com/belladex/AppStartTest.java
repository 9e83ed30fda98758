/*
 * Launches the app with the replacement API server already running and checks that navigation sits
 * on the splash destination with its version label. It then prints every visible, non-empty text
 * in the window and renders the whole window into a PNG under target/screenshots. The server and
 * the launch come from the shared base class.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belladex.ui.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * J0, and the README's start command: the app starts to its Splash screen with the replacement API
 * server running; prints the texts on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {
    @Test
    public void startsToSplashWithVersion() throws IOException {
        MainActivity activity = launch();
        assertEquals(R.id.splash, activity.getNavController().getCurrentDestination().getId());
        TextView version = activity.findViewById(R.id.txt_version);
        assertEquals("ver 1.0", version.getText().toString());

        // The decor view is the window's top view, so both the text dump and the picture cover
        // everything the activity shows.
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The width and height come from the layout done during launch. Native graphics mode, set
        // on the class, makes draw produce real pixels. createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // The path is relative to the working directory. The result of mkdirs is ignored; if the
        // folder cannot be made, the stream below fails with FileNotFoundException.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("SCREENSHOT " + out.getAbsolutePath());
        // A non-zero length proves that compress wrote data, not just that the file was created.
        assertTrue(out.length() > 0);
    }

    /**
     * Walks the tree depth-first in child index order. A view is printed only if it is a TextView,
     * is shown (it and all its ancestors are visible and attached) and has text. Groups are always
     * descended into, even when hidden.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
