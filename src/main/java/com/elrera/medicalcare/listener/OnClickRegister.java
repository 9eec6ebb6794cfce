/*
 * Single callback reporting a register click at an int position.
 */
package com.elrera.medicalcare.listener;

/**
 * 描述：注册点击回调
 */

public interface OnClickRegister {
    void clickRegister(int position);
}
