/*
 * View contract with a single argument-free success callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

public interface IPaySuccessView extends XBaseView {
    void showSuccess();
}
