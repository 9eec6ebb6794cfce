/*
 * Main screen after login, where a bottom RadioGroup switches between four fragments and a call
 * button requests a caregiver. Each tab's button id is the key to its fragment in
 * mFragmentSparseArray. Checking a button runs showFragment, which hides the current fragment,
 * adds or shows the new one, and remembers the previous one for onBack. The call state is a "play"
 * boolean kept in SpUtil. The button reads it to either ask the presenter for available caregivers
 * or confirm arrival, and showSuccess or the dialogs set it while updating the icon and label
 * together. Back must be pressed twice within two seconds to exit.
 */
package com.elrera.medicalcare.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.common.CommonAdapter;
import com.elrera.medicalcare.adapter.common.base.ViewHolder;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.MedicalMianBean;
import com.elrera.medicalcare.fragment.CustomerFragment;
import com.elrera.medicalcare.fragment.HomeFragment;
import com.elrera.medicalcare.fragment.MeFragment;
import com.elrera.medicalcare.fragment.MyOrderFragment;
import com.elrera.medicalcare.listener.OnFragmentBackListener;
import com.elrera.medicalcare.mvp.presenter.MainUserPresenter;
import com.elrera.medicalcare.mvp.view.IMainUserView;
import com.elrera.medicalcare.widget.BaseDialog;
import com.elrera.medicalcare.widget.CircleImageView;
import com.brinorio.xcynice.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class MainUserAcy extends BaseActivity<MainUserPresenter> implements IMainUserView, OnFragmentBackListener {


    @BindView(R.id.sign_iv)
    ImageView sign_iv;
    @BindView(R.id.today_tab)
    RadioButton todayTab;
    @BindView(R.id.record_tab)
    RadioButton recordTab;
    @BindView(R.id.contact_tab)
    RadioButton contactTab;
    @BindView(R.id.settings_tab)
    RadioButton settingsTab;
    @BindView(R.id.play_tab)
    RadioButton play_tab;


    /**
     * Maps a tab button id to its fragment, so the RadioGroup listener can look up the page by
     * checkedId.
     */
    private SparseArray<Fragment> mFragmentSparseArray = null;
    /**
     * Starts as a bare placeholder that is never added, so the first showFragment has something to
     * hide and its identity check never matches a real page.
     */
    private Fragment currentFragment = new Fragment();
    private Fragment preFragment;
    private MyOrderFragment myorderFragment = new MyOrderFragment();
    /**
     * Read from the launching intent's "type" extra in initView.
     */
    private int type;
    @BindView(R.id.tabs_rg)
    RadioGroup tabs_rg;

    /**
     * Holds the caregivers returned by the presenter; showSuccess refills it, and the choice
     * dialog reads rows from it by position.
     */
    private List<MedicalMianBean> list = new ArrayList<>();

    @Override
    protected MainUserPresenter createPresenter() {
        return new MainUserPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_mianuser;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        MeFragment meFragment = new MeFragment();
        meFragment.setListener(this);
        CustomerFragment cusFragment = new CustomerFragment();
        cusFragment.setListener(this);
        myorderFragment.setListener(this);
        mFragmentSparseArray = new SparseArray<>();
        mFragmentSparseArray.append(R.id.today_tab, new HomeFragment());
        mFragmentSparseArray.append(R.id.record_tab, cusFragment);
        mFragmentSparseArray.append(R.id.contact_tab, myorderFragment);
        mFragmentSparseArray.append(R.id.settings_tab, meFragment);
        // Every later tab change, whether by tap or by tabs_rg.check, goes through this listener.
        tabs_rg.setOnCheckedChangeListener(((group, checkedId) -> showFragment(mFragmentSparseArray.get(checkedId))));
        // 0, the default and the value sent by login, shows home, whose button the layout checks.
        // Any other value checks the order tab, and its listener shows the fragment.
        if (type == 0) {
            showFragment(mFragmentSparseArray.get(R.id.today_tab));
        } else {
            tabs_rg.check(R.id.contact_tab);
        }
        // Restores the icon and label from the saved flag, so a call in progress still shows after
        // the screen is recreated.
        boolean play = SpUtil.getBoolean("play");
        if (play) {
            sign_iv.setBackgroundResource(R.mipmap.sign1);
            play_tab.setText("正在呼叫");
        } else {
            sign_iv.setBackgroundResource(R.mipmap.sign);
            play_tab.setText("呼叫照护员");
        }
        sign_iv.setOnClickListener(v -> {
            String token = SpUtil.getString("token");
            // Without a saved token, the user is sent to login instead of calling.
            if (TextUtils.isEmpty(token)) {
                ToastUtils.showShort("请先登录");
                startActivity(new Intent(this, LoginBaseAcy.class));
            } else {
                // When no call is running, this fetches the caregivers that can be called, and the
                // answer arrives in showSuccess. When a call is running, it asks whether the
                // caregiver has arrived.
                if (!SpUtil.getBoolean("play")) {
                    presenter.selectValidMedical();
                } else {
                    showDialog1();
                }
            }
        });
    }

    private void showDialog1() {
        // Both buttons reset the flag, icon and label the same way, so either choice ends the call
        // state, and tapping outside cannot dismiss the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示信息").setCancelable(false).setMessage("请确定护理员已到达").setPositiveButton("已到达", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SpUtil.setBoolean("play", false);
                sign_iv.setBackgroundResource(R.mipmap.sign);
                play_tab.setText("呼叫照护员");
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SpUtil.setBoolean("play", false);
                sign_iv.setBackgroundResource(R.mipmap.sign);
                play_tab.setText("呼叫照护员");
                dialog.dismiss();
            }
        }).create();
        alertDialog.show();
    }

    @Override
    protected void initData() {

    }

    public void toMyOrderFragment() {
        // Checking the button fires the RadioGroup listener, which shows myorderFragment.
        tabs_rg.check(contactTab.getId());
    }

    private void showFragment(Fragment fragment) {
        // The null check covers a checked id with no mapped page, and the same-fragment check
        // skips a transaction when the visible page is picked again.
        if (fragment == null || currentFragment == fragment) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(currentFragment);
        preFragment = currentFragment;
        currentFragment = fragment;
        // A page is added to fragment_container only the first time. After that it is only hidden
        // and shown, so its view and state stay alive.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment_container, fragment)
                    .show(fragment)
                    .commit();
        } else {
            transaction.show(fragment)
                    .commit();
        }
    }

    @Override
    public void onBack() {
        // Only one step is remembered. Going home, then orders, then onBack returns to home, and
        // onBack again goes back to orders. The page's tab is checked with it. The placeholder
        // before the first page has no tab and is never shown.
        int tab = mFragmentSparseArray.indexOfValue(preFragment);
        if (tab >= 0) {
            showFragment(preFragment);
            tabs_rg.check(mFragmentSparseArray.keyAt(tab));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields annotated with BindView in this class after the base onCreate.
        ButterKnife.bind(this);
    }


    //退出
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super, so a single press does not close the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exits();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exits() {
        // A press more than 2000 ms after the stored time shows a hint and stores the new time.
        // For example, presses at 10 000 and 11 500 ms exit, but a second press at 12 500 ms only
        // shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, getString(R.string.main_show_back), Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            exit();
        }
    }

    @Override
    public void showSuccess(List data) {
        // The list is replaced, not appended to, so the dialog shows only the latest results.
        if (list != null) {
            list.clear();
        }
        list.addAll(data);
        // With no caregiver, the call state is reset. With exactly one, that caregiver is called
        // straight away. With two or more, the user chooses in a dialog.
        if (list.size() <= 0) {
            play_tab.setText("呼叫照护员");
            sign_iv.setBackgroundResource(R.mipmap.sign);
            SpUtil.setBoolean("play", false);
            ToastUtils.showShort("当前无可呼叫的护工");
        } else if (list.size() == 1) {
            ToastUtils.showShort("正在呼叫");
            sign_iv.setBackgroundResource(R.mipmap.sign1);
            play_tab.setText("正在呼叫");
            SpUtil.setBoolean("play", true);
            presenter.startCall(list.get(0).getMedicalId());
        } else {
            showDialog();
        }

    }

    @Override
    public void showError() {
        // Only the icon is reset; the saved flag and the tab label stay as they were.
        sign_iv.setBackgroundResource(R.mipmap.sign);
    }

    @Override
    public void Success() {

    }

    private void showDialog() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_mian_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        // The view is looked up after show, when the content layout is in place.
        RecyclerView rcyView = dialog.findViewById(R.id.rcyView);
        if (list == null) {
            return;
        }
        CommonAdapter adapter = new CommonAdapter(getBaseContext(), R.layout.item_mian_pop, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // Rows are read from the list field by position rather than from the item
                // argument, so the field and the adapter's data must match.
                holder.setText(R.id.txtName, list.get(position).getMedicalName());
                holder.setText(R.id.txtTakeName, list.get(position).getName());
                CircleImageView imageView6 = holder.getView(R.id.imageView6);//头像
                Glide.with(MainUserAcy.this).load(list.get(position).getHeadPicUrl()).error(R.mipmap.me_img).into(imageView6);
                // Tapping a row saves the calling state and starts the call to that caregiver
                // before closing the dialog.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("正在呼叫....");
                        sign_iv.setBackgroundResource(R.mipmap.sign1);
                        play_tab.setText("正在呼叫");
                        SpUtil.setBoolean("play", true);
                        presenter.startCall(list.get(position).getMedicalId());
                        dialog.dismiss();
                    }
                });
            }
        };
        rcyView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcyView.setAdapter(adapter);
    }
}
