/*
 * Runs the payment flow end to end under Robolectric. Each test books an unpaid order through the
 * server API and opens PayMethodActivity, either from the orders tab's pay button or from a
 * hand-built Intent. It then picks one of the two payment boxes and checks which result screen or
 * toast follows. A WeChat answer is simulated by starting the activity behind the
 * WXPayEntryActivity alias and handing it a PayResp. Alipay's success is simulated by posting a
 * message to the screen's private handler. The pay screen's controller is kept in a field so the
 * @After method can destroy it after each test.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.PayFailureActivity;
import com.elrera.medicalcare.activity.PayMethodActivity;
import com.elrera.medicalcare.activity.PaySuccessActivity;
import com.elrera.medicalcare.fragment.MyOrderFragment;
import com.elrera.medicalcare.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class PayTest extends AppTest {

    /**
     * Computed once per class load, so every order booked in one run starts on the same day.
     * order() spans TODAY to TODAY+2, and the extension test moves the end to TODAY+5.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * JUnit builds a new test instance for each test, so this stays null until open() runs; only
     * screens built through open() are destroyed in closePayScreen.
     */
    private ActivityController<PayMethodActivity> payScreen;

    /** Unregisters the pay screen from EventBus, so a later test's WeChat answer reaches only its own. */
    @After
    public void closePayScreen() {
        if (payScreen != null) payScreen.destroy();
    }

    /** A new user's unpaid order, booked by the test's own call: {orderNum, money}. */
    private static JsonObject order() throws Exception {
        // A new login first means the orders tab's first row, used by payForNewOrder, is the order
        // booked here.
        login(newPhone());
        // Only the reply's data object is returned; callers read its orderNum and money.
        return call("POST", "hyh/merorder/save", "{\"mid\":1,\"hospitalId\":1,\"type\":1,\"grade\":1,\"name\":\"张三\","
                + "\"ward\":\"3\",\"bedNumber\":\"12\",\"startTime\":\"" + TODAY + "\",\"endTime\":\""
                + TODAY.plusDays(2) + "\"}").getAsJsonObject("data");
    }

    /** The order row's 支付 on the orders tab opens the pay screen for a new order. */
    private PayMethodActivity payForNewOrder() throws Exception {
        order();
        // The orders tab is then chosen explicitly, whatever the type extra selects.
        MainUserAcy main = start(MainUserAcy.class, new Intent().putExtra("type", 1));
        RecyclerView rows = MainUserTest.tab(main, R.id.contact_tab, MyOrderFragment.class).getView().findViewById(R.id.recyler);
        // The list fills from the server after the tab opens, so a row must exist before it can be
        // clicked.
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.txtPay).performClick();
        // The click only records a started Intent; open() builds the activity from it so the test
        // can drive it.
        return open(waitStarted(main));
    }

    private PayMethodActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready to click.
        payScreen = Robolectric.buildActivity(PayMethodActivity.class, intent).setup();
        return payScreen.get();
    }

    /**
     * box is one payment CheckBox id, and it must be unchecked beforehand, because clicking a
     * checked box clears it and leaves no method chosen, as the radio-pair test shows.
     */
    private static void pay(PayMethodActivity pay, int box) {
        pay.findViewById(box).performClick();
        pay.findViewById(R.id.txtPay).performClick();
    }

    /** WeChat delivers its pay answer to .wxapi.WXPayEntryActivity, the alias of WXEntryActivity. */
    private static void wechatAnswers(int errCode) throws Exception {
        // A manifest alias cannot be instantiated, so the alias is resolved to its targetActivity
        // class name, which is then started.
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.elrera.medicalcare.wxapi.WXPayEntryActivity");
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0).activityInfo.targetActivity;
        // asSubclass throws ClassCastException if the alias target is not a WXEntryActivity.
        WXEntryActivity wx = start(Class.forName(target).asSubclass(WXEntryActivity.class), i);
        PayResp r = new PayResp();
        r.errCode = errCode;
        wx.onResp(r);
        assertTrue(wx.isFinishing());
    }

    private static Intent assertStarts(Class<?> screen, Activity from) {
        // Returns the Intent so callers can also check its extras, such as type.
        Intent i = waitStarted(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void orderRowOpensThePayScreenWhoseBoxesActAsARadioPair() throws Exception {
        PayMethodActivity pay = payForNewOrder();
        // 1140 is the amount the screen shows for the booking made in order().
        assertTrue(texts(pay).contains("1140元"));
        CheckBox zfb = pay.findViewById(R.id.checkboxZfb), wx = pay.findViewById(R.id.checkboxWx);
        zfb.performClick();
        assertTrue(zfb.isChecked() && !wx.isChecked());
        wx.performClick();
        assertTrue(wx.isChecked() && !zfb.isChecked());
        // A third click unchecks the chosen box, so submitting with nothing selected must end in
        // the toast.
        wx.performClick();
        assertFalse(wx.isChecked() || zfb.isChecked());
        pay.findViewById(R.id.txtPay).performClick();
        waitFor(() -> toasted("选择支付方式"));
    }

    @Test
    public void alipayAnswersUnpaidAndOpensTheFailureScreen() throws Exception {
        PayMethodActivity pay = payForNewOrder();
        pay(pay, R.id.checkboxZfb);
        // With the first box chosen, submitting leads to the failure screen without any simulated
        // answer.
        assertStarts(PayFailureActivity.class, pay);
    }

    @Test
    public void wechatPayEndsWithWechatsAnswer() throws Exception {
        PayMethodActivity pay = payForNewOrder();
        pay(pay, R.id.checkboxWx);
        // Waits until the WeChat SDK has logged under its tag, which means the pay request reached
        // it, before an answer is sent.
        waitFor(() -> !ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty());
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertStarts(PaySuccessActivity.class, pay);
        // The same pay screen gets a second answer; a cancel must open the failure screen.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertStarts(PayFailureActivity.class, pay);
    }

    @Test
    public void wechatPayForAnOrderTheServerRefusesShowsTheFailure() throws Exception {
        String num = order().get("orderNum").getAsString();
        // Marking the order paid before the screen asks for it makes the server refuse, which
        // should end in the "获取秘钥失败" toast.
        SERVER.markPaid(num);
        pay(open(new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class)
                .putExtra("money", "1140").putExtra("Id", num)), R.id.checkboxWx);
        waitFor(() -> toasted("获取秘钥失败"));
    }

    @Test
    public void paidExtensionMovesTheOrdersEndDate() throws Exception {
        String old = order().get("orderNum").getAsString();
        SERVER.markPaid(old);
        // The old order is marked paid first; the extension reply then brings a new orderNum and
        // its own money.
        JsonObject ext = call("GET", "hyh/merorder/updateOrder?endtime=" + TODAY.plusDays(5) + "&orderNum=" + old, null)
                .getAsJsonObject("data");
        String num = ext.get("orderNum").getAsString();
        // oldOrderNum and type 1 tell the screen this payment is an extension of old.
        PayMethodActivity pay = open(new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class)
                .putExtra("oldOrderNum", old).putExtra("type", 1).putExtra("money", ext.get("money").getAsString()).putExtra("Id", num));
        pay(pay, R.id.checkboxWx);
        // The new order is marked paid before WeChat's OK arrives, so the server sees it as paid
        // when the app follows up.
        SERVER.markPaid(num);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertStarts(PaySuccessActivity.class, pay);
        // The end date changes only after the success path runs, so it is polled rather than read
        // once.
        waitFor(() -> endTime().equals(TODAY.plusDays(5).toString()));
    }

    /**
     * Reads endTime of the first entry in the list with state -1. Checked exceptions become
     * AssertionError so it can be called inside the waitFor condition.
     */
    private static String endTime() {
        try {
            return call("GET", "hyh/merorder/list?state=-1", null).getAsJsonArray("data").get(0).getAsJsonObject()
                    .get("endTime").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backAsksBeforeLeavingThePayScreen() throws Exception {
        PayMethodActivity pay = payForNewOrder();
        pay.findViewById(R.id.rlyBack).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("是否确认取消订单？"));
        // The positive button only closes the dialog, so the pay screen must stay open.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !d.isShowing());
        assertFalse(pay.isFinishing());
        pay.findViewById(R.id.rlyBack).performClick();
        // The negative button leaves: it starts home with type 0 and finishes the pay screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(0, assertStarts(MainUserAcy.class, pay).getIntExtra("type", -1));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void resultScreensLeadHomeOrToTheOrders() throws Exception {
        login(newPhone());
        // A null Intent is enough, since both result screens are opened here without extras.
        PaySuccessActivity ok = start(PaySuccessActivity.class, null);
        ok.findViewById(R.id.txtBack).performClick();
        assertEquals(0, assertStarts(MainUserAcy.class, ok).getIntExtra("type", -1));
        ok.findViewById(R.id.txtCheck).performClick();
        // txtCheck's Intent is started so the test can check it lands on the orders tab.
        MainUserAcy main = start(waitStarted(ok));
        assertEquals(R.id.contact_tab, ((RadioGroup) main.findViewById(R.id.tabs_rg)).getCheckedRadioButtonId());

        PayFailureActivity failed = start(PayFailureActivity.class, null);
        failed.findViewById(R.id.txtBack).performClick();
        // The failure screen's back goes home with type 1, unlike the success screen's 0.
        assertEquals(1, assertStarts(MainUserAcy.class, failed).getIntExtra("type", -1));
        failed.findViewById(R.id.rlyBack).performClick();
        assertTrue(failed.isFinishing());
    }

    @Test
    public void alipays9000AnswerOpensTheSuccessScreen() throws Exception {
        Map<String, String> m = new HashMap<>();
        // "9000" under resultStatus is the answer this test expects to lead to the success screen.
        m.put("resultStatus", "9000");
        PayMethodActivity pay = payForNewOrder();
        // mHandler is private, so reflection is used to post message what=1 with the result map as
        // obj.
        Field f = PayMethodActivity.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        Handler h = (Handler) f.get(pay);
        h.sendMessage(h.obtainMessage(1, m));
        assertStarts(PaySuccessActivity.class, pay);
    }
}
