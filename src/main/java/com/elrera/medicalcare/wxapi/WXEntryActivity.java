/*
 * Receives callbacks from the WeChat OpenSDK and relays their outcome to the rest of the app
 * through EventBus. onCreate and onNewIntent hand the launching intent to the API, which
 * dispatches to onReq for messages opened from WeChat and to onResp for results of share, login
 * and pay calls. Each response handler turns the result code into an event and then closes the
 * activity.
 */
package com.elrera.medicalcare.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.bean.WeixinLoginReturnEvent;
import com.elrera.medicalcare.bean.WeixinReturnEvent;
import com.elrera.medicalcare.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WECHAT_ACCESS = "wechat_access_url";

    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WECHAT_APPID, true);
        api.registerApp(WECHAT_APPID);

        // handleIntent parses the intent's extras and calls back onReq or onResp with this
        // activity as the handler.
        api.handleIntent(getIntent(), this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        LogUtils.d("WXEntryActivity onReq" + req);
        // Only a message shown from WeChat is handled: its fields are logged and the activity
        // closes; any other request type leaves it open.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                WXMediaMessage wxMsg = showReq.message;
                Log.i("hhh---", "wxMsg = " + wxMsg);
                Log.i("hhh---", "wxMsg.description = " + wxMsg.description);
                Log.i("hhh---", "wxMsg.mediaTagName = " + wxMsg.mediaTagName);
                Log.i("hhh---", "wxMsg.messageAction = " + wxMsg.messageAction);
                Log.i("hhh---", "wxMsg.messageExt = " + wxMsg.messageExt);
                Log.i("hhh---", "wxMsg.title = " + wxMsg.title);
                Log.i("hhh---", "wxMsg.mediaObject = " + wxMsg.mediaObject);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent, so a relaunch of this
        // existing instance is handled with its own data.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtils.d("WXEntryActivity onNewIntent");
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("WXEntryActivity onResp -》" + baseResp.errCode);
        // Share, auth and pay responses are handled, and each calls finish(). Other types leave
        // the activity open.
        if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == baseResp.getType()) {
            handleShareResp(baseResp);
        } else if (ConstantsAPI.COMMAND_SENDAUTH == baseResp.getType()) {
            handleLoginResp(baseResp);
        } else if (ConstantsAPI.COMMAND_PAY_BY_WX == baseResp.getType()) {
            handleWeixinPay(baseResp);
        }
    }

    private void handleWeixinPay(BaseResp baseResp) {
        // Only success, general error and user cancel are logged; other codes are silent here but
        // still reported as not paid. The result uses a plain post, unlike share and login, so
        // only subscribers registered at this moment receive it.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.e("微信支付成功");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                LogUtils.e("微信支付：" + baseResp.errStr);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.e("微信支付被取消");
                break;
        }
        // PayMethodActivity waits for these strings: 0 is paid, any other code is not.
        EventBus.getDefault().post(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? "WX_PLAY" : "WAIVE_PLAY");
        finish();
    }

    private void handleShareResp(BaseResp baseResp) {
        WeixinReturnEvent event = new WeixinReturnEvent();
        event.setReturnCode(baseResp.errCode);
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // latest share result.
        EventBus.getDefault().postSticky(event);
        finish();
    }

    private void handleLoginResp(BaseResp baseResp) {
        // Success wraps the SendAuth.Resp in a sticky event; user cancel posts a sticky string and
        // shows a toast.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            LogUtils.i("hhh---,postLoginEvent");
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            WeixinLoginReturnEvent event = new WeixinLoginReturnEvent();
            event.setResp(resp);
            EventBus.getDefault().postSticky(event);
        } else if (BaseResp.ErrCode.ERR_USER_CANCEL == baseResp.errCode) {
            EventBus.getDefault().postSticky("WX_LOGIN_CANCEL");
            ToastUtils.showShort("取消登录");
        }
        // Any other error code posts nothing, so subscribers get no login event, yet the activity
        // still closes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("WXEntryActivity onDestroy");
    }
}
