package com.elrera.medicalcare;

import static com.elrera.medicalcare.PersonnelTest.addMember;
import static com.elrera.medicalcare.PersonnelTest.fromMe;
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
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

public class CareLogTest extends AppTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aMembersCareLogShowsByDay() throws Exception {
        login(newPhone());
        addMember("周八", newPhone());
        Intent i = fromMe(R.id.imageView13);
        assertEquals(LogTrackActivity.class.getName(), i.getComponent().getClassName());
        LogTrackActivity list = start(i);
        waitFor(() -> texts(list).contains("周八"));
        row(list, R.id.rcyView, 0).performClick();
        LogTrackInfoActivity log = start(waitStarted(list));
        LocalDate today = LocalDate.now();
        waitFor(() -> texts(log).contains("协助洗漱"));
        String t = texts(log);
        assertTrue(t.contains("王秀兰"));
        assertTrue(t.contains(today.toString()));
        assertTrue(t.contains("生活护理\n协助洗漱\n07:30\n协助早餐\n08:00\n康复护理\n下肢按摩20分钟\n10:00"));
        CalendarView cv = log.findViewById(R.id.calendarView);
        waitFor(() -> cv.getSchemeDate().size() == 3);
        assertEquals(new TreeSet<>(Arrays.asList(key(today), key(today.minusDays(1)), key(today.minusDays(3)))),
                cv.getSchemeDate().keySet());

        log.onCalendarSelect(day(today.minusDays(1)), true);
        waitFor(() -> texts(log).contains("陪伴聊天"));
        assertFalse(texts(log).contains("协助洗漱"));
        assertEquals(today.minusDays(1).toString(), ((TextView) log.findViewById(R.id.txtDay)).getText().toString());

        log.onCalendarSelect(day(today.minusDays(2)), true);
        waitFor(() -> log.findViewById(R.id.rlyNo).isShown());
        assertFalse(texts(log).contains("陪伴聊天"));
    }

    @Test
    public void calendarMarksOneDayPerDateAndNoneForNoDates() throws Exception {
        login(newPhone());
        LogTrackInfoActivity log = start(LogTrackInfoActivity.class, new Intent());
        CalendarView cv = log.findViewById(R.id.calendarView);
        log.showSuccess(0, Arrays.asList("2024-03-05", "2024-03-05", "2023-12-31"));
        assertEquals(new TreeSet<>(Arrays.asList("20231231", "20240305")), cv.getSchemeDate().keySet());
        assertEquals("20", cv.getSchemeDate().get("20240305").getScheme());
        log.showSuccess(0, null);
        assertTrue(cv.getSchemeDate().isEmpty());
    }

    @Test
    public void pickedImagesAreListed() throws Exception {
        FileUploadAcy up = start(FileUploadAcy.class, new Intent());
        RecyclerView rv = up.findViewById(R.id.rv_upload);
        assertTrue(up.findViewById(R.id.rl_no_one).isShown());
        up.findViewById(R.id.tv_upload).performClick();
        Intent pick = waitStarted(up);
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(9, pick.getIntExtra("maxCount", 0));

        shadowOf(up).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(up.findViewById(R.id.rl_no_one).isShown());

        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/Pictures/a.jpg", "/sdcard/DCIM/b.png"));
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        assertFalse(up.findViewById(R.id.rl_no_one).isShown());
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(paths, ((UploadAdapter) rv.getAdapter()).getData());
    }

    private static String key(LocalDate d) {
        return d.toString().replace("-", "");
    }

    private static Calendar day(LocalDate d) {
        Calendar c = new Calendar();
        c.setYear(d.getYear());
        c.setMonth(d.getMonthValue());
        c.setDay(d.getDayOfMonth());
        return c;
    }
}
