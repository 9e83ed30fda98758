/*
 * A single Runnable class that does one of seventeen unrelated jobs, chosen by the integer kind
 * set at construction and applied to one target object. run() switches on that kind, casts the
 * stored target to the type that branch expects, and does the work: refreshing a menu, recreating
 * an activity, resetting a tracker, notifying result listeners, releasing a video surface,
 * persisting a queue to preferences, or advancing a slider on one of several screens. The two
 * fields are final, so each instance always repeats the same job on the same target.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import androidx.room.n_2;

import animation.AnimationTask;
import animation.TaskListener;
import animation.TaskResult;

import com.belladex.ui.all_categories.AllCategory;
import com.belladex.ui.all_categories.AllCategory$autoScrollSlider$1;
import com.belladex.ui.base.ExitAppActivity;
import com.belladex.ui.home.Home;
import com.belladex.ui.home.Home$autoScrollSlider$1;
import com.belladex.ui.nek_hidayat.NekHidayat;
import com.belladex.ui.nek_hidayat.NekHidayat$autoScrollSlider$1;
import com.belladex.ui.wallpapers.Wallpapers;
import com.belladex.ui.wallpapers.Wallpapers$autoScrollSlider$1;

import media.VideoPlayer;
import media.VideoPlayerImpl;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import prefs.SharedPrefsQueue;

public final class b_2 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 15 have their own cases and every other value,
     * negative ones included, takes the default branch.
     */
    public final int F;

    /**
     * Target of the job; its runtime type must match what the branch for F casts it to, or run()
     * throws ClassCastException.
     */
    public final Object G;

    @Override
    public final void run() {
        int kind = this.F;
        boolean enable = true;
        switch (kind) {
            // Rebuilds the menu of the target.
            case 0:
                ((h_2) this.G).invalidateMenu();
                return;
            case 1:
                i_2.a((i_2) this.G);
                return;
            // Recreates the activity unless it is already finishing; API 28 and up simply call
            // recreate().
            case 2:
                Activity activity = (Activity) this.G;
                Object marker = compat.ActivityStatics.marker;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    Class threadClass = compat.ActivityRecreateHelper.threadClass;
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the relaunch goes through the reflected relaunch method on
                    // the main-thread object, so that method must have been resolved.
                    boolean legacyRelaunch = sdk == 26 || sdk == 27;
                    Method relaunchMethod = compat.ActivityRecreateHelper.relaunchMethod;
                    // Try the reflective relaunch path first; any failure falls back to a plain recreate()
                    boolean recreated = false;
                    // The reflective path needs at least one of the hook methods; otherwise it is
                    // skipped and the plain recreate() below runs.
                    if ((!legacyRelaunch || relaunchMethod != null) && (compat.ActivityRecreateHelper.hookMethod != null || compat.ActivityRecreateHelper.legacyHookMethod != null)) {
                        try {
                            Object token = compat.ActivityRecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = compat.ActivityRecreateHelper.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    // The lifecycle callbacks are registered before relaunching,
                                    // and the posted task carries the activity token so it can
                                    // match the relaunched instance.
                                    compat.RecreateCallbacks callbacks = new compat.RecreateCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = compat.ActivityRecreateHelper.mainHandler;
                                    handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                    try {
                                        if (legacyRelaunch) {
                                            relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally so the cleanup task is queued even
                                        // when the relaunch throws; any throwable leaves recreated
                                        // false and triggers the plain recreate() below.
                                        handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            // Clears the flag and marks every entry of the state's boolean array false; the
            // tracker lock is taken before the state lock, so other code locking both should use
            // the same order.
            case 3:
                n_2 tracker = (n_2) this.G;
                synchronized (tracker) {
                    tracker.f = false;
                    androidx.room.j_2 trackerState = tracker.h;
                    synchronized (trackerState) {
                        Arrays.fill((boolean[]) trackerState.I, false);
                        trackerState.F = true;
                    }
                }
                return;
            // Delivers a finished task's result: a null value means failure and its exception goes
            // to the failure listeners, otherwise the value goes to the success listeners; a task
            // with no result yet is left alone.
            case 4:
                AnimationTask task = (AnimationTask) this.G;
                TaskResult result = task.result;
                if (result != null) {
                    Object value = result.value;
                    if (value == null) {
                        Throwable error = result.exception;
                        synchronized (task) {
                            // Listeners are iterated over a copy, so a listener that adds or
                            // removes listeners does not disturb this loop.
                            ArrayList failureListeners = new ArrayList(task.failureListeners);
                            if (failureListeners.isEmpty()) {
                                // With no failure listener the error is only logged, never thrown.
                                logging.Logs.error("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                Iterator iterator = failureListeners.iterator();
                                while (iterator.hasNext()) {
                                    ((TaskListener) iterator.next()).onResult(error);
                                }
                            }
                        }
                    } else {
                        synchronized (task) {
                            Iterator successIterator = new ArrayList(task.successListeners).iterator();
                            while (successIterator.hasNext()) {
                                ((TaskListener) successIterator.next()).onResult(value);
                            }
                        }
                    }
                }
                return;
            // Hands off to a kind-6 dispatch task on the controller's serial executor, so the work
            // runs in order with the controller's other tasks.
            case 5:
                work.WorkController controller = (work.WorkController) this.G;
                compat.DispatchTask dispatchTask = new compat.DispatchTask(6, controller);
                ((executor.SerialTaskExecutor) controller.taskExecutor).submit(dispatchTask);
                return;
            case 6:
                // Hides the controls.
                controls.ControlsView controlsView = (controls.ControlsView) this.G;
                int defaultState = controls.ControlsView.defaultState;
                controlsView.updateVisibility(false);
                return;
            // Releases the renderer's surface once: the player is detached only if it still
            // renders to this very surface, then the texture and surface are released and nulled,
            // so a second run finds no surface and does nothing.
            case 7:
                video.SurfaceRenderer renderer = (video.SurfaceRenderer) this.G;
                Surface surface = renderer.surface;
                if (surface != null) {
                    VideoPlayer player = renderer.player;
                    if (player != null) {
                        VideoPlayerImpl playerImpl = (VideoPlayerImpl) player;
                        playerImpl.checkThread();
                        if (surface == playerImpl.surface) {
                            playerImpl.checkThread();
                            playerImpl.clearSurfaceHolder();
                            playerImpl.setSurface(null, false);
                            playerImpl.updateSurfaceSize(0, 0);
                        }
                    }
                    SurfaceTexture surfaceTexture = renderer.surfaceTexture;
                    Surface currentSurface = renderer.surface;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (currentSurface != null) {
                        currentSurface.release();
                    }
                    renderer.surfaceTexture = null;
                    renderer.surface = null;
                }
                return;
            // The toggle stays enabled only if it was enabled and not locked; enabled and locked
            // becomes false, and disabled stays false, so this branch never turns a toggle on.
            case 8:
                toggle.ToggleState toggleState = (toggle.ToggleState) this.G;
                boolean wasEnabled = toggleState.enabled;
                if ((wasEnabled && toggleState.locked) || !wasEnabled) {
                    enable = false;
                }
                toggleState.enabled = enable;
                return;
            case 9:
                sync.SyncTask syncTask = (sync.SyncTask) this.G;
                Object lock = sync.SyncTask.LOCK;
                // Runs the sync with a false argument.
                syncTask.perform(false);
                return;
            // Writes all queued entries under one key, each followed by the separator: entries
            // "a", "b" with separator "," store "a,b,"; commit() writes synchronously while the
            // queue lock is held.
            case 10:
                SharedPrefsQueue store = (SharedPrefsQueue) this.G;
                synchronized ((ArrayDeque) store.entries) {
                    SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                    String key = (String) store.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) store.entries) {
                        builder.append(entry);
                        builder.append((String) store.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            // Logs that processing took too long, then calls d(null) on the holder's b.
            case 11:
                com.google.firebase.messaging.d0_2 messagingIntent = (com.google.firebase.messaging.d0_2) this.G;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + messagingIntent.a.getAction() + " Releasing WakeLock.");
                messagingIntent.b.d(null);
                return;
            // Kinds 12, 14, 15 and the default advance the auto-scrolling slider on their screen;
            // kind 13 closes the app through the exit activity.
            case 12:
                AllCategory$autoScrollSlider$1.scrollToNext((AllCategory) this.G);
                return;
            case 13:
                ExitAppActivity.closeApp((ExitAppActivity) this.G);
                return;
            case 14:
                Home$autoScrollSlider$1.scrollToNext((Home) this.G);
                return;
            case 15:
                NekHidayat$autoScrollSlider$1.scrollToNext((NekHidayat) this.G);
                return;
            default:
                Wallpapers$autoScrollSlider$1.scrollToNext((Wallpapers) this.G);
                return;
        }
    }

    /**
     * Stores the kind and target unchanged; mismatched pairs fail only later, when run() casts the
     * target.
     */
    public b_2(int kind, Object target) {
        this.F = kind;
        this.G = target;
    }
}
