/*
 * Loads the linked-person list for ILogTrackView with the same Api call as KinShipPresenter's
 * list. It passes the data to showSuccess and toasts transport errors.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ILogTrackView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class LogTrackPresenter extends XBasePresenter<ILogTrackView> {
    public LogTrackPresenter(ILogTrackView baseView) {
        super(baseView);
    }
    public void getPersonnelList()
    {
        addDisposable(retrofitService.createRs(Api.class).getPersonnelList(), new XBaseObserver<BaseResult<List<PersonnelBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<PersonnelBean>> o) {
                // No result code is checked, so a reply other than "0" still reaches the view with
                // whatever data it carries.
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
