/*
 * Robolectric tests that start the app's launcher activity and drive it as a user would: type a
 * room number into editNumber, click button, then read the four result views and the toast count.
 * The @Before method runs before each test, so every test gets a freshly set-up activity. lookUp
 * takes a toast-count snapshot before each click and assertShown compares against it, so the two
 * are always called as a pair in that order. The tests cover the first screen, lookups with
 * keyboard hiding, band edges and the web-page button.
 */
package com.fenvonor.nizamcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected text of the toast shown for rejected input; assertShown checks it against the
     * latest toast.
     */
    private static final String TOAST = "Please Enter Valid Room Number!!";
    private MainActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the manifest's launcher is MainActivity; setup() then runs the lifecycle
        // through resume, so views exist and focus is set.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void opensWithItsViewsAndActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.findViewById(R.id.editNumber).isFocused());
        assertNotNull((Button) activity.findViewById(R.id.button));
        // textView8 is the web-page button clicked in webPageButtonOpensTheSite; the cast throws
        // if the view is not a Button.
        assertNotNull((Button) activity.findViewById(R.id.textView8));
        for (int id : new int[] {R.id.textView3, R.id.textView5, R.id.textView6, R.id.textView7}) {
            assertNotNull((TextView) activity.findViewById(id));
        }
    }

    @Test
    public void looksUpRoomsAndReportsBadInput() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager keyboard = shadowOf(imm);
        // Robolectric's getCurrentFocus only returns what the host sets; Android gives the focused view.
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        // The keyboard is shown before each lookup so that the following assertFalse proves the
        // click hid it.
        imm.showSoftInput(activity.findViewById(R.id.editNumber), 0);
        lookUp("125");
        // "125" maps to admin, first floor, GateA, with an empty error and no toast.
        assertShown(activity.getString(R.string.admin), activity.getString(R.string.first),
                activity.getString(R.string.GateA), "", null);
        assertFalse(keyboard.isSoftInputVisible());

        imm.showSoftInput(activity.findViewById(R.id.editNumber), 0);
        lookUp("abc");
        // Non-numeric input blanks the three result views to single spaces, shows the Error string
        // and raises one toast.
        assertShown(" ", " ", " ", activity.getString(R.string.Error), TOAST);
        assertFalse(keyboard.isSoftInputVisible());
        // A number that parses but lies in no band, such as 150, gives the same error output as
        // non-numeric input.
        lookUp("150");
        assertShown(" ", " ", " ", activity.getString(R.string.Error), TOAST);

        lookUp("305");
        assertShown(activity.getString(R.string.CB), activity.getString(R.string.ground), "", "", null);
    }

    @Test
    public void bandEdgesGoToTheRightBand() {
        String error = activity.getString(R.string.Error);
        // Each case shows something other than the one before, so a number that falls in no band fails.
        String[][] cases = {
            {"100", " ", " ", " ", error},
            {"101", activity.getString(R.string.admin), activity.getString(R.string.ground), activity.getString(R.string.GateA), ""},
            {"132", " ", " ", " ", error},
            {"118", activity.getString(R.string.admin), activity.getString(R.string.ground), activity.getString(R.string.GateA), ""},
            {"119", activity.getString(R.string.admin), activity.getString(R.string.first), activity.getString(R.string.GateA), ""},
            {"131", activity.getString(R.string.SS), activity.getString(R.string.first), activity.getString(R.string.food), ""},
            {"712", " ", " ", " ", error},
            {"0711", activity.getString(R.string.Mpb), activity.getString(R.string.ground), activity.getString(R.string.EB), ""},
            {"914", " ", " ", " ", error},
            {"713", activity.getString(R.string.Mpb), activity.getString(R.string.first), activity.getString(R.string.EB), ""},
            {"913", activity.getString(R.string.Ncb), activity.getString(R.string.second), activity.getString(R.string.comm), ""},
        };
        // An empty error column marks a successful lookup that expects no toast; any other row
        // expects exactly one toast. The "0711" row expects a leading zero to still map to Mpb
        // ground.
        for (String[] c : cases) {
            lookUp(c[0]);
            assertShown(c[1], c[2], c[3], c[4], c[4].isEmpty() ? null : TOAST);
        }
    }

    @Test
    public void webPageButtonOpensTheSite() {
        activity.findViewById(R.id.textView8).performClick();
        // The click's started intent is taken from the shadow, since nothing is really launched
        // under Robolectric.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://room-finder.example/"), started.getData());
    }

    /**
     * Toast count saved by lookUp and read by assertShown to tell whether the click added a toast.
     */
    private int toasts;

    private void lookUp(String text) {
        // The snapshot must come before the click, or a toast from this lookup would be counted as
        // already shown.
        toasts = ShadowToast.shownToastCount();
        ((TextView) activity.findViewById(R.id.editNumber)).setText(text);
        activity.findViewById(R.id.button).performClick();
    }

    private void assertShown(String building, String floor, String landmark, String error, String toast) {
        String[] shown = new String[4];
        int[] ids = {R.id.textView3, R.id.textView5, R.id.textView6, R.id.textView7};
        for (int i = 0; i < 4; i++) {
            shown[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        }
        // Joining the four values with "|" makes one assertEquals report every mismatched view at
        // once.
        assertEquals(String.join("|", building, floor, landmark, error), String.join("|", shown));
        // A null toast means the count must be unchanged; otherwise exactly one new toast, whose
        // text is then checked.
        assertEquals(toast == null ? toasts : toasts + 1, ShadowToast.shownToastCount());
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }
}
