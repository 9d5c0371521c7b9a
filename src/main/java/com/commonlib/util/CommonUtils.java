/*
 * Reads facts about the running app and device for display: the app label and package name from a
 * Context, brand, model and Android release from Build, and the active connection's type name from
 * ConnectivityManager.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The type of the current connection, such as WIFI or MOBILE, or 无网络 when there is none.
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // The fallback covers both a null result and a network that is reported but not connected,
        // so either case reads as 无网络.
        return info != null && info.isConnected() ? info.getTypeName() : "无网络";
    }
}
