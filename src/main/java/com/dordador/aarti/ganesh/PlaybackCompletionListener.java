/*
 * mantraIndex counts plays so far and the total comes from totalMantraCount, which is 11 when
 * unset.
 */
package com.dordador.aarti.ganesh;

import android.media.MediaPlayer;

/**
 * When a play ends with repeat on (repeatCount 0), the next play starts until the chosen total is
 * reached. At the total, or with repeat off, playback stops.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    private final PlayChalisaActivity activity;

    PlaybackCompletionListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        int totalCount = activity.getSharedPreferences(StartActivity.prefsName, 0)
                .getInt("totalMantraCount", 11);
        // Example: total 2 and mantraIndex 1 replays once and shows 2/2; the next completion finds
        // 2 < 2 false and stops.
        if (activity.repeatCount == 0 && activity.mantraIndex < totalCount) {
            activity.mantraIndex++;
            activity.countText.setText(" Playing " + activity.mantraIndex + "/" + totalCount);
            player.start();
        } else {
            // Marking paused makes the next play tap resume instead of pausing.
            activity.paused = true;
            activity.playButton.setImageResource(R.drawable.btn_play);
        }
    }
}
