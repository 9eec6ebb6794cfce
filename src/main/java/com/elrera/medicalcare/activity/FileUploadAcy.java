/*
 * Lets the user pick up to nine images and lists their local paths. The screen opens with the list
 * hidden and an empty-state layout shown. A successful pick returned under request code 202 logs
 * the paths, swaps the two views and shows the paths in the list.
 */
package com.elrera.medicalcare.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcw.library.imagepicker.ImagePicker;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.UploadAdapter;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.mvp.presenter.FileUploadPresenter;
import com.elrera.medicalcare.mvp.view.IFileUploadView;
import com.elrera.medicalcare.utils.GlideLoader;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.util.LogUtil;

import java.util.List;

public class FileUploadAcy extends BaseActivity<FileUploadPresenter> implements IFileUploadView {


    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    @BindView(R.id.rv_upload)
    RecyclerView rv_upload;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.rl_no_one)
    RelativeLayout rl_no_one;

    private UploadAdapter mAdapter;

    @Override
    protected FileUploadPresenter createPresenter() {
        return new FileUploadPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_upload;
    }

    @Override
    protected void initView() {
        // Starts with no data, so the empty-state layout is shown until the first pick.
        mAdapter = new UploadAdapter(R.layout.item_upload, null);
        rv_upload.setLayoutManager(new LinearLayoutManager(this));
        rv_upload.setAdapter(mAdapter);
        rv_upload.setVisibility(View.GONE);
        rl_no_one.setVisibility(View.VISIBLE);
        tv_upload.setOnClickListener(v -> {
            // Up to nine images, with no camera or video; request code 202 is matched in
            // onActivityResult.
            ImagePicker.getInstance()
                    .setTitle("标题")
                    .showCamera(false)
                    .showImage(true)
                    .showVideo(false)
                    .setSingleType(true)
                    .setMaxCount(9)
                    .setImageLoader(new GlideLoader())
                    .start(this, 202);
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 202 are handled; cancelled picks keep the current
        // view.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            LogUtil.e(imagePaths.toString());
            rv_upload.setVisibility(View.VISIBLE);
            rl_no_one.setVisibility(View.GONE);
            // Each pick replaces the whole list rather than adding to it.
            mAdapter.setNewData(imagePaths);
        }
    }
}
