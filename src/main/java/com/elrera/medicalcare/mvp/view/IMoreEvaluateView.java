/*
 * View contract that receives one MoreEvaluateBean through showSucess.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.MoreEvaluateBean;
import com.brinorio.xcynice.base.XBaseView;

public interface IMoreEvaluateView extends XBaseView {
    void showSucess(MoreEvaluateBean mMoreEvaluateBean);
}
