package com.dordador.aarti.ganesh;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Rings the bell, from its start on each tap.
 */
class BellClickListener implements View.OnClickListener {

    private final PlayChalisaActivity activity;

    BellClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.playerThird == null) {
            activity.playerThird = MediaPlayer.create(activity, R.raw.bell);
        }
        activity.playerThird.seekTo(0);
        activity.playerThird.start();
    }
}
