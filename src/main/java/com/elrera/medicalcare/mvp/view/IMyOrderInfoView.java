/*
 * View contract receiving an OederBean, an updateOrderBean after an update, or an error message.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.bean.updateOrderBean;
import com.brinorio.xcynice.base.XBaseView;

public interface IMyOrderInfoView extends XBaseView {
    void showSuccess(OederBean data);

    void updateSuccess(updateOrderBean data);

    void showError(String message);
}
