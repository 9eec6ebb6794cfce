/*
 * Checks a phone string with one regex; null fails, and matches needs the whole string to fit.
 */
package com.elrera.medicalcare.widget;

import android.content.Context;

/**
 * 手机号校验。
 */
public class MobileUtil {

    /**
     * 大陆手机号：1开头的11位数字
     */
    public static boolean CheckoutPhone(Context context, String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
