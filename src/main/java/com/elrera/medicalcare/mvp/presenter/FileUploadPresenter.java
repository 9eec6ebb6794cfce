/*
 * Builds OkHttp multipart bodies from local image files and posts them through the Api client. One
 * path sends a single file plus a text description part; the other sends many files under one
 * repeated form key. Both send every file typed image/jpeg, whatever its real format, and neither
 * passes the server's answer to the view.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.IFileUploadView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadPresenter extends XBasePresenter<IFileUploadView> {
    public FileUploadPresenter(IFileUploadView baseView) {
        super(baseView);
    }

    /**
     * 上传文件
     */
    public void uploadFile(File file) {
        String des = "a image";
        // The description travels as its own request body part, typed multipart/form-data, next to
        // the file part.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), des);



        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"),file);


        // The file goes under the form key "file", with its own name as the upload filename; for
        // example, /sdcard/a.jpg is sent as a.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        addDisposable(retrofitService.createRs(Api.class).uploadFile(description,body), new XBaseObserver<BaseResult<FileBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<FileBean> o) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * MultipartBody 上传多个文件
     */
    public void uploadFilesMultipartBodyParts(List<String> imagePaths) {
        // Each path becomes a File with no existence check. With an empty list, build() below
        // throws, because OkHttp's MultipartBody needs at least one part.
        List<File> fileList = new ArrayList<>();
        for (String imagePath : imagePaths) {
            fileList.add(new File(imagePath));
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();

        //设置类型
        builder.setType(MultipartBody.FORM);

        //遍历所有图片文件到builder，以“file”作为后台接受多张图片的key
        for (File file : fileList) {
            //创建RequestBody，把上传的文件放入
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        MultipartBody multipartBody = builder.build();

        // The server's list of file results is only written to the log.
        addDisposable(retrofitService.createRs(Api.class).uploadFilesMultipartBodyParts(multipartBody), new XBaseObserver<BaseResult<List<FileBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<FileBean>> o) {
                LogUtil.e(o.toString());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
