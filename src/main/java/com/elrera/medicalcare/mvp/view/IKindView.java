/*
 * View contract delivering a PersonnelBean list, a bare success, and a message-carrying
 * codeSuccess callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.PersonnelBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IKindView extends XBaseView {
    void showSuccess(List<PersonnelBean> data);

    void success();

    void codeSuccess(String message);
}
