/*
 * Holds app-wide settings as public static mutable fields: feature switches, channel and location
 * values, and ad slot IDs and switches, all grouped in static nested classes. Any code can read or
 * overwrite them, so values are shared process-wide with no synchronization. It also builds a
 * multi-line device and configuration report for display and tests whether numeric text counts as
 * non-zero.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    /**
     * Channel identifiers start empty; nothing here assigns them.
     */
    public static String channelCode = "";
    /**
     * 是否测试模式
     */
    public static boolean isTestMode = false;
    /**
     * 是否输出Log日志
     */
    public static boolean isLogEnabled = true;
    /**
     * 是否开启分享
     */
    public static boolean isShareEnabled = false;
    /**
     * 是否开启广告
     */
    public static boolean isAdEnabled = true;
    /**
     * 是否必须登录
     */
    public static boolean isLoginRequired = false;


    /**
     * 是否开启网络状态检测
     */
    public static boolean isNetworkCheckEnabled = true;
    /**
     * 是否开启推送功能
     */
    public static boolean isPushEnabled = false;
    /**
     * 是否强制更新
     */
    public static boolean isUpdateForced = false;
    public static String channelName = "";


    /**
     * Last known location shared app-wide; empty strings and 0.0 coordinates mean no fix has been
     * stored.
     */
    public static class UserLocation {
        public static String city = "";
        public static String address = "";
        public static double latitude = 0.0;
        public static double longitude = 0.0;
    }

    public static class LiveType {
    }

    /**
     * Immutable name/code pair with no setters, so both values are fixed once constructed.
     */
    public static class ColorInfo{

        private String name;
        private String code;

        public ColorInfo(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }


    /**
     * Each line of the report is "label: value", joined with newlines; the last line has none. The
     * API host line is added only when isShowUrl is true.
     */
    public static String getDeviceInfo(Context context, boolean isShowUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("应用名称：" + CommonUtils.getAppName(context)).append("\n");
        sb.append("后台版本：v2.2.8.20200807").append("\n");
        sb.append("版本名称：0.0.20").append("\n");
        sb.append("手机品牌：" + CommonUtils.getPhoneBrand()).append("\n");
        sb.append("手机型号：" + CommonUtils.getPhoneModel()).append("\n");
        // The three device IDs go on one line, separated by commas, in primary, secondary, extra
        // order.
        sb.append("设备编号：" + CommonConstant.primaryDeviceId + "," + CommonConstant.secondaryDeviceId + "," + CommonConstant.extraDeviceId).append("\n");
        sb.append("系统版本：" + CommonUtils.getSystemVersion()).append("\n");
        if (isShowUrl) {
            sb.append("线上域名：https://api.shop.example").append("\n");
        }
        sb.append("包名：" + CommonUtils.getPackageName(context)).append("\n");
        sb.append("网络状态：" + CommonUtils.getNetworkState(context));
        // qqKey starts as a sentinel. It becomes the configured text only when the QQ ID and key
        // strings are both non-empty and differ from that sentinel. Otherwise it becomes the
        // not-configured text.
        String qqKey = "Unconfigured";
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", qqKey) && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", qqKey)) {
            qqKey = "已配置";
        } else {
            qqKey = "未配置";
        }
        // The WeChat ID and secret are checked against the same sentinel. If either fails, the QQ
        // result is overridden; wxKey itself only serves as that sentinel.
        String wxKey = "Unconfigured";
        // 微信未配置时QQ分享Key也显示未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", wxKey) || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", wxKey)) {
            qqKey = "未配置";
        }

        sb.append("\n").append("QQ分享Key：" + qqKey);
        // The WeChat line is fixed text and does not depend on the checks above.
        sb.append("\n").append("微信Key：" + "已配置");
        return sb.toString();
    }

    /**
     * 是否为非空且非零的值
     */
    public static boolean isNonZero(String value) {
        // Null input becomes empty and surrounding spaces are dropped before comparing. So " 0.00
        // " gives false, but "0.0" gives true, because only the exact texts "", "0" and "0.00"
        // count as zero.
        String trimmed = StringUtils.nullToEmpty(value).trim();
        return !trimmed.equals("") && !trimmed.equals("0") && !trimmed.equals("0.00");
    }

    /**
     * Tencent ad slot settings: IDs default to empty and every switch defaults to false.
     */
    public static class TencentAd {
        public static String appId = "";
        /**
         * 启动界面广告位ID
         */
        public static String splashPosId = "";
        /**
         * banner广告位ID
         */
        public static String bannerPosId = "";
        /**
         * 插屏广告位ID
         */
        public static String interstitialPosId = "";
        /**
         * 激励视频广告位ID
         */
        public static String rewardPosId = "";

        public static String nativePosId = "";
        /**
         * 启动界面广告开启状态
         */
        public static boolean isSplashEnabled = false;

        public static boolean isBannerEnabled = false;
        /**
         * 是否启用插屏广告
         */
        public static boolean isInterstitialEnabled = false;

        /**
         * 是否启用激励视频
         */
        public static boolean isRewardEnabled = false;
        public static boolean isNativeEnabled = false;

        /**
         * 启动界面是否全屏
         */
        public static boolean isSplashFullScreen = false;
        /**
         * 是否视频自动播放
         */
        public static boolean isVideoAutoPlay = false;
        /**
         * 是否点击追踪
         */
        public static boolean isClickTrackingEnabled = false;
        /**
         * Apk下载的时候是否弹出确认框
         * true:弹出确认框
         * false:不弹出确认框
         */
        public static boolean isDownloadConfirm = false;
    }
}
