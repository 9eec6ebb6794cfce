/*
 * Shows the screen after a successful payment, with three exits: closing it, opening MainUserAcy
 * with type 0, or posting an order message on EventBus and opening MainUserAcy with type 1.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.EventMessage;
import com.elrera.medicalcare.mvp.presenter.PaySucessPresenter;
import com.elrera.medicalcare.mvp.view.IPaySuccessView;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity<PaySucessPresenter> implements IPaySuccessView {
    @BindView(R.id.txtBack)
    TextView txtBack;
    @BindView(R.id.txtCheck)
    TextView txtCheck;
    private MainUserAcy mainUserAcy;
    @BindView(R.id.rlyBack)
    RelativeLayout rlyBack;
    /**
     * A single message object is reused for every txtCheck click; its fields are overwritten
     * before each post.
     */
    private EventMessage eventMessage = new EventMessage();

    @Override
    protected PaySucessPresenter createPresenter() {
        return new PaySucessPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        mainUserAcy = new MainUserAcy();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleTheme(R.color.color_6fafaf);

    }

    @Override
    public void showSuccess() {

    }

    @OnClick({R.id.rlyBack, R.id.txtBack, R.id.txtCheck})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back only closes this screen and returns to whatever is below it.
            case R.id.rlyBack:
                finish();
                break;
            case R.id.txtBack:
                // Opens MainUserAcy with type 0 and leaves this screen on the stack.
                startActivity(new Intent(PaySuccessActivity.this, MainUserAcy.class).putExtra("type",0));
                break;
            case R.id.txtCheck:

                // Posted before MainUserAcy is started and not sticky, so only subscribers
                // registered at this moment receive it.
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(1);
                EventBus.getDefault().post(eventMessage);
                startActivity(new Intent(this, MainUserAcy.class).putExtra("type", 1));

                break;
        }
    }


}
