/*
 * Robolectric tests that walk a booking from the ward-information form through the service rank,
 * the carer list, carer detail and order confirmation, up to payment and the orders tab. Each test
 * checks the text on screen and the fields of the serialized order that every screen passes on as
 * the "mob" extra. The helpers chain: form opens the form from a home-tab entry with a fixed
 * last-known location. toService fills in and submits that form, and toCarers and toCarer each tap
 * one more row, so a test starts at the screen it needs. Server data is set up beforehand through
 * call and got.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare.activity.ForWardInfoAcy;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.MedicalInfoAcy;
import com.elrera.medicalcare.activity.MoreEvaluateActivity;
import com.elrera.medicalcare.activity.OrderConfirmAcy;
import com.elrera.medicalcare.activity.PayMethodActivity;
import com.elrera.medicalcare.activity.SelectMedicalAcy;
import com.elrera.medicalcare.activity.SelectServiceAcy;
import com.elrera.medicalcare.adapter.MoreEvaluateAdapter;
import com.elrera.medicalcare.adapter.OrderAdapter;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.bean.MoreEvaluateBean;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.fragment.MyOrderFragment;
import com.elrera.medicalcare.widget.EditInfoLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xl.ratingbar.MyRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.function.Consumer;

public class BookingTest extends AppTest {
    /**
     * START to END counts as three booked days, start and end included; at 380 a day the
     * confirmation test expects 3 × 380 = 1140.
     */
    private static final String START = "2031-05-01", END = "2031-05-03";

    @Test
    public void formTakesMemberDatesDepartmentAndSearchedHospital() throws Exception {
        login(newPhone());
        // The member is added through the API, and got returns the first element of the list, so
        // this test relies on that member being first in the list.
        call("POST", "hyh/personnel/add", "{\"name\":\"李桂芳\",\"age\":\"72\",\"phone\":\"13800005678\",\"sex\":\"0\"}");
        String person = got("hyh/personnel/list").get("id").getAsString();
        Activity f = form(R.id.txt1);
        // The top bar's view with id 1 opens the member picker, which returned answers below.
        f.findViewById(R.id.QMUITopBar).findViewById(1).performClick();
        // returned lets the picker tap the member's row and then hands the picker's result back to
        // the form, as Android does after a started-for-result screen finishes.
        returned(f, p -> tapRow(p, R.id.rv_personnel, "李桂芳"));
        pick(f, R.id.editlayout4, START);
        pick(f, R.id.editlayout5, END);
        tap(f, R.id.rl_Department);
        returned(f, d -> tapRow(d, R.id.rv_desk, "骨科"));
        tap(f, R.id.ll_Hospital_address);
        // Waiting for more than one hospital first, then for exactly one after typing "中医", shows
        // that the search narrows the list rather than merely loading it.
        returned(f, c -> {
            RecyclerView list = c.findViewById(R.id.recyler);
            waitFor(() -> list.getAdapter().getItemCount() > 1);
            edit(c, R.id.edtText, "中医");
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            tapRow(c, R.id.recyler, "市中医医院");
        });
        edit(f, R.id.et_Bed_number, "12");
        edit(f, R.id.edWard, "3病区");
        tap(f, R.id.button3);
        Intent next = opened(f, SelectServiceAcy.class);
        // Every value the form collected must reach the order carried to the next screen, with mob
        // joining the chosen keys by "|" in the order given.
        assertEquals(person + "|李桂芳|72|13800005678|" + START + "|" + END + "|12|3病区",
                mob(next, "personId", "name", "age", "phone", "startTime", "endTime", "bedNumber", "ward"));
        // Entry txt1 yields type 1 here, while the service test enters through txt2 and expects
        // type 2.
        assertEquals("2|市中医医院|西城区杏林街18号2号楼|3|骨科|1|1",
                mob(next, "hospitalId", "hospitalName", "hospitalAddress", "deskId", "dname", "rankId", "type"));
    }

    @Test
    public void formRefusesEachMissingFieldThenTakesTheNearestHospital() throws Exception {
        login(newPhone());
        Activity f = form(R.id.txt1);
        // Each refusal is expected only after the fixes before it have run, so fixes[i] clears
        // refusals[i] and exposes the next one. The age "99999999999" passes the empty check but
        // draws "年龄输入有误！" until "80" replaces it. Picking END as the start and START as the end
        // draws "开始时间不能大于结束时间". Picking END as the end then makes both dates equal, which the form
        // accepts.
        String[] refusals = {"请填写姓名！", "请填写年龄！", "年龄输入有误！", "请填写联系电话！", "请选择开始时间！", "请选择结束时间！",
                "开始时间不能大于结束时间", "请选择医院！", "请输入床号", "请输入病室"};
        Runnable[] fixes = {
            () -> type(f, R.id.editlayout1, "王大山"),
            () -> type(f, R.id.editlayout2, "99999999999"),
            () -> type(f, R.id.editlayout2, "80"),
            () -> type(f, R.id.editlayout3, "13800001234"),
            () -> pick(f, R.id.editlayout4, END),
            () -> pick(f, R.id.editlayout5, START),
            () -> pick(f, R.id.editlayout5, END),
            () -> {
                // The nearest-hospital dialog is ordered by the location set in form (39.97,
                // 116.31), and the test expects 康宁老年病医院 in the first row.
                tap(f, R.id.ll_getLocation);
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                Dialog d = ShadowDialog.getLatestDialog();
                RecyclerView list = d.findViewById(R.id.rc_recyclerView);
                waitFor(() -> list.getChildCount() > 1);
                assertTrue(texts(list.getChildAt(0)).startsWith("康宁老年病医院\n海淀区颐养路9号"));
                list.getChildAt(0).performClick();
                assertFalse(d.isShowing());
            },
            () -> edit(f, R.id.et_Bed_number, "8"),
            () -> edit(f, R.id.edWard, "2病区")};
        // The loop runs one step past the last refusal, so the final tap happens with every field
        // valid and its started screen is left for waitStarted.
        for (int i = 0; i <= refusals.length; i++) {
            Thread.sleep(1000);
            tap(f, R.id.button3);
            if (i == refusals.length) break;
            assertTrue(refusals[i], toasted(refusals[i]));
            // A refused tap must not start any screen, and getNextStartedActivity consumes what it
            // returns, so each step checks only its own tap.
            assertEquals(refusals[i], null, shadowOf(f).getNextStartedActivity());
            fixes[i].run();
        }
        // No department was picked in this test, and the expected deskId is 0. startTime stays END
        // because the fix picked END as the start date.
        assertEquals("4|康宁老年病医院|海淀区颐养路9号|0|" + END,
                mob(waitStarted(f), "hospitalId", "hospitalName", "hospitalAddress", "deskId", "startTime"));
    }

    @Test
    public void serviceRanksShowPriceAndContentAndStoreTheRank() throws Exception {
        login(newPhone());
        Activity s = toService(R.id.txt2, "市中医医院");
        RecyclerView ranks = s.findViewById(R.id.rc_recyclerView);
        // The row count alone is not enough, because views are only there once the list has laid
        // out a child; the later clicks need getChildAt to return one.
        waitFor(() -> ranks.getAdapter() != null && ranks.getAdapter().getItemCount() == 4 && ranks.getChildCount() > 0);
        assertTrue(texts(s).contains("1对多服务"));
        assertTrue(texts(ranks.getChildAt(0)).contains("特级护理\n服务内容\n220\n元/天"));
        // Row 1's content link opens a dialog that iv_x closes, and choosing a rank does not need
        // it.
        ranks.getChildAt(1).findViewById(R.id.textView35).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && texts(d.getWindow().getDecorView()).contains("服务内容"));
        d.findViewById(R.id.iv_x).performClick();
        assertFalse(d.isShowing());
        tapRow(s, R.id.rc_recyclerView, "高级护理");
        // Choosing 高级护理 stores its grade and daily price in the order passed to the carer list.
        assertEquals("2|180|2", mob(opened(s, SelectMedicalAcy.class), "grade", "money", "type"));
    }

    @Test
    public void carersFollowRankHospitalAndNameSearch() throws Exception {
        login(newPhone());
        Activity m = toCarers("市中医医院", "初级护理");
        RecyclerView list = m.findViewById(R.id.recyler);
        // With the 初级护理 rank at 市中医医院, the test expects exactly one carer.
        waitFor(() -> texts(list).contains("赵志强"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The name search runs only when tv_select is tapped, and the test then expects 陈小燕 of
        // 市第一人民医院 to appear.
        edit(m, R.id.et_name, "陈");
        m.findViewById(R.id.tv_select).performClick();
        waitFor(() -> texts(list).contains("陈小燕") && texts(list).contains("29岁|未婚|市第一人民医院"));
        assertEquals(View.GONE, m.findViewById(R.id.rlyNo).getVisibility());
        tapRow(m, R.id.recyler, "陈小燕");
        Intent next = opened(m, MedicalInfoAcy.class);
        // The carer id goes both into a plain "id" extra and into the order's mid.
        assertEquals("5|5", next.getStringExtra("id") + "|" + mob(next, "mid"));
        // A name that matches nobody must empty the adapter and show the rlyNo placeholder.
        edit(m, R.id.et_name, "无此人");
        m.findViewById(R.id.tv_select).performClick();
        waitFor(() -> m.findViewById(R.id.rlyNo).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void carerDetailShowsProfileAndGoesOn() throws Exception {
        login(newPhone());
        Activity info = toCarer("市中医医院", "特级护理", "王秀兰");
        // Order count and good rating are read from the server rather than fixed, because other
        // tests add orders and comments for carers.
        JsonObject c = got("medical/one?medicalId=1");
        waitFor(() -> texts(info).contains("特级照护员"));
        for (String s : new String[]{"王秀兰\n特级照护员\n48岁 | 已婚\n" + c.get("orderCount").getAsInt() + "\n服务单数\n"
                + c.get("goodPercentage").getAsString() + "\n好评率", "从事临床护理十二年", "1.养老护理员(高级)\n2.健康管理师",
                "理论课程\n术后护理,压疮预防\n口语课程\n护患沟通"}) {
            assertTrue(s, texts(info).contains(s));
        }
        info.findViewById(R.id.btnnext).performClick();
        Intent next = opened(info, OrderConfirmAcy.class);
        assertEquals("1", mob(next, "mid"));
        // Only the presence of "mdb" is checked; its contents are not compared.
        assertTrue(next.getSerializableExtra("mdb") != null);
    }

    @Test
    public void moreEvaluationsFilterTheCarersComments() throws Exception {
        String phone = login(newPhone());
        // The totals are read before this test adds its comments, so the expected tab counts are
        // the old values plus what is added.
        JsonObject base = got("hyh/comment/info?mid=6&star=-1");
        String[] said = new String[3];
        // Each entry is a query-string tail that sets starOne, starTwo and starThree. The three
        // sets, (5, 5, 4), (3, 3, 3) and (1, 2, 1), are expected to add one each to the good,
        // middle and bad counts.
        String[] stars = {"5&starTwo=5&starThree=4", "3&starTwo=3&starThree=3", "1&starTwo=2&starThree=1"};
        for (int i = 0; i < 3; i++) {
            // The phone number makes each comment's text unique to this run, so shown can find it
            // among older comments.
            said[i] = "评价" + i + phone;
            // Each comment is posted against a fresh paid order for carer 6, whose id is the first
            // entry of the order list.
            SERVER.markPaid(order(6, 4, 4, "甲", "2020-01-01", "2020-01-03"));
            String id = got("hyh/merorder/list?state=-1").get("id").getAsString();
            call("GET", "hyh/comment/insert?medicalId=6&morderId=" + id + "&anonymity=1&starOne=" + stars[i]
                    + "&content=" + URLEncoder.encode(said[i], "UTF-8"), null);
        }
        JsonObject now = got("hyh/comment/info?mid=6&star=-1");

        Activity info = toCarer("康宁", "初级护理", "赵志强");
        info.findViewById(R.id.tv_more).performClick();
        Activity e = start(opened(info, MoreEvaluateActivity.class));
        // The tab labels must show every total raised by exactly the comments added above: three
        // in all and one in each class.
        String counts = "全部(" + (base.get("allCount").getAsInt() + 3) + ")\n好评(" + (base.get("goodCount").getAsInt() + 1)
                + ")\n中评(" + (base.get("middleCount").getAsInt() + 1) + ")\n差评(" + (base.get("badCount").getAsInt() + 1) + ")";
        waitFor(() -> texts(e).contains(counts));
        assertTrue(texts(e).contains("好评率: " + now.get("feedback").getAsString() + "%"));
        assertEquals(now.get("star").getAsFloat(), ((MyRatingBar) e.findViewById(R.id.myratingbar)).getStar(), 0.001);
        assertEquals("111", shown(e, said));
        // Good, middle and bad must each show only the comment of that class, as in "100", and
        // returning to All shows all three again.
        int[] tabs = {R.id.txtPraise, R.id.txtAverage, R.id.txtRat, R.id.txtAll};
        String[] expect = {"100", "010", "001", "111"};
        for (int i = 0; i < tabs.length; i++) {
            e.findViewById(tabs[i]).performClick();
            String want = expect[i];
            waitFor(() -> want.equals(shown(e, said)));
        }
    }

    @Test
    public void confirmSavesTheOrderForPaymentUnderUnpaid() throws Exception {
        login(newPhone());
        String paid = "已付者";
        // An earlier paid order under another name lets the orders tab show a paid and an unpaid
        // order side by side.
        SERVER.markPaid(order(1, 1, 1, paid, START, END));
        Activity info = toCarer("市中医医院", "特级护理", "王秀兰");
        waitFor(() -> texts(info).contains("特级照护员"));
        info.findViewById(R.id.btnnext).performClick();
        Activity c = start(waitStarted(info));
        // "￥1140.0" is the daily 380 times the three booked days, and "1对1" follows from entering
        // through txt1.
        for (String s : new String[]{"1对1", "特级护理服务", "￥380", "吴待付", "70岁", "13800001234", "西城区杏林街18号2号楼",
                "市中医医院", START, END, "预约总天数\n3", "12", "￥1140.0"}) {
            assertTrue(s, texts(c).contains(s));
        }
        c.findViewById(R.id.btnnext).performClick();
        Intent pay = opened(c, PayMethodActivity.class);
        waitFor(() -> toasted("预约成功..."));
        // After a successful confirmation, the newest unpaid order on the server must be the one
        // handed to the payment screen.
        JsonObject order = got("hyh/merorder/list?state=0");
        assertEquals(order.get("orderNum").getAsString(), pay.getStringExtra("Id"));
        assertEquals("1140", order.get("money").getAsString());
        assertTrue(texts(start(pay)).contains("1140元"));

        MainUserAcy main = start(MainUserAcy.class, new Intent().putExtra("type", 0));
        main.findViewById(R.id.contact_tab).performClick();
        // The fragment's view is kept in a one-element array because the lambda cannot assign a
        // local variable.
        View[] o = new View[1];
        waitFor(() -> {
            for (Fragment fr : main.getSupportFragmentManager().getFragments()) {
                if (fr instanceof MyOrderFragment) o[0] = fr.getView();
            }
            return o[0] != null && patients(o[0]).contains(paid) && patients(o[0]).contains("吴待付");
        });
        // Tapping the "待付款" filter must leave only the order confirmed in this test; patients ends
        // each name with a comma.
        tapRow(o[0], R.id.rcyView, "待付款");
        waitFor(() -> patients(o[0]).equals("吴待付,"));
    }

    @Test
    public void confirmCountsTheDaysAndReportsARefusedBooking() {
        MerOrderBean mob = new MerOrderBean();
        // 2028 is a leap year, so 28 Feb to 1 Mar counts three days (28, 29, 1), and 3 × 300 gives
        // "￥900.0".
        mob.setStartTime("2028-02-28");
        mob.setEndTime("2028-03-01");
        mob.setMoney("300");
        Activity c = start(OrderConfirmAcy.class, new Intent().putExtra("mob", mob));
        assertTrue(texts(c).contains("预约总天数\n3\n"));
        assertEquals("￥900.0", ((TextView) c.findViewById(R.id.tv_price)).getText().toString());
        c.findViewById(R.id.btnnext).performClick();
        waitFor(() -> toasted("预约失败..."));
        assertFalse(toasted("预约成功..."));
    }

    private static JsonObject got(String path) throws Exception {
        // The server's "data" is either a single object or an array, and for an array only element
        // 0 is used, so an empty array makes this throw.
        JsonElement d = call("GET", path, null).get("data");
        return (d.isJsonArray() ? d.getAsJsonArray().get(0) : d).getAsJsonObject();
    }

    private static String order(int mid, int grade, int hospital, String name, String from, String to) throws Exception {
        // The order is saved as type 1 with ward and bed fixed at "1", and only the new order
        // number is returned.
        return call("POST", "hyh/merorder/save", "{\"mid\":" + mid + ",\"type\":1,\"grade\":" + grade + ",\"hospitalId\":" + hospital
                + ",\"name\":\"" + name + "\",\"ward\":\"1\",\"bedNumber\":\"1\",\"startTime\":\"" + from + "\",\"endTime\":\"" + to
                + "\"}").getAsJsonObject("data").get("orderNum").getAsString();
    }

    /** The order's fields as the app sends them to the server. */
    private static String mob(Intent i, String... keys) {
        // Gson turns the serialized "mob" extra into a JSON tree. A requested key that is missing
        // makes o.get return null, and the call throws.
        JsonObject o = new Gson().toJsonTree(i.getSerializableExtra("mob")).getAsJsonObject();
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(sb.length() > 0 ? "|" : "").append(o.get(k).getAsString());
        return sb.toString();
    }

    private static String patients(View orders) {
        String all = "";
        // Each order's patient name is followed by a comma, so a single order reads "吴待付,".
        for (OederBean b : ((OrderAdapter) ((RecyclerView) orders.findViewById(R.id.recyler)).getAdapter()).getData()) {
            all += b.getPname() + ",";
        }
        return all;
    }

    private static String shown(Activity e, String[] said) {
        String all = "", in = "";
        for (MoreEvaluateBean.PageBean.RecordsBean r
                : ((MoreEvaluateAdapter) ((RecyclerView) e.findViewById(R.id.rc_recyclerView)).getAdapter()).getData()) {
            // Every content ends with a newline, and the check searches for s plus a newline, so a
            // text matches only as a whole entry. For example, "101" means the first and third
            // comments are listed.
            all += r.getContent() + "\n";
        }
        for (String s : said) in += all.contains(s + "\n") ? 1 : 0;
        return in;
    }

    /** The form as the home tab's entry starts it, on a device that knows its place. */
    private static Activity form(int entry) throws Exception {
        // The application is granted INTERNET before the main screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        MainUserAcy main = start(MainUserAcy.class, new Intent().putExtra("type", 0));
        waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        // The form is built from the intent the main screen started but not yet set up, so the
        // last-known location is in place for every provider before the form is created and can
        // read it.
        ActivityController<ForWardInfoAcy> c = Robolectric.buildActivity(ForWardInfoAcy.class, waitStarted(main));
        LocationManager lm = c.get().getSystemService(LocationManager.class);
        Location l = new Location("");
        l.setLongitude(116.31);
        l.setLatitude(39.97);
        for (String p : lm.getAllProviders()) shadowOf(lm).setLastKnownLocation(p, l);
        return c.setup().get();
    }

    private static Activity toService(int entry, String hospital) throws Exception {
        Activity f = form(entry);
        // Fills every required field but the department, with a patient name the order tests look
        // for later.
        type(f, R.id.editlayout1, "吴待付");
        type(f, R.id.editlayout2, "70");
        type(f, R.id.editlayout3, "13800001234");
        pick(f, R.id.editlayout4, START);
        pick(f, R.id.editlayout5, END);
        tap(f, R.id.ll_Hospital_address);
        // The typed hospital name narrows the search list before its row is tapped.
        returned(f, c -> {
            edit(c, R.id.edtText, hospital);
            tapRow(c, R.id.recyler, hospital);
        });
        edit(f, R.id.et_Bed_number, "12");
        edit(f, R.id.edWard, "3病区");
        tap(f, R.id.button3);
        return start(waitStarted(f));
    }

    private static Activity toCarers(String hospital, String rank) throws Exception {
        Activity s = toService(R.id.txt1, hospital);
        tapRow(s, R.id.rc_recyclerView, rank);
        return start(waitStarted(s));
    }

    private static Activity toCarer(String hospital, String rank, String carer) throws Exception {
        Activity m = toCarers(hospital, rank);
        tapRow(m, R.id.recyler, carer);
        return start(waitStarted(m));
    }

    private static Intent opened(Activity from, Class<?> screen) {
        Intent i = waitStarted(from);
        // The started screen is identified by its component's class name.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The started screen: the user chooses there, and its result comes back as it finishes. */
    private static void returned(Activity from, Consumer<Activity> choose) throws Exception {
        // The child screen runs, the choice is made, and the child must have finished before its
        // result code and intent are handed to the parent with receiveResult.
        Intent i = waitStarted(from);
        Activity s = start(i);
        choose.accept(s);
        assertTrue(s.isFinishing());
        shadowOf(from).receiveResult(i, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    private static void tapRow(Activity a, int list, String text) {
        tapRow(a.getWindow().getDecorView(), list, text);
    }

    private static void tapRow(View root, int list, String text) {
        // A RecyclerView only holds views for rows on screen, so a row not yet found makes the
        // list scroll 100 px before waitFor checks again. If several rows match, the last one
        // wins.
        RecyclerView r = root.findViewById(list);
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < r.getChildCount(); i++) {
                if (texts(r.getChildAt(i)).contains(text)) row[0] = r.getChildAt(i);
            }
            if (row[0] == null) r.scrollBy(0, 100);
            return row[0] != null;
        });
        row[0].performClick();
        // Idling the main looper runs the work the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Like tapRow, the tap is followed by an idle so handlers posted by the click have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void edit(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void type(Activity a, int row, String s) {
        ((EditText) ((EditInfoLayout) a.findViewById(row)).getEdit(1)).setText(s);
    }

    /** Answers the date picker with its own OK button. */
    private static void pick(Activity a, int row, String date) {
        // layout2 inside the row opens the date dialog.
        a.findViewById(row).findViewById(R.id.layout2).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate x = LocalDate.parse(date);
        // DatePicker months count from 0, so the 05 of START becomes 4.
        d.updateDate(x.getYear(), x.getMonthValue() - 1, x.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row must show the date exactly as parsed, in yyyy-MM-dd.
        assertEquals(date, ((EditInfoLayout) a.findViewById(row)).getValueLayout2());
    }
}
