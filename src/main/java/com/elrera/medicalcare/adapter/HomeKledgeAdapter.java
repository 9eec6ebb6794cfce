/*
 * Binds KnowledgeBean items to rows with a headline, body text and a picture.
 */
package com.elrera.medicalcare.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.KnowledgeBean;

import java.util.List;

public class HomeKledgeAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public HomeKledgeAdapter(int layoutResId, List<KnowledgeBean> data) {
        super(layoutResId, data);

    }

    /**
     * The picture loads from getPictureUrl through Glide, and a failed load shows the launcher
     * icon instead.
     */
    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBean item) {
        helper.setText(R.id.textname,item.getHeadline());
        helper.setText(R.id.textcontent,item.getConcrete());
        ImageView imageView = helper.getView(R.id.imageView4);
        Glide.with(helper.itemView).load(item.getPictureUrl()).error(R.mipmap.ic_launcher).into(imageView);
    }

}
