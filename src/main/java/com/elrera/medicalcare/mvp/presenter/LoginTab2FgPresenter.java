/*
 * Requests a verification code for ILoginTab2FgView with the same Api call that LoginPresenter and
 * KinShipPresenter use.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ILoginTab2FgView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

public class LoginTab2FgPresenter extends XBasePresenter<ILoginTab2FgView> {
    public LoginTab2FgPresenter(ILoginTab2FgView baseView) {
        super(baseView);
    }

    /**
     * 发送验证码
     */
    public void getPhoneCode(String phoneNum) {
        // No result code is checked, so a refusal from the server still reaches showSuccess as its
        // message text.
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phoneNum), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // The view receives the response message, not the data. Errors are toasted.
                baseView.showSuccess(o.msg());

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
