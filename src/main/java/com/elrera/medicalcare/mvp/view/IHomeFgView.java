/*
 * View contract whose success and error callbacks both carry an int type to tell results apart.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IHomeFgView extends XBaseView {

    void showSuccess(int type, List listBean);

    void showError(int type, String message);
}
