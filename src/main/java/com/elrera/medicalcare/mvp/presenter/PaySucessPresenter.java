/*
 * Connects an IPaySuccessView to the shared XBasePresenter base, which receives the view through
 * the constructor.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.mvp.view.IPaySuccessView;
import com.brinorio.xcynice.base.XBasePresenter;

public class PaySucessPresenter extends XBasePresenter<IPaySuccessView> {
    public PaySucessPresenter(IPaySuccessView baseView) {
        super(baseView);
    }



    public void saveMerorder(MerOrderBean mob) {
    }

}
