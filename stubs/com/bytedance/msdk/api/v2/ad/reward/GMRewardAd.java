package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;

/** Stand-in for GroMore's reward video: a show plays through, rewards and closes. */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        load(slot, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity on) {
        if (!show(on, "reward")) {
            listener.onRewardedAdShowFail(showError());
            return;
        }
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        // In this stub the reward is fixed and given at once; GroMore verifies it once the video
        // has been watched.
        listener.onRewardVerify(new RewardItem(Collections.<String, Object>singletonMap("adnName", "pangle")));
        listener.onRewardedAdClosed();
    }
}
