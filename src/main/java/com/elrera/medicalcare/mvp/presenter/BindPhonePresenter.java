/*
 * Drives phone binding in two steps: getPhoneCode requests a verification code for a number, then
 * bindingPhone posts the code, password and phone as JSON. Both read the server code and compare
 * it with "0". On success the first passes the returned data to the view's Success and the second
 * toasts and asks the view to refresh. Failures toast the server or transport message.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IBindPhoneView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhonePresenter extends XBasePresenter<IBindPhoneView> {
    public BindPhonePresenter(IBindPhoneView baseView) {
        super(baseView);
    }

    public void getPhoneCode(String phone) {
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phone), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // Success receives the payload first; the server message is then toasted whatever
                // the code was.
                if (o.code().equals("0")) {
                    baseView.Success(o.data());
                }
                ToastUtils.showShort(o.msg());

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }


    public void bindingPhone(String code, String password, String uphone) {
        // The keys are literals, so the catch below is not expected to run, and on Android a null
        // value leaves its key out of the body.
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("password", password);
            json.put("uphone", uphone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        addDisposable(retrofitService.createRs(Api.class).bindingPhone(jsonBody), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code().equals("0")) {
                    ToastUtils.showShort("绑定成功");
                    // The view refreshes only after the confirmation toast, and only for code "0".
                    baseView.refresh();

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
