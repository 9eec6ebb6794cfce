/*
 * Binds PersonnelBean relations to rows showing the relationship, name and phone, plus a bind
 * label.
 */
package com.elrera.medicalcare.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.PersonnelBean;

import java.util.List;

/**
 * 关系
 */
public class KindShipAdapter extends BaseQuickAdapter<PersonnelBean, BaseViewHolder> {

    public KindShipAdapter(int layoutResId, List<PersonnelBean> data) {
        super(layoutResId, data);

    }

    /**
     * Binding 0 shows the verify-link label, and any other value shows the linked label. Taps on
     * txtBind go to the adapter's child-click listener, not the row click.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonnelBean item) {
        helper.setText(R.id.item_personnel_fname, item.getRelationship());
        helper.setText(R.id.txtName, item.getName());
        helper.setText(R.id.txtPhone, item.getPhone());
        TextView txtBind = helper.getView(R.id.txtBind);
        if (item.getBinding() == 0) {
            txtBind.setText("关联验证");
        } else {
            txtBind.setText("已关联");
        }
        helper.addOnClickListener(R.id.txtBind);

    }
}
