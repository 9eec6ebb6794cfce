/*
 * View contract with three callbacks: one delivering a FileBean, a no-argument save success, and
 * one delivering a list of ComplaintsBean.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.ComplaintsBean;
import com.elrera.medicalcare.bean.FileBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IComplaintsView extends XBaseView {
    void success(FileBean data);

    void saveSuccess();

    void showSuccess(List<ComplaintsBean> data);
}
