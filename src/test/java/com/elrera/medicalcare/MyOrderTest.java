/*
 * Exercises the orders tab, its per-row buttons, the order detail screen and the comment and
 * complaint screens against the test server. Orders are created and moved between states by direct
 * calls: order, comment, complain and the cancel endpoint. open() then starts the main screen on
 * the orders tab. Rows are found by order number through the adapter's data, so tests do not
 * depend on list positions. tap() and detail() clear and read the intents started from the main
 * screen, assertStarts checks the target class and its type extra, and close() destroys the main
 * activity after each test.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare.activity.CommentActivity;
import com.elrera.medicalcare.activity.ComplaintsActivity;
import com.elrera.medicalcare.activity.LogTrackActivity;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.MyOrderInfoActivity;
import com.elrera.medicalcare.activity.PayMethodActivity;
import com.elrera.medicalcare.adapter.ComplaintsAdapter;
import com.elrera.medicalcare.adapter.OrderAdapter;
import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.fragment.MyOrderFragment;
import com.google.gson.JsonElement;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.xl.ratingbar.MyRatingBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;

/** The orders tab, its row actions, the order detail, and the comment and complaint screens. */
@Config(qualifiers = "w411dp-h4000dp")
public class MyOrderTest extends AppTest {
    /**
     * Bytes written as each of the five picture files the picker offers in the complaint test.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJ"
            + "AAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /**
     * Set by open() and destroyed by close(); null for a test that never opens the list.
     */
    private ActivityController<MainUserAcy> main;
    /**
     * The orders list of the current page, read by nums() and row().
     */
    private RecyclerView rows;
    /** The orders tab's page: the home page, added first with 首页 checked, has lists under the same ids. */
    private View page;

    @After
    public void close() {
        // Destroys the main activity built by open(), if there is one, so it does not outlive the
        // test.
        if (main != null) main.destroy();
    }

    private static String day(int n) {
        // ISO date of today plus n days; n=-2 gives the day before yesterday. Used both in
        // requests and in the expected detail text.
        return LocalDate.now().plusDays(n).toString();
    }

    /** Books carer 1 (300 a day) from today+from to today+to through the test's own call. */
    private static String order(int from, int to, boolean paid) throws Exception {
        // Fixed patient, ward and remark details that the detail test later expects on screen.
        // Days count inclusively: from=1, to=3 is 3 days, or 900 at 300 a day, and from=-2, to=2
        // is 5 days, or 1500.
        String num = call("POST", "hyh/merorder/save", "{\"mid\":1,\"type\":1,\"grade\":2,\"hospitalId\":1,"
                + "\"name\":\"张三\",\"phone\":\"13900000000\",\"ward\":\"5病区\",\"bedNumber\":\"12\",\"dname\":\"骨科\","
                + "\"remark\":\"清淡\",\"startTime\":\"" + day(from) + "\",\"endTime\":\"" + day(to) + "\"}")
                .getAsJsonObject("data").get("orderNum").getAsString();
        if (paid) SERVER.markPaid(num);
        return num;
    }

    /** A field of the order as the server has it now. */
    private static String field(String num, String key) throws Exception {
        // Scans the list of every state (state=-1) for the order and returns the key as a string;
        // a missing order fails with its number as the message.
        for (JsonElement e : call("GET", "hyh/merorder/list?state=-1", null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("orderNum").getAsString().equals(num)) return e.getAsJsonObject().get(key).getAsString();
        }
        throw new AssertionError(num);
    }

    private static String id(String num) throws Exception {
        return field(num, "id");
    }

    private static int urls(RecyclerView cells) {
        int n = 0;
        // Counts cells whose URL is non-null and non-empty; any other cell adds nothing to the
        // count.
        for (FileBean f : ((ComplaintsAdapter) cells.getAdapter()).getData()) n += f.getUrl() == null || f.getUrl().isEmpty() ? 0 : 1;
        return n;
    }

