/*
 * Fills CommentActivity's fields from the window's view tree, including a CircleImageView and
 * three MyRatingBar widgets. It installs debounced listeners on txtComment and imgBack, and both
 * forward to onViewClicked, which must branch on the clicked view's id. Every lookup is required,
 * so the layout has to contain each id with a compatible type. unbind releases fields and
 * listeners and may run only once.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.CircleImageView;
import com.xl.ratingbar.MyRatingBar;

/**
 * Binds CommentActivity's thirteen views and routes clicks on imgBack and txtComment to
 * onViewClicked.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A second unbind sees null and throws.
   */
  private CommentActivity target;

  private View imgBackView;

  private View txtCommentView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // txtComment is bound before imgBack. The order only decides which missing id is reported
    // first.
    view = Utils.findRequiredView(source, R.id.txtComment, "field 'txtComment' and method 'onViewClicked'");
    target.txtComment = Utils.castView(view, R.id.txtComment, "field 'txtComment'", TextView.class);
    txtCommentView = view;
    // The debounced listener ignores quick repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast targets the custom widget class, so imageView6 must be a CircleImageView or a
    // subclass of it in the layout.
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.textlevel = Utils.findRequiredViewAsType(source, R.id.textlevel, "field 'textlevel'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    // The three rating bars use separate ids, and each must be a MyRatingBar in the layout or this
    // cast fails.
    target.myratingbar = Utils.findRequiredViewAsType(source, R.id.myratingbar, "field 'myratingbar'", MyRatingBar.class);
    target.myratingbar1 = Utils.findRequiredViewAsType(source, R.id.myratingbar1, "field 'myratingbar1'", MyRatingBar.class);
    target.myratingbar2 = Utils.findRequiredViewAsType(source, R.id.myratingbar2, "field 'myratingbar2'", MyRatingBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Prevents a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the destroyed activity no longer references its views.
    target.txtComment = null;
    target.edtContent = null;
    target.txtTitle = null;
    target.imgBack = null;
    target.imageView6 = null;
    target.txtContent = null;
    target.txtName = null;
    target.textlevel = null;
    target.txtType = null;
    target.myratingbar = null;
    target.myratingbar1 = null;
    target.myratingbar2 = null;
    target.checkBox = null;

    // Clearing the listeners drops the captured activity reference from both clickable views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtCommentView.setOnClickListener(null);
    txtCommentView = null;
  }
}
