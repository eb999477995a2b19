/*
 * Takes its size from the bitmap itself and lowers the paint's alpha instead of moving; progress
 * 0.5 gives alpha 127.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Fades out where it stands.
 */
class SceneEffect2 extends SceneEffect {

    SceneEffect2(Bitmap bitmap) {
        super(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    Rect target(float progress) {
        paint.setAlpha((int) (255 * (1 - progress)));
        return new Rect(0, 0, width, height);
    }
}
