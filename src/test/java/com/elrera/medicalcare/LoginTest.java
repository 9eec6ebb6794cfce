/*
 * Robolectric tests for the splash screen and for code, password and WeChat login. A test builds
 * one login screen the first time it calls tab, looks up each tab's fragment view there, and
 * destroys the screen after the test. assertOpensHome is the shared success check: the login
 * screen finishes, the main screen opens with type 0, and a token is stored. Each failure case
 * waits for its toast and confirms that no screen was started.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinorio.xcynice.util.SpUtil;
import com.elrera.medicalcare.activity.LoginBaseAcy;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.WelcomeAcy;
import com.elrera.medicalcare.fragment.LoginTab1Fragment;
import com.elrera.medicalcare.fragment.LoginTab2Fragment;
import com.elrera.medicalcare.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends AppTest {

    /**
     * Built by the first tab call and kept for the rest of the test, so every tab lookup shares
     * one screen.
     */
    private ActivityController<LoginBaseAcy> screen;
    private LoginBaseAcy login;

    /** Other tests' login screens must not answer this one's WeChat events. */
    @After
    public void closeLogin() {
        // Tests that never call tab leave screen null and have nothing to destroy.
        if (screen != null) screen.destroy();
    }

    private View tab(Class<?> type) {
        if (login == null) {
            screen = Robolectric.buildActivity(LoginBaseAcy.class).setup();
            login = screen.get();
        }
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of the wanted type and fails with that type
            // when none is attached.
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private void tapAndWait(View button, String toast) {
        button.performClick();
        waitFor(() -> toasted(toast));
    }

    private Intent assertOpensHome() {
        // Waiting for the login screen to finish before reading the started intent.
        waitFor(login::isFinishing);
        Intent next = waitStarted(login);
        assertEquals(MainUserAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        // The test clears the token before a login that should succeed, so this check shows that
        // the login itself stored one.
        assertTrue(SpUtil.getString("token").length() > 0);
        return next;
    }

    @Test
    public void splashWithAStoredTokenOpensTheMainScreen() {
        // With a stored token, the splash goes straight to the main screen.
        SpUtil.setString("token", "stored");
        WelcomeAcy welcome = start(WelcomeAcy.class, null);
        assertEquals(MainUserAcy.class.getName(), waitStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void codeLoginCreatesTheUserAndOpensHome() throws Exception {
        String phone = newPhone();
        View code = tab(LoginTab2Fragment.class);
        type(code, R.id.editTextTextPersonName, phone);
        // Unpaused, each vsync moves the test clock on by a frame and every label change asks for
        // one, so the 1 ms countdown would run out within one idle; paused, only idleFor moves it.
        ShadowChoreographer.setPaused(true);
        code.findViewById(R.id.textyzm).performClick();
        // The code is sent once the test server has recorded one for this number.
        waitFor(() -> SERVER.smsCode(phone) != null);
        // While paused, only the 100 ms given here pass, so the countdown label must show its
        // first second taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView label = code.findViewById(R.id.txtYzm);
        assertEquals("59秒后可重新获取", label.getText().toString());
        String sent = SERVER.smsCode(phone);
        // A second tap during the countdown is refused, and the code stays the one first sent.
        tapAndWait(code.findViewById(R.id.textyzm), "请不要连续点击");
        ShadowChoreographer.setPaused(false);
        // Unpaused, 60 s of idling runs the countdown out and resets the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", label.getText().toString());

        assertEquals(sent, SERVER.smsCode(phone));
        type(code, R.id.editTextTextpwd, sent);
        // The agreement box is ticked only now, and the code button worked without it.
        login.findViewById(R.id.checkBox).performClick();
        code.findViewById(R.id.button2).performClick();
        Intent next = assertOpensHome();
        // The user record on the server now carries the number used to log in.
        assertEquals(phone, call("GET", "hyh/uuers", null).getAsJsonObject("data").get("mobile").getAsString());
        MainUserAcy main = start(MainUserAcy.class, next);
        waitFor(() -> texts(main).contains("护工推荐"));
    }

    @Test
    public void codeLoginChecksItsFieldsTheAgreementAndTheCode() {
        View code = tab(LoginTab2Fragment.class);
        View button = code.findViewById(R.id.button2);
        tapAndWait(button, "手机号码不能为空");
        type(code, R.id.editTextTextPersonName, newPhone());
        tapAndWait(button, "验证码不能为空");
        type(code, R.id.editTextTextpwd, "123456");
        tapAndWait(button, "请勾选协议!");
        login.findViewById(R.id.checkBox).performClick();
        tapAndWait(button, "验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordLoginAcceptsOnlyTheSetPassword() throws Exception {
        String phone = login(newPhone());
        // A password is set through the API with the SMS code sent to this number.
        call("GET", "api/phone?phone=" + phone, null);
        call("GET", "api/updatePwd?vcode=" + SERVER.smsCode(phone) + "&newPwd=pw1234", null);
        // The token is cleared afterwards so that assertOpensHome proves the password login stored
        // a new one.
        SpUtil.setString("token", "");

        View pwd = tab(LoginTab1Fragment.class);
        View button = pwd.findViewById(R.id.button2);
        tapAndWait(button, "手机号不能为空");
        type(pwd, R.id.editTextTextPersonName, phone);
        tapAndWait(button, "密码不能为空");
        // The agreement is ticked before the wrong password, so "密码错误" comes from the password
        // check itself.
        login.findViewById(R.id.checkBox).performClick();
        type(pwd, R.id.editTextTextpwd, "wrong1");
        tapAndWait(button, "密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        type(pwd, R.id.editTextTextpwd, "pw1234");
        button.performClick();
        assertOpensHome();
    }

    @Test
    public void ruleAndAgreementShowInDialogs() {
        tab(LoginTab2Fragment.class);
        login.findViewById(R.id.textView4).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.app_rule)));
        login.findViewById(R.id.textView7).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.app_agreement)));
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndLogsInWithWeChatsCode() throws Exception {
        tab(LoginTab2Fragment.class);
        View wx = login.findViewById(R.id.txtWxLogin);
        tapAndWait(wx, "请勾选协议!");
        login.findViewById(R.id.checkBox).performClick();
        // With the agreement ticked, the test expects the missing-WeChat-client toast.
        tapAndWait(wx, "您的设备未安装微信客户端");
        // Earlier toasts are cleared so the cancel toast below is matched only if this reply
        // produced it.
        ShadowToast.reset();

        // A cancelled WeChat reply must close the entry screen, show "取消登录" and start nothing,
        // even 600 ms later.
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        waitFor(() -> toasted("取消登录"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(login).getNextStartedActivity());

        // A successful reply with a code unique to this run must log in and store a user whose
        // nickname starts with "微信用户".
        answer(BaseResp.ErrCode.ERR_OK, "wx" + System.nanoTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertOpensHome();
        assertTrue(call("GET", "hyh/uuers", null).getAsJsonObject("data").get("nickname").getAsString()
                .startsWith("微信用户"));
    }

    private static WXEntryActivity answer(int errCode, String code) {
        // Each reply gets a fresh entry screen, and the response is handed to onResp directly, as
        // if WeChat had answered.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        return entry;
    }
}
