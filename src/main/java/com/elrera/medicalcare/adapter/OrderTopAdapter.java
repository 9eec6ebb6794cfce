/*
 * Binds the title tabs at the top of the order screen. The selected tab shows its underline view
 * and a teal title; every other tab hides the underline and turns grey.
 */
package com.elrera.medicalcare.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.OrderTopBean;

import java.util.List;

public class OrderTopAdapter extends BaseQuickAdapter<OrderTopBean, BaseViewHolder> {
    public OrderTopAdapter(int layoutResId, List<OrderTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTopBean item) {
        final TextView txtTitle = helper.itemView.findViewById(R.id.txtTitle);
        View view =helper.getView(R.id.view);
        txtTitle.setText(item.getTxtName());

        // Both branches set the underline and the colour, so a recycled tab never keeps its
        // earlier look. A tab changes only after the data is changed and the rows are bound again.
        if (item.isSelected()){
            view.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.txtTitle, Color.parseColor("#6FAFAF"));
        }else{
            view.setVisibility(View.GONE);
            txtTitle.setTextColor(Color.parseColor("#606060"));
        }
    }


}
