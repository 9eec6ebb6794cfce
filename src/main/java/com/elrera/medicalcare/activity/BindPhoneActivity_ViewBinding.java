/*
 * Fills BindPhoneActivity's view fields from the window's view tree, wires their click handlers,
 * and undoes both in unbind. Every lookup is required, so a layout missing one of the ids fails
 * during construction, with the quoted field name in the message. The three clickable views share
 * a single handler, so onViewClicked must branch on the id of the view it receives.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

/**
 * Binds BindPhoneActivity's ten views and routes clicks on back, textyzm and tile_r to
 * onViewClicked.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which makes any later unbind throw.
   */
  private BindPhoneActivity target;

  /**
   * Kept only so that unbind can remove the listener installed on this view.
   */
  private View backView;

  private View textyzmView;

  private View tileRView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up and casts the result. It fails with the description
    // string if the view is absent or has another type.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    // Clickable views are first found as a plain View, so the same instance receives the listener
    // and is then cast into the activity field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further debounced clicks until the main thread runs the
    // re-enable it posts, so a fast double tap reaches onViewClicked once. The listener captures
    // target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_r, "field 'tileR' and method 'onViewClicked'");
    target.tileR = Utils.castView(view, R.id.tile_r, "field 'tileR'", TextView.class);
    tileRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named edtPhone, but the layout must declare the id editTextTextPersonName.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.editTextTextPersonName, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textyzm, "field 'textyzm' and method 'onViewClicked'");
    target.textyzm = Utils.castView(view, R.id.textyzm, "field 'textyzm'", LinearLayout.class);
    textyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.editTextTextpwd, "field 'edtPwd'", EditText.class);
    target.editAgain = Utils.findRequiredViewAsType(source, R.id.editAgain, "field 'editAgain'", EditText.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.editTextCode, "field 'editTextCode'", EditText.class);
    target.txtYzm = Utils.findRequiredViewAsType(source, R.id.txtYzm, "field 'txtYzm'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind finds target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so that the check above trips on any later call.
    this.target = null;

    // Nulling the fields lets the activity let go of its views after destruction.
    target.tile = null;
    target.back = null;
    target.tileR = null;
    target.edtPhone = null;
    target.textyzm = null;
    target.edtPwd = null;
    target.editAgain = null;
    target.txtCode = null;
    target.editTextCode = null;
    target.txtYzm = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners captured.
    backView.setOnClickListener(null);
    backView = null;
    textyzmView.setOnClickListener(null);
    textyzmView = null;
    tileRView.setOnClickListener(null);
    tileRView = null;
  }
}
