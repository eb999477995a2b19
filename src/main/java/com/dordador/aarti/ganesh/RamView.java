/*
 * Full-screen view that paints a background bitmap stretched to the canvas and, in modes 0 to 6,
 * one of seven scene effects on top, redrawing itself continuously. Every onDraw passes the
 * current mode back through setMode, which calls the matching updateEffect method. That method
 * calls advanceBackground and builds a fresh effect from currentBitmap once more than 6000 ms have
 * passed since its own timestamp. advanceBackground cycles backgroundIndex through 0 to 4, moves
 * nextBitmap into currentBitmap and starts a BackgroundLoadThread. frameDelta, the time between
 * two draws, is fed to the active effect's update after it is drawn.
 */
package com.dordador.aarti.ganesh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class RamView extends View {

    private final Paint paint;
    /**
     * Time of the last draw, first set at construction, so the first frameDelta covers the time
     * from creation to the first draw; draws 16 ms apart give a frameDelta of 16.
     */
    private long frameStart = System.currentTimeMillis();
    private long frameDelta;
    int screenHeight;
    int screenWidth;
    Context context;
    private long startTime;
    /**
     * Selects the effect: 0 to 6 draw the matching effect, and 7 draws only the background.
     */
    public int mode;
    private long lastTime0;
    private long lastTime1;
    private long lastTime2;
    private long lastTime3;
    private long lastTime4;
    private long lastTime5;
    private long lastTime6;
    private Bitmap currentBitmap;
    Bitmap nextBitmap;
    /**
     * Advanced by advanceBackground and kept in the range 0 to 4.
     */
    int backgroundIndex = 0;
    Integer[] frameIds = new Integer[7];
    private SceneEffect0 effect0;
    private SceneEffect1 effect1;
    private SceneEffect2 effect2;
    private SceneEffect3 effect3;
    private SceneEffect4 effect4;
    private SceneEffect5 effect5;
    private SceneEffect6 effect6;
    /**
     * Static, so it holds the frame array of the most recently constructed view.
     */
    public static Integer[] imageIds = null;

    public RamView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        startTime = System.currentTimeMillis();        // Calculate the sizes of objects to be drawn based on display size
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        // Sizes are taken from the display once, not from the view's measured size; onSizeChanged
        // changes nothing, so a later resize does not rescale the bitmaps.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Every effect timer starts at construction, so no effect exists until more than 6000 ms
        // after the view is created, and drawEffect draws nothing before then.
        lastTime0 = System.currentTimeMillis();
        lastTime1 = System.currentTimeMillis();
        lastTime2 = System.currentTimeMillis();
        lastTime3 = System.currentTimeMillis();
        lastTime4 = System.currentTimeMillis();
        lastTime5 = System.currentTimeMillis();
        lastTime6 = System.currentTimeMillis();

        frameIds[0] = R.drawable.k0;
        frameIds[1] = R.drawable.k1;
        frameIds[2] = R.drawable.k2;
        frameIds[3] = R.drawable.k3;
        frameIds[4] = R.drawable.k4;
        frameIds[5] = R.drawable.k5;
        frameIds[6] = R.drawable.k6;
        imageIds = frameIds;

        setScaleForScreen();
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Decoding at inSampleSize 2 halves each dimension, a quarter of the pixels, before the
        // copy is stretched to the full screen size without filtering.
        bitmapOptions.inSampleSize = 2;
        /*
         * create the current and the next background bitmap, scaled to the screen
		 */
        Bitmap orignal = BitmapFactory.decodeResource(context.getResources(), imageIds[backgroundIndex], bitmapOptions);
        Bitmap orignal2 = Bitmap.createBitmap(orignal);
        currentBitmap = Bitmap.createScaledBitmap(orignal2, screenWidth, screenHeight, false);
        // nextBitmap starts as frame 1 while currentBitmap is frame 0.
        Bitmap orignal_1 = BitmapFactory.decodeResource(context.getResources(), imageIds[backgroundIndex + 1], bitmapOptions);
        Bitmap orignal2_1 = Bitmap.createBitmap(orignal_1);
        nextBitmap = Bitmap.createScaledBitmap(orignal2_1, screenWidth, screenHeight, false);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    private void loadBackgroundImage() {
        BackgroundLoadThread backgroundLoadThread = new BackgroundLoadThread(this);
        backgroundLoadThread.start();
    }

    /**
     * Sets the shared StartActivity.screenScale by exact screen size: 240x320 gives 0.7, 320x480
     * gives 0.8, and anything else gives 1, including the same sizes swapped such as 480x320.
     */
    private void setScaleForScreen() {


        if (screenWidth == 240 && screenHeight == 320) {

            StartActivity.screenScale = 0.7f;

        } else if (screenWidth == 320 && screenHeight == 480) {

            StartActivity.screenScale = 0.8f;

        } else {
            StartActivity.screenScale = 1f;
        }
    }

    public void updateEffect1() {
        int extraSeconds = 4;
        // 2000 + 4 * 1000 = 6000 ms; the check is strict, so a new effect needs more than six
        // seconds since the last one. This method keeps its time in lastTime0.
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime0 > interval) {
            advanceBackground();
            // If currentBitmap is null the timestamp is not reset, so the next call advances the
            // background again.
            if (currentBitmap != null) {
                effect1 = new SceneEffect1(currentBitmap, screenWidth, screenHeight);
                lastTime0 = System.currentTimeMillis();
            }
        }

    }

    /**
     * Values outside 0 to 7 leave the mode as it was; invalidate is still called, so a redraw is
     * scheduled in every case.
     */
    public void setMode(int num) {
        if (num == 0) {
            this.mode = 0;
            updateEffect0();
        } else if (num == 1) {
            this.mode = 1;
            updateEffect1();
        } else if (num == 2) {
            this.mode = 2;
            updateEffect2();
        } else if (num == 3) {
            this.mode = 3;
            updateEffect3();
        } else if (num == 4) {
            this.mode = 4;
            updateEffect4();
        } else if (num == 5) {
            this.mode = 5;
            updateEffect5();
        } else if (num == 6) {
            this.mode = 6;
            updateEffect6();
        } else if (num == 7) {
            this.mode = 7;
        }

        invalidate();
    }

    /**
     * Each effect is drawn first and then advanced by frameDelta, so its update shows on the next
     * frame; a null effect, as before the first six seconds, is skipped.
     */
    void drawEffect(Canvas canvas) {

        if (mode == 0) {
            if (effect0 != null) {
                effect0.draw(canvas);
                effect0.update(frameDelta);
            }
        } else if (mode == 1) {
            if (effect1 != null) {
                effect1.draw(canvas);
                effect1.update(frameDelta);
            }
        } else if (mode == 2) {
            if (effect2 != null) {
                effect2.draw(canvas);
                effect2.update(frameDelta);
            }
        } else if (mode == 3) {
            if (effect3 != null) {
                effect3.draw(canvas);
                effect3.update(frameDelta);
            }
        } else if (mode == 4) {
            if (effect4 != null) {
                effect4.draw(canvas);
                effect4.update(frameDelta);
            }
        } else if (mode == 5) {
            if (effect5 != null) {
                effect5.draw(canvas);
                effect5.update(frameDelta);
            }
        } else if (mode == 6) {
            if (effect6 != null) {
                effect6.draw(canvas);
                effect6.update(frameDelta);
            }

        }
    }

    public void updateEffect0() {

        int extraSeconds = 4;
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime1 > interval) {
            advanceBackground();
            if (currentBitmap != null) {
                effect0 = new SceneEffect0(currentBitmap, screenWidth, screenHeight);
                lastTime1 = System.currentTimeMillis();
            }
        }
    }

    public void updateEffect2() {

        int extraSeconds = 4;
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime2 > interval) {
            advanceBackground();
            if (currentBitmap != null) {
                effect2 = new SceneEffect2(currentBitmap);
                lastTime2 = System.currentTimeMillis();
            }
        }
    }

    public void updateEffect3() {

        int extraSeconds = 4;
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime3 > interval) {
            advanceBackground();
            if (currentBitmap != null) {
                effect3 = new SceneEffect3(currentBitmap, screenWidth, screenHeight);
                lastTime3 = System.currentTimeMillis();
            }
        }
    }

    public void updateEffect4() {

        int extraSeconds = 4;
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime4 > interval) {
            advanceBackground();
            if (currentBitmap != null) {
                effect4 = new SceneEffect4(currentBitmap, screenWidth, screenHeight);
                lastTime4 = System.currentTimeMillis();
            }
        }
    }

    public void updateEffect5() {

        int extraSeconds = 4;
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime5 > interval) {
            advanceBackground();
            if (currentBitmap != null) {
                effect5 = new SceneEffect5(currentBitmap, screenWidth, screenHeight);
                lastTime5 = System.currentTimeMillis();
            }
        }
    }

    public void updateEffect6() {

        int extraSeconds = 4;
        int interval = 2000 + (extraSeconds * 1000);
        if (System.currentTimeMillis() - lastTime6 > interval) {
            advanceBackground();
            if (currentBitmap != null) {
                effect6 = new SceneEffect6(currentBitmap, screenWidth, screenHeight);
                lastTime6 = System.currentTimeMillis();
            }
        }
    }


    /**
     * Example: from index 4 the increment gives 5, which wraps to 0. The bitmap that was drawn as
     * the background becomes the one new effects are built from, and a BackgroundLoadThread is
     * started with this view.
     */
    void advanceBackground() {
        // Advance to next background image
        backgroundIndex++;
        if (backgroundIndex >= 5) {
            backgroundIndex = 0; // Restart with first background image
        }
        currentBitmap = nextBitmap;
        loadBackgroundImage();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Running setMode on each frame is what lets the active effect rebuild itself every six
        // seconds while the view keeps redrawing.
        setMode(this.mode);
        // Reset drawing state
        canvas.drawColor(Color.BLACK);
        if (mode == 7) {
            // Mode 7 shows only the stretched background, with no effect and no timing update.
            if (nextBitmap != null) {
                canvas.drawBitmap(nextBitmap, new Rect(0, 0, nextBitmap.getWidth(), nextBitmap.getHeight()),
                        new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
            } else {
                canvas.drawColor(Color.GREEN);
            }

        } else {

            // Background image
            // Scale the image (if needed) to the full canvas
            if (nextBitmap != null) {
                // nextBitmap, not currentBitmap, is what fills the screen; the source rectangle
                // covers the whole bitmap and the destination covers the whole canvas.
                canvas.drawBitmap(nextBitmap, new Rect(0, 0, nextBitmap.getWidth(), nextBitmap.getHeight()),
                        new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
            } else {
                canvas.drawColor(Color.GREEN); // fallback
            }
            // frameDelta is measured just before drawEffect so effects advance by the real time
            // between draws.
            frameDelta = System.currentTimeMillis() - frameStart;
            frameStart = System.currentTimeMillis();
            drawEffect(canvas);
            // Asking for another draw here keeps the animation running without a timer.
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

}
