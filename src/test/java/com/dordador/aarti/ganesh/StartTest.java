/*
 * Checks that the app's launcher screen opens the intro, read and play screens from its three
 * buttons. The launcher class comes from the manifest's launch intent, not from a name in the
 * test. Each started screen is then built from its captured intent, so a crash while it is being
 * created fails the test.
 */
package com.dordador.aarti.ganesh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherButtonsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null if the manifest has no launcher activity, and then getComponent() throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The two arrays are paired by index, so they must keep the same length and order.
        int[] buttonIds = {R.id.btn_intro, R.id.btn_read, R.id.btn_list};
        Class<?>[] screens = {IntroActivity.class, ReadActivity.class, PlayActivity.class};
        for (int i = 0; i < buttonIds.length; i++) {
            start.findViewById(buttonIds[i]).performClick();
            // This pops the oldest unread started intent, or gives null if the click started
            // nothing; a null makes the next line throw.
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // There is no assertion here: a screen fails only by throwing during create, start or
            // resume.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }
}
