/*
 * View contract delivering a UserInfoBean on success or an error message.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.UserInfoBean;
import com.brinorio.xcynice.base.XBaseView;

public interface IMeFgView extends XBaseView {
    void Success(UserInfoBean data);

    void showError(String message);
}
