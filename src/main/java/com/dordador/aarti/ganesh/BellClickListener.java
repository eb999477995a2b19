/*
 * Each tap reuses the activity's playerThird, creating it on first use through
 * ShankhClickListener.playSound and storing the returned player back.
 */
package com.dordador.aarti.ganesh;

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
        activity.playerThird = ShankhClickListener.playSound(activity, activity.playerThird, R.raw.bell);
    }
}
