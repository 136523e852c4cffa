/*
 * Checks WLSDKManager by calling it as Unity would, draining the main looper where loads and the
 * config answer, and then comparing the lines that were logged with the expected ones. Shows are
 * logged under "GroMore" and messages to Unity under "Unity". The application that Robolectric
 * builds is AdApplication, so GroMore is initialized before each test, and its config arrives the
 * first time the looper runs. Tests that run the looper before calling the manager see the config
 * ready; tests that don't see it arrive part-way through.
 */
package com.belvilin.ads;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The calls that Unity makes, on the app that the manifest starts. */
@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    /**
     * What Unity receives for a watched reward: the event onReward with two empty arguments, which
     * PolyProxy joins into a lone comma.
     */
    private static final String ON_REWARD = "PolyProxy.onReward(,)";

    private final WLSDKManager manager = WLSDKManager.instance();
    private Activity activity;
    private FrameLayout adview;

    @Before
    public void setUp() {
        // Not set up: setting an activity up runs the main looper, and the config would arrive.
        activity = Robolectric.buildActivity(Activity.class).get();
        // Code that reaches Unity's activity through PolyProxy gets this one; the failure test
        // relies on it when a new ad is shown on Unity's activity.
        UnityPlayer.currentActivity = activity;
        adview = new FrameLayout(activity);
    }

    /**
     * Runs every post that is due on the main looper: the config's arrival, the ad loads and the
     * shows they start.
     */
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the messages logged under tag that start with prefix, in logging order; an empty
     * prefix keeps them all. Robolectric resets ShadowLog between tests, so only this test's lines
     * appear.
     */
    private static List<String> logs(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /**
     * GMBaseAd.show logs one "show <kind> slot <id> orientation <n>" line for each show that
     * succeeds and nothing for one that fails.
     */
    private static List<String> shown() {
        return logs("GroMore", "show ");
    }

    private static List<String> unity() {
        return logs("Unity", "");
    }

    @Test
    public void startInitializesGroMoreAndTheConfigArrivesLater() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdApplication);
        assertEquals(asList("initialize app " + Constants.SDK_APPID + " " + Constants.SDK_APPNAME),
                logs("GroMore", "initialize "));
        // initialize only posted the config, so it stays unloaded until the main looper runs.
        assertFalse(GMMediationAdSdk.configLoadSuccess());
        runMainLooper();
        assertTrue(GMMediationAdSdk.configLoadSuccess());
    }

    @Test
    public void rewardAdShowsAndUnityReceivesOnReward() {
        // The config is delivered first, so the call below takes the path where GroMore is ready.
        runMainLooper();
        manager.showRewardAd(activity, "123");
        runMainLooper();
        // Orientation 1 is portrait in GMAdSlotBase's numbering, so the reward request is built
        // portrait.
        assertEquals(asList("show reward slot 123 orientation 1"), shown());
        assertEquals(asList(ON_REWARD), unity());
    }

    @Test
    public void rewardBeforeConfigShowsTheConstantSlotOnceItArrives() {
        // Before the config arrives, the call shows nothing and waits.
        manager.showRewardAd(activity, "123");
        assertEquals(emptyList(), shown());
        runMainLooper();
        // Once the config is delivered, the slot shown is Constants.SDK_REWARF_AD, not the 123
        // that was passed.
        assertEquals(asList("show reward slot " + Constants.SDK_REWARF_AD + " orientation 1"), shown());
        assertEquals(asList(ON_REWARD), unity());
    }

    @Test
    public void failedRewardShowSendsAFailureAndShowsANewAdOnUnitysActivity() {
        runMainLooper();
        // The activity is built but never set up, then finished, so isFinishing() is true and
        // GMBaseAd.show refuses it.
        Activity finishing = Robolectric.buildActivity(Activity.class).get();
        finishing.finish();
        manager.showRewardAd(finishing, "123");
        runMainLooper();
        // The only show logged is the new ad on Unity's activity; the attempt on the finishing
        // activity logged nothing.
        assertEquals(asList("show reward slot 123 orientation 1"), shown());
        // Unity first gets the failure, carrying GMBaseAd.showError's message, and then the
        // ordinary onReward from the second show.
        assertEquals(asList("PolyProxy.onReward(fail,no ad ready, or the activity is finishing)", ON_REWARD),
                unity());
    }

    @Test
    public void rewardVerifyWithoutANetworkNameDoesNotCrash() {
        // Reaches the manager's reward listener by its field name, so renaming that field breaks
        // this test.
        GMRewardedAdListener listener = ReflectionHelpers.getField(manager, "mTTRewardedAdListener");
        // The custom data lacks the adnName key that GMRewardAd.showRewardAd always supplies; the
        // test passes as long as no exception escapes.
        listener.onRewardVerify(new RewardItem(new HashMap<String, Object>()));
    }

    @Test
    public void preloadShowsNothingAndSendsNothing() {
        runMainLooper();
        // ReloadAd with adpos 1 only loads: it logs no show line and sends no message to Unity.
        manager.ReloadAd("123", 1, activity);
        runMainLooper();
        assertEquals(emptyList(), shown());
        assertEquals(emptyList(), unity());
    }

    @Test
    public void fullScreenShowsTheFullVideoSlotWhateverAdposSays() {
        runMainLooper();
        // The slot id argument is ignored; the slot shown is always Constants.SDK_FULLVIDEO_AD.
        manager.fullRewardAd(activity, "123");
        runMainLooper();
        assertEquals(asList("show full-screen slot " + Constants.SDK_FULLVIDEO_AD + " orientation 1"), shown());
        // A full-screen show sends Unity nothing, unlike a reward.
        assertEquals(emptyList(), unity());
    }

    @Test
    public void fullScreenBeforeConfigShowsTheFullScreenAdNotAReward() {
        // Called before the config arrives; once it arrives, the full-screen ad is shown rather
        // than a reward ad, and Unity gets no onReward.
        manager.fullRewardAd(activity, "123");
        runMainLooper();
        assertEquals(asList("show full-screen slot " + Constants.SDK_FULLVIDEO_AD + " orientation 1"), shown());
        assertEquals(emptyList(), unity());
    }

    @Test
    public void bannerViewIsAddedToAdview() {
        manager.showBanner(activity, adview, "777");
        runMainLooper();
        // The one child is the view from getBannerView, added to adview.
        assertEquals(1, adview.getChildCount());
        // Orientation 0 means the banner request sets no orientation.
        assertEquals(asList("show banner slot 777 orientation 0"), shown());
    }

    @Test
    public void interstitialImageAndVideoShowSlotAdpos() {
        // adpos 1 and adpos 2 both load and show the slot id they are given, in call order.
        manager.showInterstitialAd(activity, adview, "555", 1);
        manager.showInterstitialAd(activity, adview, "556", 2);
        runMainLooper();
        assertEquals(asList("show interstitial slot 555 orientation 0", "show interstitial slot 556 orientation 0"),
                shown());
    }

    @Test
    public void interstitialOfAnotherTypeShowsNothing() {
        // With adpos 3, nothing is loaded and nothing is shown.
        manager.showInterstitialAd(activity, adview, "555", 3);
        runMainLooper();
        assertEquals(emptyList(), shown());
    }

    @Test
    public void emptySlotIdShowsNothingAndUnityHearsOfTheFailedReward() {
        runMainLooper();
        // GMBaseAd.load fails every empty slot id.
        manager.showRewardAd(activity, "");
        manager.showBanner(activity, adview, "");
        manager.showInterstitialAd(activity, adview, "", 1);
        runMainLooper();
        // Only the reward tells Unity about the failure; the banner and the interstitial fail
        // silently and add no view.
        assertEquals(0, adview.getChildCount());
        assertEquals(emptyList(), shown());
        assertEquals(asList("PolyProxy.onReward(fail,empty ad slot id)"), unity());
    }
}
