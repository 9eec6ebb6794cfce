/*
 * Fetches the user's personal information for IMeFgView. The data goes to Success and the error
 * text to showError, so the view decides how to show a failure.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.UserInfoBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IMeFgView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

public class MeFgPresenter extends XBasePresenter<IMeFgView> {

    public MeFgPresenter(IMeFgView baseView) {
        super(baseView);
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        addDisposable(retrofitService.createRs(Api.class).getUserInfo(), new XBaseObserver<BaseResult<UserInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<UserInfoBean> o) {
                // The result code is not checked before the data is passed on.
                baseView.Success(o.data());
            }

            @Override
            public void onError(String msg) {

                baseView.showError(msg);
            }
        });
    }
}
