/*
 * Gives each test class one replacement API server for its whole run and publishes its base URL
 * under the firebase.database.base system property before any test starts. launch() prepares
 * external storage and FileProvider state, then builds MainActivity through its full lifecycle.
 * waitUntil and await then pump the main looper while answers come back from network threads. The
 * expected order is: start the server, launch, then wait on conditions or LiveData rather than
 * assuming results are already there.
 */
package com.belladex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import com.belladex.data.remote.Resource;
import com.belladex.data.remote.Status;
import com.belladex.stubs.ApiServer;
import com.belladex.ui.base.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared by the app's tests: the API replacement server, which the Firebase replacement's config
 * points the app at, launching MainActivity, and waiting for the app's background work.
 */
public abstract class AppTestBase {
    /**
     * Static, so every test in a class shares one server; subclasses read its base URL and the
     * requests it has recorded.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ApiServer(0);
        server.start();
        // The property is set only after start, so it holds the running server's URL before any
        // test in the class launches the app.
        System.setProperty("firebase.database.base", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static MainActivity launch() {
        // On a device the public Download folder lies in the external storage root, where the
        // app's FileProvider looks for it; Robolectric keeps the two apart unless told.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps the roots it first read for the whole run; each test has its own storage.
        try {
            // The field is looked up by name. If it is missing, the resulting
            // ReflectiveOperationException becomes an AssertionError, so the test fails instead of
            // running against roots left over from an earlier test.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup() runs create, start, post-create, resume and visible, so the returned activity
        // already has its views and navigation graph.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // 1000 rounds with a 20 ms sleep each allow about 20 seconds, plus the time spent idling,
        // before the test fails.
        for (int i = 0; i < 1000; i++) {
            // Idling runs everything posted to the main looper, so results handed over from
            // background threads are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first answer of a repo call that is not LOADING. */
    protected static <T> Resource<T> await(LiveData<Resource<T>> live) {
        List<Resource<T>> seen = new ArrayList<>();
        live.observeForever(seen::add);
        // The latest value decides: LOADING followed by SUCCESS returns SUCCESS. An empty list, or
        // a latest value that is still LOADING, keeps waiting.
        waitUntil("an answer", () -> !seen.isEmpty() && seen.get(seen.size() - 1).getStatus() != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
