/*
 * Looks up ChooseHospitalActivity's views under the window's decor view, installs debounced
 * listeners on imgBack and txtInquire, and reverses both in unbind. Both listeners call the same
 * onViewClicked, so that method must tell them apart by view id. A missing or wrongly typed id
 * fails during construction, with the quoted description in the message.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

/**
 * Binds ChooseHospitalActivity's five views and routes clicks on imgBack and txtInquire to
 * onViewClicked.
 */
public class ChooseHospitalActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so any later unbind throws.
   */
  private ChooseHospitalActivity target;

  private View imgBackView;

  private View txtInquireView;

  public ChooseHospitalActivity_ViewBinding(ChooseHospitalActivity target) {
    // The one-argument form needs the content view to be set on the window already.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseHospitalActivity_ViewBinding(final ChooseHospitalActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, so the listener and the typed field refer to the same instance.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The listener captures target and forwards the clicked view. Rapid repeated taps are
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtInquire, "field 'txtInquire' and method 'onViewClicked'");
    target.txtInquire = Utils.castView(view, R.id.txtInquire, "field 'txtInquire'", TextView.class);
    txtInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyler = Utils.findRequiredViewAsType(source, R.id.recyler, "field 'recyler'", RecyclerView.class);
    // rlyNo is bound as a RelativeLayout, so changing its type in the layout breaks this cast.
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseHospitalActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the activity drop its views once it is destroyed.
    target.imgBack = null;
    target.edtText = null;
    target.txtInquire = null;
    target.recyler = null;
    target.rlyNo = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtInquireView.setOnClickListener(null);
    txtInquireView = null;
  }
}
