/*
 * Tests the settings screens. It covers editing the profile from the Me tab, including picking a
 * head picture through the image picker and checking the uploaded bytes. It also covers clearing
 * the cache, showing the policy and logging out, setting a password behind an SMS code dialog, and
 * binding a phone for a user who logged in with WeChat. Small helpers type into fields, find views
 * by exact text, return the showing dialog's views and read the profile from the server. The
 * server's SMS codes are read through SERVER to fill the code fields.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinorio.xcynice.util.SpUtil;
import com.elrera.medicalcare.activity.BindPhoneActivity;
import com.elrera.medicalcare.activity.LoginBaseAcy;
import com.elrera.medicalcare.activity.MainUserAcy;
import com.elrera.medicalcare.activity.SetPasswordActivity;
import com.elrera.medicalcare.activity.SettingAcy;
import com.elrera.medicalcare.fragment.MeFragment;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okio.Okio;

public class SettingsTest extends AppTest {

    /**
     * Opaque ARGB colour filling the test picture. The head image's centre pixel is compared with
     * it to show the picked picture is displayed.
     */
    private static final int PICTURE = 0xFF2E7D32;

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the toast rather than checking once, because most replies come back after the
     * click returns.
     */
    private static void tapAndWait(View button, String toast) {
        button.performClick();
        waitFor(() -> toasted(toast));
    }

    /** Clicks a ButterKnife-bound view and idles, so its debouncer takes the next click. */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, returns the first TextView, Buttons included, whose text equals the given text
     * exactly, or null if none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fails unless the latest dialog is showing, then returns its decor view so callers can search
     * it by id or text.
     */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /**
     * Checked exceptions become AssertionError so this can be used inside waitFor conditions.
     */
    private static JsonObject profile() {
        try {
            return call("GET", "hyh/uuers", null).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static SettingAcy settings(String phone) {
        SettingAcy s = start(SettingAcy.class, null);
        // The name field fills from the server after start, so a non-empty name shows the profile
        // has loaded.
        waitFor(() -> text(s, R.id.edtName).length() > 0);
        assertEquals(phone, text(s, R.id.txtPhone));
        return s;
    }

    @Test
    public void settingsFromTheMeTabSaveTheProfileAndAPickedPicture() throws Exception {
        String phone = login(newPhone());
        MainUserAcy main = start(MainUserAcy.class, null);
        main.findViewById(R.id.settings_tab).performClick();
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragment) found[0] = f.getView();
            }
            return found[0] != null;
        });
        View me = found[0];
        TextView nick = me.findViewById(R.id.textView15);
        // The default nickname is "用户" plus the phone's digits from index 7 on, the last four of
        // an eleven-digit number.
        waitFor(() -> nick.getText().toString().equals("用户" + phone.substring(7)));
        // The title bar's child with id 1 is the entry into settings.
        me.findViewById(R.id.titlebar).findViewById(1).performClick();

        SettingAcy s = start(waitStarted(main));
        waitFor(() -> text(s, R.id.edtName).equals("用户" + phone.substring(7)));
        assertEquals(phone, text(s, R.id.txtPhone));
        // A new profile starts on radiobtn1; picking radiobtn2 is saved as sex 1.
        assertTrue(((RadioButton) s.findViewById(R.id.radiobtn1)).isChecked());
        type(s, R.id.edtName, "李明");
        s.findViewById(R.id.radiobtn2).performClick();
        View save = s.findViewById(R.id.topbar).findViewById(1);
        tapAndWait(save, "信息修改成功");
        waitFor(() -> nick.getText().toString().equals("李明"));
        assertEquals(1, profile().get("sex").getAsInt());

        // The picture goes to the public Pictures folder, where the picker is expected to list it.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "head.png");
        picture.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
        // Fills 40×40 = 1600 pixels, column i % 40 and row i / 40; for example, i = 41 sets (1,
        // 1).
        for (int i = 0; i < 1600; i++) img.setRGB(i % 40, i / 40, PICTURE);
        ImageIO.write(img, "png", picture);

        tap(s, R.id.setting_head);
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        // 202 is the request code of the head-picture pick.
        assertEquals(202, pick.requestCode);
        ImagePickerActivity picker = start(ImagePickerActivity.class, pick.intent);
        ((ViewGroup) withText(picker.getWindow().getDecorView(), "head.png").getParent()).getChildAt(0).performClick();
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Robolectric does not return results by itself, so the picker's result is passed back to
        // settings by hand.
        shadowOf(s).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ImageView head = s.findViewById(R.id.imgHeard);
        waitFor(() -> toasted("头像上传成功") && shows(head, PICTURE));
        // Saving again stores the uploaded picture's URL as headPic.
        save.performClick();
        waitFor(() -> profile().get("headPic").getAsString().length() > 0);
        // The picture is downloaded from its URL and must match the written PNG byte for byte.
        try (InputStream in = new URL(profile().get("headPic").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), Okio.buffer(Okio.source(in)).readByteArray());
        }
    }

    private static boolean shows(ImageView v, int color) {
        Drawable d = v.getDrawable();
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // For the 40×40 picture this samples pixel (20, 20).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == color;
    }

    @Test
    public void settingsClearTheCacheShowThePolicyAndLogOut() throws Exception {
        SettingAcy s = settings(login(newPhone()));
        File junk = new File(s.getCacheDir(), "junk");
        // 5000 bytes in the cache folder make sure there is something to clear.
        Files.write(junk.toPath(), new byte[5000]);

        tap(s, R.id.setting_clear_cache);
        assertTrue(texts(dialog()).contains("确定要删除吗？"));
        tapAndWait(withText(dialog(), "删除"), "删除成功");
        assertFalse(junk.exists());
        assertEquals("0B", text(s, R.id.set_cache_3));

        tap(s, R.id.setting_agreement);
        assertTrue(texts(dialog()).contains(s.getString(R.string.app_policy)));

        tap(s, R.id.setting_quit);
        // Logging out clears the stored token to "" right away and starts the login screen.
        assertEquals("", SpUtil.getString("token"));
        assertEquals(LoginBaseAcy.class.getName(), waitStarted(s).getComponent().getClassName());
        withText(s.findViewById(R.id.topbar), "保存").performClick();
        assertEquals("请登录", text(s, R.id.setting_quit));
    }

    @Test
    public void setPasswordNeedsTwoEqualEntriesAndTheCode() throws Exception {
        String phone = login(newPhone());
        SettingAcy s = settings(phone);
        tap(s, R.id.settingPass);
        SetPasswordActivity p = start(waitStarted(s));

        View save = p.findViewById(R.id.tile_r);
        // The checks run in order: empty password, then mismatched entries; only equal entries
        // open the phone dialog.
        tapAndWait(save, "密码不能为空");
        type(p, R.id.edtPassword, "abc123");
        type(p, R.id.edtAgain, "abc124");
        tapAndWait(save, "2次输入的密码不一样,请重新输入");
        type(p, R.id.edtAgain, "abc123");
        save.performClick();
        // The dialog masks the phone as its first three digits, four asterisks, then the digits
        // from index 7.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) dialog().findViewById(R.id.txtPhone)).getText().toString());

        // The code before the request is kept so a newly issued code can be seen as a change.
        String old = SERVER.smsCode(phone);
        dialog().findViewById(R.id.txtSend).performClick();
        waitFor(() -> !old.equals(SERVER.smsCode(phone)));
        View codeDialog = dialog();
        String first = SERVER.smsCode(phone);
        // txtAgin asks for another code, and the same dialog must stay in front.
        codeDialog.findViewById(R.id.txtAgin).performClick();
        waitFor(() -> !first.equals(SERVER.smsCode(phone)));
        assertEquals(codeDialog, dialog());
        tapAndWait(codeDialog.findViewById(R.id.txtSend), "验证码不能为空");
        ((EditText) codeDialog.findViewById(R.id.edtCode)).setText(SERVER.smsCode(phone));
        tapAndWait(codeDialog.findViewById(R.id.txtSend), "密码设置成功");
        assertTrue(p.isFinishing());
        // Logging in with the new password through the API must answer code "0".
        assertEquals("0", call("POST", "api/password",
                "{\"uphone\":\"" + phone + "\",\"password\":\"abc123\"}").get("code").getAsString());
    }

    @Test
    public void aWeChatUserBindsAPhoneThatSettingsThenShows() throws Exception {
        // nanoTime makes each WeChat code unique, giving a new account whose token is stored
        // directly.
        SpUtil.setString("token", call("GET", "api/weChatLogin?code=wx" + System.nanoTime(), null)
                .getAsJsonObject("data").get("token").getAsString());
        ActivityController<SettingAcy> c = Robolectric.buildActivity(SettingAcy.class).setup();
        SettingAcy s = c.get();
        waitFor(() -> text(s, R.id.edtName).startsWith("微信用户"));
        // A WeChat user starts with no phone.
        assertEquals("", text(s, R.id.txtPhone));
        tap(s, R.id.settingPhone);
        BindPhoneActivity b = start(waitStarted(s));
        // Settings is paused while the bind screen is in front, so resuming it later reloads the
        // profile.
        c.pause();

        View save = b.findViewById(R.id.tile_r);
        type(b, R.id.editTextTextPersonName, "12345");
        // The checks run in order: phone format, then mismatched passwords, then an empty code.
        tapAndWait(save, "请填写正确的手机号码");
        String phone = newPhone();
        type(b, R.id.editTextTextPersonName, phone);
        tap(b, R.id.textyzm);
        waitFor(() -> SERVER.smsCode(phone) != null);
        type(b, R.id.editTextTextpwd, "pw1234");
        type(b, R.id.editAgain, "pw1235");
        tapAndWait(save, "2次设置的密码不一致");
        type(b, R.id.editAgain, "pw1234");
        tapAndWait(save, "验证码不能为空");
        type(b, R.id.editTextCode, SERVER.smsCode(phone));
        tapAndWait(save, "绑定成功");

        // Resuming settings must reload and show the newly bound phone.
        c.resume();
        waitFor(() -> text(s, R.id.txtPhone).equals(phone));
    }
}
