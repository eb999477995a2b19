/*
 * Shifts the picture left by progress times width; at progress 0.5 on width 1080 it spans -540 to
 * 540.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Slides out to the left.
 */
class SceneEffect0 extends SceneEffect {

    SceneEffect0(Bitmap bitmap, int width, int height) {
        super(bitmap, width, height);
    }

    @Override
    Rect target(float progress) {
        int offset = (int) (progress * width);
        return new Rect(-offset, 0, width - offset, height);
    }
}
