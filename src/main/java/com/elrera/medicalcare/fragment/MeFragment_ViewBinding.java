/*
 * Every clickable view goes through the same three steps: findRequiredView, castView to check its
 * type, and storing the raw View in a field of this binding. Those fields exist so unbind can
 * remove the listeners again, while the fragment's own fields are nulled separately. All seven
 * listeners pass the clicked view to the one target.onClick, and DebouncingOnClickListener lets
 * one click through, then ignores further ones until the main looper re-enables them.
 */
package com.elrera.medicalcare.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds MeFragment's ten views and routes clicks on order_all and six of the icons to onClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Kept only for unbind; order_all has no field in the fragment, so this is the binding's only
   * reference to it.
   */
  private View orderAllView;

  private View imageView7View;

  private View imageView8View;

  private View imageView9View;

  private View imageView10View;

  private View imageView12View;

  private View imageView13View;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each lookup; each value is copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
    // The description names both the field and the method, and appears in the exception if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.imageView7, "field 'imageView7' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.imageView7 = Utils.castView(view, R.id.imageView7, "field 'imageView7'", ImageView.class);
    imageView7View = view;
    // p0 is the clicked view, handed to onClick unchanged so one method can serve all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'onClick'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    imageView8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onClick'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", ImageView.class);
    imageView9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onClick'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    imageView10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageView11 is bound but gets no click listener, so no View of it is stored here.
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView12, "field 'imageView12' and method 'onClick'");
    target.imageView12 = Utils.castView(view, R.id.imageView12, "field 'imageView12'", ImageView.class);
    imageView12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView13, "field 'imageView13' and method 'onClick'");
    target.imageView13 = Utils.castView(view, R.id.imageView13, "field 'imageView13'", ImageView.class);
    imageView13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", QMUITopBar.class);
    // Bound only for its click; nothing in the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.order_all, "method 'onClick'");
    orderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.imageView6 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.imageView10 = null;
    target.imageView11 = null;
    target.imageView12 = null;
    target.imageView13 = null;
    target.textView15 = null;
    target.titlebar = null;

    // Each stored view loses its listener, so a later click can no longer reach the released
    // fragment.
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    imageView7View.setOnClickListener(null);
    imageView7View = null;
    imageView8View.setOnClickListener(null);
    imageView8View = null;
    imageView9View.setOnClickListener(null);
    imageView9View = null;
    imageView10View.setOnClickListener(null);
    imageView10View = null;
    imageView12View.setOnClickListener(null);
    imageView12View = null;
    imageView13View.setOnClickListener(null);
    imageView13View = null;
  }
}
