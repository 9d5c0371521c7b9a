/*
 * Maps null to an empty string and returns any other value unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
