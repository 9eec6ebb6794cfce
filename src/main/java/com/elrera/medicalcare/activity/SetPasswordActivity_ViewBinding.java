/*
 * Links SetPasswordActivity's fields to the views found under a root view and sends clicks on back
 * and tile_r to the activity's single onViewClicked. The constructor fills all five fields and
 * attaches the two click listeners. unbind must run at most once, after which the fields and the
 * stored click views are cleared.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

/**
 * Binds SetPasswordActivity's five views and routes clicks on back and tile_r to
 * onViewClicked.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View backView;

  private View tileRView;

  /**
   * With only the activity given, its window's decor view serves as the root searched for every
   * id.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with this description, so the layout must contain back,
    // tile, tile_r, edtPassword and edtAgain.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept here so unbind can remove its listener; the typed field on the activity is
    // cleared separately.
    backView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tile_r, "field 'tileR' and method 'onViewClicked'");
    target.tileR = Utils.castView(view, R.id.tile_r, "field 'tileR'", TextView.class);
    tileRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.edtAgain = Utils.findRequiredViewAsType(source, R.id.edtAgain, "field 'edtAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.tileR = null;
    target.edtPassword = null;
    target.edtAgain = null;

    backView.setOnClickListener(null);
    backView = null;
    tileRView.setOnClickListener(null);
    tileRView = null;
  }
}
