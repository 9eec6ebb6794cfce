/*
 * Loads hospital lists for IForWardInfoView, either near a given position or the full set, and
 * hands the unwrapped list to the view's showSuccess.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.HospitalBean;
import com.elrera.medicalcare.bean.LocationBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IForWardInfoView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class ForWardInfoPresenter extends XBasePresenter<IForWardInfoView> {
    public ForWardInfoPresenter(IForWardInfoView baseView) {
        super(baseView);
    }

    /**
     * 根据经纬度获取医院列表
     */
    public void gethospitalList(LocationBean pb) {
        // Longitude goes first and latitude second, so swapping them would query a different
        // place. A null LocationBean throws before any request is made.
        addDisposable(retrofitService.createRs(Api.class).gethospitalList(pb.getLongitude(),pb.getLatitude()), new XBaseObserver<BaseResult<List<HospitalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<HospitalBean>> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * Sends an empty string as the single request argument. If this and gethospitalList are both
     * in flight, whichever answers later is the last list passed to showSuccess.
     */
    public void gethospitalAllList() {
        // Both hospital queries report through the same showSuccess, so the view cannot tell which
        // list arrived. Errors are toasted in both.
        addDisposable(retrofitService.createRs(Api.class).gethospitalAllList(""), new XBaseObserver<BaseResult<List<HospitalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<HospitalBean>> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }



}
