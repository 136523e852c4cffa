package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/** Stand-in for GroMore's interstitial: a show logs it and it closes. */
public class GMInterstitialAd extends GMBaseAd {
    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        load(slot, callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity on) {
        // In this stub the show only logs; GroMore displays the interstitial.
        show(on, "interstitial");
    }
}
