/*
 * Hosts the login screen. It has two tabs, one for SMS-code login and one for password login, plus
 * a WeChat sign-in button, and all of them are gated by the agreement checkbox. The tab fragments
 * report entered values through loginCallBack, which picks a presenter call, and a successful
 * login opens MainUserAcy and closes this screen. WeChat sign-in takes two steps: the button sends
 * an authorization request through the SDK, and the answer arrives later as a
 * WeixinLoginReturnEvent on EventBus. For that reason the activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.elrera.medicalcare.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.HomePageAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.WeixinLoginReturnEvent;
import com.elrera.medicalcare.fragment.LoginTab1Fragment;
import com.elrera.medicalcare.fragment.LoginTab2Fragment;
import com.elrera.medicalcare.listener.OnClickRegister;
import com.elrera.medicalcare.listener.OnLoginCallBack;
import com.elrera.medicalcare.mvp.presenter.LoginPresenter;
import com.elrera.medicalcare.mvp.view.ILoginView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brinorio.xcynice.util.LogUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBaseAcy extends BaseActivity<LoginPresenter> implements ILoginView, OnClickRegister, OnLoginCallBack {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layoutlogin)
    LinearLayout layoutlogin;
    EditText editregisterphone;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.txtWxLogin)
    TextView txtWxLogin;
    /**
     * These are the tab pages. Index 0 is code login and index 1 is password login, in the same
     * order as the titles in mlists, so both lists must be changed together.
     */
    private ArrayList<Fragment> mdatas = new ArrayList<>();
    private ArrayList<String> mlists = new ArrayList<>();
    /**
     * Holds the last message passed to showSuccess.
     */
    private String tempCode = "";
    private IWXAPI wxApi;   //微信api
    @Override
    protected LoginPresenter createPresenter() {//实例化Persenter
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {    //获取要显示的布局
        return R.layout.acy_loginbase;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initView() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check stops a second initView call from registering the same subscriber twice.
            EventBus.getDefault().register(this);
        }
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The app must be registered with the WeChat API before the login button handler calls
        // sendReq.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        tablayout.setSelectedTabIndicatorHeight(0);
        //版本大于23需要权限
        AndPermission.with(this).runtime().permission(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.ACCESS_COARSE_LOCATION
        ).onGranted(permissions -> {
            ToastUtils.showShort("权限申请成功！");
        }).onDenied(permissions -> {
            ToastUtils.showShort("权限申请失败！可能造成某些功能不可使用！");
        }).start();
    }

    @Override
    protected void initData() {
        LoginTab2Fragment loginTab2 = new LoginTab2Fragment();//验证登录
        loginTab2.setClickRegister(this);
        loginTab2.setLoginCallBack(this);
        LoginTab1Fragment loginTab1 = new LoginTab1Fragment();//密码登录
        loginTab1.setLoginCallBack(this);
        // Code login is added first, so it is the page shown when the screen opens.
        mdatas.add(loginTab2);
        mdatas.add(loginTab1);
        mlists.add("验证码登录");
        mlists.add("密码登录");
        viewpager.setAdapter(new HomePageAdapter(getSupportFragmentManager(), mdatas, mlists));
        tablayout.setupWithViewPager(viewpager);
        // Both links open a plain message dialog showing the rules or agreement text from string
        // resources.
        textView4.setOnClickListener(v -> {
            new QMUIDialog.MessageDialogBuilder(this).setMessage(getResources().getString(R.string.app_rule)).show();
        });
        textView7.setOnClickListener(v -> {
            new QMUIDialog.MessageDialogBuilder(this).setMessage(getResources().getString(R.string.app_agreement)).show();
        });

        txtWxLogin.setOnClickListener(v->{
            // The checkbox must be ticked before any sign-in request is sent, the same check that
            // loginCallBack applies.
            if(checkBox.isChecked()){
                //微信登录
                if (!wxApi.isWXAppInstalled()) {
                    Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The answer does not come back here; onEvent picks up the authorization code when
                // the matching event is posted.
                wxApi.sendReq(req);
            }else{
                ToastUtils.showShort("请勾选协议!");
            }
        });
    }

    @Override
    public void clickRegister(int from) {//注册切换界面
        layoutlogin.setVisibility(View.GONE);
    }

    @Override
    public void loginCallBack(String phone, String code, String pwd) {
        // Chooses the call from which fields are filled. A phone with code 1234 and no password
        // calls register; a phone with no code and a password calls password. An empty phone sends
        // nothing.
        if (checkBox.isChecked()) {
            if (!TextUtils.isEmpty(phone)) {
                if (!TextUtils.isEmpty(code) && TextUtils.isEmpty(pwd)) {
                    presenter.register(phone, code);
                } else if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd)) {
                    presenter.password(phone, pwd);
                } else if (!TextUtils.isEmpty(code)) {
                    if (!TextUtils.isEmpty(pwd)) {
                    }
                }
            }
        } else {
            ToastUtils.showShort("请勾选协议!");
        }
    }


    @Override
    public void showSuccess(String msg) {
        // Keeps the presenter's message in tempCode as well as showing it.
        tempCode = msg;
        ToastUtils.showShort(msg);
    }
    @Override
    public void registerSuccess() {
        // type 0 makes MainUserAcy open on its home tab, and finish removes this screen so Back
        // does not return to login.
        startActivity(new Intent(this,MainUserAcy.class).putExtra("type",0));
        finish();
    }

    @Override
    public void registerError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WeixinLoginReturnEvent event) {
        LogUtil.d("hhh---,onWeixinLoginReturnEvent");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.weChatLogin(event.getResp().code);
            }
        },500);
    }
}
