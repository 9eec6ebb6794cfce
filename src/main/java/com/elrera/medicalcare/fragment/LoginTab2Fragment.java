/*
 * Runs a login by phone and verification code. Tapping textyzm asks LoginTab2FgPresenter for a
 * code and starts a 60-second countdown shown in txtYzm, and txtYzm's label also serves as the
 * lock against repeat requests. The presenter reports back through showSuccess. Tapping button2
 * passes the phone and the typed code to the host's OnLoginCallBack. Tapping textregister forwards
 * to the host's OnClickRegister. onDestroyView stops any running countdown.
 */
package com.elrera.medicalcare.fragment;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseFragment;
import com.elrera.medicalcare.listener.OnClickRegister;
import com.elrera.medicalcare.listener.OnLoginCallBack;
import com.elrera.medicalcare.mvp.presenter.LoginTab2FgPresenter;
import com.elrera.medicalcare.mvp.view.ILoginTab2FgView;

public class LoginTab2Fragment extends BaseFragment<LoginTab2FgPresenter> implements ILoginTab2FgView {

    @BindView(R.id.textyzm)
    LinearLayout textyzm;
    private OnClickRegister clickreg;
    @BindView(R.id.editTextTextPersonName)
    EditText editTextTextPersonName;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.editTextTextpwd)
    EditText editTextTextpwd;
    @BindView(R.id.textregister)
    TextView textregister;
    @BindView(R.id.txtYzm)
    TextView txtYzm;
    private OnLoginCallBack loginCallBack;
    /**
     * Holds the running countdown so onDestroyView can cancel it. It is replaced on each new
     * request.
     */
    private CountDownTimer countDownTimer;
    /**
     * Receives the code delivered to showSuccess. Starts as an empty string until a code arrives.
     */
    private String tempCode="";
    @Override
    protected LoginTab2FgPresenter createPresenter() {
        return new LoginTab2FgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_login_tab2;
    }

    @Override
    protected void initView() {
        clickMethod();
    }

    @Override
    protected void initData() {

    }

    private void clickMethod() {
        textyzm.setOnClickListener(v -> {
            // The label text is the only state used here. During a countdown it reads as seconds
            // remaining, so neither idle string matches and the click is refused. onFinish
            // restores one of the accepted strings.
            if ("获取验证码".equals(txtYzm.getText().toString()) || "重新获取".equals(txtYzm.getText().toString())) {

            } else {
                ToastUtils.showShort("请不要连续点击");
                return;
            }
            // Moves focus to the code field, even when the phone field turns out to be empty.
            editTextTextpwd.requestFocus();
            if (editTextTextPersonName != null) {
                String mobile = editTextTextPersonName.getText().toString();
                if (!StringUtils.isEmpty(mobile)) {
                    // The countdown starts right after this request is issued, without waiting for
                    // the presenter's answer.
                    presenter.getPhoneCode(mobile);
                    // Total length is 60000 ms. Each tick shows whole seconds left by integer
                    // division, e.g. 59500 ms left displays 59.
                    countDownTimer = new CountDownTimer(60000, 1) {
                        public void onTick(long millisUntilFinished) {
                            txtYzm.setText(millisUntilFinished / 1000 + "秒后可重新获取");
                        }

                        public void onFinish() {
                            txtYzm.setText("重新获取");
                            cancel();
                        }
                    }.start();
                } else {
                    ToastUtils.showShort("手机号码有误");
                }
            }
        });
        button2.setOnClickListener(v -> {
            String mobile = editTextTextPersonName.getText().toString();
            // The phone is checked before the code, and an empty field stops the submit with a
            // toast.
            if (StringUtils.isEmpty(mobile)) {
                ToastUtils.showShort("手机号码不能为空");
                return;
            } else if (StringUtils.isEmpty(editTextTextpwd.getText().toString())) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }

            if (loginCallBack != null) {
                // The code goes in the middle slot and null in the last. This is the reverse of
                // LoginTab1Fragment's call, which fills the last slot.
                loginCallBack.loginCallBack(mobile, editTextTextpwd.getText().toString(), null);
            }
        });

        textregister.setOnClickListener(v -> {
            if (clickreg != null) {
                // Always passes 0 to the register listener; nothing happens if no listener is set.
                clickreg.clickRegister(0);
            }
        });
    }

    public void setClickRegister(OnClickRegister onClickRegister) {
        this.clickreg = onClickRegister;
    }

    public void setLoginCallBack(OnLoginCallBack buttonCallBack) {
        this.loginCallBack = buttonCallBack;
    }


    @Override
    public void showSuccess(String code) {
        // Keeps the code from the presenter and also shows it in a toast.
        tempCode=code;
        ToastUtils.showShort(code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further onTick calls from writing into txtYzm after the fragment's view
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
