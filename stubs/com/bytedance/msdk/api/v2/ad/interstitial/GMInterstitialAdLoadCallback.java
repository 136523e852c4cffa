package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

/** Stand-in for GroMore's interstitial load callback. */
public interface GMInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError error);

    void onInterstitialLoad();
}
