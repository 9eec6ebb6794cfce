/*
 * Fills each row of a caregiver recommendation list from a MedicalBean. It shows the name, a
 * one-line profile, a highlighted count of families served, an experience note, a star rating and
 * a head picture loaded with Glide. Each call to convert binds one row.
 */
package com.elrera.medicalcare.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.MedicalBean;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

public class MedicalRecAdapter extends BaseQuickAdapter<MedicalBean, BaseViewHolder> {
    public MedicalRecAdapter(int layoutResId, List<MedicalBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MedicalBean item) {
        helper.setText(R.id.textView41,item.getMedicalName());
        // The profile line joins age, marital status and work address with "|". Status 0 reads 已婚
        // and any other value reads 未婚, so age 45, status 0 and address X show "45岁|已婚|X".
        helper.setText(R.id.textView42,item.getMedicalAge()+"岁|"+(item.getMaritalStatus()==0?"已婚":"未婚")+"|"+item.getWorkAddress());
        // Html.fromHtml colours only the order count teal inside the fixed sentence.
        helper.setText(R.id.textView43, Html.fromHtml("用心服务过<font color='#6FAFAF'>"+ item.getOrderCount() +"</font>个家庭"));
        helper.setText(R.id.textView48,""+item.getExpDesc());
        MyRatingBar myRatingBar = helper.getView(R.id.myratingbar);
        myRatingBar.setStar(item.getStartLevel());
        ImageView mImg = helper.getView(R.id.imageView20);
        // Any exception while choosing or loading the picture is printed. The text and rating set
        // above stay in place.
        try {
            String picUrl = item.getHeadPic();
            // fall back to the full URL when the head picture is a relative path
            if (!picUrl.startsWith("http"))
                picUrl = item.getHeadPicUrl();
            Glide.with(helper.itemView).load(picUrl)
                    .error(R.mipmap.ic_launcher)
                    .into(mImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
