/*
 * Sets up a toolbar screen whose about, avtaar and multiname views each get a click listener built
 * with this activity, and shows a banner ad under them. The ad lives from onCreate to onDestroy,
 * where it is destroyed before the superclass teardown.
 */
package com.dordador.aarti.ganesh;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class IntroActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    public void onBackPressed() {
        // Back closes this screen by calling finish directly.
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.about).setOnClickListener(new AboutClickListener(this));
        findViewById(R.id.avtaar).setOnClickListener(new AvtaarClickListener(this));
        findViewById(R.id.multiname).setOnClickListener(new MultinameClickListener(this));

        adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.adViewLL);
        adContainer.addView(adView);
        // The listener is attached before loadAd so that IntroAdListener receives the result of
        // this load.
        adView.setAdListener(new IntroAdListener(this));
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
