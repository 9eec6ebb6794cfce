/*
 * Covers the Me tab, its order shortcuts and the call button for carers, using the test server
 * both through the app and through direct requests. avatar() uploads a picture and sets a nickname
 * for the logged-in user. order() books a carer with dates relative to today and can mark the
 * order paid. opens() and shortcut() click an entry and wait for the screen or filtered list it
 * leads to. Calling depends on the stored token and on the paid orders the server returns. Its
 * progress is read back from SpUtil's "play" flag and the call label.
 */
package com.elrera.medicalcare;

import static com.elrera.medicalcare.MainUserTest.fetched;
import static com.elrera.medicalcare.MainUserTest.main;
import static com.elrera.medicalcare.MainUserTest.shown;
import static com.elrera.medicalcare.MainUserTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorio.xcynice.util.SpUtil;
import com.elrera.medicalcare.activity.KinShipActivity;
import com.elrera.medicalcare.activity.LogTrackActivity;
import com.elrera.medicalcare.activity.LoginBaseAcy;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.PersonnelAcy;
import com.elrera.medicalcare.activity.SettingAcy;
import com.elrera.medicalcare.activity.WelcomeAcy;
import com.elrera.medicalcare.adapter.OrderAdapter;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.fragment.MeFragment;
import com.elrera.medicalcare.fragment.MyOrderFragment;
import com.elrera.medicalcare.widget.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The Me tab and calling a carer. */
public class MeCallTest extends AppTest {

