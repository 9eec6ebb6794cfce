/*
 * Handles profile settings: uploading an avatar image, loading the user's info and saving changed
 * profile fields. uploadFile sends the file as a multipart part named "file" along with a fixed
 * text description, and on success gives the returned FileBean to the view. getUserInfo passes the
 * user data to Success. changeUers posts headPic, nickname and sex as a JSON body and calls
 * refresh once the reply reports success. Any other outcome is shown as a toast.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.bean.UserInfoBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ISettingView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPresenter extends XBasePresenter<ISettingView> {

    public SettingPresenter(ISettingView baseView) {
        super(baseView);
    }

    public void uploadFile(File file){
        String des="a image";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), des);
        // The part is declared as image/jpeg whatever the file's real format, and the file's own
        // name is sent as the part's filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(retrofitService.createRs(Api.class).uploadFile(description, body), new XBaseObserver<BaseResult<FileBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<FileBean> o) {
               // This branch is decided by isSuccess rather than by a direct check for code "0".
               // Only on success is the avatar toast shown and the FileBean passed on.
               if (o.isSuccess()){
                   ToastUtils.showShort("头像上传成功");
                   baseView.showSuccess(o.data());
               }else{
                   ToastUtils.showShort(o.msg());
               }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getUserInfo(){
        addDisposable(retrofitService.createRs(Api.class).getUserInfo(), new XBaseObserver<BaseResult<UserInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<UserInfoBean> o) {
               baseView.Success(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void changeUers(String headPic,String nickname,String sex){
        // Each value is put under its key as given. In org.json, putting a null value removes the
        // key, so a field passed as null is not sent at all.
        JSONObject json = new JSONObject();
        try {
            json.put("headPic", headPic);
            json.put("nickname",nickname);
            json.put("sex", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        addDisposable(retrofitService.createRs(Api.class).changeUers(jsonBody), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.isSuccess()){
                    ToastUtils.showShort("信息修改成功");
                    baseView.refresh();
                }else{
                    ToastUtils.showShort(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
