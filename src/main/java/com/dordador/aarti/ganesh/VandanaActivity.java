/*
 * Picks a mode 0 to 6 for the RamView in its layout, then creates and starts the player at once;
 * the player is released when the screen is destroyed.
 */
package com.dordador.aarti.ganesh;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.Random;

/**
 * Plays the aarti bundled in res/raw over the RamView backdrop, with a scene effect picked at
 * random.
 */
public class VandanaActivity extends AppCompatActivity {

    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vandana);
        ((RamView) findViewById(R.id.ramview)).setMode(new Random().nextInt(7));
        player = MediaPlayer.create(this, R.raw.aarti);
        player.start();
    }

    @Override
    public void onDestroy() {
        // Released before super so the sound stops with the screen.
        player.release();
        super.onDestroy();
    }
}
