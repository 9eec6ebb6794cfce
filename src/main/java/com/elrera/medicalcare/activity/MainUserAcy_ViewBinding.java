/*
 * Connects MainUserAcy's view fields to the views in its layout by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and each lookup requires the view to
 * exist with the given type. unbind may run only once: it drops the target first, throws if called
 * again, then nulls every field it set.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

public class MainUserAcy_ViewBinding implements Unbinder {
    private MainUserAcy target;

    @UiThread
    public MainUserAcy_ViewBinding(MainUserAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainUserAcy_ViewBinding(MainUserAcy target, View source) {
        this.target = target;
        // A missing view, or one of another type, fails here with the field name in the message.
        target.tabs_rg = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabs_rg'", RadioGroup.class);
        target.sign_iv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'sign_iv'", ImageView.class);
        target.todayTab = Utils.findRequiredViewAsType(source, R.id.today_tab, "field 'todayTab'", RadioButton.class);
        target.recordTab = Utils.findRequiredViewAsType(source, R.id.record_tab, "field 'recordTab'", RadioButton.class);
        target.contactTab = Utils.findRequiredViewAsType(source, R.id.contact_tab, "field 'contactTab'", RadioButton.class);
        target.settingsTab = Utils.findRequiredViewAsType(source, R.id.settings_tab, "field 'settingsTab'", RadioButton.class);
        target.play_tab = Utils.findRequiredViewAsType(source, R.id.play_tab, "field 'play_tab'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MainUserAcy target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs_rg = null;
        target.sign_iv = null;
        target.todayTab = null;
        target.recordTab = null;
        target.contactTab = null;
        target.settingsTab = null;
        target.play_tab = null;
    }
}
