/*
 * Serves IMainUserView with the list of valid medical records and starts a call for a given id.
 * Before the record list reaches the view, entries sharing a medical id are removed. The call
 * request notifies the view only when the server code is "0".
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.MedicalMianBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IMainUserView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class MainUserPresenter extends XBasePresenter<IMainUserView> {

    public MainUserPresenter(IMainUserView baseView) {
        super(baseView);
    }

    /**
     * 获取有效病历列表，按病历id去重
     */
    public void selectValidMedical() {
        addDisposable(retrofitService.createRs(Api.class).selectValidMedical(), new XBaseObserver<BaseResult<List<MedicalMianBean>>>(baseView) {

            @Override
            public void onSuccess(BaseResult<List<MedicalMianBean>> o) {
                if (o.code().equals("0")) {
                    List<MedicalMianBean> list = o.data();
                    // The list from the response is changed in place. For each i, every other j is
                    // compared by medical id with ==, and a match is removed; for example, ids
                    // [5,5,7] lose one 5 and become [5,7].
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (i != j)
                                if (list.get(i).getMedicalId() == list.get(j).getMedicalId()) {
                                    list.remove(list.get(j));
                                }
                        }
                    }

                    baseView.showSuccess(list);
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
     * 呼叫
     */
    public void startCall(int id) {
        addDisposable(retrofitService.createRs(Api.class).startCall(id), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // Any code other than "0" ends with no toast and no view callback. showError is
                // called only from onError.
                if ("0".equals(o.code())) {
                    ToastUtils.showShort("已在呼叫.....");
                    baseView.Success();
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError();
                ToastUtils.showShort(msg);
            }
        });
    }
}
