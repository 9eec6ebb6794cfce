/*
 * Loads the details of one order by its string id and asks the server to extend an order, routing
 * each reply to the IMyOrderInfoView. Both calls treat the code "0" as success. getMyOederList
 * reports other codes and failed requests through showError, while updateOrder reports them as
 * toasts.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.bean.updateOrderBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IMyOrderInfoView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

public class MyOrderInfoPresenter extends XBasePresenter<IMyOrderInfoView> {
    private int flag;

    public MyOrderInfoPresenter(IMyOrderInfoView baseView) {
        super(baseView);
    }

    /**
     * A reply whose code is not "0" goes down the same showError path as a failed request, with
     * the server's msg as its text.
     */
    public void getMyOederList(String id) {
        addDisposable(retrofitService.createRs(Api.class).getMyOederList(id), new XBaseObserver<BaseResult<OederBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<OederBean> o) {
                if (o.code().equals("0"))
                baseView.showSuccess(o.data());
                else {
                    baseView.showError(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * The date and order number go to the Api unchanged. On code "0" a fixed toast is shown first
     * and then updateSuccess gets the payload, so the view's handler runs after the toast.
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
