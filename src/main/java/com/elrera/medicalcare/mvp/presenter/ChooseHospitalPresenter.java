/*
 * Loads hospitals matching an address text and passes the list to the view when the server code is
 * "0". Any other code, or a transport error, shows a toast instead.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.HospitalBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IChooseHospitalView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class ChooseHospitalPresenter extends XBasePresenter<IChooseHospitalView> {
    public ChooseHospitalPresenter(IChooseHospitalView baseView) {
        super(baseView);
    }

    /**
     * 全部医院
     */
    public void gethospitalAllList(String detailedAddress) {
        // detailedAddress becomes a query parameter, and Retrofit omits it entirely when it is
        // null.
        addDisposable(retrofitService.createRs(Api.class).gethospitalAllList(detailedAddress), new XBaseObserver<BaseResult<List<HospitalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<HospitalBean>> o) {
                // Only code "0" reaches the view; the list itself may still be empty.
                if (o.code().equals("0")) {
                    baseView.showSuccess(o.data());
                } else {
                    ToastUtils.showShort((o.msg()));

                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