    /**
     * A single client shared by the direct uploads in avatar(), which reach the test server
     * without going through the app.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Gives the current server user a nickname and an uploaded picture; returns the picture's URL. */
    static String avatar(String nickname) throws Exception {
        // Downloads img/me.png relative to the server base URL, then re-uploads the bytes to
        // file/one as a multipart form field named file.
        byte[] png = HTTP.newCall(new Request.Builder().url(SERVER.baseUrl() + "../img/me.png").build())
                .execute().body().bytes();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "me.png", RequestBody.create(MediaType.parse("image/png"), png)).build();
        String json = HTTP.newCall(new Request.Builder().url(SERVER.baseUrl() + "file/one").post(body).build())
                .execute().body().string();
        // The upload reply carries the stored file's id under data.id. The profile is saved with
        // that id as headPic, and the picture URL is then read back from the profile, because the
        // URL is what the Me tab test later expects in SpUtil.
        String id = com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        call("POST", "hyh/uuers", "{\"headPic\":\"" + id + "\",\"nickname\":\"" + nickname + "\",\"sex\":\"0\"}");
        return call("GET", "hyh/uuers", null).getAsJsonObject("data").get("headPic").getAsString();
    }

    /** Books carer mid for the named member (personId) from today+from to today+to days; paid if asked. */
    static void order(int mid, String name, int personId, int from, int to, boolean paid) throws Exception {
        // Dates are ISO strings from LocalDate, so from=-5 and to=-2 book a stay that ended two
        // days ago. The returned orderNum is what markPaid needs.
        String num = call("POST", "hyh/merorder/save", "{\"mid\":" + mid + ",\"name\":\"" + name
                + "\",\"startTime\":\"" + LocalDate.now().plusDays(from) + "\",\"endTime\":\"" + LocalDate.now().plusDays(to)
                + "\",\"type\":1,\"rankId\":1,\"grade\":1,\"hospitalId\":1,\"ward\":\"3\",\"bedNumber\":\"12\",\"personId\":" + personId + "}")
                .getAsJsonObject("data").get("orderNum").getAsString();
        if (paid) SERVER.markPaid(num);
    }

    /**
     * Clicks the entry, asserts that the next started intent targets the given activity class, and
     * returns the intent so callers can check its extras.
     */
    private static Intent opens(MainUserAcy m, View entry, Class<?> screen) {
        entry.performClick();
        Intent i = waitStarted(m);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void meShowsTheProfileOpensItsEntriesAndShowsLogout() throws Exception {
        login(newPhone());
        String pic = avatar("小周");
        // Built through a controller rather than start() so the test can later pause and resume
        // the activity after clearing the token, and then check the tab's logged-out look.
        ActivityController<MainUserAcy> c =
                Robolectric.buildActivity(MainUserAcy.class, waitStarted(start(WelcomeAcy.class, null))).setup();
        MainUserAcy m = c.get();
        View me = tab(m, R.id.settings_tab, MeFragment.class).getView();
        ImageView head = me.findViewById(R.id.imageView6);
        waitFor(() -> texts(me).contains("小周") && fetched(head));
        assertEquals(pic, SpUtil.getString("headPic"));
        // The title bar's settings entry is looked up by view id 1 inside the title bar.
        View settings = me.findViewById(R.id.titlebar).findViewById(1);
        opens(m, settings, SettingAcy.class);
        // -1 is the fallback when jump_mode is missing, so the assert also proves the extra was
        // set to 1.
        assertEquals(1, opens(m, me.findViewById(R.id.imageView11), PersonnelAcy.class).getIntExtra("jump_mode", -1));
        opens(m, me.findViewById(R.id.imageView12), KinShipActivity.class);
        opens(m, me.findViewById(R.id.imageView13), LogTrackActivity.class);

        // After the token is emptied and the activity goes through pause and resume, the Me tab
        // must drop the nickname and show the default tab icon as the avatar. The settings entry
        // must then lead to login instead.
        SpUtil.setString("token", "");
        c.pause().resume();
        waitFor(() -> texts(me).contains("未登录"));
        assertFalse(texts(me).contains("小周"));
        assertEquals(R.mipmap.tabbar_settings_default, shadowOf(head.getDrawable()).getCreatedFromResId());
        opens(m, settings, LoginBaseAcy.class);
    }

    @Test
    public void orderShortcutsFilterTheOrdersTabFromTheFirstTap() throws Exception {
        // EventBus.getDefault() builds a new bus when the static defaultInstance is null, so
        // nulling it drops every registration made on the previous default bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null); // subscribers left registered by earlier tests' screens must not take the event
        login(newPhone());
        // Three orders, one per state: unpaid from today, paid from today, and paid but ended two
        // days ago. The all shortcut lists all three, newest first.
        order(1, "待付甲", 0, 0, 2, false);
        order(2, "服务乙", 0, 0, 2, true);
        order(3, "完成丙", 0, -5, -2, true);
        MainUserAcy m = main();
        shortcut(m, R.id.imageView7, "待付甲");
        shortcut(m, R.id.order_all, "完成丙,服务乙,待付甲");
        shortcut(m, R.id.imageView8, "服务乙");
        shortcut(m, R.id.imageView9, "完成丙");
        // The last shortcut matches none of the three orders, so its list is empty and the no-data
        // layout must become visible.
        View none = shortcut(m, R.id.imageView10, "").getView().findViewById(R.id.rlyNo);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
    }

    /**
     * Returns to the Me tab each time, because a shortcut switches to the orders tab. The wait
     * passes only once the list holds exactly the expected names, so already the first tap must
     * filter.
     */
    private static MyOrderFragment shortcut(MainUserAcy m, int id, String people) {
        tab(m, R.id.settings_tab, MeFragment.class).getView().findViewById(id).performClick();
        waitFor(() -> shown(m) instanceof MyOrderFragment);
        MyOrderFragment o = (MyOrderFragment) shown(m);
        RecyclerView rows = o.getView().findViewById(R.id.recyler);
        waitFor(() -> people.equals(names(rows)));
        return o;
    }

    /**
     * Joins the adapter's patient names in list order with commas; an empty adapter gives the
     * empty string, which the last shortcut expects.
     */
    private static String names(RecyclerView rows) {
        StringBuilder sb = new StringBuilder();
        for (OederBean o : ((OrderAdapter) rows.getAdapter()).getData()) {
            sb.append(sb.length() > 0 ? "," : "").append(o.getPname());
        }
        return sb.toString();
    }

    @Test
    public void callNeedsLoginThenCallsTheOnlyCarerAndResetsOnArrival() throws Exception {
        login(newPhone());
        MainUserAcy m = main();
        View call = m.findViewById(R.id.sign_iv);
        TextView label = m.findViewById(R.id.play_tab);
        // The main screen was opened while logged in, so only the token check made at click time
        // is exercised.
        SpUtil.setString("token", "");
        call.performClick();
        waitFor(() -> toasted("请先登录"));
        assertEquals(LoginBaseAcy.class.getName(), waitStarted(m).getComponent().getClassName());

        login(newPhone());
        call.performClick();
        waitFor(() -> toasted("当前无可呼叫的护工"));
        assertFalse(SpUtil.getBoolean("play"));

        order(4, "李大爷", 0, 0, 3, true);
        // Both dialog buttons are tried, and either one must reset the label and clear play, so
        // the next pass can start a new call.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // Clears earlier toasts so the call-started toast matched here belongs to this pass.
            ShadowToast.reset();
            call.performClick();
            waitFor(() -> toasted("已在呼叫....."));
            assertEquals("正在呼叫", label.getText().toString());
            assertTrue(SpUtil.getBoolean("play"));
            // A second click while a call is running asks for arrival confirmation instead of
            // calling again.
            call.performClick();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("请确定护理员已到达", shadowOf(ask).getMessage().toString());
            ask.getButton(button).performClick();
            waitFor(() -> !ask.isShowing());
            assertEquals("呼叫照护员", label.getText().toString());
            assertFalse(SpUtil.getBoolean("play"));
        }
    }

    @Test
    public void callListsEachCarerOnceAndARowStartsTheCall() throws Exception {
        login(newPhone());
        order(1, "张奶奶", 0, 0, 3, true);
        order(1, "王爷爷", 0, 1, 3, true);
        MainUserAcy m = main();
        View call = m.findViewById(R.id.sign_iv);
        call.performClick();
        waitFor(() -> toasted("已在呼叫....."));
        // No dialog at all has been shown, proving the duplicate carer was not offered as a
        // choice.
        assertNull(ShadowDialog.getLatestDialog());
        call.performClick();
        // Confirms arrival so the next call starts from the idle state, with play false.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !SpUtil.getBoolean("play"));

        order(2, "赵阿姨", 0, 0, 3, true);
        ShadowToast.reset();
        call.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog);
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView rows = chooser.findViewById(R.id.rcyView);
        waitFor(() -> rows.getChildCount() == 2);
        // Row 0 is carer 2's, showing the member name of its order; row 1 is carer 1's, listed
        // once despite its two orders.
        assertEquals("李春梅\n赵阿姨\n", texts(rows.getChildAt(0)));
        assertTrue(texts(rows.getChildAt(1)).startsWith("王秀兰\n"));
        rows.getChildAt(0).performClick();
        waitFor(() -> toasted("已在呼叫....."));
        assertFalse(chooser.isShowing());
        assertEquals("正在呼叫", ((TextView) m.findViewById(R.id.play_tab)).getText().toString());
    }
}
