/*
 * Binds each @BindView field of OrderConfirmAcy to its view and clears the fields again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * takes any root view, looks up each id and assigns the cast view directly into the activity's
 * fields. unbind drops its target reference first and then nulls every field it set, so a second
 * call throws IllegalStateException.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.ConfirmInfoLayout;
import com.elrera.medicalcare.widget.InfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrderConfirmAcy_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it back to null to mark the bindings as
   * cleared.
   */
  private OrderConfirmAcy target;

  public OrderConfirmAcy_ViewBinding(OrderConfirmAcy target) {
    // The decor view is the root of the activity's window, so every view in the inflated layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The fields are written directly from this class, so they must stay visible to the package
   * rather than private.
   */
  public OrderConfirmAcy_ViewBinding(OrderConfirmAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted string names the field in that message.
    target.QMUITopBar = Utils.findRequiredViewAsType(source, R.id.QMUITopBar, "field 'QMUITopBar'", QMUITopBar.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", InfoLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", InfoLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", InfoLayout.class);
    target.confirmlayout11 = Utils.findRequiredViewAsType(source, R.id.confirmlayout11, "field 'confirmlayout11'", ConfirmInfoLayout.class);
    target.confirmlayout12 = Utils.findRequiredViewAsType(source, R.id.confirmlayout12, "field 'confirmlayout12'", ConfirmInfoLayout.class);
    target.confirmlayout13 = Utils.findRequiredViewAsType(source, R.id.confirmlayout13, "field 'confirmlayout13'", ConfirmInfoLayout.class);
    target.confirmlayout21 = Utils.findRequiredViewAsType(source, R.id.confirmlayout21, "field 'confirmlayout21'", ConfirmInfoLayout.class);
    target.confirmlayout23 = Utils.findRequiredViewAsType(source, R.id.confirmlayout23, "field 'confirmlayout23'", ConfirmInfoLayout.class);
    target.confirmlayout24 = Utils.findRequiredViewAsType(source, R.id.confirmlayout24, "field 'confirmlayout24'", ConfirmInfoLayout.class);
    target.confirmlayout26 = Utils.findRequiredViewAsType(source, R.id.confirmlayout26, "field 'confirmlayout26'", ConfirmInfoLayout.class);
    target.confirmlayout31 = Utils.findRequiredViewAsType(source, R.id.confirmlayout31, "field 'confirmlayout31'", ConfirmInfoLayout.class);
    target.confirmlayout32 = Utils.findRequiredViewAsType(source, R.id.confirmlayout32, "field 'confirmlayout32'", ConfirmInfoLayout.class);
    target.confirmlayout33 = Utils.findRequiredViewAsType(source, R.id.confirmlayout33, "field 'confirmlayout33'", ConfirmInfoLayout.class);
    target.confirmlayout34 = Utils.findRequiredViewAsType(source, R.id.confirmlayout34, "field 'confirmlayout34'", ConfirmInfoLayout.class);
    target.confirmlayout35 = Utils.findRequiredViewAsType(source, R.id.confirmlayout35, "field 'confirmlayout35'", ConfirmInfoLayout.class);
    // Each lookup is independent of the others, so the order of these assignments does not matter;
    // the first failing lookup stops the rest.
    target.confirmlayout25 = Utils.findRequiredViewAsType(source, R.id.confirmlayout25, "field 'confirmlayout25'", ConfirmInfoLayout.class);
    target.tv_beiz = Utils.findRequiredViewAsType(source, R.id.tv_beiz, "field 'tv_beiz'", TextView.class);
    target.btnnext = Utils.findRequiredViewAsType(source, R.id.btnnext, "field 'btnnext'", Button.class);
    target.imageView25 = Utils.findRequiredViewAsType(source, R.id.imageView25, "field 'imageView25'", ImageView.class);
    target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
    target.textView67 = Utils.findRequiredViewAsType(source, R.id.textView67, "field 'textView67'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmAcy target = this.target;
    // This guard makes unbind one-shot; the exception marks a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the null check above fails on any later call.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object may still be held
    // elsewhere.
    target.QMUITopBar = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.confirmlayout11 = null;
    target.confirmlayout12 = null;
    target.confirmlayout13 = null;
    target.confirmlayout21 = null;
    target.confirmlayout23 = null;
    target.confirmlayout24 = null;
    target.confirmlayout26 = null;
    target.confirmlayout31 = null;
    target.confirmlayout32 = null;
    target.confirmlayout33 = null;
    target.confirmlayout34 = null;
    target.confirmlayout35 = null;
    target.confirmlayout25 = null;
    target.tv_beiz = null;
    target.btnnext = null;
    target.imageView25 = null;
    target.textView60 = null;
    target.textView67 = null;
    target.tv_price = null;
  }
}
