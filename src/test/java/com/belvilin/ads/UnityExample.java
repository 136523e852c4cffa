/*
 * Runs the calls Unity would make on WLSDKManager under Robolectric: a preload, a reward, a
 * full-screen video, a banner and two interstitials. It then drains the main looper and prints the
 * Unity and GroMore log lines and the number of child views in the banner container. Nothing is
 * asserted; the output is meant to be read by eye.
 */
package com.belvilin.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part and no more, then prints what Unity received and what was shown.
 * Run it with the README's start command; `mvn package` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        // setup() runs the main looper, so the config that AdApplication's start posted has
        // already arrived before the first ad call below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // WLSDKManager reaches this activity through PolyProxy.getActivity, which reads this
        // field.
        UnityPlayer.currentActivity = activity;
        FrameLayout adview = new FrameLayout(activity);
        WLSDKManager sdk = WLSDKManager.instance();

        sdk.ReloadAd(Constants.SDK_REWARF_AD, 1, activity);
        sdk.showRewardAd(activity, Constants.SDK_REWARF_AD);
        sdk.fullRewardAd(activity, Constants.SDK_FULLVIDEO_AD);
        sdk.showBanner(activity, adview, Constants.SDK_SPLASH_AD_Banner);
        sdk.showInterstitialAd(activity, adview, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID, 1);
        sdk.showInterstitialAd(activity, adview, Constants.SDK_AD_INTERSTITIAL_VIEDO_ID, 2);
        // Loads and shows answer in main-looper posts, so nothing is shown and nothing reaches
        // Unity until the looper is drained here.
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // ShadowLog keeps every tag; only the two tags that the ad and Unity classes log under
            // are printed.
            if (item.tag.equals("Unity") || item.tag.equals("GroMore")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        // A banner that shows is added as a child of adview, as bannerViewIsAddedToAdview checks.
        System.out.println("views in adview: " + adview.getChildCount());
    }
}
