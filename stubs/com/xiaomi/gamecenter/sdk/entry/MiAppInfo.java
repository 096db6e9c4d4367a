// Stand-in for the Xiaomi game-center SDK's app info: with no game center here, it keeps nothing.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    public void setAppId(String appId) {
    }

    public void setAppKey(String appKey) {
    }
}
