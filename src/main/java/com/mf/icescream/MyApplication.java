/*
 * Runs once at process start to install MultiDex and initialise both the game-center SDK and the
 * ad mediation SDK. The app info and the splash-finished flag are kept in static fields for other
 * classes to read.
 */
package com.mf.icescream;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MyApplication extends Application {
    /**
     * Set to true by the game-center SDK's splash callback; nothing here resets it.
     */
    public static boolean miSplashEnd;
    public static MiAppInfo appInfo;
    public static UnityPlayerActivity act;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes from secondary dex files can load before
        // onCreate runs any SDK code.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //小米sdk初始化
        appInfo = new MiAppInfo();
        // The same app id is passed to the ad SDK below, and both SDKs start before any activity
        // is created.
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                // Logs on every completion, whatever the code value is.
                Log.e("xxx", "Init success");
            }

            @Override
            public void onMiSplashEnd() {
                miSplashEnd = true;
            }
        });
        //初始化广告sdk
        MiMoNewSdk.init(this, "YOUR_MI_APP_ID", this.getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build(), new IMediationConfigInitListener() {
                    // The outcome of the mediation init is not acted on here.
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int i) {

                    }

                });

    }


}
