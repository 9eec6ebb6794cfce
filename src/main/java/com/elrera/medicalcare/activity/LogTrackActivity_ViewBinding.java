/*
 * Binds LogTrackActivity's back image, title, list and container under the window's decor view. It
 * puts a debounced listener on imgBack that forwards to the activity's onClick and clears both in
 * unbind. Every lookup is required, so a missing or wrongly typed id fails during construction
 * with the quoted description.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;

/**
 * Binds LogTrackActivity's four views and routes clicks on imgBack to onClick.
 */
public class LogTrackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second unbind throw.
   */
  private LogTrackActivity target;

  private View imgBackView;

  public LogTrackActivity_ViewBinding(LogTrackActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogTrackActivity_ViewBinding(final LogTrackActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the listener and the typed field share the same instance.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener captures target and passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogTrackActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.rcyView = null;
    target.rlyNo = null;

    // Dropping the listener removes the view's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
