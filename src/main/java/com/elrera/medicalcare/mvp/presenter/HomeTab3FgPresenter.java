/*
 * Binds IHomeTab3FgView to the presenter base and adds nothing beyond the constructor.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.mvp.view.IHomeTab3FgView;
import com.brinorio.xcynice.base.XBasePresenter;

public class HomeTab3FgPresenter extends XBasePresenter<IHomeTab3FgView> {
    public HomeTab3FgPresenter(IHomeTab3FgView baseView) {
        super(baseView);
    }
}
