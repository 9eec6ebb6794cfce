/*
 * Lets the user bind a phone number by requesting a verification code, entering a password twice,
 * and saving. The code row calls the presenter and starts a 60-second countdown on txtYzm that
 * blocks repeat requests until it ends. The save text checks the inputs in a fixed order, then
 * passes code, password and phone to the presenter. The timer is kept in a field so onDestroy can
 * cancel it.
 */
package com.elrera.medicalcare.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.mvp.presenter.BindPhonePresenter;
import com.elrera.medicalcare.mvp.view.IBindPhoneView;
import com.elrera.medicalcare.widget.MobileUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 手机绑定
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements IBindPhoneView {

    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile_r)
    TextView tileR;
    @BindView(R.id.editTextTextPersonName)
    EditText edtPhone;
    @BindView(R.id.textyzm)
    LinearLayout textyzm;
    @BindView(R.id.editTextTextpwd)
    EditText edtPwd;
    @BindView(R.id.editAgain)
    EditText editAgain;
    @BindView(R.id.txtCode)
    TextView txtCode;
    @BindView(R.id.editTextCode)
    EditText editTextCode;
    @BindView(R.id.txtYzm)
    TextView txtYzm;
    /**
     * Countdown from the latest code request. It is cancelled and cleared on destroy so its ticks
     * stop writing to the label.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("手机号码绑定");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.white));

    }

    @Override
    protected void initData() {

    }

    @Override
    public void Success(String msg) {

    }

    @Override
    public void refresh() {

    }

    @OnClick({R.id.back, R.id.textyzm, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.textyzm:
                /**
                 获取验证码
                 * */
                if ("获取验证码".equals(txtYzm.getText().toString()) || "重新获取".equals(txtYzm.getText().toString())) {
                    String phone = edtPhone.getText().toString();
                    // Only emptiness is checked here; the MobileUtil format check happens on save.
                    if (!StringUtils.isEmpty(phone)) {
                        presenter.getPhoneCode(phone);//获取验证码
                        // Starts right after the request is sent, not after it succeeds. The 1 ms
                        // interval makes onTick fire as often as the timer allows, but the label
                        // shows whole seconds: 59999 ms left shows 59.
                        countDownTimer = new CountDownTimer(60 * 1000, 1) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                txtYzm.setText((millisUntilFinished / 1000) + "秒后可重新获取");
                            }

                            @Override
                            public void onFinish() {
                                // Writing the idle text "重新获取" is what re-enables the code row.
                                txtYzm.setText("重新获取");
                                cancel();
                            }
                        }.start();

                    } else {
                        ToastUtils.showShort("手机号码有误");
                    }
                } else {
                    ToastUtils.showShort("请不要连续点击");
                }
                break;
            case R.id.tile_r:  //绑定手机
                // Checks run in this order, and the first failure toasts and stops: phone format,
                // password present, repeat present, both equal, code present.
                if (!MobileUtil.CheckoutPhone(this, edtPhone.getText().toString())){
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(edtPwd.getText().toString())){
                    ToastUtils.showShort( "请填写登录密码");
                    return;
                }

                if (TextUtils.isEmpty(editAgain.getText().toString())){
                    ToastUtils.showShort( "再次登录密码不能为空");
                    return;
                }

                if (!editAgain.getText().toString().equals(edtPwd.getText().toString())){
                    ToastUtils.showShort( "2次设置的密码不一致");
                    return;
                }

                if (TextUtils.isEmpty(editTextCode.getText().toString())) {
                    ToastUtils.showShort( "验证码不能为空");
                    return;
                }
                // Arguments go in the order code, password, phone.
                presenter.bindingPhone(editTextCode.getText().toString(), edtPwd.getText().toString(), edtPhone.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
