/*
 * Connects MedicalInfoAcy to its layout. The constructor looks up each annotated view by id, casts
 * it to the field's type and stores it on the target, and gives tv_more and iv_cancel click
 * listeners that forward to target.onClick. The two clickable views are kept in fields so unbind
 * can detach their listeners later. unbind clears every view field on the activity and may run
 * only once per binding.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.InfoLayout;

public class MedicalInfoAcy_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which also marks the binding as cleared.
   */
  private MedicalInfoAcy target;

  /**
   * Holds the tv_more view so unbind can remove its listener.
   */
  private View view7f0902f6;

  /**
   * Holds the iv_cancel view so unbind can remove its listener.
   */
  private View view7f090153;

  public MedicalInfoAcy_ViewBinding(MedicalInfoAcy target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalInfoAcy_ViewBinding(final MedicalInfoAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field description, when the id is missing or
    // the view has another type, so a layout lacking any of these ids cannot be bound.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", InfoLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", InfoLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", InfoLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", InfoLayout.class);
    target.btnnext = Utils.findRequiredViewAsType(source, R.id.btnnext, "field 'btnnext'", Button.class);
    target.imageView22 = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'imageView22'", ImageView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
    target.textView52 = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'textView52'", TextView.class);
    target.textView55 = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'textView55'", TextView.class);
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textView59 = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'textView59'", TextView.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView61, "field 'textView61'", TextView.class);
    target.textView64 = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'textView64'", TextView.class);
    target.textView62 = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'textView62'", TextView.class);
    target.textView63 = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'textView63'", TextView.class);
    target.tv_medicalinfo_expdesc = Utils.findRequiredViewAsType(source, R.id.tv_medicalinfo_expdesc, "field 'tv_medicalinfo_expdesc'", TextView.class);
    target.textlevel = Utils.findRequiredViewAsType(source, R.id.textlevel, "field 'textlevel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view7f0902f6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not open the review screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalInfoAcy target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.btnnext = null;
    target.imageView22 = null;
    target.textView49 = null;
    target.textView65 = null;
    target.textView52 = null;
    target.textView55 = null;
    target.textView58 = null;
    target.textView59 = null;
    target.textView61 = null;
    target.textView64 = null;
    target.textView62 = null;
    target.textView63 = null;
    target.tv_medicalinfo_expdesc = null;
    target.textlevel = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener objects.
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
