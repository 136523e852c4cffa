package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

/** Stand-in for GroMore's banner load callback. */
public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError error);

    void onAdLoaded();
}
