package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for what GroMore's ad requests share: the requested orientation (1 portrait,
 * 2 landscape, 0 unset). Settings that the stand-in does not act on are taken and dropped.
 */
public class GMAdSlotBase {
    int orientation;

    public int getOrientation() {
        return orientation;
    }
}
