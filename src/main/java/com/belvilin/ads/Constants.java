/*
 * Holds the ad-unit identifiers and analytics keys as compile-time string constants. In the shown
 * code, WLSDKManager reads SDK_REWARF_AD when a reward load waits on config, and SDK_FULLVIDEO_AD
 * for every full-screen video load.
 */
package com.belvilin.ads;

public class Constants {
        public static final String SDK_APPNAME = "刹车失灵2";
        
	   public static final String SDK_APPID = "YOUR_GROMORE_APP_ID";
	   
	   public static final String SPLASH_AD_POSITION = "1626339919844";
	   
	   /**
	    * This reward slot is used only on the config-callback path. A direct reward load takes the
	    * slot its caller passes in.
	    */
	   public static final String SDK_REWARF_AD = "947378466";

        public static final String SDK_SPLASH_AD_Banner = "1622686827167";
	   public static final String SDK_FULLVIDEO_AD = "945493674";
	   public static final String SDK_AD_INTERSTITIAL_VIEDO_ID  = "1632627549722";
	   public static final String SDK_AD_INTERSTITIAL_IMAGE_ID  = "1632627549722";
	   


	   public static final String APP_YM__APPKEY = "YOUR_UMENG_APP_KEY";
       public static final String APP_YM__CHANNEL  = "Tap";
       
       public static final String APP_YM__PUSHSECRET  = "";
       
       public static final String APP_TD_APPID  = "YOUR_TALKINGDATA_APP_ID";
       public static final String APP_TD_CHANNEL  = "Tap";
}
