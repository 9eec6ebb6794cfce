/*
 * View contract that receives a list of DeskBean on success.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.DeskBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IDeskView extends XBaseView {
    void showSuccess(List<DeskBean> data);
}
