/*
 * View contract that receives a single String on success.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

public interface ILoginTab2FgView extends XBaseView {
    void showSuccess(String data);
}
