/*
 * Loads three home-page data sets with separate requests: banner images, the top record list and
 * the bottom knowledge list. Each result or error reaches the view tagged with a fixed index (0
 * for banners, 1 for records, 2 for knowledge), so one showSuccess and one showError can route all
 * three. The requests are independent and may finish in any order.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.BannerBean;
import com.elrera.medicalcare.bean.KnowledgeBean;
import com.elrera.medicalcare.bean.MedicalBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IHomeFgView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class HomeFgPresenter extends XBasePresenter<IHomeFgView> {
    private int  flag;

    public HomeFgPresenter(IHomeFgView baseView) {
        super(baseView);
    }



    /**
     * 获取轮播图片
     */
    public void getBanner() {
        addDisposable(retrofitService.createRs(Api.class).getBanner(), new XBaseObserver<BaseResult<List<BannerBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<BannerBean>> o) {
                // Index 0 must match the slot the view treats as banners. Changing a number here
                // without changing the view sends the data to the wrong section.
                baseView.showSuccess(0, o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(0, msg);
            }
        });
    }
    /**
     *  获取首页顶部病历列表
     */
    public void getHomeList() {
        addDisposable(retrofitService.createRs(Api.class).getHomeList(), new XBaseObserver<BaseResult<List<MedicalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<MedicalBean>> o) {
                // Index 1 pairs with the record list, and the error path uses the same index.
                baseView.showSuccess(1, o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(1, msg);
            }
        });
    }
    /**
     *  获取首页底部知识列表
     */
    public void getHomeKledageList() {
        addDisposable(retrofitService.createRs(Api.class).getHomeKledageList(), new XBaseObserver<BaseResult<List<KnowledgeBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<KnowledgeBean>> o) {
                baseView.showSuccess(2, o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(2, msg);
            }
        });
    }


}
