/*
 * Shows an order's caregiver details and either collects a new review of the order or shows one
 * already saved, depending on the "type" intent extra (0 means write). initView fills the header
 * from the serialized OederBean in the "data" extra, parses its ids and wires three rating bars
 * into the star fields. Submitting sends ids, stars, text and anonymity to the presenter.
 * showSuccess fills the form from a fetched comment, and success broadcasts a REFRESH event and
 * closes the screen.
 */
package com.elrera.medicalcare.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.CommentBean;
import com.elrera.medicalcare.bean.EventMessage;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.mvp.presenter.CommentPresenter;
import com.elrera.medicalcare.mvp.view.ICommentView;
import com.elrera.medicalcare.widget.CircleImageView;
import com.xl.ratingbar.MyRatingBar;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 评论
 */

public class CommentActivity extends BaseActivity<CommentPresenter> implements ICommentView {

    @BindView(R.id.txtComment)
    TextView txtComment;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.textlevel)
    TextView textlevel;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.myratingbar)
    MyRatingBar myratingbar;
    @BindView(R.id.myratingbar1)
    MyRatingBar myratingbar1;
    @BindView(R.id.myratingbar2)
    MyRatingBar myratingbar2;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Mode from the intent extra, defaulting to 0 (write a comment); any other value opens the
     * screen read-only.
     */
    private int type;
    private OederBean bean;
    /**
     * Star counts change only through the rating listeners, which cut fractions off, so 3.5
     * becomes 3; they stay 0 if the user never touches a bar.
     */
    private int starOne = 0;
    private int starTwo = 0;
    private int starThree = 0;
    /**
     * id and mid are parsed from the bean's strings; they stay 0 when the bean is absent or the
     * field is empty.
     */
    private int id;
    private int mid;
    /**
     * 2 marks an anonymous comment, 1 a named one; recomputed from the checkbox on every submit.
     */
    private int anonymity = 1;
    /**
     * One message object is reused for every REFRESH broadcast.
     */
    private EventMessage eventMessage = new EventMessage();

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        setTitleTheme(R.color.color_6fafaf);

        type = getIntent().getIntExtra("type", 0);

        bean = (OederBean) getIntent().getSerializableExtra("data");

        if (bean != null) {
            Glide.with(this).load(bean.getHeadPic()).error(R.mipmap.ic_launcher).into(imageView6);
            // Marital status 0 is shown as married; every other value is shown as unmarried.
            txtContent.setText(bean.getMedicalAge() + "岁|" + (bean.getMaritalStatus() == 0 ? "已婚" : "未婚") + "|" + bean.getWorkAddress());
            txtName.setText(bean.getMname());
            // Only grades 1 to 3 have labels; any other grade leaves the text the layout gave it.
            switch (bean.getGrade()) {
                case 1:
                    textlevel.setText("高级护工");
                    break;
                case 2:
                    textlevel.setText("中级护工");
                    break;
                case 3:
                    textlevel.setText("普通护工");
                    break;
            }
            // Service type 2 is one-to-many; every other value is labelled one-to-one.
            if (bean.getType() == 2) {
                txtType.setText("(1对多服务)");
            } else {
                txtType.setText("(1对1服务)");
            }
            if (!TextUtils.isEmpty(bean.getMid())) {
                mid = Integer.parseInt(bean.getMid());
            }
            if (!TextUtils.isEmpty(bean.getId())) {
                id = Integer.parseInt(bean.getId());
            }
        }

        // Read mode must come after the bean block, because getByOrderId uses the id parsed there;
        // it also hides submit and the anonymity box and locks the text field.
        if (type == 0) {
            txtTitle.setText("我要评论");
            txtComment.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setText("查看评论");
            txtComment.setVisibility(View.GONE);
            presenter.getByOrderId(id);
            edtContent.setEnabled(false);
            checkBox.setVisibility(View.GONE);
        }

        // The listeners are registered in both modes, so in read mode the star fields may still
        // change, though nothing submits them.
        myratingbar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar myRatingBar, float RatingCount) {
                starOne = (int) RatingCount;
            }
        });

        myratingbar1.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar myRatingBar, float RatingCount) {
                starTwo = (int) RatingCount;
            }
        });


        myratingbar2.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar myRatingBar, float RatingCount) {
                starThree = (int) RatingCount;
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.imgBack, R.id.txtComment,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtComment:
                if (checkBox.isChecked()) {
                    anonymity = 2;
                } else {
                    anonymity = 1;
                }
                // Current values go out with no check here, so empty text or zero stars are sent
                // as they are.
                presenter.insert(mid, id, starOne, starTwo, starThree, edtContent.getText().toString(), anonymity);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccess(List<CommentBean> data) {
        // Only the first comment in the list is shown; null or empty data leaves the form as it
        // is.
        if (data != null && data.size() > 0) {
            edtContent.setText(data.get(0).getContent());
            // Puts the cursor after the loaded text.
            edtContent.setSelection(data.get(0).getContent().length());
            myratingbar.setStarNum(data.get(0).getAttitudeStar());
            myratingbar1.setStarNum(data.get(0).getSpecialtyStar());
            myratingbar2.setStarNum(data.get(0).getSynthesizeStar());
        }
    }

    @Override
    public void success() {
        // Subscribers listening for REFRESH can reload before this screen closes.
        eventMessage.setMessage("REFRESH");
        EventBus.getDefault().post(eventMessage);
        finish();
    }
}
