/*
 * View contract that receives a list of RankBean on success.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.RankBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface ISelectServiceView extends XBaseView {
    void showSuccess(List<RankBean> data);
}
