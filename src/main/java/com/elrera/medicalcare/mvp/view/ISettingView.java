/*
 * View contract receiving a FileBean, a UserInfoBean, and an argument-free refresh callback.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.FileBean;
import com.elrera.medicalcare.bean.UserInfoBean;
import com.brinorio.xcynice.base.XBaseView;

public interface ISettingView extends XBaseView {
    void showSuccess(FileBean data);

    void Success(UserInfoBean resdata);

    void refresh();
}
