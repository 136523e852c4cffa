package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/** Stand-in for GroMore's banner: once loaded, its view is a plain View. */
public class GMBannerAd extends GMBaseAd {
    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(slot, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /** The banner's view, or null when none is loaded or the activity is finishing. */
    public View getBannerView() {
        // This stub returns a blank View; GroMore returns the network's rendered banner.
        return show(activity, "banner") ? new View(activity) : null;
    }
}
