package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

/** Stand-in for GroMore's reward video load callback. */
public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError error);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
