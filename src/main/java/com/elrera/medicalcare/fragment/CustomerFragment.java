/*
 * Runs a small question-and-answer chat on one list shared with CustomerAdapter. initView builds
 * the adapter on that list, initData asks the presenter for the questions, and showSuccess turns
 * each question into a tappable TextView in layout1. A tap and a later success call both go
 * through addLine, which appends to the list and refreshes it, so initView has to run before any
 * line is added.
 */
package com.elrera.medicalcare.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.CustomerAdapter;
import com.elrera.medicalcare.base.BaseFragment;
import com.elrera.medicalcare.bean.CustomerBean;
import com.elrera.medicalcare.listener.OnFragmentBackListener;
import com.elrera.medicalcare.mvp.presenter.CustomerPresenter;
import com.elrera.medicalcare.mvp.view.ICustomerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer service tab: lists the common questions; tapping one adds it to the chat as the
 * user's line (type 1) and asks the server for its answer, shown as the service's line (type 2).
 */
public class CustomerFragment extends BaseFragment<CustomerPresenter> implements ICustomerView {

    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.recyler)
    RecyclerView recyler;

    private CustomerAdapter mAdapter;
    /**
     * The adapter holds this same list, so lines are added here and then announced with
     * notifyDataSetChanged.
     */
    private List<CustomerBean> list = new ArrayList<>();
    private OnFragmentBackListener listener;

    public void setListener(OnFragmentBackListener listener) {
        this.listener = listener;
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initView() {
        titlebar.setTitle("客服").setTextColor(getResources().getColor(R.color.white));
        mAdapter = new CustomerAdapter(R.layout.item_customer, list);
        recyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        presenter.getAll();
    }

    private void addLine(String content, int type) {
        list.add(new CustomerBean(content, type));
        mAdapter.notifyDataSetChanged();
        // Scrolls to the new last row; with three lines the target is position 2.
        recyler.scrollToPosition(list.size() - 1);
    }

    @Override
    public void showSuccess(List listBean) {
        // A null reply leaves the current question buttons in place.
        if (listBean == null) return;
        // Clearing first makes a repeated reply replace the buttons instead of adding a second
        // set.
        layout1.removeAllViews();
        for (Object o : listBean) {
            // String.valueOf lets any element be shown; an element that is not a string appears as
            // its toString text.
            String question = String.valueOf(o);
            TextView tv = new TextView(getContext());
            tv.setText(question);
            tv.setPadding(30, 20, 30, 20);
            tv.setTextColor(getResources().getColor(R.color.color_23b1ff));
            tv.setOnClickListener(v -> {
                addLine(question, 1);
                presenter.getAnswer(question);
            });
            layout1.addView(tv);
        }
    }

    @Override
    public void success(String message) {
        addLine(message, 2);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }
}
