package com.bytedance.msdk.api.v2.slot;

/** Stand-in for GroMore's options for one ad network; the stand-in serves no network's ads. */
public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
