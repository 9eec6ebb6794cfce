package com.elrera.medicalcare.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.mvp.presenter.PasswordPresenter;
import com.elrera.medicalcare.mvp.view.IPasswordView;
import com.elrera.medicalcare.widget.BaseDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Sets a new password in two confirmation steps. Saving checks that both fields are non-empty and
 * equal, then opens a bottom dialog showing the masked phone number. Send asks the presenter for a
 * code and opens a second dialog with a 60 s resend countdown. Confirming there sends the code and
 * the new password to the presenter. The presenter answers through Success, which shows its
 * message, and refresh, which closes the screen.
 */
public class SetPasswordActivity extends BaseActivity<PasswordPresenter> implements IPasswordView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.tile_r)
    TextView tileR;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.edtAgain)
    EditText edtAgain;
    /**
     * The first dialog shows the masked number; dialog1 takes the code. Each is replaced whenever
     * its dialog is opened again.
     */
    private BaseDialog dialog;
    private BaseDialog dialog1;
    /**
     * Taken from the "phone" extra in initView; phoneText dereferences it, so both dialogs need a
     * non-null number.
     */
    private String phone;
    /**
     * Recomputed by phoneText before each dialog writes it into txtPhone.
     */
    private String maskedPhone;

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        // Binding runs here, before the title views below are used.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("设置密码");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.white));
        phone  = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initData() {

    }


    @Override
    public void Success(String data) {
        ToastUtils.showShort(data);
    }

    @Override
    public void refresh() {
        finish();
    }


    @OnClick({R.id.back, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tile_r:
                String strP = edtPassword.getText().toString();
                String strA = edtAgain.getText().toString();
                // Emptiness is checked first, so two empty fields show the empty-password message
                // and never the mismatch one.
                if (TextUtils.isEmpty(strP) || TextUtils.isEmpty(strA)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                // The comparison is exact, so a trailing space in one field counts as a mismatch.
                if (!strA.equals(strP)) {
                    ToastUtils.showShort("2次输入的密码不一样,请重新输入");
                    return;
                }
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // Masking must run first, because maskedPhone is written into txtPhone below.
        phoneText();
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_setpassword_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        TextView txtClose = dialog.findViewById(R.id.txtClose);
        TextView txtPhone = dialog.findViewById(R.id.txtPhone);
        TextView txtSend = dialog.findViewById(R.id.txtSend);
        txtPhone.setText(maskedPhone);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no phone number the tap does nothing and this dialog stays open.
                if (TextUtils.isEmpty(phone)){
                    return;
                }
                // The code request and the second dialog start before this dialog is dismissed.
                presenter.getPhoneCode(phone);
                showDialog1();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showDialog1() {
        phoneText();
        dialog1 = new BaseDialog(this);
        dialog1.contentView(R.layout.pop_setpassword_dialog1)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        TextView txtClose = dialog1.findViewById(R.id.txtClose);
        TextView txtPhone = dialog1.findViewById(R.id.txtPhone);
        TextView txtSend = dialog1.findViewById(R.id.txtSend);
        TextView txtAgin = dialog1.findViewById(R.id.txtAgin);
        EditText edtCode = dialog1.findViewById(R.id.edtCode);
        txtPhone.setText("验证码已发送到"+maskedPhone+"，请注意查收");
        // Counts down for 60 s with a 1 ms interval. The label shows whole seconds, so 59,400 ms
        // left displays "59秒后可重新获取". Closing the dialog stops it.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtAgin.setText((millisUntilFinished / 1000) + "秒后可重新获取");
                txtAgin.setTextColor(getResources().getColor(R.color.grey));
            }

            @Override
            public void onFinish() {
                txtAgin.setText("重新获取");
                txtAgin.setTextColor(getResources().getColor(R.color.red));
            }
        }.start();
        // Cancelling on dismiss stops onTick from writing to the closed dialog's label.
        dialog1.setOnDismissListener(d -> countDownTimer.cancel());
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code is checked here; the password is read again from edtPassword when
                // confirming, not from edtAgain.
                if (TextUtils.isEmpty(edtCode.getText().toString())){
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                // The dialog closes right after the request; the result comes back only through
                // Success or refresh.
                presenter.updatePwd(edtCode.getText().toString(),edtPassword.getText().toString());
                dialog1.dismiss();
            }
        });
        txtAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a new code and keeps this dialog open for it, counting down again.
                presenter.getPhoneCode(phone);
                // The resend label is clickable during the countdown too; each tap requests a code
                // and restarts the count from 60 s.
                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
        dialog1.show();

    }


    // 隐藏手机号中间四位
    private void phoneText() {
        // For "13812345678", maskedPhone becomes "138****5678". Phone needs at least 7 characters
        // or substring throws.
        maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);

    }
}
