/*
 * Checks how the app behaves when the Play review and update libraries run with no store behind
 * them. The first test shows that a review request fails. It then opens the rating dialog from the
 * splash fragment with no review info, and expects a top rating to start the store page for this
 * package and close the dialog. The second test starts an activity with the immediate-update
 * request code and hands a cancelled result back. It expects the activity to report that result in
 * a toast.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.belladex.ui.base.MainActivity;
import com.belladex.utils.ConstantsKt;
import com.belladex.utils.ExtensionKt;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

/**
 * In-app update and review on the real Play libraries: without the Play Store their requests fail, so there is no
 * update and no review info; the app goes on without them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayUpdateReviewTest extends AppTestBase {
    @Test
    public void withoutReviewInfoAHighRatingOpensTheStorePage() {
        MainActivity activity = launch();
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first so the task has settled before it is checked; a failed request
        // is the case the dialog must handle when it gets no review info.
        assertFalse(request.isSuccessful());

        Fragment splash = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The null argument is the missing review info, and the callback returns Unit.INSTANCE
        // because it implements a Kotlin function type from Java.
        ExtensionKt.showRatingDialog(splash, reviewManager, null, (isDismissed, rating, text, progress, dialog) -> Unit.INSTANCE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.rating_bar);
        // The listener is called directly with fromUser set to true, as a touch would report it;
        // setting the rating in code would report fromUser as false.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, true);

        // The store intent's data must be the market details URI built from this package name.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theUpdateFlowsAnswerIsReported() {
        MainActivity activity = launch();
        Intent update = new Intent("com.google.android.play.core.install.UPDATE");
        activity.startActivityForResult(update, ConstantsKt.immediate_app_update_req_code);
        // receiveResult delivers the cancelled result to the activity's onActivityResult for that
        // request code, so the toast shows result code 0, the value of RESULT_CANCELED.
        shadowOf(activity).receiveResult(update, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
    }
}
