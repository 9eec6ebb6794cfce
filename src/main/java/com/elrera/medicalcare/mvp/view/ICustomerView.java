/*
 * View contract pairing message-based success and error callbacks with an untyped list callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface ICustomerView extends XBaseView {

    void success(String message);

    void showError(String message);

    void showSuccess(List listBean);
}
