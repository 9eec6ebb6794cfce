/*
 * Loads the detail of one medical record for IMedicalInfoView by a string id.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.MedicalDetailBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IMedicalInfoView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

public class MedicalInfoPresenter extends XBasePresenter<IMedicalInfoView> {
    public MedicalInfoPresenter(IMedicalInfoView baseView) {
        super(baseView);
    }

    /**
     * 获取病历信息详情
     */
    public void getMedicalDetail(String id) {
        // The id is sent as given. The data goes straight to the view, and errors are toasted.
        addDisposable(retrofitService.createRs(Api.class).getMedicalDetail(id), new XBaseObserver<BaseResult<MedicalDetailBean>>(baseView) {
            // Neither the result code nor a null data value is checked, so the view must cope with
            // a reply that carries no detail.
            @Override
            public void onSuccess(BaseResult<MedicalDetailBean> o) {
                baseView.showSuccess(o.data());

            }

            // Only the toast reports the failure. The view gets no callback, so any loading state
            // it shows stays as it is.
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
