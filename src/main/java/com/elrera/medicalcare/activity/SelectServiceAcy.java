package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.common.CommonAdapter;
import com.elrera.medicalcare.adapter.common.base.ViewHolder;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.bean.RankBean;
import com.elrera.medicalcare.mvp.presenter.SelectServicePresenter;
import com.elrera.medicalcare.mvp.view.ISelectServiceView;
import com.elrera.medicalcare.widget.BaseDialog;
import com.elrera.medicalcare.widget.ButtonLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

/**
 * Shows the service grades available for an order. The order comes in as the "mob" extra, and its
 * rank id is sent to the presenter. The rows come back through showSuccess, which stores them in
 * ranks and builds an adapter that binds each row by position. Tapping a row writes that rank's id
 * into the order's grade and its price into the money field, then opens SelectMedicalAcy with the
 * updated order. Two views in each row open a fixed service-content dialog.
 */
public class SelectServiceAcy extends BaseActivity<SelectServicePresenter> implements ISelectServiceView {

    @BindView(R.id.QMUITopBar)
    QMUITopBar QMUITopBar;
    @BindView(R.id.buttonnext)
    ButtonLayout buttonnext;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.rc_recyclerView)
    RecyclerView rc_recyclerView;
    /**
     * Built afresh on every showSuccess, replacing any earlier adapter on the list.
     */
    private CommonAdapter adapter;
    private MerOrderBean mob;
    /**
     * Replaced with a new dialog each time showServiceContentDialog runs.
     */
    private BaseDialog baseDialog;
    /**
     * Assigned in showSuccess before setviewList; the row binder and click handlers index into it.
     */
    private List<RankBean> ranks;

    @Override
    protected SelectServicePresenter createPresenter() {
        return new SelectServicePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_selectservice;
    }

    @Override
    protected void initView() {
        setView();
    }

    @Override
    protected void initData() {
        // The extra is required, because the next two lines dereference mob without a null check.
        mob = (MerOrderBean) getIntent().getSerializableExtra("mob");
        LogUtils.e(mob.toString());
        presenter.getRank(mob.getRankId());
        // Type 1 shows the one-to-one label; every other value shows the one-to-many label.
        txtType.setText(mob.getType() == 1 ? "1对1服务" : "1对多服务");
    }

    private void setView() {
        setTopBar(QMUITopBar, "选择服务项目");
        buttonnext.setValue("上一步", "2", "3");
        buttonnext.setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * Each call inflates pop_service_content_dialog into a new dialog, which closes on iv_x or a
     * touch outside.
     */
    private void showServiceContentDialog() {
        baseDialog = new BaseDialog(this);
        baseDialog.contentView(R.layout.pop_service_content_dialog)
                .canceledOnTouchOutside(true)
                .show();
        baseDialog.findViewById(R.id.iv_x).setOnClickListener(v -> {
            baseDialog.dismiss();
        });
    }

    /**
     * If mob or bean is null the order is left unchanged, but SelectMedicalAcy still opens with
     * whatever mob holds.
     */
    private void jumpAcy(RankBean bean) {
        if (mob != null && bean != null) {
            Log.d("DemoTag", "setGrade =" + bean.getId());
            mob.setGrade(bean.getId());
            // The price becomes text through string concatenation before it is stored as money.
            mob.setMoney(bean.getPrice() + "");
        }
        Intent intent = new Intent(this, SelectMedicalAcy.class);
        intent.putExtra("mob", mob);
        startActivity(intent);
    }


    /**
     * Builds one line per project: the item name, a colon, then its contents numbered from 1 with
     * no separator. For item "A" with contents "x" and "y", the line is "A:1.x2.y" followed by
     * CRLF. i + 1 is added as numbers before "." is appended, because evaluation runs left to
     * right.
     */
    private void showMessageDialog(List<RankBean.ProjectVOListBean> projectVOLists) {
        StringBuilder item = new StringBuilder();
        for (RankBean.ProjectVOListBean projectVmodel : projectVOLists) {
            String name = projectVmodel.getItem();
            item.append(name + ":");
            List<RankBean.ProjectVOListBean.ContentVOListBean> childList = projectVmodel.getContentVOList();
            for (int i = 0; i < childList.size(); i++) {
                String contentName = childList.get(i).getName();
                item.append(i + 1 + "." + contentName);
            }
            item.append("\r\n");
        }

        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(item.toString())
                .show();

    }


    @Override
    public void showSuccess(List<RankBean> datas) {
        // The list is stored before the adapter is built, because the adapter reads rows from this
        // field.
        ranks = datas;
        setviewList();
    }

    private void setviewList() {
        // Turns off the list's own nested scrolling, so scroll gestures are not passed on to a
        // nested-scrolling parent.
        rc_recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonAdapter(this, R.layout.imageinfolayout, ranks) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                // Rows read ranks by position, so ranks must stay the same list the adapter
                // was given.
                holder.setText(R.id.textnumber, "" + ranks.get(position).getPrice());
                holder.setText(R.id.textView34, ranks.get(position).getGrade());
                // textView35 and rlyDes both open the same service-content dialog, whatever the
                // row.
                holder.getView(R.id.textView35).setOnClickListener(v -> {
                    showServiceContentDialog();
                });
                holder.getView(R.id.rlyDes).setOnClickListener(v -> {
                    showServiceContentDialog();
                });
                // The row's position at bind time chooses which rank is written into the order.
                holder.itemView.setOnClickListener(v -> {
                    jumpAcy(ranks.get(position));
                });
            }
        };
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_recyclerView.setAdapter(adapter);
    }


}
