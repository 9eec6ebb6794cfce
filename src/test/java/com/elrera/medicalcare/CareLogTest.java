/*
 * Robolectric tests for the care-log screens and the image upload screen. The first test gives
 * three members an order each through the shared helpers, opens the log list from the "me" tab and
 * checks each member's log detail: which days have logs, switching days with onCalendarSelect, and
 * the empty state. The second test checks that the upload screen lists what the image picker
 * returns and keeps its empty state on cancel.
 */
package com.elrera.medicalcare;

import static com.elrera.medicalcare.MeCallTest.order;
import static com.elrera.medicalcare.PersonnelTest.addMember;
import static com.elrera.medicalcare.PersonnelTest.fromMe;
import static com.elrera.medicalcare.PersonnelTest.idle;
import static com.elrera.medicalcare.PersonnelTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare.activity.FileUploadAcy;
import com.elrera.medicalcare.activity.LogTrackActivity;
import com.elrera.medicalcare.activity.LogTrackInfoActivity;
import com.elrera.medicalcare.adapter.UploadAdapter;
import com.google.gson.JsonArray;
import com.haibin.calendarview.Calendar;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

public class CareLogTest extends AppTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void eachMembersCareLogFollowsItsPaidOrders() throws Exception {
        login(newPhone());
        for (String name : new String[]{"周八", "吴九", "郑十"}) addMember(name, newPhone());
        JsonArray people = call("GET", "hyh/personnel/list", null).getAsJsonArray("data");
        // The three members are fetched in list order and each gets an order through
        // MeCallTest.order. The third passes false, and its detail later shows no log days.
        order(1, "周八", people.get(0).getAsJsonObject().get("id").getAsInt(), -1, 2, true);
        order(2, "吴九", people.get(1).getAsJsonObject().get("id").getAsInt(), 0, 3, true);
        order(3, "郑十", people.get(2).getAsJsonObject().get("id").getAsInt(), -2, 2, false);
        Intent i = fromMe(R.id.imageView13);
        assertEquals(LogTrackActivity.class.getName(), i.getComponent().getClassName());
        LogTrackActivity list = start(i);
        waitFor(() -> texts(list).contains("郑十"));
        // The expected log days are relative to the device's current date, so the checks hold
        // whenever the test runs.
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1);

        LogTrackInfoActivity log = open(list, 0);
        waitFor(() -> texts(log).contains("陪伴聊天") && texts(log).contains("有日志："));
        String t = texts(log);
        assertTrue(t.contains("王秀兰"));
        assertTrue(t.contains(today.toString()));
        // The first member's detail lists yesterday and today as log days, with today's entries
        // shown first.
        assertTrue(t.contains("有日志：" + yesterday + "、" + today + "\n"));
        assertTrue(t.contains("生活护理\n翻身拍背\n09:00\n心理护理\n陪伴聊天\n15:00"));
        // Selecting a day is simulated by calling the activity's calendar callback directly with a
        // day built by day.
        log.onCalendarSelect(day(yesterday), true);
        waitFor(() -> texts(log).contains("协助洗漱"));
        assertFalse(texts(log).contains("陪伴聊天"));
        assertEquals(yesterday.toString(), ((TextView) log.findViewById(R.id.txtDay)).getText().toString());
        // Two days back has no log, so the rlyNo placeholder must show and yesterday's entries
        // must be gone.
        log.onCalendarSelect(day(today.minusDays(2)), true);
        waitFor(() -> log.findViewById(R.id.rlyNo).isShown());
        assertFalse(texts(log).contains("协助洗漱"));

        LogTrackInfoActivity other = open(list, 1);
        waitFor(() -> texts(other).contains("协助洗漱") && texts(other).contains("有日志："));
        assertTrue(texts(other).contains("李春梅"));
        assertTrue(texts(other).contains("有日志：" + today + "\n"));

        LogTrackInfoActivity none = open(list, 2);
        waitFor(() -> none.findViewById(R.id.rlyNo).isShown());
        // The absence check runs after an idle, so a late update cannot let it pass too early.
        idle();
        assertFalse(texts(none).contains("有日志"));
    }

    private static LogTrackInfoActivity open(LogTrackActivity list, int row) throws Exception {
        // Taps the given row of the list and starts the detail screen it launched.
        row(list, R.id.rcyView, row).performClick();
        return start(waitStarted(list));
    }

    @Test
    public void pickedImagesAreListed() throws Exception {
        FileUploadAcy up = start(FileUploadAcy.class, new Intent());
        RecyclerView rv = up.findViewById(R.id.rv_upload);
        assertTrue(up.findViewById(R.id.rl_no_one).isShown());
        up.findViewById(R.id.tv_upload).performClick();
        Intent pick = waitStarted(up);
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is asked for up to nine images.
        assertEquals(9, pick.getIntExtra("maxCount", 0));

        // A cancelled pick returns no data, and the empty placeholder must stay.
        shadowOf(up).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(up.findViewById(R.id.rl_no_one).isShown());

        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/Pictures/a.jpg", "/sdcard/DCIM/b.png"));
        // The chosen paths come back under "selectItems", and the adapter must hold them in the
        // same order.
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        assertFalse(up.findViewById(R.id.rl_no_one).isShown());
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(paths, ((UploadAdapter) rv.getAdapter()).getData());
    }

    private static Calendar day(LocalDate d) {
        Calendar c = new Calendar();
        c.setYear(d.getYear());
        // The calendar takes the month as 1 to 12, so getMonthValue is passed unchanged, unlike
        // the zero-based DatePicker.
        c.setMonth(d.getMonthValue());
        c.setDay(d.getDayOfMonth());
        return c;
    }
}
