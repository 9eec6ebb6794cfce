/*
 * View contract receiving a PersonnelBean list on success and a bare callback after deletion.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.PersonnelBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface IPersonnelView extends XBaseView {
    void showSuccess(List<PersonnelBean> data);

    void deleteSuccess();
}
