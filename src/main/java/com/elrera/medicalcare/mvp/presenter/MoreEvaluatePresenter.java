/*
 * Fetches the comment data for one medical id and state through the Api service, then passes the
 * reply's payload to the view or shows the failure message as a toast.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.MoreEvaluateBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IMoreEvaluateView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

public class MoreEvaluatePresenter extends XBasePresenter<IMoreEvaluateView> {
    public MoreEvaluatePresenter(IMoreEvaluateView baseView) {
        super(baseView);
    }

    /**
     * The result code is never checked, so any reply that reaches onSuccess goes to showSucess
     * with its data, whatever its code.
     */
    public void getCommentInfo(int medicalId, int state){
        addDisposable(retrofitService.createRs(Api.class).getCommentInfo(medicalId, state), new XBaseObserver<BaseResult<MoreEvaluateBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<MoreEvaluateBean> o) {
                baseView.showSucess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
