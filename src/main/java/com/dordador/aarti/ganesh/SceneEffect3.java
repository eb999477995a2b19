/*
 * Shifts the picture up by progress times height; at progress 0.5 on height 1920 it spans -960 to
 * 960.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Slides out upwards.
 */
class SceneEffect3 extends SceneEffect {

    SceneEffect3(Bitmap bitmap, int width, int height) {
        super(bitmap, width, height);
    }

    @Override
    Rect target(float progress) {
        int offset = (int) (progress * height);
        return new Rect(0, -offset, width, height - offset);
    }
}
