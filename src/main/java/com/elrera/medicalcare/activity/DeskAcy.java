/*
 * Lists hospital departments from presenter.getDesk and hands the tapped one back to the screen
 * that opened it. The result carries "dname" and "did" under result code 250, and then this screen
 * finishes.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.DeskAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.DeskBean;
import com.elrera.medicalcare.mvp.presenter.DeskPresenter;
import com.elrera.medicalcare.mvp.view.IDeskView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class DeskAcy extends BaseActivity<DeskPresenter> implements IDeskView {


    @BindView(R.id.titleBar)
    QMUITopBar titleBar;
    @BindView(R.id.rv_desk)
    RecyclerView rv_desk;

    private DeskAdapter mAdapter;

    @Override
    protected DeskPresenter createPresenter() {
        return new DeskPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_desk;
    }

    @Override
    protected void initView() {
        setTopBar(titleBar, "选择科室");

        // Starts with no data; showSuccess fills the list.
        mAdapter = new DeskAdapter(R.layout.item_rv_desk, null);
        rv_desk.setLayoutManager(new LinearLayoutManager(this));
        rv_desk.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeskBean deskBean = (DeskBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("dname",deskBean.getDname());
            intent.putExtra("did",deskBean.getId());
            // Result code 250 is used instead of RESULT_OK, so the caller must check for 250 to
            // read the extras.
            setResult(250, intent);
            finish();
        });
        // Requested after the adapter is attached, so showSuccess always has an adapter to fill.
        presenter.getDesk();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(List<DeskBean> data) {
        // Null or empty results leave the current list; otherwise a copy of the data replaces it.
        if (null != data && data.size() > 0) {
            List<DeskBean> deskEntityList = new ArrayList<>();
            deskEntityList.addAll(data);
            mAdapter.setNewData(deskEntityList);
        }
    }


}
