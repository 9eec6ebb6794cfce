/*
 * Fills each row of the user's order list from an OederBean. The row shows the caregiver, service,
 * dates, prices, day count, profile, service type, grade label and avatar. The order state then
 * picks which action bar is visible and what status text reads. States 2 to 4 also look at how far
 * the service has run, or at the comment and complaint flags. Taps on the action buttons are
 * registered as child clicks. Those clicks reach the listener the hosting screen sets on the
 * adapter, which acts on them.
 */
package com.elrera.medicalcare.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.utils.DateUtil;
import com.brinorio.xcynice.util.LogUtil;

import java.util.Date;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OederBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId, List<OederBean> data) {
        super(layoutResId, data);



    }

    @Override
    protected void convert( BaseViewHolder helper, OederBean item) {
        helper.setText(R.id.txtName, item.getMname());
        helper.setText(R.id.txtData, item.getStartTime());
        helper.setText(R.id.txtProject, item.getPname());
        // The end time is shown in the txtSType view.
        helper.setText(R.id.txtSType, item.getEndTime());
        helper.setText(R.id.txtActualPrice, item.getMoney());
        // Only the unit price gets the ￥ prefix; the actual price is shown as returned.
        helper.setText(R.id.txtUnitPprice, "￥" + item.getPrice());
        // Day count from start to end, both ends counted as on the confirmation screen. Both
        // strings must be in the format DateUtil.getGapCount parses.
        int days = DateUtil.getGapCount(item.getStartTime(), item.getEndTime()) + 1;
        // A gap of 2 between the dates shows "3天".
        helper.setText(R.id.txtDay, days + "天");
        helper.setText(R.id.txtInfo,
                item.getMedicalAge() + "岁"
                        + "|" + (item.getMaritalStatus() == 0 ? "已婚" : "未婚")
                        + "|" + item.getWorkAddress());
        TextView textlevel = helper.getView(R.id.textlevel);
        TextView txtType = helper.getView(R.id.txtType);
        // Type 2 reads as one-to-many service and any other type as one-to-one; both branches set
        // the text so a recycled row is overwritten.
        if (item.getType()==2){
            txtType.setText("(1对多服务)");
        }else{
            txtType.setText("(1对1服务)");
        }
        // Grades 1 to 4 run from top level down to junior. Any other grade hides the level label,
        // so a recycled row shows it again first.
        textlevel.setVisibility(View.VISIBLE);
        switch (item.getGrade()){
            case 1:
                textlevel.setText("特级照护员");
                break;
            case 2:
                textlevel.setText("高级照护员");
                break;
            case 3:
                textlevel.setText("中级照护员");
                break;
            case 4:
                textlevel.setText("初级照护员");
                break;
            default:
                   textlevel.setVisibility(View.GONE);
                    break;
        }
        ImageView heardimg = helper.getView(R.id.imgHeard);
        try {
            // A failed load shows the launcher icon; any exception thrown while starting the load
            // is printed and the row stays bound.
            Glide.with(helper.itemView).load(item.getHeadPic())
                    .error(R.mipmap.ic_launcher)
                    .into(heardimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView txtState = helper.getView(R.id.txtState);
        TextView txtPastDue = helper.getView(R.id.txtPastDue);
        TextView txtDetails = helper.getView(R.id.txtDetails);
        TextView txtExtended = helper.getView(R.id.txtExtended);
        TextView txtLogTrack = helper.getView(R.id.txtLogTrack);
        TextView txtComplaint1 = helper.getView(R.id.txtComplaint1);
        TextView txtComment1 = helper.getView(R.id.txtComment1);
        LinearLayout layToServed = helper.getView(R.id.layToServed);
        LinearLayout layInServed = helper.getView(R.id.layInServed);
        LinearLayout layCompleted = helper.getView(R.id.layCompleted);
        LinearLayout layAfter = helper.getView(R.id.layAfter);
        // BaseQuickAdapter sends taps on these ids to its item-child click listener. The host
        // screen tells the buttons apart by view id.
        helper.addOnClickListener(R.id.txtCancelOrder).addOnClickListener(R.id.txtPay)
                .addOnClickListener(R.id.txtLogTrack).addOnClickListener(R.id.txtExtended)
                .addOnClickListener(R.id.txtComment).addOnClickListener(R.id.txtComplaint1)
                .addOnClickListener(R.id.txtComment1)
                .addOnClickListener(R.id.txtDetails);
        // State 0 shows the pay bar. States 1 and 5 hide all bars and have no status text. State 2
        // shows the in-service bar. States 3 and 4 show the after-service bar.
        switch (item.getState()){
            // A state outside 0 to 5 changes neither the bars nor the status text. Those values
            // stay as the recycled view last had them.
            case 0:
                layToServed.setVisibility(View.VISIBLE);
                layInServed.setVisibility(View.GONE);
                layCompleted.setVisibility(View.GONE);
                layAfter.setVisibility(View.GONE);
                txtState.setText("待支付");
                Log.d("lihua","getPastDue = "+item.getPastDue());
                // The remaining-pay value goes through DateUtil.secToHourTime before it is shown
                // as the countdown text.
                txtPastDue.setText(DateUtil.secToHourTime(item.getPastDue()));
                break;
            case 1:
                txtState.setText("");
                layToServed.setVisibility(View.GONE);
                layInServed.setVisibility(View.GONE);
                layCompleted.setVisibility(View.GONE);
                layAfter.setVisibility(View.GONE);
                break;
            case 2:
                layToServed.setVisibility(View.GONE);
                layCompleted.setVisibility(View.GONE);
                layAfter.setVisibility(View.GONE);
                layInServed.setVisibility(View.VISIBLE);
                // Today is formatted with getDateTime1 so both strings given to getGapCount share
                // the start time's format.
                Date curDate = new Date(System.currentTimeMillis());
                String sCurDate = DateUtil.getDateTime1(curDate);
                int gapCount = DateUtil.getGapCount(item.getStartTime(), sCurDate);
                // A positive gap means service has begun: a gap of 2 reads "服务中，已开始2天" and shows
                // the extend and log buttons. A gap of zero or below shows only the details
                // button.
                if(gapCount>0)
                {
                    txtState.setText("服务中，已开始"+gapCount+"天");
                    txtDetails.setVisibility(View.GONE);
                    txtExtended.setVisibility(View.VISIBLE);
                    txtLogTrack.setVisibility(View.VISIBLE);
                }else{
                    txtState.setText("服务中，暂未开始");
                    txtDetails.setVisibility(View.VISIBLE);
                    txtExtended.setVisibility(View.GONE);
                    txtLogTrack.setVisibility(View.GONE);
                }
                break;
            case 3:
                layToServed.setVisibility(View.GONE);
                layInServed.setVisibility(View.GONE);
                layAfter.setVisibility(View.VISIBLE);
                layCompleted.setVisibility(View.GONE);
                LogUtil.d("hhh---   getIscomment "+item.getIsComment() );
                // The complaint label is reset before the checks below, so every branch leaves it
                // with the same text.
                txtComplaint1.setText("我要投诉");
                // An isComment value of 2 means the order was reviewed: the text reads "reviewed"
                // and the button opens the review. Any other value invites a review.
                if (item.getIsComment() != 2) {
                    txtState.setText("服务已完成,等待评论");
                    txtComment1.setText("我要评论");

                }else{
                    LogUtil.d("hhh---   getIscomment  22222");
                    txtState.setText("服务已评论");
                    txtComment1.setText("查看评论");

                 }
                // This check runs after the comment check, so a complaint value of 2 overwrites
                // the status text with "complained" and hides the complaint button, even when the
                // order was also reviewed.
                if (item.getComplaint()!=2)
                {
                    txtComplaint1.setText("我要投诉");
                    txtComplaint1.setVisibility(View.VISIBLE);
                }else{
                    txtState.setText("服务已投诉");
                    txtComplaint1.setText("我要投诉");
                    txtComplaint1.setVisibility(View.GONE);
                }
                break;
            // State 4 shows the same after-service bar and texts as state 3.
            case 4:
                layToServed.setVisibility(View.GONE);
                layInServed.setVisibility(View.GONE);
                layCompleted.setVisibility(View.GONE);
                layAfter.setVisibility(View.VISIBLE);
                if (item.getIsComment() != 2) {
                    txtState.setText("服务已完成,等待评论");
                    txtComment1.setText("我要评论");

                }else{
                    txtState.setText("服务已评论");
                    txtComment1.setText("查看评论");

                }
                if (item.getComplaint()!=2)
                {
                    txtComplaint1.setText("我要投诉");
                    txtComplaint1.setVisibility(View.VISIBLE);
                }else{
                    txtState.setText("服务已投诉");
                    txtComplaint1.setText("我要投诉");
                    txtComplaint1.setVisibility(View.GONE);
                }
                break;
            // State 5 is handled like state 1: no bar and an empty status text.
            case 5:
                txtState.setText("");
                layToServed.setVisibility(View.GONE);
                layInServed.setVisibility(View.GONE);
                layCompleted.setVisibility(View.GONE);
                layAfter.setVisibility(View.GONE);
                break;

        }
    }
}
