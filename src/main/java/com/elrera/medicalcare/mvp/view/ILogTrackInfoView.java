/*
 * View contract with an int-typed untyped-list callback, a message error callback, and one
 * delivering a single LogTrackBean.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.LogTrackBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface ILogTrackInfoView extends XBaseView {
    void showSuccess(int type, List listBean);

    void showError(String message);

    void Success(LogTrackBean data);
}
