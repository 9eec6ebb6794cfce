/*
 * View contract with an untyped list callback, an updateOrderBean update callback, a message error
 * callback and a bare Success.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.updateOrderBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IMyOrderView extends XBaseView {
    void showSuccess(List listBean);

    void updateSuccess(updateOrderBean data);

    void showError(String message);

    void Success();
}
