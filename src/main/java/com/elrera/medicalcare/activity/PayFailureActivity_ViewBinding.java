/*
 * Binds PayFailureActivity's four view fields and routes clicks on three of them to its onClick.
 * Each clickable view is found once, cast into its field and kept in a private reference. It is
 * then given a DebouncingOnClickListener, which ignores repeated clicks arriving in quick
 * succession. txtReason is only bound and gets no listener. unbind clears the target and the
 * fields, then removes each listener through the kept references.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
  private PayFailureActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these views to remove their listeners.
   */
  private View rlyBackView;

  private View txtBackView;

  private View txtCheckView;

  public PayFailureActivity_ViewBinding(PayFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFailureActivity_ViewBinding(final PayFailureActivity target, View source) {
    this.target = target;

    View view;
    // The error message names both the field and the onClick method that need this id, since both
    // fail if it is missing.
    view = Utils.findRequiredView(source, R.id.rlyBack, "field 'rlyBack' and method 'onClick'");
    target.rlyBack = Utils.castView(view, R.id.rlyBack, "field 'rlyBack'", RelativeLayout.class);
    rlyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick's switch on its id chooses the
        // action.
        target.onClick(p0);
      }
    });
    // txtReason is bound without a listener, so taps on it are not routed to onClick.
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBack, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txtBack, "field 'txtBack'", TextView.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCheck, "field 'txtCheck' and method 'onClick'");
    target.txtCheck = Utils.castView(view, R.id.txtCheck, "field 'txtCheck'", TextView.class);
    txtCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyBack = null;
    target.txtReason = null;
    target.txtBack = null;
    target.txtCheck = null;

    // Removing the listener releases the anonymous class, which holds the target activity, from
    // the view.
    rlyBackView.setOnClickListener(null);
    rlyBackView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtCheckView.setOnClickListener(null);
    txtCheckView = null;
  }
}
