/*
 * Reads care-log data for one patient through two independent requests: one for the list of time
 * strings that have entries, and one for the log at a given time. Both toast transport errors.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.LogTrackBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ILogTrackInfoView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class LogTrackInfoPresenter extends XBasePresenter<ILogTrackInfoView> {
    public LogTrackInfoPresenter(ILogTrackInfoView baseView) {
        super(baseView);
    }

    public void selectCareLogByM(int patientId,String time)
    {
        addDisposable(retrofitService.createRs(Api.class).selectCareLogByM(patientId,time), new XBaseObserver<BaseResult<LogTrackBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<LogTrackBean> o) {
                // The single log object goes to Success, a separate view callback from the
                // showSuccess used below.
                baseView.Success(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    public void getCareTimeByP(int patientId)
    {
        addDisposable(retrofitService.createRs(Api.class).getCareTimeByP(patientId), new XBaseObserver<BaseResult<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<String>> o) {
                // The time list is tagged with index 0 in showSuccess, so the view can tell it
                // apart from other indexed data.
                baseView.showSuccess(0,o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
