/*
 * Submits a booking. Gson serialises the MerOrderBean into a JSON request body, which saveMerorder
 * sends. The view then gets either showSuccess with the returned order data or showError with no
 * arguments.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.bean.oderdataBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IOrderConfirmView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderConfirmPresenter extends XBasePresenter<IOrderConfirmView> {
    public OrderConfirmPresenter(IOrderConfirmView baseView) {
        super(baseView);
    }

    /**
     * By default Gson writes the bean's fields as JSON and skips null fields, so unset fields are
     * left out of the body rather than sent as null.
     */
    public void saveMerorder(MerOrderBean mob) {
        Gson gson = new Gson();
        String json = gson.toJson(mob);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).saveMerorder(jsonBody), new XBaseObserver<BaseResult<oderdataBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<oderdataBean> o) {
                // Only code "0" with a payload is a booking; any other reply runs showError instead
                // of showSuccess.
                if (o.isSuccess() && o.data()!=null){
                    ToastUtils.showShort("预约成功...");
                    LogUtil.d("hhh---   "+o.data().toString());
                    baseView.showSuccess(o.data());}
                    else{
                    baseView.showError();

                }
            }

            // A failed request drops its message and reaches the same showError as a rejected
            // reply, so the view cannot tell the two apart.
            @Override
            public void onError(String msg) {
                baseView.showError();
            }
        });
    }
}
