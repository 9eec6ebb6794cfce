/*
 * Binds CustomerBean messages to rows. Each row shows the content text plus one of two images,
 * chosen by the item's type.
 */
package com.elrera.medicalcare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.CustomerBean;
import com.elrera.medicalcare.widget.CircleImageView;
import com.brinorio.xcynice.util.SpUtil;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public CustomerAdapter(int layoutResId, List<CustomerBean> data) {
        super(layoutResId, data);

    }

    /**
     * Type 1 shows the circular avatar and hides imgView, and every other type does the reverse.
     * The avatar URL is read from the "headPic" preference on each bind. When it is empty, no load
     * is started, and the launcher default is used if the load fails.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.txtContent, item.getContent());
        ImageView imgView = helper.getView(R.id.imgView);
        CircleImageView imageView6 = helper.getView(R.id.imageView6);
        if (item.getType() == 1) {
            imageView6.setVisibility(View.VISIBLE);
            imgView.setVisibility(View.GONE);
            String strPic = SpUtil.getString("headPic");
            if (!TextUtils.isEmpty(strPic)) {
                Glide.with(helper.itemView).load(strPic).error(R.mipmap.tabbar_settings_default).into(imageView6);
            }
        } else {
            imageView6.setVisibility(View.GONE);
            imgView.setVisibility(View.VISIBLE);
        }

    }

}
