/*
 * Holds the vivo app, ad position, media and switch identifiers as string constants, read by
 * UnityPlayerActivity when it builds ad requests and starts thinklandSwitch.
 */
package com.norlatix.scjxtz;

public class VivoConstID {
    public static final String AppId = "YOUR_VIVO_APP_ID";
    public static final String UmengId = "YOUR_UMENG_APP_KEY";

    /**
     * Each position ID goes to the builder for its ad type: interstitial in InsAd, native in
     * LoadNativeExpressAd, icon in initAdParams, video in VideoAd, banner in BannerAd.
     */
    public static final String InstPosID = "YOUR_INTERSTITIAL_POS_ID";//插屏
    public static final String NativePosID = "YOUR_NATIVE_POS_ID";//原生
    public static final String IconPosID = "YOUR_ICON_POS_ID";//浮标
    public static final String VideoPosID = "YOUR_VIDEO_POS_ID";//视频
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";//banner
    public static final String MediaID = "YOUR_MEDIA_ID";
    public static final String SwitchID = "YOUR_SWITCH_ID";//开关
    public static final String SwitchUrl = "http://127.0.0.1:18080/switch";//开关服务器
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//开屏
}
