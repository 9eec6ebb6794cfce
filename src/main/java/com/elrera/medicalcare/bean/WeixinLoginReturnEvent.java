package com.elrera.medicalcare.bean;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Sticky EventBus event carrying a successful WeChat login response.
 */
public class WeixinLoginReturnEvent {

    private SendAuth.Resp resp;

    public SendAuth.Resp getResp() {
        return resp;
    }

    public void setResp(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
