/*
 * Handles relatives for IKindView through three requests: listing linked persons, requesting a
 * verification code for a phone number, and binding a person with a code. Binding takes the code
 * the user received from the code request, so getPhoneCode comes first in that flow. Transport
 * errors in all three are toasted.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IKindView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class KinShipPresenter extends XBasePresenter<IKindView> {
    public KinShipPresenter(IKindView baseView) {
        super(baseView);
    }

    /**
     * 获取亲友列表
     */
    public void getPersonnelList() {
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
     * 发送验证码
     */
    public void getPhoneCode(String phoneNum) {
        // The view receives the response message text, not the data, as its code confirmation.
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phoneNum), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                baseView.codeSuccess(o.msg());

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * 绑定亲友
     */
    public void binding(int id,String  code) {
        addDisposable(retrofitService.createRs(Api.class).binding(id,code), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // Success is judged by comparing code with "0". Only that value calls success();
                // any other code shows the server message and the view is not notified. A null
                // code would throw here.
                if (o.code().equals("0")){
                    baseView.success();
                }else {
                    ToastUtils.showShort(o.msg());
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
