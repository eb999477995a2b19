/*
 * PlaybackCompletionListener replays only while repeatCount is 0, so this toggle decides whether a
 * finished play starts again; the tapped view's icon shows the pressed look while repeat is on.
 */
package com.dordador.aarti.ganesh;

import android.view.View;
import android.widget.ImageView;

/**
 * Turns repeat off (repeatCount 1) and on again (repeatCount 0).
 */
class RepeatClickListener implements View.OnClickListener {

    private final PlayChalisaActivity activity;

    RepeatClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.repeatCount = activity.repeatCount == 0 ? 1 : 0;
        ((ImageView) view).setImageResource(activity.repeatCount == 0
                ? R.drawable.ic_repeatpressed : R.drawable.ic_repeatnormal);
    }
}
