/*
 * Shows one person's care logs with a calendar, for the id passed in the intent. initData sends
 * two requests. getCareTimeByP returns dates that showSuccess with type 0 marks on the calendar.
 * selectCareLogByM returns the logs for a day, which Success shows in the list. The first query
 * uses today's date, built in initView. Later queries use the day picked in onCalendarSelect.
 * Dates travel as zero-padded yyyy-MM-dd strings, which conversionTime reads back into the year,
 * month and day fields before getSchemeCalendar builds each mark.
 */
package com.elrera.medicalcare.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.LogTrackInfoAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.LogTrackBean;
import com.elrera.medicalcare.mvp.presenter.LogTrackInfoPresenter;
import com.elrera.medicalcare.mvp.view.ILogTrackInfoView;
import com.elrera.medicalcare.utils.DateUtil;
import com.elrera.medicalcare.widget.CircleImageView;
import com.brinorio.xcynice.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogTrackInfoActivity extends BaseActivity<LogTrackInfoPresenter> implements ILogTrackInfoView,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    @BindView(R.id.layTitle)
    RelativeLayout layTitle;
    @BindView(R.id.txtMedicalName)
    TextView txtMedicalName;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.txtDay)
    TextView txtDay;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    private int mYear;
    /**
     * Person id from the intent; 0 when the extra is absent.
     */
    private int id;
    private LogTrackInfoAdapter adapter;
    /**
     * Shared with the adapter; Success clears and refills this same instance instead of swapping
     * in a new one.
     */
    private List<LogTrackBean.CareLogsBean> list = new ArrayList<>();
    /**
     * Today's date string, which initData needs already set by initView for the first log query.
     */
    private String time;
    /**
     * Scratch output of conversionTime, read right after by getSchemeCalendar.
     */
    private int year, month, day;
    /**
     * Zero-padded pieces rebuilt on each date selection.
     */
    private String mMonth, mDay;

    @Override
    protected LogTrackInfoPresenter createPresenter() {
        return new LogTrackInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_track_info;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        mYear = calendarView.getCurYear();
        // Padding keeps two digits, so month 3 becomes "03" while 11 stays "11"; the same rule
        // applies to the day.
        if (calendarView.getCurMonth() < 10) {
            mMonth = "0" + calendarView.getCurMonth();
        } else {
            mMonth = "" + calendarView.getCurMonth();
        }

        if (calendarView.getCurDay() < 10) {
            mDay = "0" + calendarView.getCurDay();
        } else {
            mDay = "" + calendarView.getCurDay();
        }
        // Same yyyy-MM-dd shape that conversionTime parses and that the selection handler sends.
        time = calendarView.getCurYear() + "-" + mMonth + "-" + mDay;
        txtDay.setText(time);

        adapter = new LogTrackInfoAdapter(this, R.layout.item_logtrack_info, list);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(adapter);

        imgNot.setImageResource(R.mipmap.icon_logt_not);
    }

    @Override
    protected void initData() {

        id = getIntent().getIntExtra("id", 0);
        LogUtil.d("hhh---  id      " + id);
        // Requests the dates to mark first, then the logs for today.
        presenter.getCareTimeByP(id);
        presenter.selectCareLogByM(id, time);
    }

    @Override
    public void showSuccess(int type, List data) {
        // When type is 0, data holds dates to mark. Any other value only toggles the empty view by
        // whether data is null.
        if (type == 0) {
            Map<String, Calendar> map = new HashMap<>();
            // Null data still reaches setSchemeDate, with an empty map.
            if (data != null) {
                for (int j = 0; j < data.size(); j++) {
                    // Each element's toString is parsed as a date.
                    String s = data.get(j).toString();
                    conversionTime(s);
                    // Two Calendar objects are built with the same fields: one supplies the string
                    // key, the other is stored as the value.
                    map.put(getSchemeCalendar(year, month, day, 0xFFE8F8F8, "20").toString(),
                            getSchemeCalendar(year, month, day, 0xFFE8F8F8, "20"));
                }

            }
            calendarView.setSchemeDate(map);
        } else {
            if (data != null) {
                LogUtil.d("hhh---  获取到数据");
                rlyNo.setVisibility(View.GONE);
            } else {
                LogUtil.d("hhh---  空数据");
                rlyNo.setVisibility(View.VISIBLE);
            }
        }
    }

    //将时间转换为日期
    private void conversionTime(String time) {
        // parse reads only from the start of the text, so a value with a time after the date still
        // yields its date part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
            year = DateUtil.getYear(date);
            month = DateUtil.getMonth(date);
            day = DateUtil.getDay(date);
        } catch (ParseException e) {

            // On failure the year, month and day fields keep the values from the previous call.
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void Success(LogTrackBean bean) {
        LogUtil.d("hhh------" + bean);
        if (bean != null) {

            // An empty name leaves the text already shown in place.
            if (!TextUtils.isEmpty(bean.getMedicalName()))
                txtMedicalName.setText(bean.getMedicalName());
            // The launcher icon is shown if the head picture fails to load.
            Glide.with(this).load(bean.getHeadPic()).error(R.mipmap.ic_launcher).into(imageView6);

            if (list != null) {
                list.clear();
            }
            // Refills the list from this response, so logs from a previously selected day are
            // dropped.
            list.addAll(bean.getCareLogs());
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // The empty view follows the log count: no logs shows it, any logs hide it.
            if (list.size() > 0) {
                rlyNo.setVisibility(View.GONE);
            } else {
                rlyNo.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Marks a single day with a color and text label for the calendar's scheme display.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Same two-digit padding as initView: month 9 gives "09", 10 gives "10".
        if (calendar.getMonth() < 10) {
            mMonth = "0" + calendar.getMonth();
        } else {
            mMonth = "" + calendar.getMonth();
        }

        if (calendar.getDay() < 10) {
            mDay = "0" + calendar.getDay();
        } else {
            mDay = "" + calendar.getDay();
        }

        txtDay.setText(calendar.getYear() + "-" + mMonth + "-" + mDay);
        // The query uses the text just shown, so the visible day and the requested day always
        // match.
        presenter.selectCareLogByM(id, txtDay.getText().toString());
    }

    @Override
    public void onYearChange(int year) {

    }
}
