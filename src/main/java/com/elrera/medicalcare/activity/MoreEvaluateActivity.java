/*
 * Lists customer reviews of one worker, whose id arrives as the "Id" string extra, with counts per
 * rating and a star score. initView styles the top bar, parses the id into Mid, attaches a
 * MoreEvaluateAdapter to a vertical list and requests all reviews. The four count labels act as
 * filters that request again with another review type. Each response reaches showSucess, which
 * refills the shared list, updates the counts, feedback rate and stars, and toggles the
 * empty-state layout.
 */
package com.elrera.medicalcare.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.MoreEvaluateAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.MoreEvaluateBean;
import com.elrera.medicalcare.mvp.presenter.MoreEvaluatePresenter;
import com.elrera.medicalcare.mvp.view.IMoreEvaluateView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class MoreEvaluateActivity extends BaseActivity<MoreEvaluatePresenter> implements IMoreEvaluateView {

    @BindView(R.id.QMUITopBar)
    QMUITopBar QMUITopBar;
    @BindView(R.id.rc_recyclerView)
    RecyclerView rc_recyclerView;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtPraise)
    TextView txtPraise;
    @BindView(R.id.txtAverage)
    TextView txtAverage;
    @BindView(R.id.txtRat)
    TextView txtRat;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    @BindView(R.id.txtFeed)
    TextView txtFeed;
    @BindView(R.id.myratingbar)
    MyRatingBar myratingbar;
    /**
     * Worker id parsed from the "Id" extra; stays 0 when the extra is null or empty, and a
     * non-numeric string makes parseInt throw.
     */
    private int Mid;
    private MoreEvaluateAdapter adapter;
    /**
     * Rows handed to the adapter; cleared and refilled in place on every response and every filter
     * tap.
     */
    private List<MoreEvaluateBean.PageBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected MoreEvaluatePresenter createPresenter() {
        return new MoreEvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_evaluate;
    }

    @Override
    protected void initView() {
        setTitleTheme(R.color.color_6fafaf);
        QMUITopBar.setBackgroundColor(Color.parseColor("#6FAFAF"));
        QMUITopBar.setTitle("客户评价").setTextColor(Color.parseColor("#ffffff"));
        // The left button finishes the activity.
        QMUITopBar.addLeftImageButton(R.mipmap.leftbtn, 0).setOnClickListener(v -> finish());
        String Id = getIntent().getStringExtra("Id");
        if (!TextUtils.isEmpty(Id)) {
            Mid = Integer.parseInt(Id);
        }
        // The adapter starts with no data; rows arrive through setNewData in showSucess.
        adapter = new MoreEvaluateAdapter(R.layout.item_more_evaluate, null);
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_recyclerView.setAdapter(adapter);
        // -1 requests every review, the same code the "all" filter sends.
        presenter.getCommentInfo(Mid, -1);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSucess(MoreEvaluateBean m) {
        // Old rows are dropped first, so each response replaces the list instead of appending to
        // it.
        if (list != null) {
            list.clear();
        }
        if (m != null) {
            // Records are added only when a page came back with at least one row; the counts below
            // still update from m when the page is empty.
            if (m.getPage() != null && m.getPage().getRecords().size() > 0) {
                list.addAll(m.getPage().getRecords());
            }
            // Each label shows its count in parentheses, so an allCount of 12 gives "全部(12)".
            txtAll.setText("全部(" + m.getAllCount() + ")");
            txtPraise.setText("好评(" + m.getGoodCount() + ")");
            txtAverage.setText("中评(" + m.getMiddleCount() + ")");
            txtRat.setText("差评(" + m.getBadCount() + ")");
            txtFeed.setText("好评率: " + m.getFeedback() + "%");
            myratingbar.setStar(m.getStar());
        }
        // The empty-state layout rlyNo shows whenever no rows remain, including when m is null.
        if (list.size() > 0) {
            rlyNo.setVisibility(View.GONE);
        } else {
            rlyNo.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txtAll,  R.id.txtPraise, R.id.txtAverage,  R.id.txtRat})
    public void onViewClicked(View view) {
        // Each filter clears the current rows and refreshes the adapter so they vanish at once,
        // then asks for one review type: -1 for all, 3 for good, 2 for middle, 1 for bad, matching
        // the label that was tapped.
        switch (view.getId()) {
            case R.id.txtAll:
                list.clear();
                adapter.notifyDataSetChanged();
                presenter.getCommentInfo(Mid, -1);
                break;
            case R.id.txtPraise:
                list.clear();
                adapter.notifyDataSetChanged();
                presenter.getCommentInfo(Mid, 3);
                break;
            case R.id.txtAverage:
                list.clear();
                adapter.notifyDataSetChanged();
                presenter.getCommentInfo(Mid, 2);
                break;
            case R.id.txtRat:
                list.clear();
                adapter.notifyDataSetChanged();
                presenter.getCommentInfo(Mid, 1);
                break;
        }
    }
}
