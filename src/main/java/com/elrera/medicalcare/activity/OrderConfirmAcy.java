/*
 * Shows an order summary before it is submitted, and submits it when the user taps next. initView
 * reads a MerOrderBean and a MedicalDetailBean from the launching Intent, then calls setView.
 * setView fills the header from the detail bean and labels three sections of ConfirmInfoLayout
 * rows. When an order is present it also fills their values, works out the day count and total
 * price, and wires the next button to the presenter's saveMerorder. showSuccess passes the
 * returned order number and amount on to PayMethodActivity, while showError only shows a toast.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.MedicalRecAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.MedicalDetailBean;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.bean.oderdataBean;
import com.elrera.medicalcare.mvp.presenter.OrderConfirmPresenter;
import com.elrera.medicalcare.mvp.view.IOrderConfirmView;
import com.elrera.medicalcare.widget.ConfirmInfoLayout;
import com.elrera.medicalcare.widget.InfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.util.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class OrderConfirmAcy extends BaseActivity<OrderConfirmPresenter> implements IOrderConfirmView {
    @BindView(R.id.QMUITopBar)
    QMUITopBar QMUITopBar;
    @BindView(R.id.layout1)
    InfoLayout layout1;
    @BindView(R.id.layout2)
    InfoLayout layout2;
    @BindView(R.id.layout3)
    InfoLayout layout3;
    @BindView(R.id.confirmlayout11)
    ConfirmInfoLayout confirmlayout11;
    @BindView(R.id.confirmlayout12)
    ConfirmInfoLayout confirmlayout12;
    @BindView(R.id.confirmlayout13)
    ConfirmInfoLayout confirmlayout13;
    @BindView(R.id.confirmlayout21)
    ConfirmInfoLayout confirmlayout21;
    @BindView(R.id.confirmlayout23)
    ConfirmInfoLayout confirmlayout23;
    @BindView(R.id.confirmlayout24)
    ConfirmInfoLayout confirmlayout24;
    @BindView(R.id.confirmlayout26)
    ConfirmInfoLayout confirmlayout26;
    @BindView(R.id.confirmlayout35)
    ConfirmInfoLayout confirmlayout35;
    @BindView(R.id.confirmlayout25)
    ConfirmInfoLayout confirmlayout25;
    @BindView(R.id.confirmlayout31)
    ConfirmInfoLayout confirmlayout31;
    @BindView(R.id.confirmlayout32)
    ConfirmInfoLayout confirmlayout32;
    @BindView(R.id.confirmlayout33)
    ConfirmInfoLayout confirmlayout33;
    @BindView(R.id.confirmlayout34)
    ConfirmInfoLayout confirmlayout34;
    @BindView(R.id.tv_beiz)
    TextView tv_beiz;
    @BindView(R.id.btnnext)
    Button btnnext;
    @BindView(R.id.imageView25)
    ImageView imageView25;
    @BindView(R.id.textView60)
    TextView textView60;
    @BindView(R.id.textView67)
    TextView textView67;
    @BindView(R.id.tv_price)
    TextView tv_price;
    private MedicalRecAdapter mAdapter;
    /**
     * Both beans are set once in initView and then only read, by setView and by the next button's
     * click handler.
     */
    private MedicalDetailBean mdb;
    private MerOrderBean mob;


    @Override
    protected OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.acy_orderconfirm;
    }

    @Override
    protected void initView() {
        setTitleTheme(R.color.color_6fafaf);


        // The extra keys must match the ones the sender used. getSerializableExtra returns null
        // when a key is absent, and setView then skips that section. An extra of another type
        // throws ClassCastException at the cast.
        mob = (MerOrderBean) getIntent().getSerializableExtra("mob");
        mdb = (MedicalDetailBean) getIntent().getSerializableExtra("mdb");
        // setView must run after both fields are read, because it reads mob and mdb rather than
        // the Intent.
        setView();
    }


    @Override
    protected void initData() {

    }

    private void setView() {
        QMUITopBar.setBackgroundColor(Color.parseColor("#6FAFAF"));
        QMUITopBar.setTitle("订单介绍").setTextColor(Color.parseColor("#ffffff"));
        // The left image button is the only way back that this code adds; it just finishes the
        // activity.
        QMUITopBar.addLeftImageButton(R.mipmap.leftbtn_write, 0).setOnClickListener(v -> finish());
        if (mdb != null) {
            // Glide loads the picture asynchronously into imageView25 and shows the launcher icon
            // if loading fails.
            Glide.with(this)
                    .load(mdb.getHeadPic())
                    .error(R.mipmap.ic_launcher)
                    .into(imageView25);
            textView60.setText(mdb.getMedicalName());
            String maritalStatus_str = null;
            // Only status codes 0 and 1 are mapped to label text.
            int maritalStatus_int = mdb.getMaritalStatus();
            if (maritalStatus_int == 0) {
                maritalStatus_str = "已婚";
            } else if (maritalStatus_int == 1) {
                maritalStatus_str = "未婚";
            }
            // Builds one line of age, status and work address joined by " | ", for example 35,
            // then the status label, then the address.
            String medicalinfo = mdb.getMedicalAge() + "岁 | " + maritalStatus_str + " | " + mdb.getWorkAddress();
            textView67.setText(medicalinfo);
        }
        // Row labels are set whether or not an order was passed, so the layout always shows its
        // headings and captions.
        layout1.setTextColor(Color.parseColor("#6FAFAF"), "选择服务项目");
        confirmlayout11.setTextValue("服务类型");
        confirmlayout12.setTextValue("所选服务项目");
        confirmlayout13.setTextValue("24小时服务价格");
        confirmlayout13.settextColor("#6FAFAF");
        layout2.setTextColor(Color.parseColor("#FF664E"), "基本信息确认");
        confirmlayout21.setTextValue("被照护人姓名");
        confirmlayout23.setTextValue("被照护人年龄");
        confirmlayout24.setTextValue("联系电话");
        confirmlayout26.setTextValue("医院地址");
        confirmlayout25.setTextValue("医院名称");
        layout3.setTextColor(Color.parseColor("#48B7DF"), "预约时间确认");
        confirmlayout31.setTextValue("预约开始日期");
        confirmlayout32.setTextValue("预约结束日期");
        confirmlayout33.setTextValue("预约总天数");
        confirmlayout34.setTextValue("床号(必填)");
        confirmlayout35.setTextValue("科室");

        if (mob != null) {
            // A rank id of 1 picks the first label; every other rank id, including 0, picks the
            // second.
            confirmlayout11.setViewVis(mob.getRankId() == 1 ? "1对1" : "1对多");
            // Grades 1 to 4 each pick one label. Any other grade makes no setViewVis call on
            // confirmlayout12.
            if (mob.getGrade() == 1) {
                confirmlayout12.setViewVis("特级护理服务");
            } else if (mob.getGrade() == 2) {
                confirmlayout12.setViewVis("高级护理服务");
            } else if (mob.getGrade() == 3) {
                confirmlayout12.setViewVis("中级护理服务");
            } else if (mob.getGrade() == 4) {
                confirmlayout12.setViewVis("初级护理服务");
            }
            confirmlayout13.setTextValue("24小时服务价格");
            // The money text is shown as stored, behind a currency sign, with no formatting.
            confirmlayout13.setViewVis("￥" + mob.getMoney());

            confirmlayout21.setViewVis(mob.getName());
            confirmlayout35.setViewVis(mob.getDname());
            confirmlayout34.setViewVis(mob.getBedNumber());
            confirmlayout23.setViewVis(mob.getAge() + "岁");
            confirmlayout24.setViewVis(mob.getPhone());
            confirmlayout26.setViewVis(mob.getHospitalAddress());
            confirmlayout25.setViewVis(mob.getHospitalName());
            confirmlayout31.setViewVis(mob.getStartTime());
            confirmlayout32.setViewVis(mob.getEndTime());
            tv_beiz.setText(mob.getRemark());
            // If a date fails to parse, the catch leaves day at 0, so the row shows 0 and the
            // price becomes 0.0.
            long day = 0;
            try {
                // Adding 1 counts both end dates. Dates three days apart give getTotalTime 3 and a
                // total of 4, and equal dates give 1.
                day = getTotalTime(mob.getStartTime(), mob.getEndTime()) + 1;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            confirmlayout33.setViewVis(day + "");
            // getMoney must hold text that Double.parseDouble accepts, or a NumberFormatException
            // is thrown here. For example, 4 days at "200" gives 800.0, which is printed in Java's
            // default double form.
            double price = day * Double.parseDouble(mob.getMoney());
            tv_price.setText("￥" + price);

            // The listener is registered only when mob is non-null, so without an order the button
            // does nothing. Each tap sends the same mob object again.
            btnnext.setOnClickListener(v -> {
                presenter.saveMerorder(mob);

            });
        }
    }

    /**
     * 得到两个时间相差天数
     */
    private long getTotalTime(String d1, String d2) throws ParseException {
        // Both dates must be in yyyy-MM-dd form, or a ParseException reaches the caller. The
        // difference is divided by 86,400,000 ms and truncated toward zero, so an end date before
        // the start date gives a negative count. Dates are read in UTC, where every day has 24
        // hours, so a clock change inside the range takes no day off.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1 = df.parse(d1);
        Date date2 = df.parse(d2);
        // For example, dates three days apart differ by 259,200,000 ms, which divided by
        // 86,400,000 gives 3.
        long days = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);
        return days;
    }

    private void jumpAcy() {
        Intent intent = new Intent(this, OrderConfirmAcy.class);
        startActivity(intent);
    }

    /**
     * The toast is shown even when data is null, but only non-null data opens PayMethodActivity.
     * It passes type 0, the amount under "money" and the order number under "Id".
     */
    @Override

    public void showSuccess(oderdataBean data) {
        ToastUtils.showShort("预约成功...");
        LogUtil.d("hhh----" + " data  " + data);

        if (data != null) {
            Intent intent = new Intent(this, PayMethodActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("money", data.getMoney());
            intent.putExtra("Id", data.getOrderNum());
            startActivity(intent);
        }

    }

    @Override
    public void showError() {
        // Only a toast is shown. The next button keeps its listener, so the user can submit again.
        ToastUtils.showShort("预约失败...");
    }
}
