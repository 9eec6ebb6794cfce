/*
 * Searches for MedicalBean lists in two ways and hands the matches to the view's onSuccess with a
 * tag. The tag is 1 for the search built from a MerOrderBean and 2 for the search by name and id.
 * The bean-based search copies grade, ward and hospital id into a map, serialises it with Gson and
 * posts it as a JSON body. In both searches code "0" delivers the list, and any other code or a
 * failed request becomes a toast.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.MedicalBean;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ISelectMedicalView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectMedicalPresenter extends XBasePresenter<ISelectMedicalView> {
    public SelectMedicalPresenter(ISelectMedicalView baseView) {
        super(baseView);
    }


    public void getHomeList(){
        addDisposable(retrofitService.createRs(Api.class).getHomeList(), new XBaseObserver<BaseResult<List<MedicalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<MedicalBean>> o) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void selectMedicalByUser(MerOrderBean mob){
//        rankId, ward, hospitalId
        Map<String,Object> mbub=new HashMap<>();
        // Concatenation with "" turns the grade into a string, so a grade of 3 is sent as "3".
        // Ward and hospitalId keep their own types in the JSON.
        mbub.put("rankId", ""+mob.getGrade());
        mbub.put("ward", mob.getWard());
        mbub.put("hospitalId", mob.getHospitalId());

        Gson gson = new Gson();
        String json = gson.toJson(mbub);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).getSelectMedicalByUser(jsonBody), new XBaseObserver<BaseResult<List<MedicalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<MedicalBean>> o) {
                if (o.code().equals("0")){
                    // The second argument lets the view tell this result apart from the by-name
                    // search, which passes 2.
                    baseView.onSuccess(o.data(),1);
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

    /**
     * The name and id go to the Api as separate arguments rather than as a JSON body.
     */
    public void getselectMedicalByName(String name,int id){
        addDisposable(retrofitService.createRs(Api.class).getselectMedicalByName(name,id), new XBaseObserver<BaseResult<List<MedicalBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<MedicalBean>> o) {
                if (o.code().equals("0")){
                    baseView.onSuccess(o.data(),2);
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
