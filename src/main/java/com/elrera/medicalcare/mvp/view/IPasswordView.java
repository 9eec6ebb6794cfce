/*
 * View contract with a message-carrying success callback and a separate refresh callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

public interface IPasswordView extends XBaseView {
    void Success(String message);

    void refresh();
}
