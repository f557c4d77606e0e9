/*
 * Entry screen that shows an AdMob banner, animates the logo and go button in, and handles clicks
 * on the go, share and exit buttons. The go button needs two taps: the first requests an AdMob
 * interstitial that shows itself once it loads, and every later tap opens MainActivity. When the
 * activity is started with IS_BACK set, as MainActivity does when it returns here, a Facebook
 * interstitial is loaded and shown. The animations restart each time the window gains focus on API
 * 16 and above.
 */
package com.renralia.nadaha_nadaha;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    private Button goButton;
    private ImageView logoView;
    private ImageButton shareButton, exitButton;
    private InterstitialAd admobInterstitial;
    /**
     * interstitialRequested becomes true on the first go tap and is never cleared, so each later
     * tap opens MainActivity; backFromMain holds the IS_BACK extra read in onCreate.
     */
    private boolean interstitialRequested, backFromMain;
    private AdView adView;
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    private FirebaseAnalytics analytics;
    // region --------------------> Admob

    private void loadBannerAd() {
        //Google Admob Banner
        RelativeLayout viewGroup = (RelativeLayout) findViewById(R.id.adsBanner);
        // The banner is built with the application context and added to the adsBanner container
        // before its request is sent.
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.g);
        viewGroup.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Every override only calls super, so this listener adds no behavior of its own.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void c() {
                super.c();
            }

            @Override
            public void d() {
                super.d();
            }
        });
    }
    // endregion

    // region ---------------------> Facebook Interstitials
    private void loadFacebookInterstitial() {
        // A new instance is created on each call; onCreate is the only caller and calls it only
        // when backFromMain is true.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // Called from the onAdLoaded callback, not in sequence with
                // facebookInterstitial.loadAd() below.
                facebookInterstitial.show();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Errors only reach super, so a failed load shows nothing and is not retried.
                super.onError(ad, error);
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void c(Ad ad) {
                super.c(ad);
            }

            @Override
            public void d(Ad ad) {
                super.d(ad);
            }
        });
        facebookInterstitial.loadAd();
    }
    // endregion

    // region --------------------------------> Google Admob  Interestials

    private void loadAdmobInterstitial() {
        // onClick calls this at most once, because it sets interstitialRequested before calling.
        admobInterstitial = new InterstitialAd(this);
        // Admob
        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
            }

            // A failed load is ignored, but interstitialRequested is already true, so the next go
            // tap still opens MainActivity.
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLoaded() {
                // The ad shows as soon as it loads; the user reaches MainActivity only by tapping
                // go again.
                admobInterstitial.show();
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                super.d();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
    }
    // endregion


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    ValueAnimator createProgressAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Only acts as a pause after the scale animation; nothing is updated
            }
        });
        return valueAnimator;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    ValueAnimator createScaleAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        // getAnimatedFraction returns the interpolated value, so the bounce curve drives scale and
        // alpha of both views together, ending at full size and opacity when the fraction reaches
        // 1.
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                logoView.setScaleX(animator.getAnimatedFraction());
                logoView.setScaleY(animator.getAnimatedFraction());
                logoView.setAlpha(animator.getAnimatedFraction());
                goButton.setScaleX(animator.getAnimatedFraction());
                goButton.setScaleY(animator.getAnimatedFraction());
                goButton.setAlpha(animator.getAnimatedFraction());
            }
        });
        return valueAnimator;

    }

    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The store link is appended straight after the shared message string, with no separator
        // added here.
        String shareBody = getString(R.string.messages_to_share) + "https://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes the system show its app picker on each share instead of using a
        // default target.
        startActivity(Intent.createChooser(sharingIntent, "شارك"));
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the fields set in onCreate, so clicks from any other
        // view fall through all branches.
        if (v == goButton) {
            if (interstitialRequested) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            } else {
                interstitialRequested = true;
                loadAdmobInterstitial();
            }
        } else if (v == shareButton) {
            shareApp();
        } else if (v == exitButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Defaults to false when the extra is absent, as on a normal launch.
        backFromMain = getIntent().getBooleanExtra("IS_BACK", false);
        // Start Analytics
        analytics = FirebaseAnalytics.getInstance(this);
        goButton = (Button) findViewById(R.id.btn_go);

        logoView = (ImageView) findViewById(R.id.iv_logo);
        goButton.setOnClickListener(this);
        exitButton = (ImageButton) findViewById(R.id.btnexit);
        shareButton = (ImageButton) findViewById(R.id.btnshareapp);
        exitButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Load Banner
        loadBannerAd();
        // Only a return from MainActivity loads the Facebook interstitial; a normal launch shows
        // just the banner.
        if (backFromMain)
            loadFacebookInterstitial();

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // @TargetApi only silences lint; this runtime check is what keeps the animation code off
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (hasFocus) {
                // Pivots on the view centre (0.5 relative to itself) and turns 360 degrees every 3
                // s without end; one animation object drives both buttons.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(3000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                exitButton.startAnimation(rotateAnimation);
                shareButton.startAnimation(rotateAnimation);
                ValueAnimator scaleAnimation = createScaleAnimator();
                ValueAnimator progressAnimator = createProgressAnimator();
                scaleAnimation.setDuration(800);
                progressAnimator.setDuration(1000);
                AnimatorSet set = new AnimatorSet();
                // Played in sequence, the scale runs 800 ms and then the idle animator 1000 ms, so
                // the set ends 1.8 s after each focus gain.
                set.playSequentially(scaleAnimation, progressAnimator);
                set.start();
            }
        }
    }
}
