package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

/** Stand-in for GroMore's full-screen video show listener. */
public interface GMFullVideoAdListener {
    void onFullVideoAdShow();

    void onFullVideoAdShowFail(AdError error);

    void onFullVideoAdClick();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}
