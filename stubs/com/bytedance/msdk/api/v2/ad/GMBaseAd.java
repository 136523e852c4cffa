package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for what GroMore's ads share: a load answers in a post to the main looper, failing
 * for an empty slot id, else the ad is cached and ready; a show takes the cached ad and logs it
 * under the tag "GroMore", or fails on a finishing activity.
 */
public abstract class GMBaseAd {
    private static final int ERROR_EMPTY_SLOT = 40001;
    private static final int ERROR_SHOW = 40002;

    protected final Activity activity;
    private final String adUnitId;
    private int orientation;
    private GMAdEcpmInfo cached;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected void load(GMAdSlotBase slot, Runnable loaded, Consumer<AdError> failed) {
        // In this stub a load makes no request and succeeds for any non-empty id; GroMore asks ad
        // networks and can fail for other reasons.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                failed.accept(new AdError(ERROR_EMPTY_SLOT, "empty ad slot id"));
                return;
            }
            orientation = slot.getOrientation();
            cached = new GMAdEcpmInfo();
            loaded.run();
        });
    }

    /** Takes the cached ad for a show on the activity; false when there is none or it is finishing. */
    protected boolean show(Activity on, String kind) {
        if (cached == null || on.isFinishing()) {
            return false;
        }
        cached = null;
        // In this stub a show only logs this line; GroMore puts the ad on screen.
        Log.i("GroMore", "show " + kind + " slot " + adUnitId + " orientation " + orientation);
        return true;
    }

    protected AdError showError() {
        return new AdError(ERROR_SHOW, "no ad ready, or the activity is finishing");
    }

    public boolean isReady() {
        return cached != null;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return getCacheList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return cached;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return cached == null ? Collections.<GMAdEcpmInfo>emptyList() : Collections.singletonList(cached);
    }
}
