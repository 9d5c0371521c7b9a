/*
 * Holds the WeChat app id as a mutable static string, empty until assigned.
 */
package com.waquan.manager;

public class PayManager {

    /**
     * 微信AppId
     */
    public static String wxAppId = "";
}
