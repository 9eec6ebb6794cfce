/*
 * Looks up PaySuccessActivity's txtBack, txtCheck and rlyBack under the window's decor view. It
 * stores each view both in the activity and privately, and gives each one a debounced listener
 * that forwards to onClick. onClick can therefore receive any of these views and must branch on
 * the id. unbind nulls the fields, removes the listeners and throws if called again.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

/**
 * Binds the three views of PaySuccessActivity and routes clicks on all of them to onClick().
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so any later unbind throws.
   */
  private PaySuccessActivity target;

  private View rlyBackView;

  private View txtBackView;

  private View txtCheckView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View first, so the listener and the cast field refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.txtBack, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txtBack, "field 'txtBack'", TextView.class);
    txtBackView = view;
    // Debounced so that a fast double tap forwards to onClick only once. The listener captures
    // target.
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
    // rlyBack is bound last as a RelativeLayout, and its clicks reach the same onClick as the two
    // text views.
    view = Utils.findRequiredView(source, R.id.rlyBack, "field 'rlyBack' and method 'onClick'");
    target.rlyBack = Utils.castView(view, R.id.rlyBack, "field 'rlyBack'", RelativeLayout.class);
    rlyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBack = null;
    target.txtCheck = null;
    target.rlyBack = null;

    // Removing all three listeners stops the views from keeping the activity reachable.
    rlyBackView.setOnClickListener(null);
    rlyBackView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtCheckView.setOnClickListener(null);
    txtCheckView = null;
  }
}
