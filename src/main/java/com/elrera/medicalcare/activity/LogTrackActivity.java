/*
 * Lists personnel and opens each person's care-log screen. The list is loaded once, when initData
 * asks the presenter. Rows arrive in showSuccess, which appends them to a list the adapter shares.
 * Tapping a row passes that row's id to LogTrackInfoActivity as the "id" extra.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.LogTrackAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.mvp.presenter.LogTrackPresenter;
import com.elrera.medicalcare.mvp.view.ILogTrackView;
import com.brinorio.xcynice.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LogTrackActivity extends BaseActivity<LogTrackPresenter> implements ILogTrackView {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    /**
     * The same instance is given to the adapter and is appended to by showSuccess, so both always
     * see the same rows.
     */
    private List<PersonnelBean> list = new ArrayList<>();
    private LogTrackAdapter mAdapter;

    @Override
    protected LogTrackPresenter createPresenter() {
        return new LogTrackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_track;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txtTitle.setText("日志追踪");

        // Built over the shared list, which is still empty at this point.
        mAdapter = new LogTrackAdapter(R.layout.item_logtrack, list);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jupToAcy(position);

            }
        });
    }

    private void jupToAcy(int position) {
        // Reads from the adapter's data, which is the shared list after setNewData.
        int id = mAdapter.getData().get(position).getId();
        Intent intent = new Intent(LogTrackActivity.this, LogTrackInfoActivity.class);
        // LogTrackInfoActivity reads this key with a default of 0.
        intent.putExtra("id", id);
        startActivity(intent);
        LogUtil.d("hhh---  jupToAcy   " + id);
    }

    @Override
    protected void initData() {
        // This is the only load; unlike the relatives screen there is no reload on resume.
        presenter.getPersonnelList();
    }


    @OnClick({R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccess(List data) {
        if (data != null) {
            // Appends rather than replaces, so a second call adds rows to those already shown.
            list.addAll(data);
            if (list.size() > 0) {
                mAdapter.setNewData(list);
            } else {
                // The empty view is only ever made visible here, never hidden again.
                rlyNo.setVisibility(View.VISIBLE);
            }
        } else {
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // A failed load shows the message and the empty view, leaving any rows already listed in
        // place.
        rlyNo.setVisibility(View.VISIBLE);
    }

}
