package com.bytedance.msdk.api.v2.slot;

/** Stand-in for GroMore's interstitial request. */
public class GMAdSlotInterstitial extends GMAdSlotBase {
    public static class Builder {
        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
