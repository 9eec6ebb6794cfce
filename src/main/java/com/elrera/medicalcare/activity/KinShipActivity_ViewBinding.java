/*
 * Connects a KinShipActivity to its views. The constructor finds the title bar, the reminder area,
 * the list and the empty-state layout inside a source view and assigns them to the activity's
 * fields. unbind clears those fields again.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class KinShipActivity_ViewBinding implements Unbinder {
  private KinShipActivity target;

  public KinShipActivity_ViewBinding(KinShipActivity target) {
    // With no source given, lookups run against the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KinShipActivity_ViewBinding(KinShipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has the wrong type, and the quoted field
    // name appears in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", QMUITopBar.class);
    target.rlRemindContent = Utils.findRequiredViewAsType(source, R.id.rl_remind_content, "field 'rlRemindContent'", RelativeLayout.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
    target.rlNoOne = Utils.findRequiredViewAsType(source, R.id.rl_no_one, "field 'rlNoOne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KinShipActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlRemindContent = null;
    target.rvPersonnel = null;
    target.rlNoOne = null;
  }
}
