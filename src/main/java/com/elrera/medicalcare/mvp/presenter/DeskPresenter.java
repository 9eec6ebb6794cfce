/*
 * Bridges one desk query to IDeskView. The view passed to the constructor is kept by
 * XBasePresenter as baseView. getDesk builds the Api client from retrofitService and hands the
 * request, together with an observer bound to that view, to addDisposable.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.DeskBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IDeskView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

/**
 * Fetches the desk list and passes the data straight to the view. Failures are toasted.
 */
public class DeskPresenter extends XBasePresenter<IDeskView> {
    public DeskPresenter(IDeskView baseView) {
        super(baseView);
    }

    public void getDesk() {
        addDisposable(retrofitService.createRs(Api.class).getDesk(), new XBaseObserver<BaseResult<List<DeskBean>>>(baseView) {
            // The unwrapped list goes to the view as it arrives, with no check of the result code.
            @Override
            public void onSuccess(BaseResult<List<DeskBean>> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
