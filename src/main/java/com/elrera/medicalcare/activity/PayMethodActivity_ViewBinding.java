/*
 * Wires PayMethodActivity's annotated fields to views in a view tree, and routes clicks on the
 * back area and the pay button to its single onClick. Those two views are kept so that unbind can
 * remove their listeners. unbind clears every field and listener and may be called only once.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
  private PayMethodActivity target;

  private View rlyBackView;

  private View txtPayView;

  public PayMethodActivity_ViewBinding(PayMethodActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayMethodActivity_ViewBinding(final PayMethodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rlyBack, "field 'rlyBack' and method 'onClick'");
    target.rlyBack = Utils.castView(view, R.id.rlyBack, "field 'rlyBack'", RelativeLayout.class);
    rlyBackView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPay, "field 'txtPay' and method 'onClick'");
    target.txtPay = Utils.castView(view, R.id.txtPay, "field 'txtPay'", TextView.class);
    txtPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.checkboxZfb = Utils.findRequiredViewAsType(source, R.id.checkboxZfb, "field 'checkboxZfb'", CheckBox.class);
    target.checkboxWx = Utils.findRequiredViewAsType(source, R.id.checkboxWx, "field 'checkboxWx'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PayMethodActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyBack = null;
    target.txtPay = null;
    target.txtMoney = null;
    target.checkboxZfb = null;
    target.checkboxWx = null;

    rlyBackView.setOnClickListener(null);
    rlyBackView = null;
    txtPayView.setOnClickListener(null);
    txtPayView = null;
  }
}
