/*
 * Opens language selection from Home and checks that the first start's choice of all three
 * languages is shown, that each row toggles, that continuing with none shows a toast and stays,
 * and that saving one language writes its id, returns to Home with that language's statuses and is
 * shown again on reopening. Home is reached, and its rows counted, with HomeTest's static helpers.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.databinding.FragmentLanguageSelectionBinding;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.language_selection.LanguageAdapter;
import com.belladex.ui.language_selection.LanguageSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Language selection opened from home shows the chosen languages, toggles, refuses none, saves one and shows it again. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest extends AppTestBase {

    /**
     * Searches all child fragments of the nav host instead of the primary one and returns the
     * first LanguageSelection, or null while none is added yet, so it can be polled.
     */
    private static LanguageSelection selection(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof LanguageSelection) return (LanguageSelection) fragment;
        }
        return null;
    }

    /**
     * Measure and layout give the list a size so a view holder exists for the position; unlaid,
     * findViewHolderForAdapterPosition returns null and the click would throw.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads the adapter's own list, where is_selected holds a string; only exactly "true" counts
     * as selected.
     */
    private static boolean selected(RecyclerView list, int position) {
        return "true".equals(((LanguageAdapter) list.getAdapter()).getLanguageLists().get(position).is_selected());
    }

    @Test
    public void togglesRefusesNoneAndSavesOne() {
        MainActivity activity = launch();
        HomeTest.launchToHome(activity);
        HomeTest.home(activity).getViewDataBinding().txtHomeLanguage.performClick();
        waitUntil("languages", () -> selection(activity) != null
                && HomeTest.count(selection(activity).getViewDataBinding().rvLanguageSelection) == 3);
        FragmentLanguageSelectionBinding binding = selection(activity).getViewDataBinding();
        RecyclerView list = binding.rvLanguageSelection;

        // the first start chose all languages
        for (int i = 0; i < 3; i++) {
            // All three rows start selected; tapping each flips it off, leaving none selected for
            // the continue check below.
            assertTrue(selected(list, i));
            tap(list, i);
            assertFalse(selected(list, i));
        }

        binding.tvContinue.performClick();
        // Continue with nothing selected shows the minimum-selection toast, and the screen stays.
        assertEquals(activity.getString(R.string.language_minimum_selection), ShadowToast.getTextOfLatestToast());

        // Only the row at position 1 ends up selected before continuing.
        tap(list, 1);
        binding.tvContinue.performClick();
        waitUntil("home", () -> activity.getNavController().getCurrentDestination().getId() == R.id.home2);
        MyPreferences preferences = new MyPreferences(ApplicationProvider.getApplicationContext());
        // Choosing only that row saves the id "2" and turns the Hindi flag on in preferences.
        assertEquals("2", preferences.getLanguageIds());
        assertTrue(preferences.getLanguageHindiSelected());
        // language 2 has 4 landscape statuses
        waitUntil("4 statuses", () -> HomeTest.home(activity) != null
                && HomeTest.count(HomeTest.home(activity).getViewDataBinding().rvCommonStatus) == 4);

        // reopened, the screen shows the saved choice
        HomeTest.home(activity).getViewDataBinding().txtHomeLanguage.performClick();
        // The binding inequality makes sure the reopened screen's new view is read, not the one
        // saved earlier.
        waitUntil("languages again", () -> selection(activity) != null && selection(activity).getViewDataBinding() != binding
                && HomeTest.count(selection(activity).getViewDataBinding().rvLanguageSelection) == 3);
        RecyclerView reopened = selection(activity).getViewDataBinding().rvLanguageSelection;
        assertFalse(selected(reopened, 0));
        assertTrue(selected(reopened, 1));
        assertFalse(selected(reopened, 2));
    }
}
