/*
 * Toggles on the activity's paused flag rather than asking the player, so that flag must match
 * playerMain's real state.
 */
package com.dordador.aarti.ganesh;

import android.view.View;

/**
 * Pauses a playing track and resumes a paused one. The button shows btn_pause while playing.
 */
class PlayButtonClickListener implements View.OnClickListener {

    private final PlayChalisaActivity activity;

    PlayButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.paused) {
            activity.playerMain.start();
            activity.playButton.setImageResource(R.drawable.btn_pause);
        } else {
            activity.playerMain.pause();
            activity.playButton.setImageResource(R.drawable.btn_play);
        }
        // Flipped last, so the branch above acts on the state before this tap.
        activity.paused = !activity.paused;
    }
}
