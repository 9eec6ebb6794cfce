/*
 * Handles complaints about an order: uploading a photo, saving a complaint record and reading back
 * an order's complaints. uploadFile sends one image as multipart and passes the returned FileBean
 * to the view, which can supply the image strings later given to complantsSave. complantsSave
 * builds a JSON body by hand, and getByOrderId lists what the server holds. Transport errors in
 * all three become toasts.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.ComplaintsBean;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IComplaintsView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintsPresenter extends XBasePresenter<IComplaintsView> {

    public ComplaintsPresenter(IComplaintsView baseView) {
        super(baseView);
    }

    public void uploadFile(File file) {
        // This fixed text is sent as the separate "description" part alongside the file.
        String des = "a image";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), des);
        // The file part is labeled image/jpeg regardless of the file's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named "file" and keeps the local file name, so the server sees that
        // name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(retrofitService.createRs(Api.class).uploadFile(description, body), new XBaseObserver<BaseResult<FileBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<FileBean> o) {
                // Uses isSuccess rather than comparing code with "0" as the other presenters do.
                if (o.isSuccess()) {
                    baseView.success(o.data());
                } else {
                    ToastUtils.showShort(o.msg());
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void complantsSave(int anonymity, String cause, int complaintId, String complaintTime, String img1, String img2, String img3, String img4, String img5, String mid, String oid, int type, String uid) {

        // On Android, a null image string removes that key, so unused img slots can be passed as
        // null and left out of the JSON.
        JSONObject json = new JSONObject();
        try {
            json.put("anonymity", anonymity);
            json.put("cause", cause);
            json.put("complaintId", 0);
            json.put("complaintTime", complaintTime);
            json.put("img1", img1);
            json.put("img2", img2);
            json.put("img3", img3);
            json.put("img4", img4);
            json.put("img5", img5);
            json.put("mid", mid);
            json.put("oid", oid);
            json.put("type", 1);
            json.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        addDisposable(retrofitService.createRs(Api.class).complantsSave(jsonBody), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // saveSuccess runs for every delivered reply without checking the server code.
                baseView.saveSuccess();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }


    public void getByOrderId(int morderId) {
        // Returns a list because an order can carry several complaints; an empty list reaches the
        // view unchanged.
        addDisposable(retrofitService.createRs(Api.class).getComplaintByOrderId(morderId), new XBaseObserver<BaseResult<List<ComplaintsBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<ComplaintsBean>> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }
}
