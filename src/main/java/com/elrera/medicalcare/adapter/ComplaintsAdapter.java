package com.elrera.medicalcare.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.FileBean;

import java.util.List;

/**
 * 投诉建议
 */
public class ComplaintsAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public ComplaintsAdapter(int layoutResId, List<FileBean> data) {
        super(layoutResId, data);

    }


    /**
     * Each row shows one uploaded image by URL. An item with an empty URL (the "add" slot) clears
     * the image a recycled row may still hold.
     */
    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        if (!TextUtils.isEmpty(item.getUrl())) {
            Glide.with(helper.itemView).load(item.getUrl()).into(imageView);
        } else {
            Glide.with(helper.itemView).clear(imageView);
        }
    }

}
