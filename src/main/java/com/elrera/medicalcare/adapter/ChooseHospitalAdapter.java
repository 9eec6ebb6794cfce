/*
 * Binds each HospitalBean to a row, showing the hospital name in tv_Hospital_name and its address
 * in tv_Hospital_xxdz.
 */
package com.elrera.medicalcare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.HospitalBean;

import java.util.List;

/**
 * 选择医院
 */
public class ChooseHospitalAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {

    public ChooseHospitalAdapter(int layoutResId, List<HospitalBean> data) {
        super(layoutResId, data);

    }

    /**
     * Both fields are set on every bind, so recycled rows never show stale text.
     */
    @Override
    protected void convert(BaseViewHolder helper, HospitalBean item) {
        helper.setText(R.id.tv_Hospital_name, item.getHospitalName());
        helper.setText(R.id.tv_Hospital_xxdz, item.getHospitalAddress());
    }
}
