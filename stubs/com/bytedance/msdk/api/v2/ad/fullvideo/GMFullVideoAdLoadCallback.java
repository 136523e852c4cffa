package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

/** Stand-in for GroMore's full-screen video load callback. */
public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError error);

    void onFullVideoAdLoad();

    void onFullVideoCached();
}
