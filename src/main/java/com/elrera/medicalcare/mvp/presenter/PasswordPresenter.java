/*
 * Runs the password change. getPhoneCode requests a code for a phone number, and updatePwd sends a
 * code together with the new password. A reply with code "0" reaches the view: Success gets the
 * payload, or refresh runs after a confirmation toast. Any other code, or a failed request, only
 * shows a toast.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IPasswordView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

public class PasswordPresenter extends XBasePresenter<IPasswordView> {
    public PasswordPresenter(IPasswordView baseView) {
        super(baseView);
    }

    /**
     * Only code "0" passes the reply's data string to the view's Success. Other codes leave the
     * view untouched apart from the toast.
     */
    public void getPhoneCode(String phone){
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phone), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code().equals("0")){
                    baseView.Success(o.data());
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

    public void updatePwd(String vcode,String newPwd){
        addDisposable(retrofitService.createRs(Api.class).updatePwd(vcode,newPwd), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code().equals("0")){
                    ToastUtils.showShort("密码设置成功");
                    baseView.refresh();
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
