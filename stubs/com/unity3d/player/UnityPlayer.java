package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Unity's player, which can't be had here: it holds the current activity and logs
 * each message that Unity would receive, under the tag "Unity".
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unity delivers the message; this stub only logs it.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
