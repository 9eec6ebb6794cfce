/*
 * View contract with an untyped list success callback and a message error callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface ILogTrackView extends XBaseView {
    void showSuccess(List listBean);

    void showError(String message);
}
