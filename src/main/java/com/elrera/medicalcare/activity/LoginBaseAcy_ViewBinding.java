/*
 * Resolves each of LoginBaseAcy's fields from the window's decor view with a type-checked lookup
 * and nulls them again on unbind. The two-argument constructor's target is not final because no
 * listener captures it. A missing or wrongly typed id fails during construction, with the quoted
 * field description.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds LoginBaseAcy's seven views by id. There are no click bindings, so unbind only clears
 * fields.
 */
public class LoginBaseAcy_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  private LoginBaseAcy target;

  public LoginBaseAcy_ViewBinding(LoginBaseAcy target) {
    // Searches from the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public LoginBaseAcy_ViewBinding(LoginBaseAcy target, View source) {
    this.target = target;

    // tablayout must be a material TabLayout and viewpager an androidx ViewPager. Any other widget
    // class fails this cast.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layoutlogin = Utils.findRequiredViewAsType(source, R.id.layoutlogin, "field 'layoutlogin'", LinearLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.txtWxLogin = Utils.findRequiredViewAsType(source, R.id.txtWxLogin, "field 'txtWxLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginBaseAcy target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the activity drop its view references.
    target.tablayout = null;
    target.viewpager = null;
    target.layoutlogin = null;
    target.textView4 = null;
    target.textView7 = null;
    target.checkBox = null;
    target.txtWxLogin = null;
  }
}
