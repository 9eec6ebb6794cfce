/*
 * View contract receiving an oderdataBean on success or an argument-free error.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.oderdataBean;
import com.brinorio.xcynice.base.XBaseView;

public interface IOrderConfirmView extends XBaseView {
    void showSuccess(oderdataBean data);

    void showError();
}
