package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.ButtonLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Assigns the four annotated views of SelectServiceAcy from a root view into the activity's
 * fields. unbind nulls those fields and allows only one call.
 */
public class SelectServiceAcy_ViewBinding implements Unbinder {
  private SelectServiceAcy target;

  public SelectServiceAcy_ViewBinding(SelectServiceAcy target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceAcy_ViewBinding(SelectServiceAcy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the string names the
    // field in that error.
    target.QMUITopBar = Utils.findRequiredViewAsType(source, R.id.QMUITopBar, "field 'QMUITopBar'", QMUITopBar.class);
    target.buttonnext = Utils.findRequiredViewAsType(source, R.id.buttonnext, "field 'buttonnext'", ButtonLayout.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.rc_recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_recyclerView, "field 'rc_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectServiceAcy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QMUITopBar = null;
    target.buttonnext = null;
    target.txtType = null;
    target.rc_recyclerView = null;
  }
}
