package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.ButtonLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Finds each annotated view of SelectMedicalAcy under a root view and stores it in the matching
 * activity field. It also routes tv_select clicks to the activity's onClick. unbind clears those
 * fields and the listener, and it may run only once per binding.
 */
public class SelectMedicalAcy_ViewBinding implements Unbinder {
  private SelectMedicalAcy target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View tvSelectView;

  public SelectMedicalAcy_ViewBinding(SelectMedicalAcy target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMedicalAcy_ViewBinding(final SelectMedicalAcy target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.QMUITopBar = Utils.findRequiredViewAsType(source, R.id.QMUITopBar, "field 'QMUITopBar'", QMUITopBar.class);
    target.recyler = Utils.findRequiredViewAsType(source, R.id.recyler, "field 'recyler'", RecyclerView.class);
    target.buttonnext = Utils.findRequiredViewAsType(source, R.id.buttonnext, "field 'buttonnext'", ButtonLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    tvSelectView = view;
    // The debouncing listener filters rapid repeated taps before forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMedicalAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QMUITopBar = null;
    target.recyler = null;
    target.buttonnext = null;
    target.et_name = null;
    target.rlyNo = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
