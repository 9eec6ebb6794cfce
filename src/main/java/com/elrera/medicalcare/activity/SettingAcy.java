/*
 * Settings screen where a logged-in user views and edits their avatar, nickname and sex, sees the
 * bound phone, clears the cache, reads the policy text and logs out. onResume checks the saved
 * token and, if there is one, asks the presenter for user info, which comes back through Success
 * and fills the form. A picked image goes from onActivityResult to presenter.uploadFile, and
 * showSuccess keeps the returned file id in headPic. The save button then sends headPic, the
 * nickname and a sex code to changeUers, and refresh reloads the info and posts "refresh" on
 * EventBus.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;
import com.elrera.medicalcare.App;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.bean.UserInfoBean;
import com.elrera.medicalcare.mvp.presenter.SettingPresenter;
import com.elrera.medicalcare.mvp.view.ISettingView;
import com.elrera.medicalcare.utils.CacheDataManager;
import com.elrera.medicalcare.utils.GlideLoader;
import com.elrera.medicalcare.widget.CircleImageView;
import com.elrera.medicalcare.widget.MobileUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.brinorio.xcynice.util.LogUtil;
import com.brinorio.xcynice.util.SpUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingAcy extends BaseActivity<SettingPresenter> implements ISettingView {
    @BindView(R.id.imgHeard)
    CircleImageView imgHeard;
    @BindView(R.id.radiobtn1)
    RadioButton radiobtn1;
    @BindView(R.id.radiobtn2)
    RadioButton radiobtn2;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Sex code as a string. The save button sets it to "0" or "1", and Success sets it from the
     * server value.
     */
    private String six;
    /**
     * Id of the avatar uploaded on this screen, as a string. It stays null until showSuccess gets
     * a file with a URL, so a save without a new avatar passes null.
     */
    private String headPic;
    @BindView(R.id.set_cache_3)
    TextView set_cache_3;
    @BindView(R.id.setting_quit)
    TextView setting_quit;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_setting;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        topbar.setBackgroundColor(getResources().getColor(R.color.backGroundColor));
        topbar.setTitle("设置").setTextColor(getResources().getColor(R.color.white));
        topbar.addLeftImageButton(R.mipmap.leftbtn_write, 0).setOnClickListener(v -> {
            finish();
        });
        // Save button (id 1) in the top bar. It is only acted on when a token is saved.
        topbar.addRightTextButton("保存", 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at each tap, so a logout or a login since the screen opened
                // counts.
                String token = SpUtil.getString("token");
                // With no token, nothing is sent; only the quit row's label changes to the login
                // prompt.
                if (TextUtils.isEmpty(token)) {
                    setting_quit.setText("请登录");
                    return;
                }
                // The first radio maps to "0" and anything else to "1", matching Success, where
                // sex 0 checks radiobtn1.
                if (radiobtn1.isChecked()) {
                    six = "0";
                } else {
                    six = "1";
                }
                presenter.changeUers(headPic, edtName.getText().toString(), six);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Shows the total cache size text from CacheDataManager. If reading it throws, the trace is
     * printed and null is logged and set on the label.
     */
    private void setCacheSize() {
        String cacharSize = null;
        try {
            cacharSize = CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e(cacharSize);
        set_cache_3.setText(cacharSize);

    }

    /**
     * One handler for six rows, branching on the clicked view's id.
     */
    @OnClick({R.id.setting_head, R.id.setting_clear_cache, R.id.setting_agreement, R.id.setting_quit, R.id.settingPass, R.id.settingPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settingPass:
                // The password screen opens only when CheckoutPhone accepts the shown phone text,
                // which is then passed on as the "phone" extra.
                if (!MobileUtil.CheckoutPhone(this, txtPhone.getText().toString())) {
                    ToastUtils.showShort("电话号码不能为空");
                    return;
                }
                startActivity(new Intent(this, SetPasswordActivity.class)
                        .putExtra("phone", txtPhone.getText().toString()));

                break;
            case R.id.settingPhone:
                // Binding a phone is offered only while no phone is shown. Otherwise a toast says
                // it is already bound and that changing it goes through an administrator.
                if (TextUtils.isEmpty(txtPhone.getText().toString())) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                } else {
                    ToastUtils.showShort("已绑定,修改请联系管理员");
                }
                break;
            case R.id.setting_head:
                // Single image, no camera and no video. Request code 202 must match the check in
                // onActivityResult.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(false)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, 202);
                break;
            case R.id.setting_clear_cache:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("清除缓存")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            // Clears the cache through the application context, then setCacheSize
                            // re-reads the size so the label shows the new total.
                            CacheDataManager.clearAllCache(App.getContext());
                            ToastUtils.showShort("删除成功");
                            setCacheSize();
                            dialog.dismiss();
                        })
                        .show();
                break;
            case R.id.setting_agreement:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getResources().getString(R.string.app_policy))
                        .show();
                break;
            case R.id.setting_quit:
                String token = SpUtil.getString("token");
                if (!TextUtils.isEmpty(token)) {
                    // Logout sets the token to an empty string. Every check in this screen uses
                    // TextUtils.isEmpty, so an empty token counts as logged out.
                    SpUtil.setString("token", "");
                }
                // Opens the login screen without finishing this one, so onResume runs again when
                // the user comes back.
                startActivity(new Intent(this, LoginBaseAcy.class));
                break;
            default:
                break;
        }
    }

    /**
     * Only a result with request code 202 and RESULT_OK is handled. A cancelled pick leaves the
     * avatar as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 202 && resultCode == RESULT_OK) {
            /** 获取选择器返回的数据 */
            List<String> images = data.getStringArrayListExtra("selectItems");
            LogUtil.e(String.valueOf(images));
            // Only the first selected path is uploaded. The result arrives through showSuccess.
            if (images != null && images.size() > 0) {
                File file = new File(images.get(0));
                presenter.uploadFile(file);
            }
        }
    }

    /**
     * Fills the form from the loaded user info and ignores null data. Any sex other than 0 checks
     * radiobtn2 and copies the number as text. For example, sex 2 makes six "2" until the next
     * save recomputes it to "1".
     */
    @Override
    public void Success(UserInfoBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getHeadPic())) {
                Glide.with(this).load(data.getHeadPic()).placeholder(R.mipmap.tabbar_settings_default).error(R.mipmap.tabbar_settings_default).into(imgHeard);
            } else {
                imgHeard.setImageResource(R.mipmap.tabbar_settings_default);
            }
            six = data.getSex() + "";
            if (data.getSex() == 0) {
                radiobtn1.setChecked(true);
                radiobtn2.setChecked(false);
            } else {
                radiobtn2.setChecked(true);
                radiobtn1.setChecked(false);
            }
            edtName.setText(data.getNickname());
            // Puts the cursor at the end of the nickname.
            edtName.setSelection(data.getNickname().length());
            txtPhone.setText(data.getMobile());
        }
    }

    /**
     * headPic takes the file id only when the upload returned a non-empty URL. Otherwise the
     * default image is shown and headPic keeps its earlier value.
     */
    @Override
    public void showSuccess(FileBean file) {
        if (file != null && !TextUtils.isEmpty(file.getUrl())) {
            headPic = file.getId() + "";
            Glide.with(this).load(file.getUrl()).error(R.mipmap.tabbar_settings_default).into(imgHeard);
        } else {
            imgHeard.setImageResource(R.mipmap.tabbar_settings_default);
        }
    }

    /**
     * Reloads the user info, then posts the plain string "refresh" on the default EventBus so that
     * subscribers elsewhere can update.
     */
    @Override
    public void refresh() {
        presenter.getUserInfo();
        EventBus.getDefault().post("refresh");
    }

    /**
     * Runs on every return to the screen. After a login, this is where the info loads and the quit
     * label switches to logout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String token = SpUtil.getString("token");
        if (TextUtils.isEmpty(token)) {
            setting_quit.setText("请登录");
        } else {
            presenter.getUserInfo();
            setting_quit.setText("退出登录");
        }
    }
}
