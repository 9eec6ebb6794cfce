/*
 * ButterKnife view binding for FileUploadAcy: the constructor looks up the top bar, the upload
 * list, the upload button and the empty-state layout by id and assigns them to the activity's
 * fields. unbind clears the same four fields and may run only once.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FileUploadAcy_ViewBinding implements Unbinder {
  private FileUploadAcy target;

  @UiThread
  public FileUploadAcy_ViewBinding(FileUploadAcy target) {
    // With no source given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileUploadAcy_ViewBinding(FileUploadAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all four ids.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", QMUITopBar.class);
    target.rv_upload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rv_upload'", RecyclerView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.rl_no_one = Utils.findRequiredViewAsType(source, R.id.rl_no_one, "field 'rl_no_one'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FileUploadAcy target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titlebar = null;
    target.rv_upload = null;
    target.tv_upload = null;
    target.rl_no_one = null;
  }
}
