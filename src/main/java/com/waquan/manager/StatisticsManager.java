/*
 * Start times live in one shared map keyed by page name, and both Context parameters go unused.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计: notes when each page comes to the front and logs how long it was shown.
 */
public class StatisticsManager {

    private static final Map<String, Long> resumeTimes = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        resumeTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        long now = SystemClock.elapsedRealtime();
        Long resumed = resumeTimes.remove(pageName);
        // Without a prior onResume, or on a second pause, now stands in for the start, so 0 ms is
        // logged.
        LogUtils.d("页面统计：" + pageName + "，显示" + (now - (resumed == null ? now : resumed)) + "ms");
    }
}
