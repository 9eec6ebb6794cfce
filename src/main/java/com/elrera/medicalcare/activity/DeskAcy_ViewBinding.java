/*
 * ButterKnife view binding for DeskAcy: the constructor finds titleBar and rv_desk in the source
 * view and assigns them to the activity, and unbind nulls them again.
 */
package com.elrera.medicalcare.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class DeskAcy_ViewBinding implements Unbinder {
  private DeskAcy target;

  @UiThread
  public DeskAcy_ViewBinding(DeskAcy target) {
    // With no source given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeskAcy_ViewBinding(DeskAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", QMUITopBar.class);
    target.rv_desk = Utils.findRequiredViewAsType(source, R.id.rv_desk, "field 'rv_desk'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeskAcy target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_desk = null;
  }
}
