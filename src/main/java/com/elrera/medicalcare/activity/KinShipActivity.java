/*
 * Shows the people the user can link as relatives and runs the linking flow for each one. The list
 * comes from presenter.getPersonnelList, which runs when the view is built and again on every
 * onResume. Its results arrive in showSuccess. Tapping the bind control in a row with a valid
 * phone and binding state 0 stores that row's id and asks the presenter for a phone code.
 * codeSuccess then opens a dialog where the user types the code. OK sends the stored id and the
 * typed text to presenter.binding, and success reloads the list so the new binding state shows.
 */
package com.elrera.medicalcare.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.KindShipAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.mvp.presenter.KinShipPresenter;
import com.elrera.medicalcare.mvp.view.IKindView;
import com.elrera.medicalcare.widget.BaseDialog;
import com.elrera.medicalcare.widget.MobileUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.util.LogUtil;

import java.util.List;

public class KinShipActivity extends BaseActivity<KinShipPresenter> implements IKindView {
    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    @BindView(R.id.rl_remind_content)
    RelativeLayout rlRemindContent;
    @BindView(R.id.rv_personnel)
    RecyclerView rvPersonnel;
    @BindView(R.id.rl_no_one)
    RelativeLayout rlNoOne;
    /**
     * Starts with no data; showSuccess replaces its contents whenever a non-empty list arrives.
     */
    private KindShipAdapter mAdapter;
    /**
     * Row id from the most recent bind tap, held here because the dialog's OK arrives only later,
     * after codeSuccess; a second tap before OK changes which id is sent.
     */
    private int id;
    private String code;
    /**
     * Always holds the newest dialog built by codeEnterDialog.
     */
    private BaseDialog dialog;

    @Override
    protected KinShipPresenter createPresenter() {
        return new KinShipPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kin_ship;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titlebar.setTitle("关联其他亲属").setTextColor(Color.parseColor("#FFFFFFFF"));
        titlebar.addLeftImageButton(R.mipmap.leftbtn_write, 0).setOnClickListener(v -> {
            finish();
        });
        titlebar.setBackgroundColor(Color.parseColor("#FF6FAFAF"));
        setTitleTheme(R.color.color_6fafaf);


        // Null data is passed because rows are supplied later through setNewData.
        mAdapter = new KindShipAdapter(R.layout.item_kin_ship, null);
        rvPersonnel.setLayoutManager(new LinearLayoutManager(this));
        rvPersonnel.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the bind control inside a row reacts; taps on other child views fall
                // through with no effect.
                if (view.getId() == R.id.txtBind) {
                    LogUtil.d("hhh---  绑定");
                    id = mAdapter.getData().get(position).getId();
                    String phone = mAdapter.getData().get(position).getPhone();
                    // An empty phone and a phone that fails MobileUtil.CheckoutPhone both end in
                    // the same format-error toast, and no code is requested.
                    if (!TextUtils.isEmpty(phone) && MobileUtil.CheckoutPhone(KinShipActivity.this, phone)) {
                        // State 0 asks for a code; any other value only shows the already-linked
                        // toast.
                        if (mAdapter.getData().get(position).getBinding() == 0) {
                            //验证码要通过短信的形式
                            ToastUtils.showShort("验证码已通过短信形式发送，请注意查收！");
                            presenter.getPhoneCode(phone);
                        } else {
                            ToastUtils.showShort("已关联");
                        }
                    } else {
                        ToastUtils.showShort("电话号码格式不正确");
                    }
                }
            }
        });
        presenter.getPersonnelList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(List<PersonnelBean> list) {
        // A null or empty list only swaps which view is visible; the adapter keeps whatever rows
        // it held before.
        if (list != null && list.size() > 0) {
            rvPersonnel.setVisibility(View.VISIBLE);
            rlNoOne.setVisibility(View.GONE);
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
        } else {
            //设置没有提醒日志的页面
            rvPersonnel.setVisibility(View.GONE);
            rlNoOne.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void codeSuccess(String data) {
        code = data;
        // Each code arrival opens its own dialog, so two codes in a row give two dialogs.
        codeEnterDialog();
    }

    @Override
    public void success() {
        // Reloading after a bind refreshes each row's binding state.
        presenter.getPersonnelList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made elsewhere show up.
        presenter.getPersonnelList();
    }

    /**
     * Builds a new dialog each time a code arrives and replaces the field. Each dialog's OK closes
     * that dialog, not the newest one.
     */
    private void codeEnterDialog() {
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_kind_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        EditText edtCode = dialog.findViewById(R.id.edtCode);
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        BaseDialog codeDialog = dialog;
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open; otherwise it closes right after the request
                // is sent, without waiting for the result.
                if (!TextUtils.isEmpty(edtCode.getText().toString())) {
                    presenter.binding(id, edtCode.getText().toString());
                    codeDialog.dismiss();
                } else {
                    ToastUtils.showShort("请先获取验证码");
                }
            }
        });
    }

}
