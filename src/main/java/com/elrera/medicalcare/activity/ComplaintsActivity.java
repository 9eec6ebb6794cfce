/*
 * Lets the user file a complaint about an order with up to five photos, or view a saved complaint,
 * chosen by the "type" extra (0 means file). The header comes from the OederBean extra, whose mid,
 * id and uid are kept as strings for submission. In file mode the photo grid starts with one empty
 * FileBean acting as the add slot. Tapping a slot stores its index and opens a single-image
 * picker. The picked file goes to presenter.uploadFile, and success(FileBean) writes the upload
 * into that slot. Submit copies the slot urls into img1 to img5 and calls complantsSave;
 * saveSuccess broadcasts REFRESH and finishes. In view mode showSuccess rebuilds the grid from the
 * saved complaint's images.
 */
package com.elrera.medicalcare.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcw.library.imagepicker.ImagePicker;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.ComplaintsAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.ComplaintsBean;
import com.elrera.medicalcare.bean.EventMessage;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.mvp.presenter.ComplaintsPresenter;
import com.elrera.medicalcare.mvp.view.IComplaintsView;
import com.elrera.medicalcare.utils.DateUtil;
import com.elrera.medicalcare.utils.GlideLoader;
import com.elrera.medicalcare.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 投诉
 */

public class ComplaintsActivity extends BaseActivity<ComplaintsPresenter> implements IComplaintsView {

