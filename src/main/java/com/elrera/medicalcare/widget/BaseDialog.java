/*
 * Dialog without a title bar whose setters each return this, so layout, outside-touch cancelling,
 * gravity and animation can be set in one chain after construction.
 */
package com.elrera.medicalcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 通用弹窗，支持链式设置布局、点击外部取消、位置和进入方式。
 */
public class BaseDialog extends Dialog {

    public enum AnimInType {
        BOTTOM
    }

    public BaseDialog(Context context) {
        super(context);
        // A window feature has to be requested before content is set, so this happens in the
        // constructor, ahead of contentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog contentView(int layoutResId) {
        setContentView(layoutResId);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog gravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    /**
     * 从底部进入，用系统的输入法动画
     */
    public BaseDialog animType(AnimInType type) {
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        return this;
    }
}
