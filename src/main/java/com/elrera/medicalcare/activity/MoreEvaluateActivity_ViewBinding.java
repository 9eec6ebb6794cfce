/*
 * Connects MoreEvaluateActivity to its layout. The constructor finds each annotated view under the
 * given root and casts it to its field type. For the four filter labels it also attaches a click
 * listener that forwards to target.onViewClicked. Those four views are held in fields so unbind
 * can detach their listeners; unbind nulls every view field on the activity and throws if called a
 * second time.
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
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.xl.ratingbar.MyRatingBar;

public class MoreEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private MoreEvaluateActivity target;

  /**
   * Holds txtAll so unbind can remove its listener.
   */
  private View view7f090307;

  /**
   * Holds txtPraise so unbind can remove its listener.
   */
  private View view7f090329;

  /**
   * Holds txtAverage so unbind can remove its listener.
   */
  private View view7f090308;

  /**
   * Holds txtRat so unbind can remove its listener.
   */
  private View view7f09032b;

  public MoreEvaluateActivity_ViewBinding(MoreEvaluateActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MoreEvaluateActivity_ViewBinding(final MoreEvaluateActivity target, View source) {
    this.target = target;

    target.QMUITopBar = Utils.findRequiredViewAsType(source, R.id.QMUITopBar, "field 'QMUITopBar'", QMUITopBar.class);
    target.rc_recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_recyclerView, "field 'rc_recyclerView'", RecyclerView.class);
    View view;
    // For views that are both fields and click targets, findRequiredView fetches the view once and
    // castView checks its type, so the field and the listener share one instance; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
    view7f090307 = view;
    // Repeated taps are ignored until the current click has been handled, so one tap sends one
    // filter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPraise, "field 'txtPraise' and method 'onViewClicked'");
    target.txtPraise = Utils.castView(view, R.id.txtPraise, "field 'txtPraise'", TextView.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAverage, "field 'txtAverage' and method 'onViewClicked'");
    target.txtAverage = Utils.castView(view, R.id.txtAverage, "field 'txtAverage'", TextView.class);
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRat, "field 'txtRat' and method 'onViewClicked'");
    target.txtRat = Utils.castView(view, R.id.txtRat, "field 'txtRat'", TextView.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain fields with no listener.
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    target.txtFeed = Utils.findRequiredViewAsType(source, R.id.txtFeed, "field 'txtFeed'", TextView.class);
    target.myratingbar = Utils.findRequiredViewAsType(source, R.id.myratingbar, "field 'myratingbar'", MyRatingBar.class);
  }

  @Override
  public void unbind() {
    MoreEvaluateActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QMUITopBar = null;
    target.rc_recyclerView = null;
    target.txtAll = null;
    target.txtPraise = null;
    target.txtAverage = null;
    target.txtRat = null;
    target.imgNot = null;
    target.rlyNo = null;
    target.txtFeed = null;
    target.myratingbar = null;

    // Listeners are removed so the filter labels no longer reach the activity through the
    // anonymous listener objects.
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
  }
}
