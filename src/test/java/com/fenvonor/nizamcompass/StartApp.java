package com.fenvonor.nizamcompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its Android host: launches the manifest's launcher activity,
 * types each room number of -Drooms (comma-separated) into editNumber, presses button and prints
 * the four result views and any toast, then presses textView8 and prints the intent it started.
 * Run: mvn -q test -Dtest=StartApp -Drooms=125,abc
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        for (String room : System.getProperty("rooms", "").split(",", -1)) {
            int toasts = ShadowToast.shownToastCount();
            ((TextView) activity.findViewById(R.id.editNumber)).setText(room);
            activity.findViewById(R.id.button).performClick();
            System.out.println("room \"" + room + "\": building=\"" + text(activity, R.id.textView3)
                    + "\" floor=\"" + text(activity, R.id.textView5)
                    + "\" landmark=\"" + text(activity, R.id.textView6)
                    + "\" error=\"" + text(activity, R.id.textView7) + "\""
                    + (ShadowToast.shownToastCount() > toasts ? " toast=\"" + ShadowToast.getTextOfLatestToast() + "\"" : ""));
        }
        activity.findViewById(R.id.textView8).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        System.out.println("web page: " + web.getAction() + " " + web.getData());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
