/*
 * Robolectric tests that start the app against a throwaway ApiServer whose data matches the
 * shipped stubs except for one file, then wait for the dialog or toast that file should cause.
 * serve points the firebase.database.base property at that server, and restore points it back at
 * the shared server after each test, so a test's altered data never reaches the next one.
 */
package com.belladex;

import static org.junit.Assert.assertTrue;


import android.widget.TextView;

import com.belladex.stubs.ApiServer;
import com.belladex.ui.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** Home's error paths: a newer version in app_settings shows the update dialog, a suspended package the suspend dialog, a failed status list its message. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest extends AppTestBase {
    /**
     * Per-test server, started by serve and stopped in restore.
     */
    private ApiServer own;

    /** Serves the shipped data with one data file replaced. */
    private void serve(String name, String content) throws IOException {
        Path dir = Files.createTempDirectory("data");
        // Only regular files are copied; the media directory is linked below rather than copied.
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (Files.isRegularFile(file)) Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        // The absolute target lets the link resolve from inside the temp directory.
        Files.createSymbolicLink(dir.resolve("media"), Paths.get("stubs/server/data/media").toAbsolutePath());
        // Written after the copy, so this content replaces the shipped file of the same name.
        Files.writeString(dir.resolve(name), content);
        own = new ApiServer(0, dir);
        own.start();
        // Each test calls serve before launch(), so the property already names this server when
        // the app starts.
        System.setProperty("firebase.database.base", own.getBaseUrl());
    }

    @After
    public void restore() {
        own.stop();
        System.setProperty("firebase.database.base", server.getBaseUrl());
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws IOException {
        // Only app_settings.json changes, and the dialog is recognised by its btnDownloadNow view.
        serve("app_settings.json", "{\"latest_vcode\": 5, \"min_vcode\": 0, \"new_app_url\": \"https://play.google.com/store/apps/details?id=com.belladex\","
                + " \"banner_ad\": false, \"publisher_id\": \"p\"}");
        MainActivity activity = launch();
        // Unlike the other tests, this one goes on to Home before waiting.
        HomeTest.launchToHome(activity);
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnDownloadNow) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void suspendedPackageShowsSuspendDialog() throws IOException {
        // The suspended list holds the app's own package name, and the message is expected in the
        // dialog's message view.
        serve("app_settings.json", "{\"latest_vcode\": 1, \"min_vcode\": 0, \"suspended_packages\": [\"com.belladex\"],"
                + " \"suspend_message\": \"This app is suspended\"}");
        launch();
        waitUntil("suspend dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "This app is suspended".contentEquals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(android.R.id.message)).getText()));
    }

    @Test
    public void failedStatusListShowsItsMessage() throws IOException {
        // Invalid JSON in statuses.json makes the status list request fail, and the test waits for
        // a toast containing "Invalid request".
        serve("statuses.json", "not json");
        launch();
        waitUntil("error toast", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("Invalid request"));
    }
}
