/*
 * View contract with a callback taking wxPayBeen.MsgBean, a String success callback and an
 * argument-free error.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.wxPayBeen;
import com.brinorio.xcynice.base.XBaseView;

public interface IPayMethodView extends XBaseView {
    void success(wxPayBeen.MsgBean msg);
    void showSuccess(String data);
    void showError();
}
