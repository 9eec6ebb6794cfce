package com.elrera.medicalcare.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

/**
 * Looks up the three views of LoginTab1Fragment by id. Each lookup fails at once if the view is
 * missing or has another type.
 */
public class LoginTab1Fragment_ViewBinding implements Unbinder {
  private LoginTab1Fragment target;

  public LoginTab1Fragment_ViewBinding(LoginTab1Fragment target, View source) {
    this.target = target;

    target.editTextTextPersonName = Utils.findRequiredViewAsType(source, R.id.editTextTextPersonName, "field 'editTextTextPersonName'", EditText.class);
    target.editTextTextpwd = Utils.findRequiredViewAsType(source, R.id.editTextTextpwd, "field 'editTextTextpwd'", EditText.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
  }

  @Override
  public void unbind() {
    LoginTab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextTextPersonName = null;
    target.editTextTextpwd = null;
    target.button2 = null;
  }
}
