/*
 * Sends a nursing-personnel record to the server, either to add it or to change it. Both methods
 * serialize the PersonnelBean to JSON with Gson and wrap it as a UTF-8 JSON request body. Each
 * then hands the Api call and an XBaseObserver to addDisposable. A server code of "0" triggers the
 * view's showSuccess, any other code toasts the server message, and transport errors toast the
 * error text.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IAddPersonnelView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPersonnelPresenter extends XBasePresenter<IAddPersonnelView> {
    public AddPersonnelPresenter(IAddPersonnelView baseView) {
        super(baseView);

    }

    public void addPersonnel(PersonnelBean pb) {
        // A new Gson is built per call; with its default settings, null bean fields are left out
        // of the JSON.
        Gson gson = new Gson();
        String json = gson.toJson(pb);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).addPersonnel(jsonBody), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // The constant comes first, so a null code falls through to the toast branch
                // instead of throwing.
                if ("0".equals(o.code())) {
                    baseView.showSuccess();
                } else {
                    ToastUtils.showShort(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same steps as addPersonnel, but the body goes to the change endpoint.
     */
    public void changePersonnel(PersonnelBean pb) {
        Gson gson = new Gson();
        String json = gson.toJson(pb);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).changePersonnel(jsonBody), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if ("0".equals(o.code())) {
                    baseView.showSuccess();
                } else {
                    ToastUtils.showShort(o.msg());
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