    private static void comment(String num) throws Exception {
        // Posts a five-star comment with anonymity=1 straight to the server, so the order reaches
        // the commented state without the comment screen.
        call("GET", "hyh/comment/insert?starOne=5&starTwo=5&starThree=5&content=ok&anonymity=1&morderId=" + id(num), null);
    }

    private static void complain(String num) throws Exception {
        // Files a complaint directly, so the order shows as complained without going through the
        // complaint screen.
        call("POST", "hyh/hyhcomplaint/save", "{\"cause\":\"迟到\",\"oid\":" + id(num) + "}");
    }

    /** Opens the orders tab as MainUserAcy does for "type" 1 and waits for the first load. */
    private void open(int count) {
        // The activity is built with type 1, yet the tab is still clicked so page comes from the
        // orders fragment. The wait needs exactly count orders in the first load, so a wrong count
        // never satisfies it.
        main = Robolectric.buildActivity(MainUserAcy.class,
                new Intent(RuntimeEnvironment.getApplication(), MainUserAcy.class).putExtra("type", 1)).setup();
        page = MainUserTest.tab(main.get(), R.id.contact_tab, MyOrderFragment.class).getView();
        rows = page.findViewById(R.id.recyler);
        waitFor(() -> rows.getAdapter().getItemCount() == count);
    }

    /**
     * Order numbers in adapter order; tests index rows by their position in this list.
     */
    private List<String> nums() {
        List<String> l = new ArrayList<>();
        for (OederBean b : ((OrderAdapter) rows.getAdapter()).getData()) l.add(b.getOrderNum());
        return l;
    }

