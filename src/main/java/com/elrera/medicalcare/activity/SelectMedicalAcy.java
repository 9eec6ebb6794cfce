/*
 * Lets the user pick a caregiver for an order. The order arrives as the serialized "mob" extra.
 * initData passes it to the presenter to load the list. The tv_select search sends the typed name
 * and the order's grade. Both loads come back through onSuccess, which replaces the rows or shows
 * rlyNo. Tapping a row stores that caregiver's id in the order and opens MedicalInfoAcy. The
 * bottom button only finishes, which returns to the previous step.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.MedicalRecAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.MedicalBean;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.mvp.presenter.SelectMedicalPresenter;
import com.elrera.medicalcare.mvp.view.ISelectMedicalView;
import com.elrera.medicalcare.widget.ButtonLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照护人员
 */
public class SelectMedicalAcy extends BaseActivity<SelectMedicalPresenter> implements ISelectMedicalView {
    /**
     * Unused: mAdapter holds the grade-filtered caregiver list for the order in `mob`. Tapping a
     * row records the caregiver in `mob` and opens MedicalInfoAcy.
     */
    List<MedicalBean> medicalBeanList = new ArrayList<>();
    @BindView(R.id.QMUITopBar)
    QMUITopBar QMUITopBar;
    @BindView(R.id.recyler)
    RecyclerView recyler;
    @BindView(R.id.buttonnext)
    ButtonLayout buttonnext;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    /**
     * Created with no data; each onSuccess swaps in the whole list through setNewData rather than
     * appending.
     */
    private MedicalRecAdapter mAdapter;
    /**
     * Read from the intent in initData; if the extra is missing it stays null and no initial load
     * is requested.
     */
    private MerOrderBean mob;

    @Override
    protected SelectMedicalPresenter createPresenter() {
        return new SelectMedicalPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selectmedical;
    }

    @Override
    protected void initView() {
        setView();
    }

    @Override
    protected void initData() {
        mob = (MerOrderBean) getIntent().getSerializableExtra("mob");
        if (null != mob) {
            presenter.selectMedicalByUser(mob);
        }
    }

    private void setView() {
        setTopBar(QMUITopBar, "选择照护人员");
        buttonnext.setValue("上一步", "3", "3");
        mAdapter = new MedicalRecAdapter(R.layout.item_medical, null);
        recyler.setLayoutManager(new LinearLayoutManager(this));
        recyler.setAdapter(mAdapter);
        // The position indexes the adapter's current data, so after a search it picks from the
        // search results, not the first load.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MedicalBean bean = (MedicalBean) adapter.getData().get(position);
            jumpAcy(bean.getMedicalId());
        });
        buttonnext.setOnClickListener(v -> {
            finish();
        });
    }

    @OnClick(R.id.tv_select)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select) {
            // The search result replaces the current rows through the same onSuccess path as the
            // initial load, including the empty-view case.
            presenter.getselectMedicalByName(et_name.getText().toString(), mob.getGrade());
        }
    }


    /**
     * The id is parsed into the order before putExtra, so the order handed to MedicalInfoAcy
     * carries the chosen caregiver; a non-numeric id makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void jumpAcy(String id) {
        if (null != mob) {
            mob.setMid(Integer.parseInt(id));
        }
        Intent intent = new Intent(this, MedicalInfoAcy.class);
        intent.putExtra("id", id);
        intent.putExtra("mob", mob);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<MedicalBean> data, int type) {
        Log.d("DemoTag","data = "+data);
        // An empty result shows rlyNo and clears the rows of an earlier load or search.
        if (data.size()>0){
            Log.d("DemoTag","data111111 = "+data);
            rlyNo.setVisibility(View.GONE);
            mAdapter.setNewData(data);
        }else {
            rlyNo.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the tv_select handler through
        // SelectMedicalAcy_ViewBinding.
        ButterKnife.bind(this);
    }
}
