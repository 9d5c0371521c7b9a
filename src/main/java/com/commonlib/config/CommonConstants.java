/*
 * Groups three device identifiers, which start as empty strings and keep that value until other
 * code assigns them.
 */
package com.commonlib.config;

/**
 * Constants shared by the app's modules; like those of its subclasses, every field is public,
 * static and non-final.
 */
public class CommonConstants {

    /**
     * 设备编号
     */
    public static class CommonConstant {
        public static String primaryDeviceId = "";
        public static String secondaryDeviceId = "";
        public static String extraDeviceId = "";
    }
}
