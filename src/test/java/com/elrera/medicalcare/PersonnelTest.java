/*
 * Tests the family-member screens. It covers the PersonnelAcy list (add, edit, delete) and the
 * AddPersonnelAcy form's checks. It also covers the list's selection mode, which returns a member
 * to the booking form, and KinShipActivity, which binds a member with an SMS code. Members are
 * created through the UI or directly through the server by addMember, and saved state is checked
 * against hyh/personnel/list. The package-visible static helpers (fromMe, row, idle, addMember)
 * wait on screens and lists that fill asynchronously.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorio.xcynice.XBaseRetrofitConfig;
import com.elrera.medicalcare.activity.AddPersonnelAcy;
import com.elrera.medicalcare.activity.ForWardInfoAcy;
import com.elrera.medicalcare.activity.KinShipActivity;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.PersonnelAcy;
import com.elrera.medicalcare.adapter.KindShipAdapter;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.widget.EditInfoLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class PersonnelTest extends AppTest {

    @Test
    public void membersAreAddedEditedAndDeletedFromTheMeTab() throws Exception {
        login(newPhone());
        // The Me tab's imageView11 opens the list with jump_mode 1 (managing). The booking form
        // opens it with 0 (choosing).
        Intent i = fromMe(R.id.imageView11);
        assertEquals(1, i.getIntExtra("jump_mode", -1));
        // A controller is kept so pause().resume() can be driven later; the test relies on resume
        // reloading the list.
        ActivityController<PersonnelAcy> c = Robolectric.buildActivity(PersonnelAcy.class, i).setup();
        PersonnelAcy p = c.get();
        // Waits a moment so the first load has finished before the empty-list view is checked.
        idle();
        assertTrue(p.findViewById(R.id.rl_no_one).isShown());
        p.findViewById(R.id.iv_remind_close).performClick();
        assertFalse(p.findViewById(R.id.rl_remind_content).isShown());

        p.findViewById(R.id.tv_add_personnel).performClick();
        Intent a = waitStarted(p);
        // The add button passes type 0; tapping a row passes type 1 for editing.
        assertEquals(0, a.getIntExtra("type", -1));
        AddPersonnelAcy add = start(a);
        String phone = newPhone();
        fill(add, "张建华", "72", phone, "父亲");
        // radiobtn2 of the sex layout is saved as sex 1, checked against the server below.
        add.findViewById(R.id.editlayout2).findViewById(R.id.radiobtn2).performClick();
        add.findViewById(R.id.tv_add_personnel).performClick();
        waitFor(add::isFinishing);
        // The add screen only finishes. The list shows the new member after it is paused and
        // resumed.
        c.pause().resume();
        waitFor(() -> texts(p).contains("张建华"));
        assertTrue(texts(p).contains("查看信息"));
        assertFalse(p.findViewById(R.id.rl_no_one).isShown());

        row(p, R.id.rv_personnel, 0).performClick();
        Intent e = waitStarted(p);
        assertEquals(1, e.getIntExtra("type", -1));
        AddPersonnelAcy edit = start(e);
        assertTrue(texts(edit).contains("修改信息"));
        // Editing opens the form filled from the saved member: age, phone and the chosen sex.
        assertEquals("72", value(edit, R.id.editlayout3));
        assertEquals(phone, value(edit, R.id.editlayout4));
        assertTrue(((RadioButton) edit.findViewById(R.id.editlayout2).findViewById(R.id.radiobtn2)).isChecked());
        set(edit, R.id.editlayout1, "张建国");
        edit.findViewById(R.id.tv_add_personnel).performClick();
        waitFor(edit::isFinishing);
        c.pause().resume();
        waitFor(() -> texts(p).contains("张建国"));
        JsonObject saved = call("GET", "hyh/personnel/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, saved.get("sex").getAsInt());
        assertEquals(72, saved.get("age").getAsInt());
        assertEquals("父亲", saved.get("relationship").getAsString());

        // A second member is added through the API, so the delete can be shown to remove only the
        // checked row.
        addMember("甲一", newPhone());
        c.pause().resume();
        waitFor(() -> texts(p).contains("甲一"));
        // "删除" switches the rows to show rlyCheck, and the bottom button then removes the checked
        // rows.
        button(p, "删除").performClick();
        // Row 0 holds 张建国 here, so checking it must leave only 甲一, one entry on the server.
        row(p, R.id.rv_personnel, 0).findViewById(R.id.rlyCheck).performClick();
        p.findViewById(R.id.tv_add_personnel).performClick();
        waitFor(() -> !texts(p).contains("张建国"));
        assertTrue(texts(p).contains("甲一"));
        assertEquals(1, call("GET", "hyh/personnel/list", null).getAsJsonArray("data").size());
    }

    @Test
    public void aRefusedMemberKeepsTheFormOpenAndNothingIsSaved() throws Exception {
        login(newPhone());
        AddPersonnelAcy add = start(AddPersonnelAcy.class, new Intent().putExtra("type", 0));
        // Empty age is rejected first. Next comes a ten-digit phone, then an empty name, each with
        // its own toast.
        fill(add, "王五", "", newPhone(), "母亲");
        add.findViewById(R.id.tv_add_personnel).performClick();
        assertTrue(toasted("请填写年龄"));
        fill(add, "王五", "60", "1380013800", "母亲");
        add.findViewById(R.id.tv_add_personnel).performClick();
        assertTrue(toasted("电话号码格式不对 "));
        fill(add, "", "60", newPhone(), "母亲");
        add.findViewById(R.id.tv_add_personnel).performClick();
        waitFor(() -> toasted("请填写姓名"));
        // Points the app's Retrofit client at port 1 on localhost, where the request is expected
        // to fail to connect. The form must then stay open with nothing saved.
        XBaseRetrofitConfig.setBaseUrl("http://127.0.0.1:1/hyh-user-api/");
        fill(add, "王五", "60", newPhone(), "母亲");
        add.findViewById(R.id.tv_add_personnel).performClick();
        waitFor(() -> toasted("连接错误"));
        assertFalse(add.isFinishing());
        assertEquals(0, call("GET", "hyh/personnel/list", null).getAsJsonArray("data").size());
    }

    @Test
    public void theBookingFormGetsTheChosenMemberBack() throws Exception {
        login(newPhone());
        String phone = newPhone();
        addMember("赵六", phone);
        // This form's type extra is the String "1", not an int.
        ForWardInfoAcy form = start(ForWardInfoAcy.class, new Intent().putExtra("type", "1"));
        button(form, "选择成员").performClick();
        Intent i = waitStarted(form);
        // jump_mode 0 is choosing mode, which hides the reminder and the add button.
        assertEquals(0, i.getIntExtra("jump_mode", -1));
        PersonnelAcy p = start(i);
        assertFalse(p.findViewById(R.id.rl_remind_content).isShown());
        assertFalse(p.findViewById(R.id.tv_add_personnel).isShown());
        waitFor(() -> texts(p).contains("赵六"));
        assertTrue(texts(p).contains("选择"));
        // In choosing mode a row tap finishes with result code 251 and the member as the
        // Serializable extra "pb".
        row(p, R.id.rv_personnel, 0).performClick();
        assertTrue(p.isFinishing());
        assertEquals(251, shadowOf(p).getResultCode());
        Intent data = shadowOf(p).getResultIntent();
        assertEquals("赵六", ((PersonnelBean) data.getSerializableExtra("pb")).getName());
        // Robolectric does not deliver results itself, so the result is handed to the form to fill
        // its name and phone fields.
        shadowOf(form).receiveResult(i, 251, data);
        assertEquals("赵六", value(form, R.id.editlayout1));
        assertEquals(phone, value(form, R.id.editlayout3));
    }

    @Test
    public void kinshipBindsAMemberWithTheCodeSentToItsPhone() throws Exception {
        login(newPhone());
        String phone = newPhone();
        addMember("孙七", phone);
        // The Me tab's imageView12 entry opens KinShipActivity.
        KinShipActivity k = start(fromMe(R.id.imageView12));
        waitFor(() -> texts(k).contains("关联验证"));
        assertTrue(texts(k).contains(phone));
        View bind = row(k, R.id.rv_personnel, 0).findViewById(R.id.txtBind);
        bind.performClick();
        assertTrue(toasted("验证码已通过短信形式发送，请注意查收！"));
        // Waits for both the server to have issued a code and the code dialog to appear.
        waitFor(() -> SERVER.smsCode(phone) != null && ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // OK with no code typed is refused and the dialog stays open.
        d.findViewById(R.id.txtOk).performClick();
        assertTrue(toasted("请先获取验证码"));
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.edtCode)).setText(SERVER.smsCode(phone));
        d.findViewById(R.id.txtOk).performClick();
        assertFalse(d.isShowing());
        waitFor(() -> texts(k).contains("已关联"));
        assertEquals(1, call("GET", "hyh/personnel/list", null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("binding").getAsInt());

        // Tapping bind on a member already bound only toasts "已关联".
        row(k, R.id.rv_personnel, 0).findViewById(R.id.txtBind).performClick();
        assertTrue(toasted("已关联"));
        RecyclerView rv = k.findViewById(R.id.rv_personnel);
        ((KindShipAdapter) rv.getAdapter()).getData().get(0).setPhone("1390000");
        row(k, R.id.rv_personnel, 0).findViewById(R.id.txtBind).performClick();
        assertTrue(toasted("电话号码格式不正确"));
    }

    /** Opens the Me tab of the home screen, taps the entry and returns the Intent it starts. */
    static Intent fromMe(int entry) {
        // The Me tab is added after the click, so the entry is awaited until it is shown.
        MainUserAcy main = start(MainUserAcy.class, new Intent().putExtra("type", 0));
        main.findViewById(R.id.settings_tab).performClick();
        waitFor(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        return waitStarted(main);
    }

    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // A one-element array lets the lambda hand out the holder it found. A null holder means
        // the position is not laid out yet, so the lambda keeps waiting.
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitFor(() -> (h[0] = rv.findViewHolderForAdapterPosition(position)) != null);
        return h[0].itemView;
    }

    static void idle() {
        // Waits about 300 ms of wall time through waitFor, so asynchronous loads can settle before
        // a check.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Returns null if no Button on the window has exactly this text.
     */
    private static Button button(Activity a, String text) {
        Button[] found = new Button[1];
        find(a.getWindow().getDecorView(), text, found);
        return found[0];
    }

    private static void find(View v, String text, Button[] found) {
        // Later matches overwrite earlier ones, so the last Button in depth-first order wins.
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) found[0] = (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /**
     * An empty string clears that field, which the refusal test uses to trigger each check.
     */
    private static void fill(Activity a, String name, String age, String phone, String relation) {
        set(a, R.id.editlayout1, name);
        set(a, R.id.editlayout3, age);
        set(a, R.id.editlayout4, phone);
        set(a, R.id.editlayout5, relation);
    }

    private static void set(Activity a, int layout, String text) {
        ((EditText) ((EditInfoLayout) a.findViewById(layout)).getEdit(1)).setText(text);
    }

    private static String value(Activity a, int layout) {
        return ((EditInfoLayout) a.findViewById(layout)).getValueLayout1();
    }

    /**
     * name and phone are pasted into the JSON as they are, so they must not contain quotes or
     * backslashes. Age 80, sex 0 and the relationship are fixed.
     */
    static void addMember(String name, String phone) throws Exception {
        call("POST", "hyh/personnel/add", "{\"name\":\"" + name + "\",\"age\":80,\"sex\":0,\"phone\":\""
                + phone + "\",\"relationship\":\"母亲\"}");
    }
}
