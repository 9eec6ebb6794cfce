/*
 * Binds a list of people, each row showing the first character of the name, the full name, a sex
 * icon and an action button. jump_mode, fixed at construction, sets the button text. type, set
 * through setType, decides whether a checkbox area is shown. Tapping that checkbox flips the row's
 * isselect flag, clears all others and rebinds every row, so at most one person stays selected.
 */
package com.elrera.medicalcare.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.PersonnelBean;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<PersonnelBean, BaseViewHolder> {

    /**
     * Mode 0 labels the button "选择" and mode 1 "查看信息"; any other mode leaves the layout's text.
     */
    private int jump_mode;
    private Context context;
    /**
     * Only 1 shows the checkbox area; the default 0 hides it.
     */
    private int type;
    public PersonnelAdapter(Context context,int layoutResId, List<PersonnelBean> data,int jump_mode) {
        super(layoutResId, data);
        this.jump_mode=jump_mode;
        this.context=context;
    }

    /**
     * The new value is used by rows bound after this call.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonnelBean item) {
        String name = item.getName();
        // The name must be non-null and at least one character long, or substring throws here
        // before anything is bound.
        String fname=name.substring(0,1);
        ImageView imgCheck=helper.getView(R.id.imgCheck);
        RelativeLayout rlyCheck=helper.getView(R.id.rlyCheck);
        switch (jump_mode){
            case 0:
                helper.setText(R.id.item_personnel_button, "选择");
                break;
            case 1:
                helper.setText(R.id.item_personnel_button, "查看信息");
                break;
            default:
                break;
        }
        helper.setText(R.id.item_personnel_fname, fname);
        helper.setText(R.id.item_personnel_name, name);
        ImageView mImg = helper.getView(R.id.item_personnel_sex);
        if (type ==1){
            rlyCheck.setVisibility(View.VISIBLE);
        }else{
            rlyCheck.setVisibility(View.GONE);
        }



        // The icon follows the stored flag, so after notifyDataSetChanged every row redraws its
        // own state.
        if (item.isIsselect()){
            imgCheck.setImageDrawable(context.getDrawable(R.mipmap.icon_check));
        }else{
            imgCheck.setImageDrawable(context.getDrawable(R.mipmap.icon_checkbox_no));
        }

        // single selection: toggle the clicked row and clear all others
        rlyCheck.setOnClickListener(v -> {
            if (getData().size()>0){
                for (int i = 0; i < getData().size(); i++) {
                    // The holder's current position picks which entry to flip. Tapping a selected
                    // row clears it, leaving no row selected.
                    if (i==helper.getPosition()) {
                        getData().get(i).setIsselect(!getData().get(i).isIsselect());
                    } else {
                        getData().get(i).setIsselect(false);
                    }
                }
            }
            notifyDataSetChanged();
        });



        try {
            // Sex 0 loads the female icon and any other value the male icon.
            if (item.getSex()==0){
                Glide.with(helper.itemView).load(R.mipmap.personnel_female)
                        .error(R.mipmap.ic_launcher)
                        .into(mImg);
            }else{
                Glide.with(helper.itemView).load(R.mipmap.personnel_male)
                        .error(R.mipmap.ic_launcher)
                        .into(mImg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
