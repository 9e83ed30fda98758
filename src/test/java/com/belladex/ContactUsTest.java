/*
 * Opens the contact screen as a returning user and waits for the three subjects loaded from the
 * replacement server. It fills in name and email, then submits twice. The first submit, with the
 * message empty, must only show the fill-all-fields toast and send nothing. The second, with a
 * message, must reach the server with each field under its expected key. The server's recorded
 * messages are counted before submitting, so messages left by other tests in the class do not
 * affect the checks.
 */
package com.belladex;

import static com.belladex.MenuScreensTest.view;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.ui.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

/** Contact us form: subjects from get_contact, message to user_contact_us, empty refused. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends AppTestBase {
    @Test
    public void sendsMessageAndRefusesEmptyOne() {
        // Set before launch, so the app starts as it would for a returning user.
        new MyPreferences(RuntimeEnvironment.getApplication()).setFirstTime(false);
        MainActivity activity = launch();
        activity.getNavController().navigate(R.id.contactUs);
        Spinner subjects = view(activity, R.id.spinner_subject);
        waitUntil("the subjects", () -> subjects.getAdapter() != null && subjects.getAdapter().getCount() == 3);
        // Position 2 is the third subject, which is checked below as contact_subject "3".
        subjects.setSelection(2);
        ((TextView) view(activity, R.id.edt_name)).setText("Amina");
        ((TextView) view(activity, R.id.edt_email)).setText("amina@example.org");
        int before = server.getContactMessages().size();

        view(activity, R.id.btn_submit).performClick();
        // The toast is read right after the click with no wait, so the refusal of an empty message
        // must happen synchronously on the main thread.
        assertEquals(activity.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.getContactMessages().size());

        ((TextView) view(activity, R.id.edt_message)).setText("The video list does not refresh");
        view(activity, R.id.btn_submit).performClick();
        waitUntil("the message to arrive", () -> server.getContactMessages().size() == before + 1);
        // Indexing by the earlier count picks out exactly the message this test sent.
        JsonObject sent = server.getContactMessages().get(before);
        assertEquals("Amina", sent.get("contact_name").getAsString());
        assertEquals("amina@example.org", sent.get("contact_email").getAsString());
        assertEquals("3", sent.get("contact_subject").getAsString());
        assertEquals("The video list does not refresh", sent.get("contact_msg").getAsString());
        // The thank-you toast appears only after the server answers on another thread, so it is
        // polled rather than read at once.
        waitUntil("the answer toast", () -> "Thank you, your message has been sent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
