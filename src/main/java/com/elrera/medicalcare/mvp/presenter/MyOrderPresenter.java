/*
 * Drives the order list: it loads orders filtered by a state integer, cancels an order by its
 * numeric id, and extends an order by date and order number. Each request is built from the Api
 * service and handed to addDisposable with an XBaseObserver bound to the view. That observer's
 * onSuccess and onError send the reply to view callbacks or to toasts. The list load reports
 * failed requests through showError, while cancel and extend report them as toasts.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.bean.updateOrderBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IMyOrderView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.util.LogUtil;

import java.util.List;

public class MyOrderPresenter extends XBasePresenter<IMyOrderView> {
    private int flag;

    public MyOrderPresenter(IMyOrderView baseView) {
        super(baseView);
    }

    /**
     * The list is written to the debug log and then passed to showSuccess, with no check of the
     * result code.
     */
    public void getMyOederList(int state) {
        addDisposable(retrofitService.createRs(Api.class).getMyOederList(state), new XBaseObserver<BaseResult<List<OederBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<OederBean>> o) {
                LogUtil.d("janedoe     "+ String.valueOf(o.data()));
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * The view's Success callback fires only for code "0", after the cancel toast. Any other code
     * toasts the server's message.
     */
    public void updateMedicalOrder(int id) {
        addDisposable(retrofitService.createRs(Api.class).updateMedicalOrder(id),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if ("0".equals(o.code())) {
                    ToastUtils.showShort("已成功取消订单");
                    baseView.Success();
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
     * Behaves like updateOrder in MyOrderInfoPresenter. Code "0" shows a fixed toast and then
     * passes the payload to updateSuccess, and any other code toasts the server's msg.
     */
    public void updateOrder(String date, String orderNum) {
        addDisposable(retrofitService.createRs(Api.class).updateOrder(date, orderNum), new XBaseObserver<BaseResult<updateOrderBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<updateOrderBean> o) {

                if ("0".equals(o.code())) {
                    ToastUtils.showShort("已成功延长订单");
                    baseView.updateSuccess(o.data());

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
