/*
 * Binds IHomeTab2FgView to the presenter base and adds nothing beyond the constructor.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.mvp.view.IHomeTab2FgView;
import com.brinorio.xcynice.base.XBasePresenter;

public class HomeTab2FgPresenter extends XBasePresenter<IHomeTab2FgView> {
    public HomeTab2FgPresenter(IHomeTab2FgView baseView) {
        super(baseView);
    }
}