    /**
     * Polls until the adapter position has a laid-out view holder. The view goes out through a
     * one-element array because the lambda cannot assign a local; a null holder keeps the wait
     * going.
     */
    private static View item(RecyclerView r, int position) {
        View[] v = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(position);
            return h != null && (v[0] = h.itemView) != null;
        });
        return v[0];
    }

    private View row(String num) {
        // Waits for the order to appear in the data and then for its row to be laid out, taking
        // the position from the data rather than from the screen.
        waitFor(() -> nums().contains(num));
        return item(rows, nums().indexOf(num));
    }

    /** Clicks the row's child with that id (0: the row) and returns the intent it starts. */
    private Intent tap(String num, int id) {
        // Clears the intents started so far, so waitStarted returns the one this click opens
        // rather than an earlier one.
        shadowOf(main.get()).clearNextStartedActivities();
        (id == 0 ? row(num) : row(num).findViewById(id)).performClick();
        return waitStarted(main.get());
    }

    /**
     * -1 is expected where the intent carries no type extra, as for the log and details buttons.
     */
    private static Intent assertStarts(Class<?> type, int mode, Intent i) {
        assertEquals(type.getName(), i.getComponent().getClassName());
        assertEquals(mode, i.getIntExtra("type", -1));
        return i;
    }

    private static void has(String text, String... parts) {
        // Each missing part fails with itself and the whole text in the message.
        for (String p : parts) assertTrue(p + " in " + text, text.contains(p));
    }

    private static void lacks(String text, String... parts) {
        // Fails on the first part found, naming it and the whole text.
        for (String p : parts) assertFalse(p + " in " + text, text.contains(p));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks date today+n in the shown platform date picker. */
    private static void pick(int n) {
        // Month is zero-based in the platform dialog, hence getMonthValue() - 1; the positive
        // button hands the date to the dialog's listener.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate t = LocalDate.now().plusDays(n);
        d.updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Collects every view of the type depth-first, parent before children and in child order; the
     * complaint test picks the i-th checkbox by that order.
     */
    private static <T extends View> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    private MyOrderInfoActivity detail(String num) throws Exception {
        // Opens the detail by tapping the row itself; a non-empty textView15 is taken as the sign
        // that the screen has been filled.
        MyOrderInfoActivity d = start(tap(num, 0));
        waitFor(() -> text(d, R.id.textView15).length() > 0);
        return d;
    }

    @Test
    public void tabsLoadTheirStatesAndMarkTheChosenOne() throws Exception {
        login(newPhone());
        open(0);
        // With no orders yet, the first load shows the no-data view and tab 0 carries the marker.
        waitFor(() -> main.get().findViewById(R.id.rlyNo).getVisibility() == View.VISIBLE);
        RecyclerView tabs = page.findViewById(R.id.rcyView);
        marked(tabs, 0);
        String unpaid = order(1, 3, false), running = order(-2, 2, true), done = order(-5, -2, true),
                after = order(-6, -3, true), future = order(3, 4, true);
        complain(after);
        // Entry t lists what tab t must show: tab 0 shows all five, then tabs 1 to 4 show the
        // unpaid, running, done and complained orders. The paid order starting at today+3 appears
        // only in tab 0.
        String[][] byTab = {{unpaid, running, done, after, future}, {unpaid}, {running}, {done}, {after}};
        for (int t : new int[]{1, 2, 3, 4, 0}) {
            item(tabs, t).performClick();
            // Compares sets, so the order in which the server returns the rows does not matter.
            waitFor(() -> new HashSet<>(nums()).equals(new HashSet<>(Arrays.asList(byTab[t]))));
            assertEquals(View.GONE, main.get().findViewById(R.id.rlyNo).getVisibility());
            marked(tabs, t);
        }
    }

    /**
     * Exactly the cell at index t shows its marker view, and the other four hide it.
     */
    private static void marked(RecyclerView tabs, int t) {
        for (int i = 0; i < 5; i++) {
            assertEquals(i == t, item(tabs, i).findViewById(R.id.view).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void rowsShowTheirStateAndOpenTheirActions() throws Exception {
        login(newPhone());
        // Eight orders cover each row state. The cancelled order and the paid order starting at
        // today+3 must show no state text and none of the buttons.
        String unpaid = order(1, 3, false), future = order(3, 4, true), running = order(-2, 2, true),
                today = order(0, 2, true), commented = order(-5, -2, true), after = order(-6, -3, true),
                cancelled = order(2, 3, false), done = order(-5, -2, true);
        comment(commented);
        complain(after);
        // Cancels this unpaid order on the server before the list first loads.
        call("GET", "hyh/merorder/updateMedicalOrder?id=" + id(cancelled), null);
        open(8);
        String[] bars = {"去支付", "取消订单", "详情", "延期", "日志", "我要投诉", "我要评论", "查看评论"};
        RecyclerView tabs = page.findViewById(R.id.rcyView);
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                // 全部 → 售后 → 全部: recycled rows show their own order's label and buttons.
                item(tabs, 4).performClick();
                waitFor(() -> nums().equals(Arrays.asList(after)));
                item(tabs, 0).performClick();
                waitFor(() -> nums().size() == 8);
            }
            // Unpaid for today+1 to today+3: 3 days at ￥300.0 gives 900, with the cancel and pay
            // buttons.
            has(texts(row(unpaid)), "待支付", "取消订单", "去支付", "3天", "￥300.0", "900");
            // The payment countdown text must match 00:2x:xx or 00:3x:xx for an order created
            // moments earlier.
            assertTrue(((TextView) row(unpaid).findViewById(R.id.txtPastDue)).getText().toString().matches("00:[23]\\d:\\d\\d"));
            for (String n : new String[]{future, cancelled}) {
                lacks(texts(row(n)), bars);
                assertEquals("", ((TextView) row(n).findViewById(R.id.txtState)).getText().toString());
            }
            // Running from today-2 to today+2: started 2 days ago, 5 days inclusive, 5 × 300 =
            // 1500, and it offers extend and log but not details.
            has(texts(row(running)), "服务中，已开始2天", "延期", "日志", "5天", "1500");
            lacks(texts(row(running)), "详情");
            // An order starting today counts as not yet started and offers details instead of
            // extend and log.
            has(texts(row(today)), "服务中，暂未开始", "详情");
            lacks(texts(row(today)), "延期", "日志");
            // A done order offers both complaint and comment. Once commented it offers viewing the
            // comment, and once complained it loses the complaint button.
            has(texts(row(done)), "服务已完成,等待评论", "我要投诉", "我要评论");
            has(texts(row(commented)), "服务已评论", "我要投诉", "查看评论");
            has(texts(row(after)), "服务已投诉", "我要评论");
            lacks(texts(row(after)), "我要投诉");
        }

        // Pay opens the payment screen with type 0, the amount as a string and the order number
        // under Id.
        Intent i = assertStarts(PayMethodActivity.class, 0, tap(unpaid, R.id.txtPay));
        assertEquals("900", i.getStringExtra("money"));
        assertEquals(unpaid, i.getStringExtra("Id"));
        assertStarts(LogTrackActivity.class, -1, tap(running, R.id.txtLogTrack));
        // Details and a tap on the row both pass the server id rather than the order number;
        // details also passes the daily price as a double.
        i = assertStarts(MyOrderInfoActivity.class, -1, tap(today, R.id.txtDetails));
        assertEquals(id(today), i.getStringExtra("id"));
        assertEquals(300.0, i.getDoubleExtra("price", 0), 0);
        assertEquals(id(unpaid), tap(unpaid, 0).getStringExtra("id"));
        // The comment button sends type 0 for done and complained orders and type 1 for the
        // commented one; the done order travels whole as the serializable data extra.
        i = assertStarts(CommentActivity.class, 0, tap(done, R.id.txtComment1));
        assertEquals(done, ((OederBean) i.getSerializableExtra("data")).getOrderNum());
        assertStarts(ComplaintsActivity.class, 0, tap(done, R.id.txtComplaint1));
        assertStarts(CommentActivity.class, 1, tap(commented, R.id.txtComment1));
        assertStarts(CommentActivity.class, 0, tap(after, R.id.txtComment1));
    }

    @Test
    public void cancelAsksThenCancelsAndReloads() throws Exception {
        login(newPhone());
        String unpaid = order(1, 3, false);
        open(1);
        item(page.findViewById(R.id.rcyView), 1).performClick();
        row(unpaid).findViewById(R.id.txtCancelOrder).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // txtqx closes the dialog. The server is then queried directly to prove no order reached
        // state 5.
        d.findViewById(R.id.txtqx).performClick();
        assertFalse(d.isShowing());
        assertEquals(0, call("GET", "hyh/merorder/list?state=5", null).getAsJsonArray("data").size());
        row(unpaid).findViewById(R.id.txtCancelOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        waitFor(() -> toasted("已成功取消订单") && main.get().findViewById(R.id.rlyNo).getVisibility() == View.VISIBLE);
        assertEquals(1, call("GET", "hyh/merorder/list?state=5", null).getAsJsonArray("data").size());
    }

    @Test
    public void extendTakesOnlyADateAfterTheEnd() throws Exception {
        login(newPhone());
        String running = order(-2, 2, true);
        open(1);
        row(running).findViewById(R.id.txtExtended).performClick();
        pick(2);
        waitFor(() -> toasted("延期时间必须要大于预约结束时间"));
        // Clears the intents again so the check below sees only the payment screen opened by the
        // accepted date.
        shadowOf(main.get()).clearNextStartedActivities();
        row(running).findViewById(R.id.txtExtended).performClick();
        pick(5);
        Intent pay = assertStarts(PayMethodActivity.class, 1, waitStarted(main.get()));
        assertTrue(toasted("已成功延长订单"));
        assertEquals(running, pay.getStringExtra("oldOrderNum"));
        assertEquals("900", pay.getStringExtra("money"));
    }

    @Test
    public void detailShowsTheOrderAndItsActionByState() throws Exception {
        login(newPhone());
        String unpaid = order(1, 3, false), future = order(3, 4, true), running = order(-2, 2, true),
                done = order(-5, -2, true), commented = order(-5, -2, true), after = order(-6, -3, true);
        comment(commented);
        complain(after);
        open(6);
        MyOrderInfoActivity d = detail(unpaid);
        // The unpaid order's detail shows the carer and hospital data from the server next to the
        // fixed booking fields sent by order().
        has(texts(d), "王秀兰", "48岁|已婚|东城区健康路1号", "1对1", "张三", "13900000000", day(1), day(3),
                "市第一人民医院", "东城区健康路1号住院部", "骨科", "12", "5病区", "清淡", "￥300.0", "900", "去支付");
        // txtDay holds the booked day count, 3 for today+1 to today+3.
        assertEquals("3", text(d, R.id.txtDay));
        assertTrue(text(d, R.id.txtSyTime).matches("00:[23]\\d:\\d\\d"));
        d.findViewById(R.id.rlyPay).performClick();
        Intent pay = assertStarts(PayMethodActivity.class, 0, waitStarted(d));
        assertEquals("900", pay.getStringExtra("money"));
        assertEquals(unpaid, pay.getStringExtra("Id"));

        d = detail(running);
        has(texts(d), "服务中,还剩(", "天)", "延期服务");
        // For the order running from today-2 to today+2, txtSyTime holds 3: today, today+1 and
        // today+2.
        assertEquals("3", text(d, R.id.txtSyTime));
        d = detail(future);
        // For the paid order from today+3 to today+4, txtSyTime holds 5, counting today through
        // today+4.
        assertEquals("5", text(d, R.id.txtSyTime));
        d.findViewById(R.id.rlyPay).performClick();
        // The order ends at today+4, so picking that day is rejected. Picking today+6 then extends
        // it by 2 days, 2 × 300 = 600.
        pick(4);
        waitFor(() -> toasted("延期时间必须要大于预约结束时间"));
        d.findViewById(R.id.rlyPay).performClick();
        pick(6);
        pay = assertStarts(PayMethodActivity.class, 1, waitStarted(d));
        assertEquals(future, pay.getStringExtra("oldOrderNum"));
        assertEquals("600", pay.getStringExtra("money"));

        // Each entry holds the order, the state text, the button text and the type the comment
        // screen must receive.
        String[][] completed = {{done, "服务已完成,暂未评论", "我要评论", "0"}, {commented, "服务已评论", "查看评论", "1"}};
        for (String[] c : completed) {
            d = detail(c[0]);
            has(texts(d), c[1], c[2]);
            d.findViewById(R.id.rlyPay).performClick();
            assertStarts(CommentActivity.class, Integer.parseInt(c[3]), waitStarted(d));
        }
        d = detail(after);
        has(texts(d), "服务已投诉", "查看投诉");
        assertStarts(ComplaintsActivity.class, 1, waitStarted(d));
    }

    @Test
    public void commentIsSavedReloadsTheListAndIsShownAgain() throws Exception {
        // Gives 4, 5 and 3 stars, enters text, ticks the checkbox and submits. The screen must
        // finish, the row must switch to viewing the comment, and the server must store anonymity
        // 2.
        login(newPhone());
        String done = order(-5, -2, true);
        open(1);
        CommentActivity c = start(tap(done, R.id.txtComment1));
        assertEquals("我要评论", text(c, R.id.txtTitle));
        int[] bars = {R.id.myratingbar, R.id.myratingbar1, R.id.myratingbar2};
        int[] stars = {4, 5, 3};
        // Clicks child stars-1 of each rating bar, which the later read-back must show as that
        // many stars.
        for (int b = 0; b < 3; b++) ((ViewGroup) c.findViewById(bars[b])).getChildAt(stars[b] - 1).performClick();
        ((EditText) c.findViewById(R.id.edtContent)).setText("很细心");
        ((CheckBox) c.findViewById(R.id.checkBox)).setChecked(true);
        c.findViewById(R.id.txtComment).performClick();
        waitFor(c::isFinishing);
        waitFor(() -> texts(row(done)).contains("查看评论"));
        assertEquals(2, call("GET", "hyh/comment/getByOrderId?orderId=" + id(done), null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("anonymity").getAsInt());

        // Reopening the comment from the same row must show the saved text, read-only and without
        // the submit button, with the same star count on each bar.
        CommentActivity v = start(tap(done, R.id.txtComment1));
        waitFor(() -> text(v, R.id.edtContent).equals("很细心"));
        assertEquals("查看评论", text(v, R.id.txtTitle));
        assertFalse(v.findViewById(R.id.edtContent).isEnabled());
        assertEquals(View.GONE, v.findViewById(R.id.txtComment).getVisibility());
        for (int b = 0; b < 3; b++) assertEquals(stars[b], ((MyRatingBar) v.findViewById(bars[b])).getStar(), 0);
    }

    @Test
    public void complaintWithFivePicturesIsSavedAndShown() throws Exception {
        login(newPhone());
        String done = order(-5, -2, true);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 1; i <= 5; i++) Files.write(new File(dir, "p" + i + ".png").toPath(), PNG);
        open(1);
        ComplaintsActivity c = start(tap(done, R.id.txtComplaint1));
        RecyclerView cells = c.findViewById(R.id.rcyView);
        // The counter text expected after each round; the fifth round leaves it at (5/5).
        String[] counts = {"(2/5)", "(3/5)", "(4/5)", "(5/5)", "(5/5)"};
        for (int i = 0; i < 5; i++) {
            // Clicking the last cell is what starts the picker for a result, read back on the next
            // line.
            item(cells, cells.getAdapter().getItemCount() - 1).performClick();
            ShadowActivity.IntentForResult r = shadowOf(c).getNextStartedActivityForResult();
            ImagePickerActivity p = start(ImagePickerActivity.class, r.intent);
            View root = p.getWindow().getDecorView();
            // Ticks the i-th checkbox in view order, a different one each round.
            all(root, CheckBox.class, new ArrayList<>()).get(i).setChecked(true);
            for (TextView t : all(root, TextView.class, new ArrayList<>())) if (t.getText().toString().equals("确定")) t.performClick();
            // Robolectric does not pass a result between activities by itself, so the picker's
            // result code and intent are delivered to the complaint screen by hand.
            shadowOf(c).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
            // n is copied into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            int n = i + 1;
            // The counter is only checked once n pictures have a URL, so each pick must finish its
            // upload before the next round.
            waitFor(() -> urls(cells) == n);
            assertEquals(counts[i], text(c, R.id.txtImgNum));
        }
        ((EditText) c.findViewById(R.id.edtContent)).setText("服务态度差");
        ((CheckBox) c.findViewById(R.id.checkBox)).setChecked(true);
        c.findViewById(R.id.txtComment).performClick();
        waitFor(c::isFinishing);
        // After the screen finishes, the list reloads, and the row must show the complained state
        // and lose its complaint button.
        waitFor(() -> texts(row(done)).contains("服务已投诉"));
        lacks(texts(row(done)), "我要投诉");
        assertEquals(2, call("GET", "hyh/hyhcomplaint/getByOrderId?orderId=" + id(done), null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("anonymity").getAsInt());

        // The complained order's detail leads to the complaint screen, which must show the saved
        // text, the view title and all five pictures with URLs.
        MyOrderInfoActivity d = detail(done);
        ComplaintsActivity v = start(waitStarted(d));
        waitFor(() -> text(v, R.id.edtContent).equals("服务态度差"));
        assertEquals("查看投诉", text(v, R.id.txtTitle));
        assertEquals("(5/5)", text(v, R.id.txtImgNum));
        assertEquals(5, urls(v.findViewById(R.id.rcyView)));
    }
}
