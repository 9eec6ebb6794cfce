/*
 * Binds each care-log category to a row whose icon and text color are chosen by the category name.
 * Each row also holds a nested list of that log's entries.
 */
package com.elrera.medicalcare.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.LogTrackBean;

import java.util.List;

public class LogTrackInfoAdapter extends BaseQuickAdapter<LogTrackBean.CareLogsBean, BaseViewHolder> {

    /**
     * Used for the color resources and for the nested list's layout manager.
     */
    private Context mContext;

    public LogTrackInfoAdapter(Context mContext, int layoutResId, List<LogTrackBean.CareLogsBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    /**
     * "生活护理" and "心理护理" each have their own icon and color, and any other category name takes the
     * third pair. Exceptions while starting the icon load are printed, and the nested list is
     * still bound afterwards.
     */
    @Override
    protected void convert(BaseViewHolder helper, LogTrackBean.CareLogsBean item) {
        TextView textView = helper.getView(R.id.itemCare);
        textView.setText(item.getItem());
        ImageView imageView = helper.getView(R.id.imgView);
        try {
            if (item.getItem().equals("生活护理")) {
                Glide.with(helper.itemView).load(R.mipmap.icon_life_care).error(R.mipmap.ic_launcher).into(imageView);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_6fafaf));
            } else if (item.getItem().equals("心理护理")) {
                Glide.with(helper.itemView).load(R.mipmap.icon_psy_care).error(R.mipmap.ic_launcher).into(imageView);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_23b1ff));
            } else {
                Glide.with(helper.itemView).load(R.mipmap.icon_rhb_care).error(R.mipmap.ic_launcher).into(imageView);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_fa615f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each bind builds a new LogInfoAdapter and LinearLayoutManager over item.getNames(). A
        // recycled row therefore always shows the current log's entries rather than the previous
        // ones.
        RecyclerView recyclerView = helper.getView(R.id.rcyView);
        LogInfoAdapter logInfoAdapter = new LogInfoAdapter(R.layout.item_log_info, item.getNames());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(logInfoAdapter);
    }
}
