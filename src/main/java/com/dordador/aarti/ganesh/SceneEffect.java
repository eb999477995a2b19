/*
 * Callers advance time with update and draw each frame; draw turns elapsed time into progress as
 * elapsed over DURATION and hands it to the subclass's target. Once accumulated time reaches
 * DURATION, draw paints nothing.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The outgoing background picture leaving the screen over the next one within DURATION ms. Each
 * SceneEffect0-6 gives its own way out as the place the picture is drawn at.
 */
abstract class SceneEffect {

    static final long DURATION = 2000;
    final Bitmap bitmap;
    final int width;
    final int height;
    final Paint paint = new Paint();
    private long elapsed;

    SceneEffect(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    /**
     * Where the picture is drawn when progress (0 to 1) of its way out is done.
     */
    abstract Rect target(float progress);

    void update(long elapsedMs) {
        // Time adds up across calls; 40 ms frames reach 2000 after 50 updates.
        elapsed += elapsedMs;
    }

    void draw(Canvas canvas) {
        if (elapsed < DURATION) {
            // A null source rectangle draws the whole bitmap scaled into the target.
            canvas.drawBitmap(bitmap, null, target(elapsed / (float) DURATION), paint);
        }
    }
}
