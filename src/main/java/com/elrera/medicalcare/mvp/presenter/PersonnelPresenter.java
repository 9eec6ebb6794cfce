/*
 * Loads the personnel list and deletes one entry by id for an IPersonnelView. A list reply goes
 * straight to showSuccess, and a delete reply calls deleteSuccess only for code "0". A failed
 * request in either call is shown as a toast.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IPersonnelView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class PersonnelPresenter extends XBasePresenter<IPersonnelView> {

    public PersonnelPresenter(IPersonnelView baseView) {
        super(baseView);
    }

    public void getPersonnelList(){
        addDisposable(retrofitService.createRs(Api.class).getPersonnelList(), new XBaseObserver<BaseResult<List<PersonnelBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<PersonnelBean>> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * For codes other than "0" nothing is called and nothing is shown. The view learns of a delete
     * only through deleteSuccess.
     */
    public void deletePersonnel(int id){
        addDisposable(retrofitService.createRs(Api.class).deletePersonnel(id), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code().equals("0")){
                    baseView.deleteSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
