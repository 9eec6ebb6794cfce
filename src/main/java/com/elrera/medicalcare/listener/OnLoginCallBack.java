/*
 * Single callback delivering a user's name, icon and id as strings.
 */
package com.elrera.medicalcare.listener;

/**
 * 描述：登录回调
 */

public interface OnLoginCallBack {

    void loginCallBack(String name, String icon, String id);

}
