package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/** Stand-in for GroMore's full-screen video: a show plays through and closes. */
public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        load(slot, () -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity on) {
        if (!show(on, "full-screen")) {
            listener.onFullVideoAdShowFail(showError());
            return;
        }
        // In this stub all the show events fire at once; GroMore calls them as the video plays and
        // the user closes it.
        listener.onFullVideoAdShow();
        listener.onVideoComplete();
        listener.onFullVideoAdClosed();
    }
}
