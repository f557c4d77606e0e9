/*
 * Shows a Facebook banner, then runs a timed sequence on one Handler: eight seconds after creation
 * playRunnable sets the music volume to 15, plays a sound, vibrates and shows a dialog the user
 * cannot cancel. It then posts finishRunnable, which returns to SplashActivity four seconds later.
 * The back button and onDestroy remove both runnables so neither step runs after the activity
 * leaves. Both return paths add IS_BACK, which SplashActivity reads to load an interstitial.
 */
package com.renralia.nadaha_nadaha;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {
    private FirebaseAnalytics analytics;
    private Handler handler;
    private Runnable playRunnable, finishRunnable;
    private AdView adView;

    // region   --------------> Banner Ad
    private void loadBannerAd() {
        RelativeLayout viewGroup = (RelativeLayout) findViewById(R.id.adsBanner);
        // The listener's load, error and click callbacks have empty bodies, so every banner result
        // is ignored.
        adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.a);
        viewGroup.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
    }
    // endregion


    @Override
    public void onBackPressed() {

        // A back press before the 8-second mark cancels the whole sequence by removing
        // playRunnable; after it, removing finishRunnable stops the delayed return from opening
        // the splash a second time.
        handler.removeCallbacks(finishRunnable);
        handler.removeCallbacks(playRunnable);
        Intent intent = new Intent(MainActivity.this, SplashActivity.class);
        // CLEAR_TOP replaces the splash below this activity instead of stacking a new one on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("IS_BACK", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Start Analytics
        analytics = FirebaseAnalytics.getInstance(this);
        // Load Banner
        loadBannerAd();
        handler = new Handler();
        playRunnable = new Runnable() {
            @Override
            public void run() {
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                // Flags of 0 set the level without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 15, 0);
                final MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.horror);
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        // Releasing here frees the non-looping player once its sound ends, since
                        // no field keeps a reference to it.
                        player.release();
                    }
                });
                mediaPlayer.start();
                // Vibrate
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Because it cannot be cancelled, the dialog stays up until finishRunnable cancels
                // it four seconds later.
                dialog.setCancelable(false);
                dialog.show();
                // Assigning the field inside the postDelayed call lets onBackPressed and onDestroy
                // remove this runnable by reference.
                handler.postDelayed(finishRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IS_BACK", true);
                        startActivity(intent);
                        // The dialog is cancelled before finish so its window does not outlive the
                        // finishing activity.
                        dialog.cancel();
                        finish();
                    }
                }, 4000); // 4 sec
            }
        };
        // Only playRunnable is posted here; finishRunnable exists only after playRunnable has run.
        handler.postDelayed(playRunnable, 8000); // 8 sec
    }

    @Override
    protected void onDestroy() {
        // Neither runnable may fire for an activity that rotation or the system has destroyed.
        handler.removeCallbacks(finishRunnable);
        handler.removeCallbacks(playRunnable);
        super.onDestroy();
    }

}