    @BindView(R.id.txtComment)
    TextView txtComment;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtImgNum)
    TextView txtImgNum;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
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
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    private int type;
    private int types;
    private OederBean bean;
    private ComplaintsAdapter mAdapter;
    /**
     * Backs the grid adapter and is changed in place by success and showSuccess; in file mode an
     * empty FileBean sits at the end as the add slot.
     */
    private List<FileBean> list = new ArrayList<>();
    /**
     * Index of the slot last tapped; success writes the uploaded file there, so it must be set
     * before the picker opens.
     */
    private int position = 0;
    /**
     * Taken from the bean as strings; they stay null when no bean was passed.
     */
    private String mid;
    private String oid;
    private String uid;
    private EventMessage eventMessage = new EventMessage();


    private String cause;
    private int anonymity;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String complaintTime;
    private int complaintId;

    @Override
    protected ComplaintsPresenter createPresenter() {
        return new ComplaintsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaints;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        setTitleTheme(R.color.color_6fafaf);

        type = getIntent().getIntExtra("type", 0);

        bean = (OederBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            Glide.with(this).load(bean.getHeadPic()).error(R.mipmap.ic_launcher).into(imageView6);
            // Marital status 0 is shown as married and every other value as unmarried; grades 1 to
            // 3 get labels below, and any other grade leaves the layout text.
            txtContent.setText(bean.getMedicalAge() + "岁|" + (bean.getMaritalStatus() == 0 ? "已婚" : "未婚") + "|" + bean.getWorkAddress());
            txtName.setText(bean.getMname());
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
            if (bean.getType() == 2) {
                txtType.setText("(1对多服务)");
            } else {
                txtType.setText("(1对1服务)");
            }

            mid = bean.getMid();
            oid = bean.getId();
            uid = bean.getUid();
        }


        // File mode seeds the grid with one empty FileBean that serves as the add slot.
        if (type == 0) {
            txtTitle.setText("我要投诉");
            txtComment.setVisibility(View.VISIBLE);
            FileBean imgViewBean = new FileBean();
            list.add(imgViewBean);
        } else {
            txtTitle.setText("查看投诉");
            txtComment.setVisibility(View.GONE);
            // View mode asks for the saved complaint only when the order id is non-empty, since it
            // is parsed to an int.
            if (!TextUtils.isEmpty(oid)) {
                presenter.getByOrderId(Integer.parseInt(oid));
            }
        }

        mAdapter = new ComplaintsAdapter(R.layout.item_complaints, list);
        // Four slots per row.
        rcyView.setLayoutManager(new GridLayoutManager(this, 4));
        rcyView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Taps do nothing in view mode, so saved images cannot be replaced.
                if (type == 0) {
                    position = pos;
                    setImageView();
                }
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
                cause = edtContent.getText().toString();
                if (checkBox.isChecked()) {
                    anonymity = 2;
                } else {
                    anonymity = 1;
                }

                // Each present slot fills the matching field in order; with two uploads and the
                // add slot, the size is 3, so img1 and img2 get the uploads and img3 gets the add
                // slot's url, while img4 and img5 keep their earlier values.
                if (list.size() > 0) {
                    img1 = list.get(0).getUrl();
                }
                if (list.size() > 1) {
                    img2 = list.get(1).getUrl();
                }
                if (list.size() > 2) {
                    img3 = list.get(2).getUrl();
                }
                if (list.size() > 3) {
                    img4 = list.get(3).getUrl();
                }
                if (list.size() > 4) {
                    img5 = list.get(4).getUrl();
                }
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                // The complaint time is the current moment, formatted by DateUtil.getDateTime1.
                complaintTime = DateUtil.getDateTime1(curDate);

                // The submit button is visible only when type (this screen's mode) is 0. The
                // presenter saves every complaint with complaint type 1 whatever mode is passed.
                presenter.complantsSave(anonymity, cause, 0, complaintTime, img1, img2, img3, img4, img5, mid, oid, type, uid);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccess(List<ComplaintsBean> data) {
        // Only the first complaint is used; the list is empty in view mode, so it holds just the
        // saved images, in img1 to img5 order.
        if (data != null && data.size() > 0) {
            edtContent.setText(data.get(0).getCause());
            edtContent.setSelection(data.get(0).getCause().length());

            img1 = data.get(0).getImg1();
            if (!TextUtils.isEmpty(img1)) {
                FileBean fileBean1 = new FileBean();
                fileBean1.setUrl(img1);
                list.add(fileBean1);
            }
            img2 = data.get(0).getImg2();
            if (!TextUtils.isEmpty(img2)) {
                FileBean fileBean1 = new FileBean();
                fileBean1.setUrl(img2);
                list.add(fileBean1);
            }
            img3 = data.get(0).getImg3();
            if (!TextUtils.isEmpty(img3)) {
                FileBean fileBean1 = new FileBean();
                fileBean1.setUrl(img3);
                list.add(fileBean1);
            }
            img4 = data.get(0).getImg4();
            if (!TextUtils.isEmpty(img4)) {
                FileBean fileBean1 = new FileBean();
                fileBean1.setUrl(img4);
                list.add(fileBean1);
            }
            img5 = data.get(0).getImg5();
            if (!TextUtils.isEmpty(img5)) {
                FileBean fileBean1 = new FileBean();
                fileBean1.setUrl(img5);
                list.add(fileBean1);
            }

            // With img1 and img3 set, two entries are added and the label reads (2/5).
            txtImgNum.setText("(" + list.size() + "/5)");
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void success(FileBean listData) {
        // A null upload leaves the slots unchanged but still refreshes the label and adapter
        // below.
        if (listData != null) {
            // Five entries means no add slot is left to extend, so the tapped slot is just
            // replaced; this caps the grid at five.
            if (list.size() == 5) {
                list.set(position, listData);
            } else {
                // A single entry is the initial add slot, so it is swapped for the upload followed
                // by a new add slot; for example [add] becomes [A, add].
                if (list.size() == 1) {
                    list.clear();
                    list.add(listData);
                    FileBean imgViewBean1 = new FileBean();
                    list.add(imgViewBean1);
                } else {
                    // From [A, add], tapping index 1 gives [A, B] and then [A, B, add]; tapping
                    // index 0 only replaces A.
                    list.set(position, listData);
                    // the last slot was the empty "add" slot, append a new one
                    if (position == list.size() - 1) {
                        FileBean imgViewBean2 = new FileBean();
                        list.add(imgViewBean2);
                    }
                }
            }
        }
        // The label shows list.size(), which includes the add slot when one is present.
        txtImgNum.setText("(" + list.size() + "/5)");
        mAdapter.setNewData(list);
    }

    @Override
    public void saveSuccess() {

        // Subscribers listening for REFRESH can reload before this screen closes.
        eventMessage.setMessage("REFRESH");
        EventBus.getDefault().post(eventMessage);

        finish();
    }


    //选择图片
    private void setImageView() {
        // One image per pick; request code 202 is matched in onActivityResult.
        ImagePicker.getInstance()
                .setTitle("标题")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(ComplaintsActivity.this, 202);//202为Intent调用的requestCode
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored; only the first path is uploaded,
        // and its result comes back through success.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            //返回已选择的图片数据
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths != null && imagePaths.size() > 0) {
                File file = new File(imagePaths.get(0));
                presenter.uploadFile(file);
            }
        }
    }
}
