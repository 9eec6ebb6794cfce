/*
 * Lists the user's personnel records from the presenter and works in two modes chosen by the
 * jump_mode extra. In mode 0, tapping a row returns that record to the caller as a result. In mode
 * 1, rows open AddPersonnelAcy for editing and the bottom button adds a record. A title-bar button
 * in mode 1 switches into a delete mode, where the bottom button deletes the selected record. The
 * list reloads on every onResume and after each delete, and showSuccess swaps between the list and
 * the empty view.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.PersonnelAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.mvp.presenter.PersonnelPresenter;
import com.elrera.medicalcare.mvp.view.IPersonnelView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class PersonnelAcy extends BaseActivity<PersonnelPresenter> implements IPersonnelView {
    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    @BindView(R.id.rl_remind_content)
    RelativeLayout rl_remind_content;
    @BindView(R.id.iv_remind_close)
    ImageView iv_remind_close;
    @BindView(R.id.rv_personnel)
    RecyclerView rv_personnel;
    @BindView(R.id.rl_no_one)
    RelativeLayout rl_no_one;
    @BindView(R.id.tv_add_personnel)
    TextView tvAddPersonnel;
    private List<PersonnelBean> list = new ArrayList<>();
    private PersonnelAdapter mAdapter;
    /**
     * Shared by the title-bar toggle, the bottom button and jumToActivity; only mode 1 ever
     * changes it.
     */
    private int type = 0; // 0 正常编辑， 1删除

    @Override
    protected PersonnelPresenter createPresenter() {
        return new PersonnelPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_personnel;
    }

    @Override
    protected void initView() {
        // A missing extra means mode 1. Values other than 0 or 1 get no title, no buttons and no
        // row listener.
        int jump_mode = getIntent().getIntExtra("jump_mode", 1);// 1正常编辑，0选择成员并回传值

        // Starts with no data; rows arrive later through setNewData in showSuccess.
        mAdapter = new PersonnelAdapter(this, R.layout.item_personnel, null, jump_mode);
        rv_personnel.setLayoutManager(new LinearLayoutManager(this));
        rv_personnel.setAdapter(mAdapter);
        mAdapter.setType(0);

        switch (jump_mode) {
            case 0:
                titlebar.setTitle("选择成员").setTextColor(Color.parseColor("#FFFFFFFF"));
                titlebar.addLeftImageButton(R.mipmap.leftbtn_write, 0).setOnClickListener(v -> finish());
                rl_remind_content.setVisibility(View.GONE);
                tvAddPersonnel.setVisibility(View.GONE);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PersonnelBean pb = (PersonnelBean) adapter.getData().get(position);
                    Intent i = new Intent();
                    i.putExtra("pb", pb);
                    // Result code 251 carries the chosen record under "pb", so the caller has to
                    // test for 251 rather than RESULT_OK.
                    setResult(251, i);
                    finish();
                });
                break;
            case 1:
                titlebar.setTitle("添加成员").setTextColor(Color.parseColor("#FFFFFFFF"));
                titlebar.addLeftImageButton(R.mipmap.leftbtn_write, 0).setOnClickListener(v -> finish());

                Button rbutton = titlebar.addRightTextButton("删除", 1);
                rbutton.setTextColor(Color.parseColor("#FFFFFFFF"));
                rbutton.setOnClickListener(v -> {
                    // The button's label holds the state: its text decides whether this tap enters
                    // or leaves delete mode. The adapter then gets the new type and rebinds every
                    // row.
                    if (rbutton.getText().toString().equals("删除")) {
                        type = 1;
                        rbutton.setText("取消");
                        tvAddPersonnel.setText("删除成员");
                    } else {
                        type = 0;
                        rbutton.setText("删除");
                        tvAddPersonnel.setText("添加成员");
                    }
                    mAdapter.setType(type);
                    mAdapter.notifyDataSetChanged();
                });
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        jumToActivity((PersonnelBean) adapter.getData().get(position));
                    }
                });
                break;
        }

        titlebar.setBackgroundColor(Color.parseColor("#FF6FAFAF"));
        setTitleTheme(R.color.color_6fafaf);

        // Until the first load finishes, the empty view is shown instead of the list.
        rv_personnel.setVisibility(View.GONE);
        rl_no_one.setVisibility(View.VISIBLE);

        tvAddPersonnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 1) { // 删除成员
                    // Keeps the id of the last selected row in adapter order, so with two
                    // selections only the later one is deleted. With none selected, 0 is sent.
                    int id = 0;
                    // 删除成员
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isIsselect()) {
                            id = mAdapter.getData().get(i).getId();
                        }
                    }
                    presenter.deletePersonnel(id);

                } else {
                    // 添加成员
                    startActivity(new Intent(PersonnelAcy.this, AddPersonnelAcy.class).putExtra("type",0));
                }
            }
        });

        // Closing the reminder only hides it for this activity instance.
        iv_remind_close.setOnClickListener(v -> {
            rl_remind_content.setVisibility(View.GONE);
        });

    }

    private void jumToActivity(PersonnelBean bean) {
        // In delete mode, a row tap opens nothing.
        if (type == 0) {
            startActivity(new Intent(PersonnelAcy.this, AddPersonnelAcy.class).putExtra("type", 1).putExtra("data", bean));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from AddPersonnelAcy.
        presenter.getPersonnelList();
    }

    @Override
    public void showSuccess(List<PersonnelBean> data) {
        // For null or empty data the list is hidden, but the adapter keeps its previous rows.
        if (data != null && data.size() > 0) {
            rv_personnel.setVisibility(View.VISIBLE);
            rl_no_one.setVisibility(View.GONE);
            mAdapter.setNewData(data);
        } else {
            rv_personnel.setVisibility(View.GONE);
            rl_no_one.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess() {
        // Refetches the whole list instead of removing the row locally, so the shown list matches
        // what the presenter returns.
        presenter.getPersonnelList();
    }
}
