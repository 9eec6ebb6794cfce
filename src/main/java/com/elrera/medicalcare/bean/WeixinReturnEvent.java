package com.elrera.medicalcare.bean;

/**
 * Sticky EventBus event carrying a WeChat share result code.
 */
public class WeixinReturnEvent {

    private int returnCode;

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
