/*
 * Works directly on RamView's fields: it reads context, backgroundIndex and the screen size, and
 * its only output is the nextBitmap it assigns at the end.
 */
package com.dordador.aarti.ganesh;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes RamView's next background off the UI thread, as its constructor does, and hands it to
 * nextBitmap.
 */
class BackgroundLoadThread extends Thread {

    private final RamView ramView;

    BackgroundLoadThread(RamView ramView) {
        this.ramView = ramView;
    }

    @Override
    public void run() {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Decoding at half width and half height needs a quarter of the memory before the scale to
        // screen size.
        bitmapOptions.inSampleSize = 2;
        Bitmap orignal = BitmapFactory.decodeResource(ramView.context.getResources(),
                RamView.imageIds[ramView.backgroundIndex + 1], bitmapOptions);
        ramView.nextBitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(orignal),
                ramView.screenWidth, ramView.screenHeight, false);
    }
}
