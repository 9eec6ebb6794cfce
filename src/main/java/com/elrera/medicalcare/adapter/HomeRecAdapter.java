/*
 * Binds MedicalBean items to rows with the name, the expDesc text and the head picture.
 */
package com.elrera.medicalcare.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.MedicalBean;

import java.util.List;

public class HomeRecAdapter extends BaseQuickAdapter<MedicalBean, BaseViewHolder> {

    public HomeRecAdapter(int layoutResId, List<MedicalBean> data) {
        super(layoutResId, data);

    }


    /**
     * The text is set before the image load. An exception thrown while starting the Glide load is
     * printed and leaves the text in place. A failed load shows the launcher icon.
     */
    @Override
    protected void convert(BaseViewHolder helper, MedicalBean item) {
        helper.setText(R.id.textname, item.getMedicalName());
        helper.setText(R.id.textcontent, item.getExpDesc());
        ImageView imageView = helper.getView(R.id.imageView4);
        try {
            Glide.with(helper.itemView).load(item.getHeadPic()).error(R.mipmap.ic_launcher).into(imageView);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
