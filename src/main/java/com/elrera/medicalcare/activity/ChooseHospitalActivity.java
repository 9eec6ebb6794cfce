/*
 * Lists hospitals from the presenter, filtered by the search text, and returns the tapped one to
 * the caller. The first query runs with an empty keyword on load. Later queries run on every text
 * change and on the query button, and each one empties the list first. showSuccess either fills
 * the list or shows the no-result view. A tapped row finishes the screen with result code 202 and
 * the hospital's name, id and address as extras.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.ChooseHospitalAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.HospitalBean;
import com.elrera.medicalcare.mvp.presenter.ChooseHospitalPresenter;
import com.elrera.medicalcare.mvp.view.IChooseHospitalView;

import java.util.ArrayList;
import java.util.List;

public class ChooseHospitalActivity extends BaseActivity<ChooseHospitalPresenter> implements IChooseHospitalView {
    /**
     * Copy of the latest results. It is cleared before each search and refilled in showSuccess.
     */
    private List<HospitalBean> list = new ArrayList<HospitalBean>();
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.edtText)
    EditText edtText;
    @BindView(R.id.txtInquire)
    TextView txtInquire;
    @BindView(R.id.recyler)
    RecyclerView recyler;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;

    @Override
    protected ChooseHospitalPresenter createPresenter() {
        return new ChooseHospitalPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_hospital;
    }

    private ChooseHospitalAdapter mAdapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleTheme(R.color.white);
        mAdapter = new ChooseHospitalAdapter(R.layout.item_hospital_choose, null);
        recyler.setLayoutManager(new LinearLayoutManager(this));
        recyler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data, so the position matches the row shown on
                // screen.
                HospitalBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("hname", bean.getHospitalName());
                intent.putExtra("hid", bean.getHospitalId());
                intent.putExtra("haddress", bean.getDetailedAddress());
                setResult(202, intent);
                finish();
            }
        });

        edtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the shown results before querying with the whole current text,
                // so stale rows do not linger while the answer is pending.
                if (list.size() > 0) {
                    list.clear();
                }
                mAdapter.setNewData(list);
                presenter.gethospitalAllList(edtText.getText().toString());

            }
        });

    }

    @Override
    protected void initData() {
        presenter.gethospitalAllList("");
    }


    @OnClick({R.id.imgBack, R.id.txtInquire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // Repeats the text watcher's steps for a manual search.
            case R.id.txtInquire:
                if (list.size() > 0) {
                    list.clear();
                }
                mAdapter.setNewData(list);

                presenter.gethospitalAllList(edtText.getText().toString());
                break;
        }
    }

    @Override
    public void showSuccess(List<HospitalBean> data) {
        // For null or empty results, rlyNo is shown and the adapter keeps the empty list set
        // before the search.
        if (null != data && data.size() > 0) {
            rlyNo.setVisibility(View.GONE);
            if (list.size() > 0) {
                list.clear();
            }
            list.addAll(data);
            // The adapter gets the incoming list itself, while list holds a separate copy of its
            // items.
            mAdapter.setNewData(data);
        } else {
            rlyNo.setVisibility(View.VISIBLE);

        }
    }
}
