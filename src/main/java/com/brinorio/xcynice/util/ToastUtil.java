/*
 * Shows a short toast centred on the screen, using the application Context from XUtil, which must
 * be initialised first.
 */
package com.brinorio.xcynice.util;

import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕居中的短提示。
 */
public class ToastUtil {

    public static void showCenterToast(String msg) {
        Toast toast = Toast.makeText(XUtil.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
