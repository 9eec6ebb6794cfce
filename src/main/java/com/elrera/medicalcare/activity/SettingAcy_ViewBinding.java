/*
 * Links SettingAcy's eight fields to their views and sends clicks on six setting rows to the
 * activity's single onViewClicked. setting_quit is both a field and a click target. setting_head,
 * setting_clear_cache, setting_agreement, settingPass and settingPhone are kept only here, for
 * their listeners. The constructor does all binding. unbind clears the fields, detaches all six
 * listeners and may run at most once.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds SettingAcy's eight views and routes clicks on the six setting rows to onViewClicked.
 */
public class SettingAcy_ViewBinding implements Unbinder {
  private SettingAcy target;

  /**
   * This view and the next five hold the click targets only so unbind can detach their listeners;
   * apart from setting_quit, the activity has no field for them.
   */
  private View settingHeadView;

  private View settingClearCacheView;

  private View settingAgreementView;

  private View settingQuitView;

  private View settingPassView;

  private View settingPhoneView;

  /**
   * With only the activity given, its window's decor view is the root searched for every id.
   */
  public SettingAcy_ViewBinding(SettingAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAcy_ViewBinding(final SettingAcy target, View source) {
    this.target = target;

    View view;
    // Plain fields come first and get no listener; each required lookup throws if its id is absent
    // from the layout.
    target.imgHeard = Utils.findRequiredViewAsType(source, R.id.imgHeard, "field 'imgHeard'", CircleImageView.class);
    target.radiobtn1 = Utils.findRequiredViewAsType(source, R.id.radiobtn1, "field 'radiobtn1'", RadioButton.class);
    target.radiobtn2 = Utils.findRequiredViewAsType(source, R.id.radiobtn2, "field 'radiobtn2'", RadioButton.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.set_cache_3 = Utils.findRequiredViewAsType(source, R.id.set_cache_3, "field 'set_cache_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'setting_quit' and method 'onViewClicked'");
    target.setting_quit = Utils.castView(view, R.id.setting_quit, "field 'setting_quit'", TextView.class);
    // setting_quit is stored twice: the typed field on the activity and this listener holder,
    // which unbind clears separately.
    settingQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows call the same method with the clicked view, so any per-row behaviour must
        // come from that argument.
        target.onViewClicked(p0);
      }
    });
    // This row is bound for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.setting_head, "method 'onViewClicked'");
    settingHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'onViewClicked'");
    settingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_agreement, "method 'onViewClicked'");
    settingAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingPass, "method 'onViewClicked'");
    settingPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingPhone, "method 'onViewClicked'");
    settingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAcy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeard = null;
    target.radiobtn1 = null;
    target.radiobtn2 = null;
    target.edtName = null;
    target.txtPhone = null;
    target.topbar = null;
    target.set_cache_3 = null;
    target.setting_quit = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through the anonymous listeners.
    settingHeadView.setOnClickListener(null);
    settingHeadView = null;
    settingClearCacheView.setOnClickListener(null);
    settingClearCacheView = null;
    settingAgreementView.setOnClickListener(null);
    settingAgreementView = null;
    settingQuitView.setOnClickListener(null);
    settingQuitView = null;
    settingPassView.setOnClickListener(null);
    settingPassView = null;
    settingPhoneView.setOnClickListener(null);
    settingPhoneView = null;
  }
}
