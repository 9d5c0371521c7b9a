/*
 * Tests AppConstants under Robolectric: getDeviceInfo, which assembles a labelled,
 * newline-separated report from the app, Build, device ids and the active network, and isNonZero,
 * which screens numeric strings.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void deviceInfoReadsTheAppAndDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // These statics are process-wide and this test never resets them, so later tests see these
        // values.
        AppConstants.CommonConstant.primaryDeviceId = "imei";
        AppConstants.CommonConstant.secondaryDeviceId = "oaid";
        AppConstants.CommonConstant.extraDeviceId = "android";
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Robolectric leaves the type name unset; Android names a Wi-Fi network WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);

        String info = AppConstants.getDeviceInfo(app, true);
        // The report must match exactly: fields in this order, ids joined by commas, and no
        // trailing newline.
        assertEquals("应用名称：Shop\n后台版本：v2.2.8.20200807\n版本名称：0.0.20\n"
                + "手机品牌：" + Build.BRAND + "\n手机型号：" + Build.MODEL + "\n设备编号：imei,oaid,android\n"
                + "系统版本：" + Build.VERSION.RELEASE + "\n线上域名：https://api.shop.example\n"
                + "包名：com.lorvolor.app\n网络状态：WIFI\nQQ分享Key：已配置\n微信Key：已配置", info);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With false the domain line is dropped, and a null active network is reported as 无网络.
        String hidden = AppConstants.getDeviceInfo(app, false);
        assertFalse(hidden.contains("线上域名"));
        assertTrue(hidden.contains("\n包名：com.lorvolor.app\n网络状态：无网络\n"));
    }

    @Test
    public void isNonZeroRejectsEmptyAndZero() {
        assertFalse(AppConstants.isNonZero(null));
        assertFalse(AppConstants.isNonZero(""));
        // Surrounding spaces and the spelling 0.00 count as zero, yet 0.0 below passes, so the
        // check matches particular spellings rather than the numeric value.
        assertFalse(AppConstants.isNonZero(" 0.00 "));
        assertFalse(AppConstants.isNonZero("0"));
        assertTrue(AppConstants.isNonZero("0.0"));
        assertTrue(AppConstants.isNonZero("12.5"));
    }
}
