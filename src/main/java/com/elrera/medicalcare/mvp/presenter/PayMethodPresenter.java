/*
 * Starts payment for an order number through two channels and reports a postponement. aliPay and
 * wxPay both wrap the order number in a JSON object under "orderNum" and send it as a UTF-8 JSON
 * body. Both return without a request when the number is null or empty. aliPay passes the reply's
 * data string to showSuccess, while wxPay passes the msg from its wxPayBeen payload to success,
 * and both use the argument-free showError for failures. postponeSucceed sends an old and a new
 * order number.
 */
package com.elrera.medicalcare.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.wxPayBeen;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IPayMethodView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayMethodPresenter extends XBasePresenter<IPayMethodView> {
    public PayMethodPresenter(IPayMethodView baseView) {
        super(baseView);
    }

    public void aliPay(String Id) {
        // TextUtils.isEmpty is true for both null and "", so in those cases no request is made and
        // the view gets no callback.
        if (TextUtils.isEmpty(Id)) {
            return;
        }

        JSONObject json = new JSONObject();
        // JSONException is a checked exception, so the put needs a handler even though the key is
        // a constant.
        try {
            json.put("orderNum", Id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        addDisposable(retrofitService.createRs(Api.class).aliPay(jsonBody), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {

                // The code is not checked here, so whatever the reply carries as data, even with a
                // non-zero code, is passed to showSuccess.
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError();
            }
        });
    }


    public void wxPay(String Id) {
        if (TextUtils.isEmpty(Id)) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("orderNum", Id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        addDisposable(retrofitService.createRs(Api.class).wxPay(jsonBody), new XBaseObserver<BaseResult<wxPayBeen>>(baseView) {
            @Override
            public void onSuccess(BaseResult<wxPayBeen> o) {
                LogUtil.d("hhh---   "+o.code());
                LogUtil.d("hhh---   "+o.data());
                // An error reply has no payload and fails like an error response.
                if (o.data() == null) {
                    baseView.showError();
                    return;
                }
                LogUtil.d("hhh---   "+o.data().getMsg());
              baseView.success(o.data().getMsg());
            }

            @Override
            public void onError(String msg) {
                baseView.showError();
            }
        });
    }

    public void postponeSucceed(String oldOrderNum, String newOrderNum){
        // Only a failed request reaches the user, as a toast. The view is never called from this
        // method.
        addDisposable(retrofitService.createRs(Api.class).postponeSucceed(oldOrderNum, newOrderNum), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                //就不做操作
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
