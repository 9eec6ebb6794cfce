/*
 * Logs in with two typed fields through a host-supplied callback. Wiring starts from initView:
 * tapping button2 checks that both fields are non-empty, then hands their text to the
 * OnLoginCallBack set by the host. No presenter is created for this tab.
 */
package com.elrera.medicalcare.fragment;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseFragment;
import com.elrera.medicalcare.listener.OnLoginCallBack;
import com.elrera.medicalcare.mvp.presenter.LoginTab1FgPresenter;
import com.elrera.medicalcare.mvp.view.ILoginTab1FgView;

public class LoginTab1Fragment extends BaseFragment<LoginTab1FgPresenter> implements ILoginTab1FgView {


    OnLoginCallBack loginCallBack;
    @BindView(R.id.editTextTextPersonName)
    EditText editTextTextPersonName;
    @BindView(R.id.editTextTextpwd)
    EditText editTextTextpwd;
    @BindView(R.id.button2)
    Button button2;

    @Override
    protected LoginTab1FgPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_login_tab1;
    }

    @Override
    protected void initView() {
        clickMethod();
    }

    @Override
    protected void initData() {

    }

    /**
     * Must be called before the user taps button2. While the callback is null, a valid submit is
     * silently dropped.
     */
    public void setLoginCallBack(OnLoginCallBack buttonCallBack) {
        this.loginCallBack = buttonCallBack;
    }


    private void clickMethod() {
        button2.setOnClickListener(v -> {
            // The fields are checked in order, so only the first empty one produces a toast, and
            // either toast stops the submit.
            if (TextUtils.isEmpty(editTextTextPersonName.getText().toString())) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (TextUtils.isEmpty(editTextTextpwd.getText().toString())) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            if (loginCallBack != null) {
                // Passes the first field's text first, an empty string in the middle slot and the
                // password field last. LoginTab2Fragment fills the middle slot instead and passes
                // null last.
                loginCallBack.loginCallBack(editTextTextPersonName.getText().toString(), "", editTextTextpwd.getText().toString());
            }
        });
    }

}
