/*
 * Single no-argument callback invoked for a back-key press.
 */
package com.elrera.medicalcare.listener;

/**
 * 描述：返回键
 */

public interface OnFragmentBackListener {
    void onBack();
}
