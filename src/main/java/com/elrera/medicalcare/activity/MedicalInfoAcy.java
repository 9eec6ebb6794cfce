/*
 * Shows one care worker's detail page. initView reads the worker id and a serializable order bean
 * from the launching Intent, titles the four section layouts and wires the next button. initData
 * asks MedicalInfoPresenter for the detail, and the presenter answers through showSuccess, which
 * keeps the MedicalDetailBean in mdb and fills the header, counts, certificate list and two course
 * lists. The next button forwards mdb and mob to OrderConfirmAcy. tv_more opens
 * MoreEvaluateActivity with the same id under the "Id" key, and iv_cancel closes the screen.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.MedicalDetailBean;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.mvp.presenter.MedicalInfoPresenter;
import com.elrera.medicalcare.mvp.view.IMedicalInfoView;
import com.elrera.medicalcare.widget.InfoLayout;

import java.util.List;

public class MedicalInfoAcy extends BaseActivity<MedicalInfoPresenter> implements IMedicalInfoView {

    @BindView(R.id.layout1)
    InfoLayout layout1;
    @BindView(R.id.layout2)
    InfoLayout layout2;
    @BindView(R.id.layout3)
    InfoLayout layout3;
    @BindView(R.id.layout4)
    InfoLayout layout4;
    @BindView(R.id.btnnext)
    Button btnnext;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView65)
    TextView textView65;
    @BindView(R.id.textView52)
    TextView textView52;
    @BindView(R.id.textView55)
    TextView textView55;
    @BindView(R.id.textView58)
    TextView textView58;
    @BindView(R.id.textView59)
    TextView textView59;
    @BindView(R.id.textView61)
    TextView textView61;
    @BindView(R.id.textView64)
    TextView textView64;
    @BindView(R.id.textView62)
    TextView textView62;
    @BindView(R.id.textView63)
    TextView textView63;
    @BindView(R.id.tv_medicalinfo_expdesc)
    TextView tv_medicalinfo_expdesc;
    @BindView(R.id.textlevel)
    TextView textlevel;

    /**
     * Id read from the "id" extra; sent to the presenter and reused as the "Id" extra for the
     * review screen.
     */
    private String medicalId = "";
    /**
     * Last detail stored by showSuccess; null until a non-null response has arrived.
     */
    private MedicalDetailBean mdb;
    /**
     * Order bean taken from the launching Intent and passed on unchanged to OrderConfirmAcy.
     */
    private MerOrderBean mob;

    @Override
    protected MedicalInfoPresenter createPresenter() {
        return new MedicalInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_mediainfo;
    }

    @Override
    protected void initView() {
        setTitleTheme(R.color.color_6fafaf);
        medicalId = getIntent().getStringExtra("id").toString();
        // Cast from the Serializable extra, so the sender must put a MerOrderBean under "mob"; an
        // absent extra leaves mob null.
        mob = (MerOrderBean) getIntent().getSerializableExtra("mob");
        setView();
    }

    @Override
    protected void initData() {
        presenter.getMedicalDetail(medicalId);
    }

    private void setView() {
        // Each InfoLayout gets a colored triangle icon and a section title: experience
        // introduction, skill certificates, training courses and customer reviews.
        layout1.setMedicalVisiable(R.mipmap.triangeyellow, "经验介绍");
        layout2.setMedicalVisiable(R.mipmap.triangeblue, "技能证书");
        layout3.setMedicalVisiable(R.mipmap.triangegreen, "培训课程");
        layout4.setMedicalVisiable(R.mipmap.triangeorange, "客户评价");

        btnnext.setOnClickListener(v -> {
            jumpAcy();
        });
    }

    /**
     * Builds the order confirmation Intent from the current fields, so mdb is whatever showSuccess
     * last stored, or null if no detail has arrived yet.
     */
    private void jumpAcy() {
        Intent intent = new Intent(this, OrderConfirmAcy.class);
        intent.putExtra("mdb", mdb);
        intent.putExtra("mob", mob);
        startActivity(intent);
    }

    @OnClick({R.id.tv_more, R.id.iv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                startActivity(new Intent(MedicalInfoAcy.this, MoreEvaluateActivity.class).putExtra("Id", medicalId));
                break;
            case R.id.iv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void showSuccess(MedicalDetailBean m) {
        // A null response leaves every view exactly as it was.
        if (m != null) {
            this.mdb = m;
            Glide.with(this).load(m.getHeadPic()).error(R.mipmap.ic_launcher).into(imageView22);
            int grade = m.getGrade();
            // Grades 1 to 4 map to four caregiver level labels from the top level down to entry
            // level; any other grade leaves textlevel's previous text.
            switch (grade) {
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
            }
            textView49.setText(m.getMedicalName());
            int maritalStatus_int = m.getMaritalStatus();
            // maritalStatus 0 shows as married and any other value as unmarried; for example, age
            // 45 with status 0 gives "45岁 | 已婚".
            String medicalinfo = m.getMedicalAge() + "岁 | " + (maritalStatus_int == 0 ? "已婚" : "未婚");
            textView65.setText(medicalinfo);

            // Appending "" turns the int into text, because an int passed to setText would be read
            // as a string resource id.
            textView52.setText(m.getOrderCount() + "");
            textView55.setText(m.getGoodPercentage());
            tv_medicalinfo_expdesc.setText(m.getExpDesc());
            List<String> certificateName = m.getCertificateName();
            // Certificates become a numbered, newline-separated list with no trailing newline, so
            // ["A", "B"] gives "1.A\n2.B". textView59 is hidden in both branches, and a null or
            // empty list hides textView58 as well.
            if (certificateName != null && certificateName.size() > 0) {
                String cer = "";
                for (int k = 0; k < certificateName.size(); k++) {
                    if (k == certificateName.size() - 1) {
                        cer += ((k + 1) + "." + certificateName.get(k));
                    } else {
                        cer += ((k + 1) + "." + certificateName.get(k) + "\n");
                    }
                }
                textView58.setText(cer);
                textView59.setVisibility(View.GONE);
            } else {
                textView58.setVisibility(View.GONE);
                textView59.setVisibility(View.GONE);
            }
            List<MedicalDetailBean.CourseEntity> theory = m.getTheory();
            // Course names are joined by commas with none after the last, so courses X and Y give
            // "X,Y". Both views are set visible explicitly so they reappear even if an earlier
            // call hid them.
            if (theory != null && theory.size() > 0) {
                textView61.setVisibility(View.VISIBLE);
                textView62.setVisibility(View.VISIBLE);
                String tec = "";
                for (int k = 0; k < theory.size(); k++) {
                    if (k == theory.size() - 1) {
                        tec += theory.get(k).getCourseName();
                    } else {
                        tec += theory.get(k).getCourseName() + ",";
                    }
                }
                textView62.setText(tec);
            } else {
                textView61.setVisibility(View.GONE);
                textView62.setVisibility(View.GONE);
            }
            List<MedicalDetailBean.CourseEntity> speaking = m.getSpeaking();
            // Speaking courses follow the same comma joining into textView63, with textView64
            // shown or hidden together with it.
            if (speaking != null && speaking.size() > 0) {
                textView64.setVisibility(View.VISIBLE);
                textView63.setVisibility(View.VISIBLE);
                String mand = "";
                for (int k = 0; k < speaking.size(); k++) {
                    if (k == speaking.size() - 1) {
                        mand += speaking.get(k).getCourseName();
                    } else {
                        mand += speaking.get(k).getCourseName() + ",";
                    }
                }
                textView63.setText(mand);
            } else {
                textView64.setVisibility(View.GONE);
                textView63.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }
}
