/*
 * Connects LoginTab2Fragment's six view fields to views in an inflated layout. The constructor
 * looks up each id in source and assigns the view, checked against the expected class, to the
 * matching field on the fragment. unbind later clears the same fields and the stored target, and
 * calling unbind a second time throws.
 */
package com.elrera.medicalcare.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

public class LoginTab2Fragment_ViewBinding implements Unbinder {
  private LoginTab2Fragment target;

  public LoginTab2Fragment_ViewBinding(LoginTab2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that failure's message.
    target.textyzm = Utils.findRequiredViewAsType(source, R.id.textyzm, "field 'textyzm'", LinearLayout.class);
    target.editTextTextPersonName = Utils.findRequiredViewAsType(source, R.id.editTextTextPersonName, "field 'editTextTextPersonName'", EditText.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.editTextTextpwd = Utils.findRequiredViewAsType(source, R.id.editTextTextpwd, "field 'editTextTextpwd'", EditText.class);
    target.textregister = Utils.findRequiredViewAsType(source, R.id.textregister, "field 'textregister'", TextView.class);
    target.txtYzm = Utils.findRequiredViewAsType(source, R.id.txtYzm, "field 'txtYzm'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginTab2Fragment target = this.target;
    // target is cleared on the first unbind, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference before the fields are nulled, so the fragment is no longer held
    // even if a later step fails.
    this.target = null;

    target.textyzm = null;
    target.editTextTextPersonName = null;
    target.button2 = null;
    target.editTextTextpwd = null;
    target.textregister = null;
    target.txtYzm = null;
  }
}
