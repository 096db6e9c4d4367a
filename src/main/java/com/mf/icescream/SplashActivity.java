/*
 * Shows a splash ad, then moves on to LoadSoActivity either after the ad is dismissed or straight
 * away on a load error. The canJump flag links the ad callbacks with onPause and onResume, so the
 * jump happens only while the activity is in the foreground.
 */
package com.mf.icescream;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashActivity extends Activity {

    private MMAdSplash mAdSplash;
    public FrameLayout splash_container;
    public LinearLayout linearLayout;

    public static String TAG = "zzz";
    private final String AD_TAG_ID = "YOUR_SPLASH_AD_TAG_ID";
    private boolean canJump = false;
    private int timeout = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash_container = findViewById(R.id.splash_container);
        linearLayout = findViewById(R.id.slogan_view_group);
        mAdSplash = new MMAdSplash(this, AD_TAG_ID);
        mAdSplash.onCreate();
        Log.e(TAG, "onCreate: " + mAdSplash);
        requestAd();
    }

    private void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Requests a 1080 by 1920 portrait image.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.splashAdTimeOut = timeout;
        adConfig.setSplashActivity(this);
        adConfig.setSplashContainer(splash_container);

        mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onError(MMAdError error) {
                Log.e(TAG, "onError: " + error);
                // On error the slogan group is shown before leaving; onAdShow hides it when an ad
                // does appear.
                linearLayout.setVisibility(View.VISIBLE);
                goDummyHomePage();
            }

            @Override
            public void onAdDismissed() {
                // canJump is true only after onResume, so a dismissal in the foreground jumps at
                // once. If the activity is paused, for example after the user tapped the ad, this
                // only sets the flag, and onResume makes the jump on return.
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdSkip() {

                Log.e(TAG, "onAdSkip: ");
            }

            @Override
            public void onAdShow() {
                linearLayout.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            goDummyHomePage();
        }
        // When canJump is false, as on first start or after a pause, onResume only arms it for the
        // next dismissal.
        canJump = true;
    }

    public void goDummyHomePage() {
        this.startActivity(new Intent(this, LoadSoActivity.class));
        // Finishing takes the splash off the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }
}
