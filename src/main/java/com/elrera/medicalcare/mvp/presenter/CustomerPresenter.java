/*
 * Backs a help screen: getAll fetches the list of common question strings, and getAnswer fetches
 * the answer text for one question. Unlike the other presenters, both methods report failures
 * through the view's showError rather than a toast. Success payloads are logged, then passed on
 * without checking the server code.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ICustomerView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.util.LogUtil;

import java.util.List;

public class CustomerPresenter extends XBasePresenter<ICustomerView> {


    public CustomerPresenter(ICustomerView baseView) {
        super(baseView);
    }

    public void getAll() {
        addDisposable(retrofitService.createRs(Api.class).getAll(), new XBaseObserver<BaseResult<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<String>> o) {
                // String.valueOf lets a null list print as "null" instead of throwing.
                LogUtil.d("hhh---"+String.valueOf(o.data()));
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * The question text itself, not an id, is the lookup key, so it must match a string returned
     * by getAll.
     */
    public void getAnswer(String questions) {
        addDisposable(retrofitService.createRs(Api.class).getAnswer(questions), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                LogUtil.d("hhh---" + o.data());
                baseView.success(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
