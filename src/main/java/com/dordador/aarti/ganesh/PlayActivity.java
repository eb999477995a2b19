/*
 * Shows a list whose rows come from BhajanListAdapter and whose clicks go to
 * BhajanItemClickListener, both given this activity, above a banner ad that is destroyed in
 * onDestroy. The titles, fileSizes, fileName and selectedIndex fields are package-visible, so
 * helper classes in the same package can reach them.
 */
package com.dordador.aarti.ganesh;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class PlayActivity extends AppCompatActivity {

    private AppCstVar appState;
    String[] titles = {"Ganesha Aarti ", "Ganesha Ashtakam",
            "Ganesha Chalisa", "Ganesha Vandana", "Jai Dev Jai Dev",
            "Ganesha  Stotram"};
    /**
     * Six values in the same order as titles; ScheduleBroadcastReceiver holds the same list and
     * uses it as minimum byte lengths of the downloaded files.
     */
    String[] fileSizes = {"1662120", "2178576", "3195720", "1796472",
            "1331640", "1155816"};
    String fileName = "";
    int selectedIndex = 0;
    private ListView listView;
    private AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playactivity);
        // The cast throws ClassCastException unless the application object is an AppCstVar.
        appState = (AppCstVar) getApplicationContext();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.listView = this.findViewById(R.id.list_bhajan);
        BhajanListAdapter adapter = new BhajanListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BhajanItemClickListener(this));
        adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.adViewLL);
        adContainer.addView(adView);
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
