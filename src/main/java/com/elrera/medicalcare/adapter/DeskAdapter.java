/*
 * Binds each DeskBean to a row, showing its dname in tv_content.
 */
package com.elrera.medicalcare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.DeskBean;

import java.util.List;

public class DeskAdapter extends BaseQuickAdapter<DeskBean, BaseViewHolder> {

    public DeskAdapter(int layoutResId, List<DeskBean> data) {
        super(layoutResId, data);

    }


    /**
     * Only the text is set; the row has no image or click handling here.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeskBean item) {
        helper.setText(R.id.tv_content, item.getDname());
    }

}
