/*
 * Binds PersonnelBean entries to rows with the person's initial, full name and a sex icon.
 */
package com.elrera.medicalcare.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.PersonnelBean;

import java.util.List;

public class LogTrackAdapter extends BaseQuickAdapter<PersonnelBean, BaseViewHolder> {

    public LogTrackAdapter(int layoutResId, List<PersonnelBean> data) {
        super(layoutResId, data);

    }

    /**
     * The first character of the name becomes the initial badge, so the name needs at least one
     * character. Sex 0 shows the female icon and any other value shows the male icon. Exceptions
     * thrown while starting the load are printed.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonnelBean item) {
        String name = item.getName();
        String fname=name.substring(0,1);
        helper.setText(R.id.item_personnel_fname,fname);
        helper.setText(R.id.item_personnel_name,name);
        ImageView imageView = helper.getView(R.id.item_personnel_sex);
        try {
            if (item.getSex() == 0) {
                Glide.with(helper.itemView).load(R.mipmap.personnel_female).error(R.mipmap.ic_launcher).into(imageView);
            } else {
                Glide.with(helper.itemView).load(R.mipmap.personnel_male).error(R.mipmap.ic_launcher).into(imageView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
