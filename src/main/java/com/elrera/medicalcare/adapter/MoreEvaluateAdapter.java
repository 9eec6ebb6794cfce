/*
 * Fills each row of a paged evaluation list from one RecordsBean. It shows the reviewer's avatar,
 * star rating, nickname, booked days, review text and time. The avatar comes from a URL when one
 * exists and from a bundled image otherwise.
 */
package com.elrera.medicalcare.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.MoreEvaluateBean;
import com.elrera.medicalcare.widget.CircleImageView;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

public class MoreEvaluateAdapter extends BaseQuickAdapter<MoreEvaluateBean.PageBean.RecordsBean, BaseViewHolder> {
    public MoreEvaluateAdapter(int layoutResId, List<MoreEvaluateBean.PageBean.RecordsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MoreEvaluateBean.PageBean.RecordsBean item) {
        CircleImageView imgeHeard = helper.getView(R.id.civ_img);
        MyRatingBar myRatingBar = helper.getView(R.id.myratingbar);
        // A null or empty head picture shows the layout's default avatar, not the picture a
        // recycled row held.
        if (!TextUtils.isEmpty(item.getHeadPic())){
            // If the URL fails to load, the launcher icon is shown.
            Glide.with(helper.itemView).load(item.getHeadPic())
                    .error(R.mipmap.ic_launcher)
                    .into(imgeHeard);
        } else {
            Glide.with(helper.itemView).load(R.mipmap.me_img).into(imgeHeard);
        }
        // Rating, nickname, days, content and time are set on every bind, so a recycled row keeps
        // nothing from its earlier record.
        myRatingBar.setStar(item.getStar());
        helper.setText(R.id.tv_textView41,item.getNickname());
        // The day count is appended to a fixed label, so a period of 7 reads "预约天数: 7".
        helper.setText(R.id.tv_day,"预约天数: "+item.getPeriod());
        helper.setText(R.id.txtContent,item.getContent());
        helper.setText(R.id.txtTime,item.getEvaluateTime());


    }

}
