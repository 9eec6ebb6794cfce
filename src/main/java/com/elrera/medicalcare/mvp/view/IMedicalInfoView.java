/*
 * View contract that receives one MedicalDetailBean on success.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.MedicalDetailBean;
import com.brinorio.xcynice.base.XBaseView;

public interface IMedicalInfoView extends XBaseView {
    void showSuccess(MedicalDetailBean mMedicalDetailBean);
}
