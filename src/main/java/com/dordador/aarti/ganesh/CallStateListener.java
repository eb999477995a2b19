/*
 * Reads the activity's playerMain on each change, so it follows whatever player is current and
 * ignores calls before one exists.
 */
package com.dordador.aarti.ganesh;

import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses the track while a call rings or is taken, and resumes it when the call ends if the call
 * paused it.
 */
class CallStateListener extends PhoneStateListener {

    private final PlayChalisaActivity activity;
    private boolean pausedByCall = false;

    CallStateListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        MediaPlayer player = activity.playerMain;
        if (player == null) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            // Only a pause this listener made is undone, so a track the user paused stays paused
            // after the call.
            if (pausedByCall) {
                pausedByCall = false;
                player.start();
            }
        } else if (player.isPlaying()) {
            pausedByCall = true;
            player.pause();
        }
    }
}
