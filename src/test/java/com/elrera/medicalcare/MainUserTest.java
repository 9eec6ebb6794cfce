/*
 * Drives the user's main screen under Robolectric against the test server. main() follows the
 * splash screen to the main activity for a logged-in phone. shown() and tab() find and switch the
 * visible fragment, and fetched() tells a downloaded picture from a bundled resource. The tests
 * check tab switching and the two-press back exit with its hint toast. They also check the home
 * page's lists and booking entries, an empty home page after requests to an unreachable address,
 * and a customer-service answer added under a tapped question.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorio.xcynice.XBaseRetrofitConfig;
import com.brinorio.xcynice.util.SpUtil;
import com.elrera.medicalcare.activity.ForWardInfoAcy;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.SettingAcy;
import com.elrera.medicalcare.activity.WelcomeAcy;
import com.elrera.medicalcare.fragment.CustomerFragment;
import com.elrera.medicalcare.fragment.HomeFragment;
import com.elrera.medicalcare.fragment.MeFragment;
import com.elrera.medicalcare.fragment.MyOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs, back key, home and customer service. */
public class MainUserTest extends AppTest {

    /** The main screen as the splash opens it for a stored token. */
    static MainUserAcy main() throws Exception {
        // waitStarted yields the intent the splash screen fires, and the outer start launches that
        // intent, so the main activity gets the same extras the splash screen puts in.
        return start(waitStarted(start(WelcomeAcy.class, null)));
    }

