/*
 * View contract with an untyped list callback and two argument-free callbacks, showError and
 * Success.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IMainUserView extends XBaseView {
    void showSuccess(List listBean);

    void showError();

    void Success();
}
