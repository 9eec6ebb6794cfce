/*
 * View contract extending XBaseView with a single no-argument success callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

public interface IAddPersonnelView extends XBaseView {
    void showSuccess();
}
