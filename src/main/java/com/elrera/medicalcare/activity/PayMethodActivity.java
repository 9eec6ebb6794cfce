/*
 * Lets the user pay an order through one of two payment SDKs, chosen with a pair of check boxes.
 * On the pay button, the presenter is asked for either the Alipay order string or the WeChat pay
 * parameters for the order id from the launching intent, and it answers through showSuccess or
 * success. The Alipay payment runs on a worker thread and hands its result map to mHandler on the
 * main thread. The WeChat outcome arrives later as a String EventBus event. On either success
 * path, an extension (type 1) is first reported through postponeSucceed, and then the success or
 * failure screen opens.
 */
package com.elrera.medicalcare.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.PayResult;
import com.elrera.medicalcare.bean.wxPayBeen;
import com.elrera.medicalcare.mvp.presenter.PayMethodPresenter;
import com.elrera.medicalcare.mvp.view.IPayMethodView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brinorio.xcynice.util.LogUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayMethodActivity extends BaseActivity<PayMethodPresenter> implements IPayMethodView {

    @BindView(R.id.rlyBack)
    RelativeLayout rlyBack;
    @BindView(R.id.txtPay)
    TextView txtPay;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.checkboxZfb)
    CheckBox checkboxZfb;
    @BindView(R.id.checkboxWx)
    CheckBox checkboxWx;
    /**
     * Mirror the check boxes' states. Each click listener reads its own flag before it syncs the
     * flag to the box, so the flags must stay in step with the boxes.
     */
    private Boolean checkWx = false, checkZfb = false;
    private String id, money, oldOrderNum;
    /**
     * What codes for messages sent to mHandler; only SDK_PAY_FLAG is ever sent or handled here.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private int type;

    private IWXAPI iwxapi;


    @Override
    protected PayMethodPresenter createPresenter() {
        return new PayMethodPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_method;
    }


    @Override
    protected void initView() {
        // The guard avoids EventBus throwing on a second registration of the same subscriber if
        // initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        setTitleTheme(R.color.color_6fafaf);
        money = getIntent().getStringExtra("money");
        id = getIntent().getStringExtra("Id");
        // type defaults to 0 when the extra is missing. Only type 1 (an extension) reads oldOrderNum,
        // which postponeSucceed reports once the extension is paid.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            oldOrderNum = getIntent().getStringExtra("oldOrderNum");
        }
        // The amount is shown exactly as passed; a missing extra displays as "null元".
        txtMoney.setText(money + "元");

        setTitleTheme(R.color.color_6fafaf);
        LogUtil.d("hhh----  id ", id);


        checkboxZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The CheckBox has already toggled itself when this runs, so the state is forced
                // from the flag instead: with checkZfb false the box ends checked, and with it
                // true the box ends unchecked. Clearing the other box makes the pair behave like
                // radio buttons that may also both be off.
                checkboxZfb.setChecked(!checkZfb);
                checkboxWx.setChecked(false);
                checkWx = false;
                checkZfb = checkboxZfb.isChecked();
            }
        });

        checkboxWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle-and-exclude logic as the Alipay box, with the roles swapped.
                checkboxWx.setChecked(!checkWx);
                checkboxZfb.setChecked(false);
                checkZfb = false;
                checkWx = checkboxWx.isChecked();

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(String data) {

        // data is the order string from the presenter's aliPay request; a null or empty string is
        // treated the same as an error.
        if (!TextUtils.isEmpty(data)) {
            aliPlay(data);
        } else {
            ToastUtils.showShort("获取秘钥失败");
        }
    }

    @Override
    public void showError() {
        ToastUtils.showShort("获取秘钥失败");
    }

    @Override
    public void success(wxPayBeen.MsgBean wxPayBeen) {

        LogUtil.d("hhh---   " + wxPayBeen);
        if (wxPayBeen != null) {
            // Registers the app id from the server response, which is also copied into the request
            // below.
            iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
            iwxapi.registerApp(wxPayBeen.getAppid()); //注册appid

            Runnable payRunnable = new Runnable() {  //这里注意要放在子线程

                @Override
                public void run() {
                    // Every request field is copied unchanged from the response object.
                    PayReq request = new PayReq(); //调用微信支付需要的参数
                    request.appId = wxPayBeen.getAppid();
                    request.partnerId = wxPayBeen.getPartnerid();
                    request.prepayId = wxPayBeen.getPrepayid();
                    request.packageValue = wxPayBeen.getPackageX();
                    request.nonceStr = wxPayBeen.getNoncestr();
                    request.timeStamp = wxPayBeen.getTimestamp();
                    request.sign = wxPayBeen.getSign();
                    iwxapi.sendReq(request);  //进行支付

                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
    }

    @OnClick({R.id.rlyBack, R.id.txtPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyBack:
                showDialog1();
                break;
            case R.id.txtPay:

                // The boxes themselves decide the method, and Alipay is checked first. With
                // neither box checked, only a toast is shown and nothing is requested.
                if (checkboxZfb.isChecked()) {
                    presenter.aliPay(id);
                } else if (checkboxWx.isChecked()) {
                    presenter.wxPay(id);
                } else {
                    ToastUtils.showShort("选择支付方式");
                }
                break;
        }
    }

    /**
     * Confirms leaving the payment. The positive button just closes the dialog, so the user stays
     * here; the negative button opens MainUserAcy with type 0 and finishes this screen.
     */
    private void showDialog1() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("是否确认取消订单？")
                .setPositiveButton("继续支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(PayMethodActivity.this, MainUserAcy.class).putExtra("type", 0));
                        finish();
                    }
                }).create();
        alertDialog.show();

    }

    private void aliPlay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs on this worker
                // thread; true asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(PayMethodActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The raw result map goes to the main thread through mHandler, where it is parsed
                // and the result screen is started.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created while the activity is constructed on the main thread, so this no-argument Handler
     * uses the main looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // For an extension, the old and new order numbers are reported first; the
                        // report's outcome does not change which page opens.
                        if (type == 1) {
                            presenter.postponeSucceed(oldOrderNum, id);
                            startActivity(new Intent(PayMethodActivity.this, PaySuccessActivity.class));
                        } else {
                            startActivity(new Intent(PayMethodActivity.this, PaySuccessActivity.class));
                        }
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        startActivity(new Intent(PayMethodActivity.this, PayFailureActivity.class));
                    }

                    break;
            }
        }
    };

    /**
     * Receives plain String events on the main thread and ignores any other string. WX_PLAY counts
     * as paid and resets the WeChat box first; WAIVE_PLAY opens the failure page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        //回调结果
        if (event.equals("WX_PLAY")) {
            // 微信 ,更新界面
            checkboxWx.setChecked(false);
            checkWx = false;
            if (type == 1) {
                presenter.postponeSucceed(oldOrderNum, id);
                startActivity(new Intent(PayMethodActivity.this, PaySuccessActivity.class));
            } else {
                startActivity(new Intent(PayMethodActivity.this, PaySuccessActivity.class));

            }

        } else if (event.equals("WAIVE_PLAY")) {
            startActivity(new Intent(PayMethodActivity.this, PayFailureActivity.class));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
