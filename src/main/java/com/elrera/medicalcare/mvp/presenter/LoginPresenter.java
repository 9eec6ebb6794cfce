/*
 * Signs the user in for ILoginView by verification code, password or the code passed to
 * weChatLogin, and requests verification codes. Each successful sign-in saves the returned token
 * through SpUtil under the key "token" before calling registerSuccess. Failures go to
 * registerError. register and password post a JSON body built here; the other two pass plain
 * arguments.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.RegisterBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ILoginView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.util.SpUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends XBasePresenter<ILoginView> {
    public LoginPresenter(ILoginView baseView) {
        super(baseView);
    }

    /**
     * 发送验证码
     */
    public void getPhoneCode(String phoneNum) {
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phoneNum), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // Passes the server message, not the data, to the view. Errors are toasted.
                baseView.showSuccess(o.msg());

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * 微信登录
     */
    public void weChatLogin(String code) {
        addDisposable(retrofitService.createRs(Api.class).weChatLogin(code), new XBaseObserver<BaseResult<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<RegisterBean> o) {
                // weChatLogin and register judge success with isSuccess(), while password compares
                // code with "0", so changing one rule leaves the others as they are.
                if (o.isSuccess()) {
                    // The token is saved before the view is told, so it is already stored when
                    // registerSuccess runs. A successful reply with null data would throw here.
                    SpUtil.setString("token",o.data().getToken());
                    baseView.registerSuccess();
                } else {
                    baseView.registerError(o.msg());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }
    /**
     * 注册登录
     */
    public void register(String uphone,String code) {
        // The loading indicator shown here is hidden on both the success and the error path below,
        // so each path must keep its hideLoading call.
        baseView.showLoading();
        // A null code or phone leaves that key out of the body, because org.json's put with a null
        // value removes the mapping.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code",code);
            jsonObject.put("uphone",uphone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as a UTF-8 application/json body, for example
        // {"code":"1234","uphone":"5550100"}.
        RequestBody jsonBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addDisposable(retrofitService.createRs(Api.class).register(jsonBody), new XBaseObserver<BaseResult<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<RegisterBean> o) {
                baseView.hideLoading();
                if (o.isSuccess()) {
                    SpUtil.setString("token",o.data().getToken());
                    baseView.registerSuccess();
                } else {
                    baseView.registerError(o.msg());
                }

            }

            @Override
            public void onError(String msg) {
                baseView.hideLoading();
                baseView.registerError(msg);
            }
        });
    }
    /**
     * 密码登录
     */
    public void password(String uphone,String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password",password);
            jsonObject.put("uphone",uphone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addDisposable(retrofitService.createRs(Api.class).password(jsonBody), new XBaseObserver<BaseResult<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<RegisterBean> o) {
                // A code other than "0" both toasts the message and passes it to registerError.
                if (o.code().equals("0")) {
                    SpUtil.setString("token",o.data().getToken());
                    baseView.registerSuccess();
                } else {
                    ToastUtils.showShort(o.msg() );
                    baseView.registerError(o.msg());
                }

            }

            @Override
            public void onError(String msg) {
              // Unlike register, this request shows and hides no loading indicator.
              baseView.registerError(msg);
            }
        });
    }
}
