/*
 * Drives the mediation ad SDK for banner, interstitial, rewarded video and full-screen video ads
 * through one eagerly created singleton. Each public show method posts to the activity's UI
 * thread, then loads an ad and displays it as soon as the SDK reports it loaded or fully cached,
 * so loading and showing happen as one step. The reward and full-video paths first check
 * GMMediationAdSdk.configLoadSuccess; otherwise they register a callback that loads once config
 * arrives. Reward results reach Unity through PolyProxy.callbackUnity under "onReward". Each new
 * load overwrites the shared fields mttRewardAd, mRewardAdUnitId, mTTFullVideoAd and loadSuccess.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.belvilin.ads.unity.PolyProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WLSDKManager{
    private final static String TAG = "wlsdk";

    /**
     * When true, every orientation choice below passes 1, which the slot comments call portrait;
     * when false it passes 2. Only this initializer assigns it in this class.
     */
    private boolean isVertical = true;
    /**
     * Holds the most recent reward ad. Each loadAd or ReloadAd call replaces it, and the load
     * callbacks read this field rather than a local, so they always see the newest instance.
     */
    private GMRewardAd mttRewardAd;
    /**
     * Only the reward loadAd sets this, not ReloadAd. The show-failure listener reads it to retry
     * the same unit.
     */
    private String mRewardAdUnitId;

    /**
     * Shared by the reward and full-video load callbacks. It is set true on load or cache and
     * false on load failure. Each place that tests it directly follows an assignment of true.
     */
    private boolean loadSuccess;
    /**
     * Created when the class loads; the private constructor keeps this the only instance handed
     * out by instance().
     */
    private static WLSDKManager sManager = new WLSDKManager();
    public static WLSDKManager instance(){
        return sManager;
    }
    private WLSDKManager() {}
    // 显示BANNER广告

    public void showBanner(final Activity activity ,final ViewGroup adview,final String adpos){
        // Starts the load on the main thread, so that adview is touched from the thread Android
        // requires for view changes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(activity,adview,adpos);
            }
        });
    }

    /**
     * Each call creates a new GMBannerAd for adpos and, once it loads, appends its view to adview.
     * Nothing removes earlier children, so two calls leave two banners in the container. A failed
     * load is only logged and nothing is reported to the caller.
     */
    public void loadBannerAd(Activity mainAction,ViewGroup adview,String adpos) {
        final GMBannerAd bannerAd = new GMBannerAd(mainAction, adpos);
        bannerAd.loadAd(new GMAdSlotBanner.Builder().build(), new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.e(TAG, "banner load fail: " + adError.thirdSdkErrorMessage);
            }

            @Override
            public void onAdLoaded() {
                View bannerView = bannerAd.getBannerView();
                // When getBannerView returns null, nothing is added and nothing is reported.
                if (bannerView != null) {
                    adview.addView(bannerView);
                }
            }
        });
    }

    // 显示插屏视频广告
    // 1.IMAGE,2.VIEDO
    public void showInterstitialAd(final Activity activity ,final ViewGroup adview,final  String adpos,final int interstitialType){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Types 1 and 2 reach the same loader with the type passed through; any other
                // value returns without loading anything.
                switch (interstitialType)
                {
                    case 1:
                    {
                        loadInteractionAd(adpos,adview,activity,1);
                        break;
                    }
                    case 2:
                    {
                        loadInteractionAd(adpos,adview,activity,2);
                        break;
                    }
                    default:
                        break;

                }

            }
        });
    }
    /**
     * Shows the interstitial on mainAction as soon as it loads and isReady is true, with no
     * separate show step. A failed load is only logged, and nothing goes back to Unity on this
     * path.
     */
    public void loadInteractionAd(String adpos,ViewGroup adview,Activity mainAction,int interstitialType) {
        final GMInterstitialAd interstitialAd = new GMInterstitialAd(mainAction, adpos);
        interstitialAd.loadAd(new GMAdSlotInterstitial.Builder().build(), new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.e(TAG, "interstitial load fail: " + adError.thirdSdkErrorMessage);
            }

            @Override
            public void onInterstitialLoad() {
                // If isReady is false after the load callback, the ad is dropped silently.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd(mainAction);
                }
            }
        });
    }

    //显示视频广告
    public void showRewardAd(final Activity activity , final String adpos){
        // Posts to the UI thread. Once loaded and cached, the ad plays with no further call from
        // the caller.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(adpos,activity);


            }
        });
    }
    //加载广告
    public void loadRewardAd(String adpos,Activity mainAction) {
        //判断config是否拉取成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            //config配置已经拉取成功，可以直接请求广告
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            //请求广告，调用激励视频广告接口
            loadAd(adpos,1,mainAction);
        } else {
            //进到这里，说明config配置没有拉取成功
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");

            //注册监听，有可能初始化sdk的时候配置还没有回来，需要监听一下拉取成功
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);

        }
    }
    /**
     * One listener is shared by every reward ad that loadAd shows. It attaches just before
     * showRewardAd, so its close and show-failure messages go to Unity for whichever ad is
     * showing.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {

        }

        @Override
        public void onRewardedAdClosed() {
            // Empty arguments tell Unity the ad closed; a failed load or show sends "fail" first.
            PolyProxy.callbackUnity("onReward","","");
        }


        @Override
        public void onRewardClick() {
        }


        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // When customData is null, or holds no adnName, no reward handling happens here.
            Map<String, Object> customData = rewardItem.getCustomData();
            String adnName = null;
            if (customData != null) {
                // The cast assumes that any adnName value is a String; a value of another type
                // would throw ClassCastException here.
                adnName = (String) customData.get("adnName");
                // The null check matters because a switch on a null String throws
                // NullPointerException.
                switch (adnName == null ? "" : adnName) {
                    case "gdt":
                        break;
                }
            }
          }


        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // These defaults cover a null error, so the Unity message and the log line still
            // receive a code and a message.
            int errCode = 0;
            String errMsg = "";
            if (error != null) {
                errCode = error.thirdSdkErrorCode;
                errMsg = error.thirdSdkErrorMessage;
            }
            //展示失败，可加载下一条广告

            PolyProxy.callbackUnity("onReward","fail",errMsg);
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);

            // isVertical is never reassigned in this class, so this always requests orientation 1.
            // The retry asks for the unit that failed. Because loadAd shows on cache, it displays a
            // new ad without another call from Unity.
            if(isVertical) {
                // The retry loads on PolyProxy's current activity, not on the activity where the
                // failed ad was shown.
                loadAd(mRewardAdUnitId, 1, PolyProxy.instance().getActivity());
            }else{
                loadAd(mRewardAdUnitId, 2, PolyProxy.instance().getActivity());
            }

        }

        @Override
        public void onSkippedVideo() {
            //跳过视频播放，可给予奖励，也可不给予奖励
        }
    };
    /**
     * Builds a muted reward slot for adUnitId and starts loading it. The cached callback, not the
     * caller, decides when the ad shows. The type value goes straight to setOrientation. Recording
     * adUnitId first lets the show-failure listener retry the same unit. Replacing mttRewardAd
     * means the callbacks of an earlier, still-pending call check the new instance instead.
     */
    private void loadAd(String adUnitId,int type,Activity mainAction) {
        mRewardAdUnitId = adUnitId;
        mttRewardAd = new GMRewardAd(mainAction, adUnitId);
        // The slot carries this map through setCustomData, one string entry per key.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");

        //创建广告请求参数AdSlot
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //是否设置静音模式
                .setVolume(0f) //当设置静音为false时，设置声音大小0-1f
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //设置奖励物品名称
                .setRewardAmount(3)  //设置奖励数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(type)//期望视频的播放方向：1 竖屏，2 横屏
                .build();

        //请求广告，调用激励视频广告接口
        mttRewardAd.loadAd(adSlotRewardVideo,new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError loadAdError) {
                // A failed load sends "fail" and the third-party message to Unity. No retry
                // follows on this path, unlike a failed show.
                loadSuccess = false;
                PolyProxy.callbackUnity("onReward","fail",loadAdError.thirdSdkErrorMessage);
            }

            /**
             * 视频广告素材加载到物料成功
             */
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                //获取缓存广告的信息列表
                List<GMAdEcpmInfo> mMultiBiddingEcpmList = mttRewardAd.getMultiBiddingEcpm();
                if (mMultiBiddingEcpmList != null) {
                }
                //获取缓存广告的最佳广告源信息
                GMAdEcpmInfo mBestEcpm = mttRewardAd.getBestEcpm();
                if (mBestEcpm != null) {
                }
                //获取缓存广告的排序列表
                List<GMAdEcpmInfo> mCacheEcpmList = mttRewardAd.getCacheList();
                if (mCacheEcpmList != null) {
                }
            }

            /**
             * 视频广告全部加载，所有缓存加载到本地成功
             */
            @Override
            public void onRewardVideoCached() {
                // The show happens here, after the whole cache is ready, rather than in
                // onRewardVideoAdLoad. The listener is set immediately before showRewardAd so that
                // close and failure events reach Unity.
                loadSuccess = true;

                if (loadSuccess) {
                    // If the ad is not ready, nothing plays and no message goes to Unity, so the
                    // caller hears nothing back.
                    if (mttRewardAd != null && mttRewardAd.isReady()) {
                        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                        mttRewardAd.showRewardAd(mainAction);
                    }
                }
            }
        });
    }
    /**
     * Issues the same request as loadAd but only preloads. It skips the config check and the
     * UI-thread post, does not record adUnitId, attaches no listener, sends nothing to Unity and
     * never shows. It still replaces mttRewardAd, which a pending loadAd callback then reads.
     */
    public void ReloadAd(String adUnitId,int type,Activity mainAction) {
        mttRewardAd = new GMRewardAd(mainAction, adUnitId);
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");

        //创建广告请求参数AdSlot
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //是否设置静音模式
                .setVolume(0f) //当设置静音为false时，设置声音大小0-1f
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //设置奖励物品名称
                .setRewardAmount(3)  //设置奖励数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(type)//期望视频的播放方向：1 竖屏，2 横屏
                .build();

        //请求广告，调用激励视频广告接口
        mttRewardAd.loadAd(adSlotRewardVideo,new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError loadAdError) {
                // Only the shared flag records this failure; no message goes to Unity.
                loadSuccess = false;
            }

            /**
             * 视频广告素材加载到物料成功
             */
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                //获取缓存广告的信息列表
                List<GMAdEcpmInfo> mMultiBiddingEcpmList = mttRewardAd.getMultiBiddingEcpm();
                if (mMultiBiddingEcpmList != null) {
                    for (GMAdEcpmInfo item : mMultiBiddingEcpmList
                    ) {
                        if (item != null) {
                        }
                    }
                }
                //获取缓存广告的最佳广告源信息
                GMAdEcpmInfo mBestEcpm = mttRewardAd.getBestEcpm();
                if (mBestEcpm != null) {
                }
                //获取缓存广告的排序列表
                List<GMAdEcpmInfo> mCacheEcpmList = mttRewardAd.getCacheList();
                if (mCacheEcpmList != null) {
                    for (GMAdEcpmInfo item : mCacheEcpmList
                    ) {
                        if (item != null) {
                        }
                    }
                }
            }

            /**
             * 视频广告全部加载，所有缓存加载到本地成功
             */
            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;

                if (loadSuccess) {
                    if (mttRewardAd != null && mttRewardAd.isReady()) {
                        // 只预加载，不展示
                    }
                }
            }
        });
    }

    // 显示全屏视频广告
    public void fullRewardAd(final Activity activity , final String adpos){
        // Posts to the UI thread. The full-video load that follows always uses
        // Constants.SDK_FULLVIDEO_AD, so adpos does not pick the unit.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFullRewardAd(adpos,activity);

            }
        });
    }
    /**
     * When config is not ready, each call registers a fresh callback. That callback loads on
     * PolyProxy's current activity once config arrives, rather than on mainAction.
     */
    private void loadFullRewardAd(String adpos ,Activity mainAction) {
        //判断config是否拉取成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            //config配置已经拉取成功，可以直接请求广告
            loadAd(mainAction);
        } else {
            //注册监听，有可能初始化sdk的时候配置还没有回来，需要监听一下拉取成功
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd(PolyProxy.instance().getActivity());
                }
            });
        }
    }
    /**
     * The reward path registers this callback. When config arrives it always loads the reward
     * slot from Constants, so the caller's adpos is not used on this path.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //在config 拉取成功的时候拉取激励视频广告
            if(isVertical) {
                // The load started here shows itself once cached, the same as a direct reward
                // request.
                loadAd(Constants.SDK_REWARF_AD, 1, PolyProxy.instance().getActivity());
            }else{
                loadAd(Constants.SDK_REWARF_AD, 2, PolyProxy.instance().getActivity());
            }

        }
    };

    /**
     * Holds the most recent full-screen ad. Each loadAd(Activity) call replaces it, and that
     * call's cached callback reads this field.
     */
    private GMFullVideoAd mTTFullVideoAd;
    /**
     * Only show failure acts here: it starts a new full-video load, which displays itself once
     * cached. The other events are ignored, and this path never calls Unity.
     */
    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {

        @Override
        public void onFullVideoAdShow() {
        }

        @Override
        public void onFullVideoAdClick() {

        }

        @Override
        public void onFullVideoAdClosed() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onFullVideoAdShowFail(AdError error) {
            //展示失败，可加载下一条广告

            loadAd(PolyProxy.instance().getActivity());
        }

    };

    private boolean fullVideoAdIsVertical;
    private boolean fullVideoAdLoadSuccess;

    /**
     * This overload is chosen by its single parameter and loads a full-screen video, not a reward
     * ad. Both branches choose the same unit, and only the orientation differs: 1 when isVertical,
     * else 2. For example, with isVertical true the request is SDK_FULLVIDEO_AD in orientation 1.
     */
    private void loadAd(Activity mainAction) {
        //加载全屏视频广告
        String mCodeId;
        int mOrientation;
        if (isVertical) {
            mCodeId = Constants.SDK_FULLVIDEO_AD;
            mOrientation = 1;
        } else {
            mCodeId = Constants.SDK_FULLVIDEO_AD;
            mOrientation = 2;
        }
        //创建全屏广告实例,mainAction是广告展示的activity
        mTTFullVideoAd = new GMFullVideoAd(mainAction, mCodeId);

        //创建广告请求参数AdSlot
        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123")//用户id
                .setOrientation(mOrientation)//期望视频的播放方向：1 竖屏，2 横屏
                .build();

        //加载全屏视频广告
        mTTFullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            // A failed full-video load is recorded only in this flag. It is not retried and
            // nothing reaches Unity.
            @Override
            public void onFullVideoLoadFail(AdError loadAdError) {
                // This writes the loadSuccess flag shared with the reward ads, not
                // fullVideoAdLoadSuccess.
                loadSuccess = false;
            }

            /**
             * 视频广告素材加载到物料成功
             */
            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                //获取缓存广告的信息列表
                List<GMAdEcpmInfo> mMultiBiddingEcpmList = mTTFullVideoAd.getMultiBiddingEcpm();
                if (mMultiBiddingEcpmList != null) {
                    for (GMAdEcpmInfo item : mMultiBiddingEcpmList
                    ) {
                        if (item != null) {
                        }
                    }
                }
                //获取缓存广告的最佳广告源信息
                GMAdEcpmInfo mBestEcpm = mTTFullVideoAd.getBestEcpm();
                if (mBestEcpm != null) {
                }
                //获取缓存广告的排序列表
                List<GMAdEcpmInfo> mCacheEcpmList = mTTFullVideoAd.getCacheList();
                if (mCacheEcpmList != null) {
                    for (GMAdEcpmInfo item : mCacheEcpmList
                    ) {
                        if (item != null) {
                        }
                    }
                }
            }

            /**
             * 视频广告全部加载，所有缓存加载到本地成功
             */
            @Override
            public void onFullVideoCached() {
                // As on the reward path, display waits until the whole cache is ready instead of
                // the first material load.
                loadSuccess = true;

                if (loadSuccess) {
                    // An ad that is not ready is dropped silently, with no retry.
                    if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                        // The listener is attached before showFullAd so that a show failure
                        // triggers the reload in mTTFullVideoAdListener.
                        mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                        mTTFullVideoAd.showFullAd(mainAction);
                    }
                }
            }
        });
    }
}
