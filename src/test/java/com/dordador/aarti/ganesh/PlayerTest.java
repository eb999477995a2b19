/*
 * Robolectric checks for the player screen. Each test starts from openPlayer, which writes a
 * chalisa file into the profile directory, sets the total to 2 and opens the screen on it; the
 * shadow media player gives every source a 1000 ms length, and the main looper is idled so the
 * track starts. complete fires the completion listener directly, as the end of a play would.
 */
package com.dordador.aarti.ganesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private ActivityController<PlayChalisaActivity> controller;
    private PlayChalisaActivity player;

    @Before
    public void openPlayer() throws Exception {
        // The backdrop fades in forever: its frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TrackListTest.writeTrack("ganeshachalisa.mp3", 3195720);
        // A total of 2 keeps the repeat test to two plays.
        RuntimeEnvironment.getApplication().getSharedPreferences(StartActivity.prefsName, 0).edit()
                .putInt("totalMantraCount", 2).commit();
        controller = open("ganeshachalisa.mp3");
        player = controller.get();
        // Idling runs posted work, after which the track is expected to be playing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<PlayChalisaActivity> open(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayChalisaActivity.class)
                .putExtra("fileN", fileName);
        return Robolectric.buildActivity(PlayChalisaActivity.class, intent).setup();
    }

    private void complete() {
        shadowOf(player.playerMain).invokeCompletionListener();
    }

    private String countText() {
        return player.countText.getText().toString();
    }

    @Test
    public void playsPausesAndRepeatsUpToTheTotal() {
        assertTrue(player.playerMain.isPlaying());
        // Two taps pause and resume; the count still reads 1/2 because no play has ended.
        player.playButton.performClick();
        assertFalse(player.playerMain.isPlaying());
        player.playButton.performClick();
        assertTrue(player.playerMain.isPlaying());
        assertEquals(" Playing 1/2", countText());
        // First completion: 1 < 2, so the index becomes 2 and play restarts; the second finds 2 <
        // 2 false and leaves it paused.
        complete();
        assertTrue(player.playerMain.isPlaying());
        assertEquals(" Playing 2/2", countText());
        complete();
        assertFalse(player.playerMain.isPlaying());
        assertTrue(player.paused);
    }

    @Test
    public void repeatOffStopsAfterOnePlay() {
        // Repeat off sets repeatCount to 1, so the first completion stops without touching the
        // count.
        player.findViewById(R.id.btn_repeat).performClick();
        complete();
        assertFalse(player.playerMain.isPlaying());
        assertEquals(" Playing 1/2", countText());
    }

    @Test
    public void countChoiceIsKept() {
        // The settings button reveals the container of count choices before one is picked.
        player.findViewById(R.id.btn_settings).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.container_hsv).getVisibility());
        ((RadioGroup) player.findViewById(R.id.rgroup)).getChildAt(1).performClick();
        // The second choice's label is 21; the count text keeps index 1 and takes the new total.
        assertEquals(" Playing 1/21", countText());
        assertEquals(21, player.getSharedPreferences(StartActivity.prefsName, 0).getInt("totalMantraCount", 0));
    }

    @Test
    public void callPausesAndItsEndResumes() {
        TelephonyManager telephony = player.getSystemService(TelephonyManager.class);
        // Ringing pauses through CallStateListener, and idle resumes because that listener made
        // the pause.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.playerMain.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.playerMain.isPlaying());
    }

    @Test
    public void leavingOtherThanByBackReleasesPlayerWakeLockAndCallListener() {
        MediaPlayer track = player.playerMain;
        // Closing runs pause, stop and destroy in order without a back press; afterwards the track
        // player must be released, the wake lock let go and no phone events listened for.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(track).getState());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        TelephonyManager telephony = player.getSystemService(TelephonyManager.class);
        assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(telephony).getEventFlags());
    }

    @Test
    public void missingOrUnreadableTrackClosesTheScreen() throws Exception {
        File directory = RuntimeEnvironment.getApplication().getDir("profile", 0);
        File unreadable = TrackListTest.writeTrack("unreadable.mp3", 1);
        // Covers a file that does not exist and one only 1 byte long; both are registered to throw
        // when opened.
        for (File track : new File[]{new File(directory, "missing.mp3"), unreadable}) {
            // As on a device, the player cannot open the file.
            ShadowMediaPlayer.addException(DataSource.toDataSource(track.getAbsolutePath()), new IOException());
            ActivityController<PlayChalisaActivity> screen = open(track.getName());
            // The screen must end itself rather than stay open on a track it cannot play.
            assertTrue(screen.get().isFinishing());
            // Destroyed so the next pass opens a fresh screen.
            screen.destroy();
        }
    }
}
