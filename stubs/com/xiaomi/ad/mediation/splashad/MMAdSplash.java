// Stand-in for the Xiaomi ad SDK's splash ad: no ad network is reachable, so no ad arrives and
// onError is reported once the config's splashAdTimeOut has passed.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    public static final int ERROR_TIMEOUT = -100;
    public SplashAdInteractionListener listener;

    public MMAdSplash(Activity activity, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onError(new MMAdError(ERROR_TIMEOUT)), config.splashAdTimeOut);
    }

    public interface SplashAdInteractionListener {
        void onError(MMAdError error);

        void onAdDismissed();

        void onAdClicked();

        void onAdSkip();

        void onAdShow();
    }
}
