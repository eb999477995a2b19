/*
 * Insets only left and right; at progress 0.5 on width 1080 the picture spans 270 to 810 at full
 * height.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Closes to the vertical centre line, like a door.
 */
class SceneEffect6 extends SceneEffect {

    SceneEffect6(Bitmap bitmap, int width, int height) {
        super(bitmap, width, height);
    }

    @Override
    Rect target(float progress) {
        int inset = (int) (progress * width / 2);
        return new Rect(inset, 0, width - inset, height);
    }
}
