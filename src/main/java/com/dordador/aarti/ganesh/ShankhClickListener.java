/*
 * Holds the shared playSound helper that the bell also uses; each caller keeps the returned player
 * in its own activity field so later taps reuse it.
 */
package com.dordador.aarti.ganesh;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Sounds the conch, from its start on each tap.
 */
class ShankhClickListener implements View.OnClickListener {

    private final PlayChalisaActivity activity;

    ShankhClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    /**
     * Plays a sound of res/raw from its start, creating its player on first use.
     */
    static MediaPlayer playSound(Context context, MediaPlayer player, int soundId) {
        if (player == null) {
            player = MediaPlayer.create(context, soundId);
        }
        // Rewinding before start makes a tap during the sound restart it instead of continuing.
        player.seekTo(0);
        player.start();
        return player;
    }

    @Override
    public void onClick(View view) {
        activity.playerSecond = playSound(activity, activity.playerSecond, R.raw.shankh);
    }
}
