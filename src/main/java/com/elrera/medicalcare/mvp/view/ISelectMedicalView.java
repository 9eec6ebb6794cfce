/*
 * View contract with one callback delivering a MedicalBean list together with an int type that
 * distinguishes the result.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.MedicalBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface ISelectMedicalView extends XBaseView {
    /**
     * @param mdata 专业数据
     */
    void onSuccess(List<MedicalBean> mdata, int type);
}
