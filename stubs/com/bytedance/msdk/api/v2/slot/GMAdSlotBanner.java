package com.bytedance.msdk.api.v2.slot;

/** Stand-in for GroMore's banner request. */
public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder {
        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
