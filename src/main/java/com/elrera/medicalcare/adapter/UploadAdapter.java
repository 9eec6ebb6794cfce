/*
 * Shows each string in the list as an image, loaded by Glide into the row's imgView.
 */
package com.elrera.medicalcare.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;

import java.util.List;

/**
 * 已选图片列表，每行显示一张图片。
 */
public class UploadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The given row layout must contain R.id.imgView.
        ImageView imgView = helper.getView(R.id.imgView);
        // Binding the request to the view ties it to the view's lifecycle and replaces any earlier
        // load when the row is reused.
        Glide.with(imgView).load(item).into(imgView);
    }
}
