/*
 * Pairs button ids with target screens by position in two parallel arrays, so adding a screen
 * means adding to both at the same index.
 */
package com.dordador.aarti.ganesh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher. Its three buttons open the landing, reading and track list screens.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * The one preferences file that every screen and the alarm receiver read.
     */
    public static String prefsName = "GaneshAartiPrefs";
    /**
     * Written by RamView from the screen size.
     */
    public static float screenScale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The loop is bounded by buttonIds, so screens must be at least as long.
        int[] buttonIds = {R.id.btn_intro, R.id.btn_read, R.id.btn_list};
        Class<?>[] screens = {IntroActivity.class, ReadActivity.class, PlayActivity.class};
        for (int i = 0; i < buttonIds.length; i++) {
            // Copied into a final local so each anonymous listener captures its own screen class.
            final Class<?> screen = screens[i];
            findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(StartActivity.this, screen));
                }
            });
        }
    }
}
