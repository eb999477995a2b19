/*
 * Redraws itself about every 40 ms, moving each of twelve flowers down by its own speed. The
 * preference is read on every frame and the redraws continue while it is off, so switching it
 * takes effect on the next frame without telling the view.
 */
package com.dordador.aarti.ganesh;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.Random;

/**
 * Flowers falling over the player while the "falling_flower" preference is on.
 */
public class FlowerView extends View {

    private static final int FLOWER_COUNT = 12;
    private final Bitmap flower;
    private final SharedPreferences preferences;
    private final float[] flowerX = new float[FLOWER_COUNT];
    private final float[] flowerY = new float[FLOWER_COUNT];
    private final float[] speed = new float[FLOWER_COUNT];
    private final Random random = new Random();

    public FlowerView(Context context) {
        super(context);
        flower = BitmapFactory.decodeResource(getResources(), R.drawable.flower);
        preferences = context.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean falling = preferences.getBoolean("falling_flower", false);
        for (int i = 0; falling && i < FLOWER_COUNT; i++) {
            // A flower that has left the bottom starts again above the top.
            if (speed[i] == 0 || flowerY[i] > getHeight()) {
                // Math.max(1, ...) keeps nextInt legal before layout, when width and height are
                // still 0.
                flowerX[i] = random.nextInt(Math.max(1, getWidth()));
                flowerY[i] = -flower.getHeight() - random.nextInt(Math.max(1, getHeight()));
                // nextInt(5) gives 0 to 4, so speed is 2 to 6 times the screen scale; a draw of 1
                // at scale 1.5 gives 4.5 pixels per frame.
                speed[i] = (2 + random.nextInt(5)) * StartActivity.screenScale;
            }
            canvas.drawBitmap(flower, flowerX[i], flowerY[i], null);
            flowerY[i] += speed[i];
        }
        postInvalidateDelayed(40);
    }
}
