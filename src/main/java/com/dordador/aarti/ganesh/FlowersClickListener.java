/*
 * Flips the activity's fallingFlowers flag, writes it to the shared preferences file so FlowerView
 * picks it up on its next frame, and swaps the button image to match.
 */
package com.dordador.aarti.ganesh;

import android.content.Context;
import android.view.View;

/**
 * Turns the falling flowers on and off; FlowerView reads the "falling_flower" preference.
 */
class FlowersClickListener implements View.OnClickListener {

    private final PlayChalisaActivity activity;

    FlowersClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fallingFlowers = !activity.fallingFlowers;
        // commit writes synchronously, so the value is stored before the click handler returns.
        activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit()
                .putBoolean("falling_flower", activity.fallingFlowers).commit();
        activity.flowersButton.setImageResource(activity.fallingFlowers
                ? R.drawable.ic_flopressed : R.drawable.ic_flonormal);
    }
}
