/*
 * Clicks the text buttons on the intro and read screens and checks that each one shows an alert
 * dialog. The dialog's title and message must equal the matching string resources. The intro test
 * also requires an action bar and an AdView as the first child of adViewLL.
 */
package com.dordador.aarti.ganesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    @Test
    public void landingShowsEachButtonsText() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertNotNull(intro.getSupportActionBar());
        // If adViewLL is empty, getChildAt(0) gives null and getClass() throws.
        assertEquals(AdView.class, ((ViewGroup) intro.findViewById(R.id.adViewLL)).getChildAt(0).getClass());
        assertShowsText(intro, R.id.about, R.string.about_title, R.string.about_text);
        assertShowsText(intro, R.id.multiname, R.string.multiname_title, R.string.multiname_text);
    }

    @Test
    public void readingShowsEachButtonsText() {
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        assertShowsText(read, R.id.stuti, R.string.stuti_title, R.string.stuti_text);
        assertShowsText(read, R.id.ganeshastrotam, R.string.ganeshastrotam_title, R.string.ganeshastrotam_text);
    }

    /**
     * Clicks the button, then compares the dialog's title and message with the two resources.
     */
    private static void assertShowsText(Activity activity, int buttonId, int titleId, int textId) {
        activity.findViewById(buttonId).performClick();
        // This reads the latest alert dialog. If a click shows no dialog, an earlier one is
        // checked instead, and on the first click the lookup finds none.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The title and message are CharSequences, so they are compared as Strings.
        assertEquals(activity.getString(titleId), dialog.getTitle().toString());
        assertEquals(activity.getString(textId), dialog.getMessage().toString());
    }
}
