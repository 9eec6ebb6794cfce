/*
 * View contract extending XBaseView that receives a list of HospitalBean on success.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.HospitalBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IChooseHospitalView extends XBaseView {
    void showSuccess(List<HospitalBean> data);
}
