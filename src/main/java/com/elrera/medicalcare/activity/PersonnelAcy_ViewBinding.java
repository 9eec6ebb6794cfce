/*
 * Looks up each of PersonnelAcy's annotated views by id in a view tree and assigns it to the
 * matching field, throwing if any view is absent or of the wrong type. unbind sets them all back
 * to null. No listeners are attached here; PersonnelAcy attaches its own in initView.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PersonnelAcy_ViewBinding implements Unbinder {
  private PersonnelAcy target;

  public PersonnelAcy_ViewBinding(PersonnelAcy target) {
    // Binds against the window's decor view, which needs the content view set first for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelAcy_ViewBinding(PersonnelAcy target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", QMUITopBar.class);
    target.rl_remind_content = Utils.findRequiredViewAsType(source, R.id.rl_remind_content, "field 'rl_remind_content'", RelativeLayout.class);
    target.rv_personnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rv_personnel'", RecyclerView.class);
    target.tvAddPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_add_personnel, "field 'tvAddPersonnel'", TextView.class);
    target.rl_no_one = Utils.findRequiredViewAsType(source, R.id.rl_no_one, "field 'rl_no_one'", RelativeLayout.class);
    target.iv_remind_close = Utils.findRequiredViewAsType(source, R.id.iv_remind_close, "field 'iv_remind_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonnelAcy target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rl_remind_content = null;
    target.rv_personnel = null;
    target.tvAddPersonnel = null;
    target.rl_no_one = null;
    target.iv_remind_close = null;
  }
}
