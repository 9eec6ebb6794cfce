/*
 * Binds LogTrackInfoActivity's views, including a calendar view and its enclosing calendar layout,
 * from the window's view tree. A debounced listener on imgBack forwards to onClick. Each lookup is
 * required and type-checked, so the layout must contain every id with a matching class. unbind
 * nulls the fields, removes the listener and may run only once.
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
import com.elrera.medicalcare.widget.CircleImageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Binds LogTrackInfoActivity's eleven views and routes clicks on imgBack to onClick.
 */
public class LogTrackInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind throws.
   */
  private LogTrackInfoActivity target;

  private View imgBackView;

  public LogTrackInfoActivity_ViewBinding(LogTrackInfoActivity target) {
    // The search starts from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public LogTrackInfoActivity_ViewBinding(final LogTrackInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so the same instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener captures target and sends the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.layTitle, "field 'layTitle'", RelativeLayout.class);
    target.txtMedicalName = Utils.findRequiredViewAsType(source, R.id.txtMedicalName, "field 'txtMedicalName'", TextView.class);
    // calendarView and calendarLayout are bound independently. This class only casts them and does
    // not connect them.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // imageView6 must be a CircleImageView in the layout, or this cast fails.
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    LogTrackInfoActivity target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed activity release its views.
    target.imgBack = null;
    target.imgNot = null;
    target.rlyNo = null;
    target.layTitle = null;
    target.txtMedicalName = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.txtDay = null;
    target.rcyView = null;
    target.txtTitle = null;
    target.imageView6 = null;

    // Clearing the listener breaks the view's link back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
