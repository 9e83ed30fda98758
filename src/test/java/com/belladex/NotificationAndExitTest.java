/*
 * Checks the push service and ExitAppActivity without the app's test base or server: a message
 * with a title and message posts notification 1001 on channel "101" whose tap opens MainActivity
 * deep-linked to Home, an empty message posts nothing, and the exit screen shows the Hindi or
 * English thank-you message from preferences and finishes itself after a delay.
 */
package com.belladex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.ui.base.ExitAppActivity;
import com.belladex.ui.base.MainActivity;
import com.belladex.utils.NotificationServiceFirebase;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/** The push notification and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAndExitTest {
    /**
     * The application context whose preferences and notification manager the service and activity
     * share.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aMessageShowsANotificationThatOpensHome() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "New status");
        bundle.putString("message", "A new status is waiting");
        // The service is built and created but not started; onMessageReceived is called directly
        // with a RemoteMessage built from a Bundle whose keys are the message's data fields.
        NotificationServiceFirebase service = Robolectric.buildService(NotificationServiceFirebase.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));

        ShadowNotificationManager manager = shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification notification = manager.getNotification(1001);
        assertEquals("101", notification.getChannelId());
        assertEquals("New status", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new status is waiting", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent the PendingIntent wraps; the deep-link id array lists
        // the graph first and then home2 as the target destination.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertArrayEquals(new int[] {R.id.navigation_graph, R.id.home2},
                tap.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS));
    }

    @Test
    public void aMessageWithNothingInItShowsNothing() {
        NotificationServiceFirebase service = Robolectric.buildService(NotificationServiceFirebase.class).create().get();
        // A Bundle with no title or message posts no notification at all.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
    }

    @Test
    public void exitScreenShowsTheStoredMessageThenCloses() {
        MyPreferences preferences = new MyPreferences(context);
        // Both messages are stored, so the Hindi flag alone decides which one is shown.
        preferences.setExitTyMsgEn("Thank you for using the app");
        preferences.setExitTyMsgHn("Dhanyavaad");
        preferences.setLanguageHindiSelected(true);
        ExitAppActivity activity = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        assertEquals("Dhanyavaad", ((TextView) activity.findViewById(R.id.tvExitMessage)).getText().toString());

        // Background loopers left by other tests may move the shared clock, so only before and after are checked.
        assertFalse(activity.isFinishing());
        // Advancing the main looper by 2 s runs the delayed finish the activity posts when
        // created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitScreenUsesEnglishWithoutHindi() {
        MyPreferences preferences = new MyPreferences(context);
        preferences.setExitTyMsgEn("Thank you for using the app");
        preferences.setLanguageHindiSelected(false);
        // With the Hindi flag off and only the English message stored, the English text is shown.
        ExitAppActivity activity = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        assertEquals("Thank you for using the app",
                ((TextView) activity.findViewById(R.id.tvExitMessage)).getText().toString());
    }
}
