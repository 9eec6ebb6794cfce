/*
 * Holds a process-wide base URL in a static field, set by XMvp at startup; reads return null until
 * then.
 */
package com.brinorio.xcynice;

public class XBaseRetrofitConfig {

    private static String baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        XBaseRetrofitConfig.baseUrl = baseUrl;
    }

}
