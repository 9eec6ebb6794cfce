/*
 * Shows the details of one order whose id comes in the starting intent. It asks
 * MyOrderInfoPresenter to load that order and fills the screen when the order arrives in
 * showSuccess. showSuccess also keeps the order as bean and maps its state into pay. onClick reads
 * pay to decide whether the bottom button rlyPay pays, extends, comments or complains. Extending
 * goes through a date picker that replies on mHandler, which checks the picked date against
 * endTime before calling presenter.updateOrder; updateSuccess then opens the payment screen for
 * the extension order.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.bean.updateOrderBean;
import com.elrera.medicalcare.mvp.presenter.MyOrderInfoPresenter;
import com.elrera.medicalcare.mvp.view.IMyOrderInfoView;
import com.elrera.medicalcare.utils.DateUtil;
import com.elrera.medicalcare.utils.DateUtils;
import com.elrera.medicalcare.utils.PickerViewUtil;
import com.elrera.medicalcare.widget.CircleImageView;

import java.util.Date;

public class MyOrderInfoActivity extends BaseActivity<MyOrderInfoPresenter> implements IMyOrderInfoView {

    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.txtProject)
    TextView txtProject;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.txtPname)
    TextView txtPname;
    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.txtDay)
    TextView txtDay;
    @BindView(R.id.txtAddres)
    TextView txtAddres;
    @BindView(R.id.txtKs)
    TextView txtKs;
    @BindView(R.id.txtCh)
    TextView txtCh;
    @BindView(R.id.txtWard)
    TextView txtWard;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.rlyPay)
    RelativeLayout rlyPay;
    @BindView(R.id.txtActualPrice)
    TextView txtActualPrice;
    @BindView(R.id.txtSyTime)
    TextView txtSyTime;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txtPay)
    TextView txtPay;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txtView1)
    TextView txtView1;
    @BindView(R.id.txtHostName)
    TextView txtHostName;
    @BindView(R.id.rLy1)
    RelativeLayout rLy1;
    @BindView(R.id.rlyServes)
    RelativeLayout rlyServes;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Order id from the intent; the order is requested only when it is non-empty.
     */
    private String id;
    private String headUrl;
    private String orderNum;//订单编号
    /**
     * Price from the intent extra, defaulting to 0; txtMoney shows it, while the order's own money
     * goes to txtActualPrice.
     */
    private double price;
    private String money;
    /**
     * Set only in showSuccess from the order state; it starts at 0, so before an order has loaded
     * a tap on rlyPay takes the payment branch with money and orderNum still null.
     */
    private int pay;//0待付款，1服务中，2服务完成未评论，3服务完成已评论，4服务完成无投诉，5服务完成已投诉
    /**
     * Service length in days, counting both the start and the end day.
     */
    private int time;

    /**
     * Booking end date, kept so mHandler can compare a chosen extension date with it; while it is
     * empty, a picked date is ignored.
     */
    private String endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_info;
    }

    @Override
    protected MyOrderInfoPresenter createPresenter() {
        return new MyOrderInfoPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        price = getIntent().getDoubleExtra("price", 0);
        headUrl = getIntent().getStringExtra("headUrl");
        // Without an id no request is made, so the views keep their layout text and pay stays 0.
        if (!TextUtils.isEmpty(id)) {
            presenter.getMyOederList(id);
        }

    }

    @OnClick({R.id.rlyPay, R.id.imgBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyPay:
                // pay was derived from the order state in showSuccess; any value outside 0 to 5
                // makes the tap do nothing.
                switch (pay) {
                    case 0://去支付
                        // type 0 marks a first payment; updateSuccess instead sends type 1
                        // together with the old order number for an extension payment.
                        startActivity(new Intent(this, PayMethodActivity.class).putExtra("type", 0).putExtra("money", money).putExtra("Id", orderNum));
                        break;
                    case 1: //去延期
                        KeyboardUtils.hideSoftInput(this);
                        // The chosen date comes back through mHandler, whose handleMessage acts
                        // only on msg.what equal to 2, the value passed here.
                        PickerViewUtil.initDatePicker(this, mHandler, 2);
                        break;
                    case 2://去评论
                        // bean is null until an order has loaded, so before then the comment and
                        // complaint taps do nothing.
                        if (bean != null)
                            startActivity(new Intent(this, CommentActivity.class).putExtra("type", 0).putExtra("data", bean));
                        break;
                    case 3://查看评论
                        if (bean != null)
                            startActivity(new Intent(this, CommentActivity.class).putExtra("type", 1).putExtra("data", bean));
                        break;
                    case 4://去投诉
                        if (bean != null)
                            startActivity(new Intent(this, ComplaintsActivity.class).putExtra("type", 0).putExtra("data", bean));
                        break;
                    case 5://查看投诉
                        if (bean != null)
                            startActivity(new Intent(this, ComplaintsActivity.class).putExtra("type", 1).putExtra("data", bean));
                        break;
                }
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Last loaded order, handed to the comment and complaint screens; showSuccess sets it before
     * filling the views.
     */
    private OederBean bean;

    @Override
    public void showSuccess(OederBean data) {
        // A null order changes nothing, leaving bean, pay and every view as they were.
        if (data != null) {
            bean = data;
            // The avatar comes from the intent's headUrl, not from the order; if loading fails the
            // launcher icon is shown.
            Glide.with(this).load(headUrl).error(R.mipmap.ic_launcher).into(imageView6);
            textView15.setText(data.getMname());
            String s = "";
            // The age and its separator are prepended only when present, so a missing age leaves
            // marital status followed by hospital address.
            if (!TextUtils.isEmpty(data.getMedicalAge())) {
                s = data.getMedicalAge() + "岁|";
            }
            // Marital status 0 picks the first label and any other value the second; likewise type
            // 2 picks the first label in txtType and any other type the second.
            textView16.setText(s + (data.getMaritalStatus() == 0 ? "已婚" : "未婚") + "|" + data.getHospitalAddress());
            txtType.setText(data.getType() == 2 ? "1对多" : "1对1");
            txtProject.setText(data.getExpDesc());
            txtPname.setText(data.getPname());
            txtAge.setText(data.getMedicalAge());
            txtPhone.setText(data.getPhone());
            txtStartTime.setText(data.getStartTime());
            txtEndTime.setText(data.getEndTime());
            if (!TextUtils.isEmpty(data.getStartTime()) && !TextUtils.isEmpty(data.getEndTime())) {
                // Day count is shown only when both dates are present; otherwise txtDay keeps its
                // layout text. Both ends count, as on the confirmation screen.
                time = DateUtil.getGapCount(data.getStartTime(), data.getEndTime()) + 1;
                txtDay.setText(time + "");
            }

            txtAddres.setText(data.getDetailAdress());
            txtHostName.setText(data.getHospitalName());
            txtKs.setText(data.getDeskName());
            txtCh.setText(data.getBedNumber());
            txtWard.setText(data.getWard());
            // Concatenating the double keeps its decimal form, so a price of 120 shows as ￥120.0.
            txtMoney.setText("￥" + price);
            txtRemark.setText(data.getRemark());
            orderNum = data.getOrderNum();
            money = data.getMoney();
            endTime = data.getEndTime();
            // An empty money leaves txtActualPrice with its layout text; money is still stored for
            // the payment branch.
            if (!TextUtils.isEmpty(money)) {
                txtActualPrice.setText(money);
            }
            int state = data.getState();
            // States 0 to 2 show rlyServes and hide txtView1, while states 3 and 4 do the reverse;
            // a state outside 0 to 4 leaves pay and these views unchanged.
            switch (state) {
                case 0://未支付
                    txtSyTime.setText(DateUtil.secToHourTime(data.getPastDue()));
                    rlyServes.setVisibility(View.VISIBLE);
                    txtView1.setVisibility(View.GONE);
                    pay = 0;
                    break;
                // States 1 and 2 are handled alike: the button becomes an extension and txtSyTime
                // shows the days left.
                case 1: //服务中
                case 2:
                    pay = 1;
                    txt3.setText("服务中,还剩(");
                    txt2.setText("天)");
                    // Days left are the gap from today to the end date plus 1, so on the end day
                    // itself a gap of 0 shows 1; if either date string is empty, txtSyTime is left
                    // as it was.
                    Date curDate = new Date(System.currentTimeMillis());
                    String today = DateUtil.getDateTime1(curDate);
                    if (!TextUtils.isEmpty(today) && !TextUtils.isEmpty(data.getEndTime())) {
                        txtSyTime.setText((DateUtil.getGapCount(today, data.getEndTime()) + 1) + "");
                    }
                    rlyServes.setVisibility(View.VISIBLE);
                    txtPay.setText("延期服务");
                    txtView1.setVisibility(View.GONE);
                    break;
                case 3://服务已完成
                    rlyServes.setVisibility(View.GONE);
                    txtView1.setVisibility(View.VISIBLE);
                    // isComment equal to 1 gives pay 2, which opens the comment form; any other
                    // value gives pay 3, which opens the comment view.
                    if (data.getIsComment() == 1) {
                        pay = 2;
                        txtView1.setText("服务已完成,暂未评论");
                        txtPay.setText("我要评论");
                    } else {
                        pay = 3;
                        txtView1.setText("服务已评论");
                        txtPay.setText("查看评论");
                    }
                    break;
                case 4://服务已完成
                    txtView1.setVisibility(View.VISIBLE);
                    rlyServes.setVisibility(View.GONE);
                    // complaint equal to 1 gives pay 4, the complaint form; any other value gives
                    // pay 5, the complaint view.
                    if (data.getComplaint() == 1) {
                        pay = 4;//去投诉
                        txtView1.setText("服务已完成,暂无投诉");
                        txtPay.setText("我要投诉");
                        // Unlike state 3, state 4 opens the complaint screen at once as well as
                        // setting the button; bean was assigned above, so it is not null here.
                        startActivity(new Intent(this, ComplaintsActivity.class).putExtra("type", 0).putExtra("data", bean));
                    } else {
                        pay = 5;
                        txtView1.setText("服务已投诉");
                        txtPay.setText("查看投诉");
                        startActivity(new Intent(this, ComplaintsActivity.class).putExtra("type", 1).putExtra("data", bean));
                    }
                    break;
            }

        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Opens payment for the extension: the new order's money and number go in with type 1, plus
     * the old order number so both orders are known.
     */
    @Override
    public void updateSuccess(updateOrderBean bean) {//延期成功
        startActivity(new Intent(this, PayMethodActivity.class).putExtra("oldOrderNum", orderNum).putExtra("type", 1).putExtra("money", bean.getMoney()).putExtra("Id", bean.getOrderNum()));
    }

    /**
     * Receives the date chosen in the extension picker started from onClick.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (!TextUtils.isEmpty(endTime)) {
                    // The update is sent only when getTimeCompareSize returns 3; any other result
                    // shows a toast asking for a date after the booking end.
                    if (DateUtils.getTimeCompareSize(endTime, msg.obj.toString()) == 3) {
                        presenter.updateOrder(msg.obj.toString(), orderNum);
                    } else {
                        ToastUtils.showShort("延期时间必须要大于预约结束时间");
                    }
                }
            }

        }
    };
}
