/*
 * Menu screen that attaches a separate click listener class, each built with this activity, to
 * nine views and places a 90-high banner ad below them. The ad gets ReadAdListener before it loads
 * and is destroyed in onDestroy ahead of the superclass teardown.
 */
package com.dordador.aarti.ganesh;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ReadActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    public void onBackPressed() {
        // Back ends this screen by calling finish directly.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.stuti).setOnClickListener(new StutiClickListener(this));
        findViewById(R.id.moolmantra).setOnClickListener(new MoolmantraClickListener(this));
        findViewById(R.id.chalisa).setOnClickListener(new ChalisaClickListener(this));
        findViewById(R.id.astkam).setOnClickListener(new AstkamClickListener(this));
        findViewById(R.id.sidhivinayak).setOnClickListener(new SidhivinayakClickListener(this));
        findViewById(R.id.gvandana).setOnClickListener(new GvandanaClickListener(this));
        findViewById(R.id.aarti).setOnClickListener(new AartiClickListener(this));
        findViewById(R.id.chaturthi).setOnClickListener(new ChaturthiClickListener(this));
        findViewById(R.id.ganeshastrotam).setOnClickListener(new GaneshaStrotamClickListener(this));

        // The ad view is built from the banner placement id string and added to the adViewLL
        // container before loading.
        adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.adViewLL);
        adContainer.addView(adView);
        adView.setAdListener(new ReadAdListener(this));
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed first so it is released before the activity is torn down.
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
