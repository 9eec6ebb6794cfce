/*
 * Fills the activity's view fields by looking up each id in a source view, and clears them again
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with the quoted
 * field name when a view is missing or has the wrong type.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.EditInfoLayout;
import com.elrera.medicalcare.widget.InfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AddPersonnelAcy_ViewBinding implements Unbinder {
  private AddPersonnelAcy target;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set when
   * this runs.
   */
  public AddPersonnelAcy_ViewBinding(AddPersonnelAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonnelAcy_ViewBinding(AddPersonnelAcy target, View source) {
    this.target = target;

    target.QMUITopBar = Utils.findRequiredViewAsType(source, R.id.QMUITopBar, "field 'QMUITopBar'", QMUITopBar.class);
    target.infolayout1 = Utils.findRequiredViewAsType(source, R.id.infolayout1, "field 'infolayout1'", InfoLayout.class);
    target.editlayout1 = Utils.findRequiredViewAsType(source, R.id.editlayout1, "field 'editlayout1'", EditInfoLayout.class);
    target.editlayout2 = Utils.findRequiredViewAsType(source, R.id.editlayout2, "field 'editlayout2'", EditInfoLayout.class);
    target.editlayout3 = Utils.findRequiredViewAsType(source, R.id.editlayout3, "field 'editlayout3'", EditInfoLayout.class);
    target.editlayout4 = Utils.findRequiredViewAsType(source, R.id.editlayout4, "field 'editlayout4'", EditInfoLayout.class);
    target.editlayout5 = Utils.findRequiredViewAsType(source, R.id.editlayout5, "field 'editlayout5'", EditInfoLayout.class);
    target.tvAddPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_add_personnel, "field 'tvAddPersonnel'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPersonnelAcy target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once bindings are cleared.
    target.QMUITopBar = null;
    target.infolayout1 = null;
    target.editlayout1 = null;
    target.editlayout2 = null;
    target.editlayout3 = null;
    target.editlayout4 = null;
    target.editlayout5 = null;
    target.tvAddPersonnel = null;
  }
}
