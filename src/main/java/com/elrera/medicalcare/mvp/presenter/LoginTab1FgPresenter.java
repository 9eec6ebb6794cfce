/*
 * Binds ILoginTab1FgView to the presenter base and adds nothing beyond the constructor.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.mvp.view.ILoginTab1FgView;
import com.brinorio.xcynice.base.XBasePresenter;

public class LoginTab1FgPresenter extends XBasePresenter<ILoginTab1FgView> {
    public LoginTab1FgPresenter(ILoginTab1FgView baseView) {
        super(baseView);
    }
}
