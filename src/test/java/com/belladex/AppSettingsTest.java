package com.belladex;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.belladex.stubs.ApiServer;
import com.belladex.ui.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** J3's app_settings answer: a newer version shows the update dialog, an error answer its message. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisplayContextShadow.class)
public class AppSettingsTest extends AppTestBase {
    private ApiServer own;

    /** Serves the shipped data with app_settings.json replaced. */
    private void serveSettings(String settings) throws IOException {
        Path dir = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (Files.isRegularFile(file)) Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        Files.createSymbolicLink(dir.resolve("media"), Paths.get("stubs/server/data/media").toAbsolutePath());
        Files.writeString(dir.resolve("app_settings.json"), settings);
        own = new ApiServer(0, dir);
        own.start();
        System.setProperty("firebase.database.base", own.getBaseUrl());
    }

    @After
    public void restore() {
        own.stop();
        System.setProperty("firebase.database.base", server.getBaseUrl());
    }

    private static String texts(Dialog dialog) {
        StringBuilder all = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(android.view.View view, StringBuilder all) {
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws IOException {
        serveSettings("{\"latest_vcode\": 5, \"min_vcode\": 0, \"new_app_url\": \"https://play.google.com/store/apps/details?id=com.belladex\","
                + " \"banner_ad\": false, \"publisher_id\": \"p\"}");
        MainActivity activity = launch();
        HomeTest.launchToHome(activity);
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnDownloadNow) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void errorAnswerShowsItsMessage() throws IOException {
        serveSettings("{\"min_vcode\": 0}");
        MainActivity activity = launch();
        HomeTest.launchToHome(activity);
        waitUntil("error dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && texts(dialog).contains("Invalid request")));
    }
}
