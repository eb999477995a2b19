/*
 * Toggles flowerContainer between visible and gone; any state other than visible, invisible
 * included, becomes visible.
 */
package com.dordador.aarti.ganesh;

import android.view.View;

/**
 * Shows and hides the count choices.
 */
class SettingsClickListener implements View.OnClickListener {

    private final PlayChalisaActivity activity;

    SettingsClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean shown = activity.flowerContainer.getVisibility() == View.VISIBLE;
        activity.flowerContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
