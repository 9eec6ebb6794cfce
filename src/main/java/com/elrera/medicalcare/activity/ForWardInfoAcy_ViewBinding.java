/*
 * Binds ForWardInfoAcy to its layout. The constructor finds each view by id, stores it in the
 * activity's fields and sends taps on the department, location and hospital rows to the activity's
 * onClick. unbind undoes this: it clears the fields and removes the row listeners. Lookup uses
 * ButterKnife's required-view helpers, so binding fails when a view is missing or of the wrong
 * type.
 */
package com.elrera.medicalcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.widget.ButtonLayout;
import com.elrera.medicalcare.widget.EditInfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ForWardInfoAcy_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ForWardInfoAcy target;
    /**
     * Each clickable row is kept so unbind can detach its listener.
     */
    private View view7f090208;
    private View view7f09017f;
    private View view7f09017d;

    @UiThread
    public ForWardInfoAcy_ViewBinding(ForWardInfoAcy target) {
        // With no root given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForWardInfoAcy_ViewBinding(final ForWardInfoAcy target, View source) {
        this.target = target;

        View view;
        target.QMUITopBar = Utils.findRequiredViewAsType(source, R.id.QMUITopBar, "field 'QMUITopBar'", QMUITopBar.class);
        target.editlayout1 = Utils.findRequiredViewAsType(source, R.id.editlayout1, "field 'editlayout1'", EditInfoLayout.class);
        target.editlayout2 = Utils.findRequiredViewAsType(source, R.id.editlayout2, "field 'editlayout2'", EditInfoLayout.class);
        target.editlayout3 = Utils.findRequiredViewAsType(source, R.id.editlayout3, "field 'editlayout3'", EditInfoLayout.class);
        target.editlayout4 = Utils.findRequiredViewAsType(source, R.id.editlayout4, "field 'editlayout4'", EditInfoLayout.class);
        target.editlayout5 = Utils.findRequiredViewAsType(source, R.id.editlayout5, "field 'editlayout5'", EditInfoLayout.class);
        target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", ButtonLayout.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_Department = Utils.findRequiredViewAsType(source, R.id.tv_Department, "field 'tv_Department'", TextView.class);
        target.et_Bed_number = Utils.findRequiredViewAsType(source, R.id.et_Bed_number, "field 'et_Bed_number'", EditText.class);
        target.edWard = Utils.findRequiredViewAsType(source, R.id.edWard, "field 'edWard'", EditText.class);
        target.tv_Hospital_address = Utils.findRequiredViewAsType(source, R.id.tv_Hospital_address, "field 'tv_Hospital_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_Department, "method 'onClick'");
        view7f090208 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one; the activity adds its own double-tap check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_getLocation, "method 'onClick'");
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Hospital_address, "method 'onClick'");
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Throws on a second call; after it, the activity's bound fields are null and must not be
     * used.
     */
    @Override
    public void unbind() {
        ForWardInfoAcy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.QMUITopBar = null;
        target.editlayout1 = null;
        target.editlayout2 = null;
        target.editlayout3 = null;
        target.editlayout4 = null;
        target.editlayout5 = null;
        target.button3 = null;
        target.et_remark = null;
        target.tv_Department = null;
        target.et_Bed_number = null;
        target.edWard = null;
        target.tv_Hospital_address = null;

        // Removing the listeners stops the rows from still referring to the activity after
        // unbinding.
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
    }
}
