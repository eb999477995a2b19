/*
 * Robolectric checks for the bundled aarti screen, RamView's background cycle with its seven
 * effects, and the alarm receiver's choice of screen. The media info provider gives every source a
 * 1000 ms length so the shadow player can start, and native graphics mode lets drawn pixels be
 * compared.
 */
package com.dordador.aarti.ganesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AartiAndAlarmTest {

    @Test
    public void bundledAartiPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VandanaActivity aarti = Robolectric.buildActivity(VandanaActivity.class).setup().get();
        assertTrue(aarti.player.isPlaying());
    }

    @Test
    public void ramViewAdvancesAfterItsIntervalAndEachEffectDraws() throws Exception {
        RamView view = new RamView(RuntimeEnvironment.getApplication(), null);
        int x = view.screenWidth / 2;
        int y = view.screenHeight / 2;
        Bitmap frame = Bitmap.createBitmap(view.screenWidth, view.screenHeight, Bitmap.Config.ARGB_8888);
        view.setMode(0);
        assertEquals(0, view.backgroundIndex);
        // Sleeping past the view's interval lets the first next picture finish loading before the
        // loop starts.
        Thread.sleep(6100);
        for (int mode = 0; mode < 7; mode++) {
            Bitmap outgoing = view.nextBitmap;
            int index = view.backgroundIndex;
            view.setMode(mode);
            // Each setMode call moves one background on, wrapping over five; from 4 it returns to
            // 0.
            assertEquals((index + 1) % 5, view.backgroundIndex);
            // The new next picture is decoded off the test thread, so the loop polls until the
            // field changes.
            while (view.nextBitmap == outgoing) {
                Thread.sleep(10);
            }
            // The new effect starts with the outgoing picture over the whole next background.
            view.draw(new Canvas(frame));
            assertEquals(outgoing.getPixel(x, y), frame.getPixel(x, y));
        }
        // With mode 7 the centre pixel must come from nextBitmap, so no outgoing picture is drawn
        // over it.
        view.setMode(7);
        view.draw(new Canvas(frame));
        assertEquals(view.nextBitmap.getPixel(x, y), frame.getPixel(x, y));
    }

    @Test
    public void alarmOpensTheScreenThatItsIndexPicks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrackListTest.writeTrack("ganeshachalisa.mp3", 3195720);
        TrackListTest.writeTrack("jaidevjaidev.mp3", 1000);
        Intent alarm = new Intent(app, ScheduleBroadcastReceiver.class);
        // Index 2 alone opens nothing while IsAlarm is unset.
        app.getSharedPreferences(StartActivity.prefsName, 0).edit().putInt("Alarmindex", 2).commit();
        app.sendBroadcast(alarm);
        // Delivery runs on the main looper, so it is idled before the started activity is read.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // With IsAlarm set, index 2 opens the player on the chalisa file, the name FILE_NAMES
        // gives position 2.
        app.getSharedPreferences(StartActivity.prefsName, 0).edit().putBoolean("IsAlarm", true).commit();
        app.sendBroadcast(alarm);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayChalisaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ganeshachalisa.mp3", next.getStringExtra("fileN"));

        // Index 4 opens the bundled aarti screen instead of the player.
        app.getSharedPreferences(StartActivity.prefsName, 0).edit().putInt("Alarmindex", 4).commit();
        app.sendBroadcast(alarm);
        ShadowLooper.idleMainLooper();
        assertEquals(VandanaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
