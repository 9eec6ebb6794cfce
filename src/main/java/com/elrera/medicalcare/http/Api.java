/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation that the
 * presenters get through retrofitService.createRs(Api.class). Each method returns an RxJava
 * Observable of BaseResult wrapping the typed payload, and the presenters read code, msg and data
 * from that result. No request is sent until the Observable is subscribed. Paths have no leading
 * slash, so they resolve beneath the base URL's path instead of replacing it. Account and login
 * calls sit under api/, caregiver listing under medical/, uploads under file/, payment under pay/,
 * and most user features under hyh/.
 */
package com.elrera.medicalcare.http;

import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.BannerBean;
import com.elrera.medicalcare.bean.CommentBean;
import com.elrera.medicalcare.bean.ComplaintsBean;
import com.elrera.medicalcare.bean.DeskBean;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.bean.HospitalBean;
import com.elrera.medicalcare.bean.KnowledgeBean;
import com.elrera.medicalcare.bean.LogTrackBean;
import com.elrera.medicalcare.bean.MedicalBean;
import com.elrera.medicalcare.bean.MedicalDetailBean;
import com.elrera.medicalcare.bean.MedicalMianBean;
import com.elrera.medicalcare.bean.MoreEvaluateBean;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.bean.RankBean;
import com.elrera.medicalcare.bean.RegisterBean;
import com.elrera.medicalcare.bean.UserInfoBean;
import com.elrera.medicalcare.bean.oderdataBean;
import com.elrera.medicalcare.bean.updateOrderBean;
import com.elrera.medicalcare.bean.wxPayBeen;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {


    //获取手机验证吗

    @GET("api/phone")
    Observable<BaseResult<String>> getPhoneCode(@Query("phone") String phone);

    //验证码登录/注册

    @POST("api/register")
    Observable<BaseResult<RegisterBean>> register(@Body RequestBody body);

    //设置密码

    @POST("api/password")
    Observable<BaseResult<RegisterBean>> password(@Body RequestBody body);

    // 上传图片
    @Multipart
    @POST("file/one")
    Observable<BaseResult<FileBean>> uploadFile(@Part("description") RequestBody description,
                                                @Part MultipartBody.Part file);

    // 上传多张图
    @POST("file/uploadImgs")
    Observable<BaseResult<List<FileBean>>> uploadFilesMultipartBodyParts(@Body MultipartBody body);

    //个人中心
    @GET("hyh/uuers")
    Observable<BaseResult<UserInfoBean>> getUserInfo();

    /**
     * Shares the path hyh/uuers with getUserInfo, and only the HTTP method tells them apart. This
     * POST sends the caller's body and receives a String payload rather than a UserInfoBean.
     */
    @POST("hyh/uuers")
    Observable<BaseResult<String>> changeUers(@Body RequestBody body);

    //首页轮播图
    @GET("hyh/slideShow")
    Observable<BaseResult<List<BannerBean>>> getBanner();

    //医护列表
    @GET("medical")
    Observable<BaseResult<List<MedicalBean>>> getHomeList();

    //按条件选择医护
    @POST("medical/selectMedicalByUser")
    Observable<BaseResult<List<MedicalBean>>> getSelectMedicalByUser(@Body RequestBody body);


    //按名称和等级选择医护
    @GET("medical/selectMedicalByName")
    Observable<BaseResult<List<MedicalBean>>> getselectMedicalByName(@Query("name") String name,@Query("rankId") Integer rankId);


    //查询医护
    @GET("medical/selectHjMedical")
    Observable<BaseResult<List<MedicalMianBean>>> selectValidMedical();

    //查询医护详情
    @GET("medical/one")
    Observable<BaseResult<MedicalDetailBean>> getMedicalDetail(@Query("medicalId") String medicalId);

    //我的预订列表
    @GET("hyh/merorder/list")
    Observable<BaseResult<List<OederBean>>> getMyOederList(@Query("state") Integer state);

    //查询订单具体
    @GET("hyh/merorder/info")
    Observable<BaseResult<OederBean>> getMyOederList(@Query("id") String id);

    //修改订单

    @GET("hyh/merorder/updateMedicalOrder")
    Observable<BaseResult<String>> updateMedicalOrder(@Query("id") Integer id);


    //创建订单
    @POST("hyh/merorder/save")
    Observable<BaseResult<oderdataBean>> saveMerorder(@Body RequestBody body);

    //获取投诉信息
    @GET("hyh/hyhcomplaint/getByOrderId")
    Observable<BaseResult<List<ComplaintsBean>>> getComplaintByOrderId(@Query("orderId") Integer orderId);

    //投诉
    @POST("hyh/hyhcomplaint/save")
    Observable<BaseResult<String>> complantsSave(@Body RequestBody body);


    //添加评价
    @GET("hyh/comment/insert")
    Observable<BaseResult<String>> insert(@Query("medicalId") Integer medicalId, @Query("morderId") Integer morderId, @Query("starOne") Integer starOne,
                                          @Query("starTwo") Integer starTwo, @Query("starThree") Integer starThree, @Query("content") String content, @Query("anonymity") Integer anonymity);

    //获取评价
    @GET("hyh/comment/getByOrderId")
    Observable<BaseResult<List<CommentBean>>> getByOrderId(@Query("orderId") Integer orderId);

    //修改信息
    @GET("hyh/merorder/updateOrder")
    Observable<BaseResult<updateOrderBean>> updateOrder(@Query("endtime") String endtime, @Query("orderNum") String orderNum);


    //延期成功
    @GET("hyh/merorder/postponeSucceed")
    Observable<BaseResult<String>> postponeSucceed(@Query("oldOrderNum") String oldOrderNum, @Query("newOrderNum") String newOrderNum);


    /**
     * Parameterless GET whose DeskBean list arrives in BaseResult.data, like the other list
     * endpoints here. Because it takes no arguments, every call sends the same request.
     */
    @GET("hyh/desk")
    Observable<BaseResult<List<DeskBean>>> getDesk();

    //按地址查询医院
    @GET("hyh/hospital/selectAll")
    Observable<BaseResult<List<HospitalBean>>> gethospitalAllList(@Query("detailedAddress") String detailedAddress);

    //按距离查询医院
    @GET("hyh/hospital/selectHospByDis")
    Observable<BaseResult<List<HospitalBean>>> gethospitalList(@Query("longitude") String longitude, @Query("latitude") String latitude);


    //支付宝
    @POST("pay/aliPay")
    Observable<BaseResult<String>> aliPay(@Body RequestBody body);


    //微信支付
    @POST("pay/wxPay")
    Observable<BaseResult<wxPayBeen>> wxPay(@Body RequestBody body);

    //修改密码的方法

    @GET("api/updatePwd")
    Observable<BaseResult<String>> updatePwd(@Query("vcode") String vcode, @Query("newPwd") String newPwd);


    //微信登录的方法

    @GET("api/weChatLogin")
    Observable<BaseResult<RegisterBean>> weChatLogin(@Query("code") String code);

    //获取护理人员的方法
    @GET("hyh/personnel/list")
    Observable<BaseResult<List<PersonnelBean>>> getPersonnelList();


    //添加护理人员的方法
    @POST("hyh/personnel/add")
    Observable<BaseResult<String>> addPersonnel(@Body RequestBody body);


    //修改护理人员的方法
    @POST("hyh/personnel/change")
    Observable<BaseResult<String>> changePersonnel(@Body RequestBody body);

    //删除护理人员的方法
    @GET("hyh/personnel/delete")
    Observable<BaseResult<String>> deletePersonnel(@Query("presonnelId") Integer presonnelId);

    //等级列表
    @GET("hyh/rank")
    Observable<BaseResult<List<RankBean>>> getRank(@Query("type") int type);

    //常见问题
    @GET("hyh/custquestion/getAll")
    Observable<BaseResult<List<String>>> getAll();

    //根据常见问题获取答案
    @GET("hyh/custquestion/getAnswer")
    Observable<BaseResult<String>> getAnswer(@Query("question") String question);

    //获取照护日志
    @GET("hyh/carelog/selectCareLogByM")
    Observable<BaseResult<LogTrackBean>> selectCareLogByM(@Query("personId") Integer personId, @Query("addTime") String addTime);

    //护理人员绑定
    @GET("hyh/personnel/binding")
    Observable<BaseResult<String>> binding(@Query("id") Integer id,@Query("redisverCode") String redisverCode);

    //根据身份查找照护时间
    @GET("hyh/carelog/selectCareTimeByP")
    Observable<BaseResult<List<String>>> getCareTimeByP(@Query("personId") Integer personId);


    //发起呼叫
    @GET("hyh/call/startCall")
    Observable<BaseResult<String>> startCall(@Query("mid") Integer mid);

    //评论详情
    @GET("hyh/comment/info")
    Observable<BaseResult<MoreEvaluateBean>> getCommentInfo(@Query("mid") Integer mid, @Query("star") Integer star);


    //有效医护
    @GET("medical/selectValidMedical")
    Observable<BaseResult<List<MedicalMianBean>>> getValidMedicalList();


    //知识列表
    @GET("hyh/knowledge/list")
    Observable<BaseResult<List<KnowledgeBean>>> getHomeKledageList();


    //绑定手机号
    @POST("hyh/uuers/bindingPhone")
    Observable<BaseResult<String>> bindingPhone(@Body RequestBody body);


}
