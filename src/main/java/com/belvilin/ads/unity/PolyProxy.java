/*
 * Keeps one shared instance that hands out Unity's current activity, and sends each event to the
 * Unity GameObject named PolyProxy as one comma-joined message.
 */
package com.belvilin.ads.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The bridge to Unity: WLSDKManager reaches Unity's current activity and sends its events here.
 */
public class PolyProxy {
    private static final String GAME_OBJECT = "PolyProxy";
    private static final PolyProxy sInstance = new PolyProxy();

    public static PolyProxy instance() {
        return sInstance;
    }

    private PolyProxy() {}

    public Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    /** Sends Unity the event named by the first argument, the other two joined as its message. */
    public static void callbackUnity(String event, String arg1, String arg2) {
        // Example: ("onReward", "fail", "empty ad slot id") sends "fail,empty ad slot id", and two
        // empty strings send a lone ",". A null argument shows up as the text null, because of
        // Java string concatenation.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, event, arg1 + "," + arg2);
    }
}
