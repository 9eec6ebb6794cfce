/*
 * Binds IHomeTab1FgView to the presenter base and adds nothing beyond the constructor.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.mvp.view.IHomeTab1FgView;
import com.brinorio.xcynice.base.XBasePresenter;

public class HomeTab1FgPresenter extends XBasePresenter<IHomeTab1FgView> {
    public HomeTab1FgPresenter(IHomeTab1FgView baseView) {
        super(baseView);
    }
}
