/*
 * ButterKnife binding for MyOrderInfoActivity. The constructor looks up each annotated view in a
 * source view and stores it into the matching activity field after a type check. It also wires
 * rlyPay and imgBack to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source, so the activity's layout must already be set. unbind reverses this by
 * nulling the fields and removing both listeners, and it may run only once per binding.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.CircleImageView;

public class MyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyOrderInfoActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners they were given.
   */
  private View rlyPayView;
  private View imgBackView;

  public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderInfoActivity_ViewBinding(final MyOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent from the source view or
    // the view has a different type.
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtProject = Utils.findRequiredViewAsType(source, R.id.txtProject, "field 'txtProject'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtPname = Utils.findRequiredViewAsType(source, R.id.txtPname, "field 'txtPname'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.txtAddres = Utils.findRequiredViewAsType(source, R.id.txtAddres, "field 'txtAddres'", TextView.class);
    target.txtKs = Utils.findRequiredViewAsType(source, R.id.txtKs, "field 'txtKs'", TextView.class);
    target.txtCh = Utils.findRequiredViewAsType(source, R.id.txtCh, "field 'txtCh'", TextView.class);
    target.txtWard = Utils.findRequiredViewAsType(source, R.id.txtWard, "field 'txtWard'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    // Found and cast in two steps because the raw view is also kept and given a listener; the
    // description names the onClick method as well, for the error message.
    view = Utils.findRequiredView(source, R.id.rlyPay, "field 'rlyPay' and method 'onClick'");
    target.rlyPay = Utils.castView(view, R.id.rlyPay, "field 'rlyPay'", RelativeLayout.class);
    rlyPayView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so a quick
    // double tap on the pay button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view through lets onClick tell rlyPay from imgBack by id.
        target.onClick(p0);
      }
    });
    target.txtActualPrice = Utils.findRequiredViewAsType(source, R.id.txtActualPrice, "field 'txtActualPrice'", TextView.class);
    target.txtSyTime = Utils.findRequiredViewAsType(source, R.id.txtSyTime, "field 'txtSyTime'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txtPay, "field 'txtPay'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txtView1 = Utils.findRequiredViewAsType(source, R.id.txtView1, "field 'txtView1'", TextView.class);
    target.txtHostName = Utils.findRequiredViewAsType(source, R.id.txtHostName, "field 'txtHostName'", TextView.class);
    target.rLy1 = Utils.findRequiredViewAsType(source, R.id.rLy1, "field 'rLy1'", RelativeLayout.class);
    target.rlyServes = Utils.findRequiredViewAsType(source, R.id.rlyServes, "field 'rlyServes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Same wiring as for rlyPay; both buttons share the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy, so the field can be cleared before the views are released.
    MyOrderInfoActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    target.imageView6 = null;
    target.textView15 = null;
    target.textView16 = null;
    target.txtType = null;
    target.txtProject = null;
    target.txtMoney = null;
    target.txtPname = null;
    target.txtAge = null;
    target.txtPhone = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtDay = null;
    target.txtAddres = null;
    target.txtKs = null;
    target.txtCh = null;
    target.txtWard = null;
    target.txtRemark = null;
    target.rlyPay = null;
    target.txtActualPrice = null;
    target.txtSyTime = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txtPay = null;
    target.txt3 = null;
    target.txtView1 = null;
    target.txtHostName = null;
    target.rLy1 = null;
    target.rlyServes = null;
    target.imgBack = null;

    // Listeners are detached so the views no longer hold the anonymous listener classes, which
    // capture the activity.
    rlyPayView.setOnClickListener(null);
    rlyPayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
