/*
 * Preparation finishes asynchronously, so the activity's paused flag is read here rather than when
 * preparation began.
 */
package com.dordador.aarti.ganesh;

import android.media.MediaPlayer;

/**
 * Starts the track once it is prepared, unless the user paused it meanwhile.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {

    private final PlayChalisaActivity activity;

    PreparedListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (!activity.paused) {
            player.start();
        }
    }
}
