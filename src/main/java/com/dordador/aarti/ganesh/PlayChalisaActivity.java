/*
 * Plays one audio file from the app's private profile directory, named by the fileN intent extra,
 * while a looping fade-in image, a FlowerView and a row of control buttons run around it. onCreate
 * does all the wiring: it reads the total mantra count, finishes at once if the file is missing,
 * prepares playerMain asynchronously and gives this activity to each listener class. Those classes
 * can reach the package-visible fields such as playerMain, mantraIndex, repeatCount, paused and
 * fallingFlowers. A full wake lock and a call-state listener are taken at the end of onCreate and
 * given back in onDestroy, together with the ads and players.
 */
package com.dordador.aarti.ganesh;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class PlayChalisaActivity extends AppCompatActivity {

    LinearLayout flowerContainer;
    TextView countText;
    ImageView playButton;
    private ImageView shankhButton;
    private ImageView bellButton;
    private ImageView repeatButton;
    ImageView flowersButton;
    private ImageView settingsButton;
    private FlowerView flowerView;
    private TextView movingText;
    private RadioGroup radioGroup;

    /**
     * Only playerMain is created in this class; onDestroy releases whichever of the three is
     * non-null.
     */
    MediaPlayer playerMain = null, playerSecond = null,
            playerThird = null;

    boolean fallingFlowers = false;
    boolean paused = false;

    /**
     * One-based position shown in the count text, for example "Playing 1/11" when no total has
     * been saved.
     */
    int mantraIndex = 1;
    String fileName = "";
    int repeatCount = 0;

    InterstitialAd interstitialAd;
    private AdView adView;

    private PowerManager.WakeLock wakeLock;

    private CallStateListener callStateListener;

    private ImageView animView;

    /**
     * Used by stopAnimation so that view.animate() is only called on API level 14 or later.
     */
    public static boolean isIcsOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * FULL_WAKE_LOCK keeps the screen on while this screen is alive; the lock is taken once per
     * onCreate and released in onDestroy.
     */
    private void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "");
        wakeLock.acquire();
    }

    int[] images = {R.drawable.k0, R.drawable.k1, R.drawable.k2,
            R.drawable.k3, R.drawable.k4};

    /**
     * Hides the view, shows the frame at imageIndex and attaches a fade-in set repeated once;
     * imageIndex must lie within imageIds. What follows the animation is up to
     * AnimationEndListener, which is given the frame array, the current index, the view and the
     * forever flag.
     */
    final void animateImage(ImageView imageView, int[] imageIds,
                            int imageIndex, boolean forever) {

        imageView.setVisibility(View.INVISIBLE);
        imageView.setImageResource(imageIds[imageIndex]);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(
                this, R.anim.fade_in);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeInAnimation);
        animationSet.setRepeatCount(1);
        imageView.setAnimation(animationSet);
        animationSet
                .setAnimationListener(new AnimationEndListener(this, imageIds, imageIndex, imageView, forever));
    }

    /**
     * The listener is set before loadAd so that ChalisaInterstitialListener sees the result of
     * this load.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));
        interstitialAd.setAdListener(new ChalisaInterstitialListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the main player is stopped and released, and the field
        // is nulled so onDestroy does not release it a second time.
        super.onBackPressed();
        if (playerMain != null) {
            playerMain.stop();
            playerMain.release();
            playerMain = null;
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vandana);
        movingText = findViewById(R.id.movingtxt);
        playButton = findViewById(R.id.btn_play);
        shankhButton = findViewById(R.id.btn_shankh);
        bellButton = findViewById(R.id.btn_bell);
        repeatButton = findViewById(R.id.btn_repeat);
        flowersButton = findViewById(R.id.btn_flowers);
        animView = findViewById(R.id.img_animview);
        animateImage(animView, images, 0, true);
        settingsButton = findViewById(R.id.btn_settings);

        countText = findViewById(R.id.count_txt);
        flowerContainer = findViewById(R.id.container_hsv);
        radioGroup = findViewById(R.id.rgroup);

        SharedPreferences pref = getSharedPreferences(
                StartActivity.prefsName, MODE_PRIVATE);
        // Defaults to 11 when no total has been stored.
        int totalCount = pref.getInt("totalMantraCount", 11);
        countText.setText(" Playing " + mantraIndex + "/" + totalCount);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fileName = extras.getString("fileN");
        }
        ContextWrapper contextWrapper = new ContextWrapper(
                getApplicationContext());
        File directory = contextWrapper.getDir("profile", MODE_PRIVATE);

        if (!directory.exists()) {
            directory.mkdir();
        }
        File myFilePath = new File(directory, fileName);
        // Without the file nothing else is set up: no player, ads, wake lock or call listener
        // exist for this instance.
        if (!myFilePath.exists()) {
            finish();
            return;
        }
        playerMain = new MediaPlayer();
        try {
            playerMain.setDataSource(myFilePath.getAbsolutePath());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        movingText.setSelected(true);
        loadInterstitialAd();
        // Listeners are attached before prepareAsync so the prepared callback cannot arrive before
        // PreparedListener is in place.
        playerMain.setOnCompletionListener(new PlaybackCompletionListener(this));
        radioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this));
        playerMain.setOnPreparedListener(new PreparedListener(this));
        playerMain.prepareAsync();
        playButton.setOnClickListener(new PlayButtonClickListener(this));
        playButton.setImageResource(R.drawable.btn_pause);
        // Falling flowers start off on every launch: false is written under falling_flower, and
        // the flower and repeat button images are reset before commit writes the change
        // synchronously.
        fallingFlowers = false;
        SharedPreferences pref1 = getSharedPreferences(
                StartActivity.prefsName, MODE_WORLD_READABLE);
        SharedPreferences.Editor editor = pref1.edit();
        editor.putBoolean("falling_flower", fallingFlowers);
        flowersButton.setImageResource(R.drawable.ic_flonormal);
        repeatButton.setImageResource(R.drawable.ic_repeatpressed);
        editor.commit();

        shankhButton.setOnClickListener(new ShankhClickListener(this));
        bellButton.setOnClickListener(new BellClickListener(this));
        settingsButton.setOnClickListener(new SettingsClickListener(this));
        repeatButton.setOnClickListener(new RepeatClickListener(this));
        flowersButton.setOnClickListener(new FlowersClickListener(this));
        LinearLayout flowerViewContainer = findViewById(R.id.container_flowers);
        flowerView = new FlowerView(this);
        flowerViewContainer.addView(flowerView);
        adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.adViewLL);
        adContainer.addView(adView);
        adView.loadAd();
        acquireWakeLock();

        // The listener is registered only when the telephony service is available; onDestroy
        // unregisters it with LISTEN_NONE.
        callStateListener = new CallStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(callStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onDestroy() {
        // The ad objects, players, wake lock and call-state listener are released before the
        // superclass teardown, however the screen is left. A screen closed early in onCreate
        // holds none of them yet.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        for (MediaPlayer player : new MediaPlayer[]{playerMain, playerSecond, playerThird}) {
            if (player != null) {
                player.release();
            }
        }
        playerMain = null;
        if (wakeLock != null) {
            wakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (callStateListener != null && telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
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

    /**
     * clearAnimation removes a view animation such as the one set by animateImage; on API 14 and
     * later any property animation on the view is cancelled as well.
     */
    public void stopAnimation(View view) {
        view.clearAnimation();
        if (isIcsOrLater()) {
            view.animate().cancel();
        }
    }
}