    /**
     * Returns the first fragment that is currently visible, or null when none is yet; callers poll
     * it through waitFor rather than reading it once.
     */
    static Fragment shown(MainUserAcy m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /**
     * Clicks the tab and polls until the visible fragment has the expected class before returning
     * it, so a fragment change that completes after the click is still seen.
     */
    static <T extends Fragment> T tab(MainUserAcy m, int tabId, Class<T> type) {
        m.findViewById(tabId).performClick();
        waitFor(() -> type.isInstance(shown(m)));
        return type.cast(shown(m));
    }

    /** True once Glide has shown a picture it fetched (not one of the app's resources). */
    static boolean fetched(ImageView v) {
        Drawable d = v.getDrawable();
        // getCreatedFromResId is positive for drawables made from an app resource, so a bitmap
        // without one came from a download; a resource placeholder fails the check.
        return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() <= 0;
    }

    @Test
    public void tabsShowTheirPages() throws Exception {
        login(newPhone());
        MainUserAcy m = main();
        // Home must be the first page, and each tab id must then bring up its own fragment class,
        // ending back on the first page.
        waitFor(() -> shown(m) instanceof HomeFragment);
        tab(m, R.id.record_tab, CustomerFragment.class);
        tab(m, R.id.contact_tab, MyOrderFragment.class);
        tab(m, R.id.settings_tab, MeFragment.class);
        tab(m, R.id.today_tab, HomeFragment.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesWithEveryOpenScreen() throws Exception {
        login(newPhone());
        MainUserAcy m = main();
        SettingAcy settings = start(SettingAcy.class, null);
        String hint = m.getString(R.string.main_show_back);
        back(m);
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // Sleeps just past the two-second window; a shorter wait would make the next press exit
        // instead of hinting.
        Thread.sleep(2100);
        back(m);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(m.isFinishing());
        back(m);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(m.isFinishing());
        // The settings screen never got a back press itself, so its finishing shows that the exit
        // closes the other open screens too, not just the main one.
        assertTrue(settings.isFinishing());
    }

    /**
     * Sends a back key-down, then drains the main looper so toasts and finish calls posted by the
     * key handling have run before the asserts.
     */
    private static void back(MainUserAcy m) {
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheServersListsAndOpensBooking() throws Exception {
        login(newPhone());
        MainUserAcy m = main();
        HomeFragment home = (HomeFragment) shown(m);
        // Waits on the whole activity's text for one entry from each list, then checks that the
        // home view joins each title to its description with a newline.
        waitFor(() -> texts(m).contains("在线预约 随时呼叫") && texts(m).contains("赵志强")
                && texts(m).contains("陪护中的心理关怀"));
        String t = texts(home.getView());
        assertTrue(t.contains("专业护工 贴心陪护\n在线预约 随时呼叫"));
        assertTrue(t.contains("王秀兰\n从事临床护理十二年，擅长术后及卧床老人护理"));
        assertTrue(t.contains("卧床老人如何预防压疮\n每两小时协助翻身一次"));
        RecyclerView carers = home.getView().findViewById(R.id.rcyView);
        ImageView pic = carers.getChildAt(0).findViewById(R.id.imageView4);
        // The first carer row's picture must end up as a downloaded bitmap, not a resource
        // placeholder.
        waitFor(() -> fetched(pic));

        home.getView().findViewById(R.id.txt1).performClick();
        Intent one = waitStarted(m);
        assertEquals(ForWardInfoAcy.class.getName(), one.getComponent().getClassName());
        assertEquals("1", one.getStringExtra("type"));
        // The second booking entry differs from the first only in the type extra, "2" instead of
        // "1".
        home.getView().findViewById(R.id.txt2).performClick();
        assertEquals("2", waitStarted(m).getStringExtra("type"));
    }

    @Test
    public void homeReportsAFailedRequest() throws Exception {
        login(newPhone());
        // Points the API at port 1 on the loopback address, where nothing is expected to listen,
        // so the home page's requests fail. It must toast the error and leave both the layout1
        // container and the carer adapter empty.
        XBaseRetrofitConfig.setBaseUrl("http://127.0.0.1:1/hyh-user-api/");
        MainUserAcy m = main();
        waitFor(() -> toasted("连接错误"));
        HomeFragment home = (HomeFragment) shown(m);
        assertEquals(0, ((LinearLayout) home.getView().findViewById(R.id.layout1)).getChildCount());
        assertEquals(0, ((RecyclerView) home.getView().findViewById(R.id.rcyView)).getAdapter().getItemCount());
    }

    @Test
    public void customerServiceAddsTheQuestionAndTheAnswer() throws Exception {
        login(newPhone());
        // The avatar is set on the server first, and the Me tab is opened so the app stores
        // headPic before customer service is used.
        String avatar = MeCallTest.avatar("小周");
        MainUserAcy m = main();
        tab(m, R.id.settings_tab, MeFragment.class);
        // The own-question chat row is later checked for the downloaded avatar, so the stored
        // headPic must equal the uploaded picture's URL before the customer tab opens.
        waitFor(() -> avatar.equals(SpUtil.getString("headPic")));
        CustomerFragment c = tab(m, R.id.record_tab, CustomerFragment.class);
        LinearLayout questions = c.getView().findViewById(R.id.layout1);
        // Waits until all five entries are added before indexing child 1, the question that is
        // tapped.
        waitFor(() -> questions.getChildCount() == 5);
        assertEquals("订单可以取消吗？", ((TextView) questions.getChildAt(1)).getText().toString());
        questions.getChildAt(1).performClick();
        RecyclerView chat = c.getView().findViewById(R.id.recyler);
        waitFor(() -> chat.getChildCount() == 2);
        // Tapping the question adds two chat rows. The user's row hides imgView and must show the
        // downloaded avatar in imageView6. The answer row hides imageView6 and shows imgView.
        View mine = chat.getChildAt(0), answer = chat.getChildAt(1);
        assertEquals("订单可以取消吗？\n", texts(mine));
        assertTrue(texts(answer).startsWith("待支付的订单可以在“我的订单”中直接取消"));
        assertEquals(View.GONE, mine.findViewById(R.id.imgView).getVisibility());
        assertEquals(View.GONE, answer.findViewById(R.id.imageView6).getVisibility());
        assertEquals(View.VISIBLE, answer.findViewById(R.id.imgView).getVisibility());
        waitFor(() -> fetched(mine.findViewById(R.id.imageView6)));
    }
}
