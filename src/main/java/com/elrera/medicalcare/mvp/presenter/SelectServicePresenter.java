/*
 * Loads the list of ranks for a given type and hands it to the view's showSuccess.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.RankBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ISelectServiceView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class SelectServicePresenter extends XBasePresenter<ISelectServiceView> {
    public SelectServicePresenter(ISelectServiceView baseView) {
        super(baseView);
    }

    /**
     * The reply's data reaches showSuccess without any check of its code. The type value is the
     * only input the Api call receives.
     */
    public void getRank(int type){
        addDisposable(retrofitService.createRs(Api.class).getRank(type), new XBaseObserver<BaseResult<List<RankBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<RankBean>> o) {
               baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {

            }

        });
    }
}
