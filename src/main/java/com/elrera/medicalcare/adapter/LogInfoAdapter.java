/*
 * Binds the inner NamesBean entries of a care log, showing each name and its add time.
 * LogTrackInfoAdapter uses it for each log's nested list.
 */
package com.elrera.medicalcare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.LogTrackBean;

import java.util.List;

public class LogInfoAdapter extends BaseQuickAdapter<LogTrackBean.CareLogsBean.NamesBean, BaseViewHolder> {

    public LogInfoAdapter(int layoutResId, List<LogTrackBean.CareLogsBean.NamesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LogTrackBean.CareLogsBean.NamesBean item) {
        helper.setText(R.id.txtContent, item.getName());
        helper.setText(R.id.txtTime, item.getAddTime());
    }

}
