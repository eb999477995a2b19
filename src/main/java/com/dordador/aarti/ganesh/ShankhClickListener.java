package com.dordador.aarti.ganesh;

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

    @Override
    public void onClick(View view) {
        if (activity.playerSecond == null) {
            activity.playerSecond = MediaPlayer.create(activity, R.raw.shankh);
        }
        activity.playerSecond.seekTo(0);
        activity.playerSecond.start();
    }
}
