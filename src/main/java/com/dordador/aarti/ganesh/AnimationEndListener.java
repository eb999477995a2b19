/*
 * Each listener holds one position in imageIds and, when its animation ends, hands the next
 * position back to the activity's animateImage with the same view and forever flag, so the cycle
 * advances one image per finished animation.
 */
package com.dordador.aarti.ganesh;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Shows the image as its fade-in starts, and fades in the next one when it ends: after the last
 * comes the first again when forever is set.
 */
class AnimationEndListener implements Animation.AnimationListener {

    private final PlayChalisaActivity activity;
    private final int[] imageIds;
    private final int imageIndex;
    private final ImageView imageView;
    private final boolean forever;

    AnimationEndListener(PlayChalisaActivity activity, int[] imageIds, int imageIndex,
                         ImageView imageView, boolean forever) {
        this.activity = activity;
        this.imageIds = imageIds;
        this.imageIndex = imageIndex;
        this.imageView = imageView;
        this.forever = forever;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Example: with three images and index 2, nextIndex becomes 3, past the end; without
        // forever the chain stops here, otherwise it restarts at 0.
        int nextIndex = imageIndex + 1;
        if (nextIndex >= imageIds.length) {
            if (!forever) {
                return;
            }
            nextIndex = 0;
        }
        activity.animateImage(imageView, imageIds, nextIndex, forever);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
