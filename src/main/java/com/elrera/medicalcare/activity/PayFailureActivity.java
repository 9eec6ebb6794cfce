/*
 * Shows a screen with three tappable views, handled in onClick, and a reason text that this code
 * never fills. The back area and the check text close the screen. The back text posts an
 * EventMessage with "MYORDER" and code 1 on the default EventBus, then opens MainUserAcy with type
 * 1. showSuccess does nothing.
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

public class PayFailureActivity  extends BaseActivity<PaySucessPresenter> implements IPaySuccessView {



    @BindView(R.id.rlyBack)
    RelativeLayout rlyBack;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.txtBack)
    TextView txtBack;
    @BindView(R.id.txtCheck)
    TextView txtCheck;
    /**
     * One EventMessage instance is created with the activity, and every back-text tap sets its
     * fields again and posts that same object.
     */
    private EventMessage eventMessage = new EventMessage();
    private MainUserAcy mainUserAcy;


    @Override
    protected PaySucessPresenter createPresenter() {
        return new PaySucessPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_failure;
    }

    @Override
    protected void initView() {
        mainUserAcy=new MainUserAcy();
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
            case R.id.rlyBack:
                finish();
                break;
            case R.id.txtBack:
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(1);
                // The event is posted before MainUserAcy is started, on the default EventBus
                // instance.
                EventBus.getDefault().post(eventMessage);
                Intent intent = new Intent(this, MainUserAcy.class);
                intent.putExtra("type",1);
                // No finish call follows, so this screen stays in the back stack under
                // MainUserAcy.
                startActivity(intent);
                break;
            case R.id.txtCheck:
                finish();
                break;
        }

    }
}
