/*
 * View contract with a message success callback plus separate register success and register error
 * callbacks.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

public interface ILoginView extends XBaseView {

    void showSuccess(String msg);

    void registerSuccess();

    void registerError(String message);
}
