/*
 * Shows the user page. When a saved token exists, the user's avatar and nickname come from
 * MeFgPresenter. Without a token, it shows a placeholder and a not-logged-in label. onResume
 * requests user data each time the page returns, and a "refresh" string on EventBus triggers the
 * same request. Order entries post a sticky EventMessage and then call
 * MainUserAcy.toMyOrderFragment, so the host activity must be MainUserAcy. Other entries open
 * settings, login, personnel, kinship and log-track screens. The EventBus registration starts in
 * initView and ends in onDestroy.
 */
package com.elrera.medicalcare.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare.App;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.activity.KinShipActivity;
import com.elrera.medicalcare.activity.LogTrackActivity;
import com.elrera.medicalcare.activity.LoginBaseAcy;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.PersonnelAcy;
import com.elrera.medicalcare.activity.SettingAcy;
import com.elrera.medicalcare.base.BaseFragment;
import com.elrera.medicalcare.bean.EventMessage;
import com.elrera.medicalcare.bean.UserInfoBean;
import com.elrera.medicalcare.listener.OnFragmentBackListener;
import com.elrera.medicalcare.mvp.presenter.MeFgPresenter;
import com.elrera.medicalcare.mvp.view.IMeFgView;
import com.elrera.medicalcare.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<MeFgPresenter> implements IMeFgView {


    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    /**
     * Can be set through setListener, but no method in this class reads it.
     */
    private OnFragmentBackListener listener;
    /**
     * Set in initView by casting the host activity. The order entries dereference it, so they
     * depend on initView having run with MainUserAcy as host.
     */
    private MainUserAcy mainUserAcy;
    /**
     * A single instance is reused for every order click. Each click overwrites its message and
     * code and posts the same object again as the sticky event.
     */
    private EventMessage eventMessage = new EventMessage();

    public void setListener(OnFragmentBackListener listener) {
        this.listener = listener;
    }

    @Override
    protected MeFgPresenter createPresenter() {
        return new MeFgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_me;
    }

    @Override
    protected void initView() {
        // The check guards against a repeat register, which EventBus rejects. That can happen if
        // initView runs again while the fragment survives. Unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titlebar.setBackgroundColor(getResources().getColor(R.color.qmui_s_transparent));
        titlebar.setTitle("我的").setTextColor(getResources().getColor(R.color.white));
        // The settings button checks for a saved token at tap time. With none it opens the login
        // screen; with one it opens settings.
        titlebar.addRightImageButton(R.mipmap.right_setting, 1).setOnClickListener(v -> {
            String token = SpUtil.getString("token");
            if (TextUtils.isEmpty(token)) {
                startActivity(new Intent(getActivity(), LoginBaseAcy.class));
            } else {
                startActivity(new Intent(App.getContext(), SettingAcy.class));
            }
        });
        imageView11.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PersonnelAcy.class);
            // Tells PersonnelAcy it was opened in mode 1.
            intent.putExtra("jump_mode", 1);
            startActivity(intent);
        });
        // This cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainUserAcy.
        mainUserAcy = (MainUserAcy) getActivity();

    }

    @Override
    protected void initData() {
    }

    /**
     * 用户登录后，返回onResume请求数据
     */
    @Override
    public void onResume() {
        super.onResume();
        String token = SpUtil.getString("token");
        // An empty or missing token resets the avatar and label. Otherwise the presenter's answer
        // arrives in Success or showError.
        if (TextUtils.isEmpty(token)) {
            imageView6.setImageResource(R.mipmap.tabbar_settings_default);
            textView15.setText("未登录");
        } else {
            presenter.getUserInfo();
        }

    }


    /**
     * Each order entry posts "MYORDER" with a code before switching to the order page: -1 from the
     * all-orders entry, then 0, 2, 3 and 4 from imageView7 to imageView10. The post is sticky, so
     * the order page also gets it when it is first created after the post.
     */
    @OnClick({R.id.order_all, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10, R.id.imageView12, R.id.imageView13})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_all:
                //全部订单
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(-1);
                EventBus.getDefault().postSticky(eventMessage);
                // The sticky post runs first, so the event is already held by EventBus when the
                // order page is shown.
                mainUserAcy.toMyOrderFragment();
                break;
            case R.id.imageView7:
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(0);
                EventBus.getDefault().postSticky(eventMessage);
                mainUserAcy.toMyOrderFragment();
                break;
            case R.id.imageView8:
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(2);
                EventBus.getDefault().postSticky(eventMessage);
                mainUserAcy.toMyOrderFragment();
                break;
            case R.id.imageView9:
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(3);
                EventBus.getDefault().postSticky(eventMessage);
                mainUserAcy.toMyOrderFragment();
                break;
            case R.id.imageView10:
                eventMessage.setMessage("MYORDER");
                eventMessage.setCode(4);
                EventBus.getDefault().postSticky(eventMessage);
                mainUserAcy.toMyOrderFragment();
                break;
            // The kinship and log-track entries only start their activities. They post no event
            // and do not check for a token.
            case R.id.imageView12:
                //亲属绑定
                startActivity(new Intent(getActivity(), KinShipActivity.class));
                break;
            case R.id.imageView13:
                startActivity(new Intent(getActivity(), LogTrackActivity.class));
                break;
        }
    }



    @Override
    public void Success(UserInfoBean data) {
        // A null result leaves the avatar and nickname as they were.
        if (data != null) {
            // Glide shows the default image while loading and me_img if loading fails. The URL is
            // also saved under "headPic". An empty URL skips both and sets the default image
            // directly.
            if (!TextUtils.isEmpty(data.getHeadPic())) {
                Glide.with(this).load(data.getHeadPic()).placeholder(R.mipmap.tabbar_settings_default).error(R.mipmap.me_img).into(imageView6);
                SpUtil.setString("headPic", data.getHeadPic());
            } else {
                imageView6.setImageResource(R.mipmap.tabbar_settings_default);
            }
            textView15.setText(data.getNickname());
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Delivered on the main thread for any String posted to the default EventBus. Only "refresh"
     * triggers a new user-info request, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("refresh")) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. No events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
