/*
 * Starts GroMore's mediation SDK in the application's onCreate with the app id and name from
 * Constants; onCreate returns at once, and the config arrives later, on the main looper.
 */
package com.belvilin.ads;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts GroMore when the app starts; its config arrives later, see GMSettingConfigCallback.
 */
public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GMMediationAdSdk.initialize(this, new GMAdConfig.Builder()
                .setAppId(Constants.SDK_APPID)
                .setAppName(Constants.SDK_APPNAME)
                .build());
    }
}
