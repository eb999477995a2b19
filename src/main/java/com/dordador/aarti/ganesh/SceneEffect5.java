/*
 * Insets each side by half the progress of its dimension; at 0.5 on 1080 by 1920 the rectangle
 * runs from 270,480 to 810,1440.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Shrinks into the centre.
 */
class SceneEffect5 extends SceneEffect {

    SceneEffect5(Bitmap bitmap, int width, int height) {
        super(bitmap, width, height);
    }

    @Override
    Rect target(float progress) {
        int insetX = (int) (progress * width / 2);
        int insetY = (int) (progress * height / 2);
        return new Rect(insetX, insetY, width - insetX, height - insetY);
    }
}
