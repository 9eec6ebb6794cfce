/*
 * Presenter for the start screen that passes its view to XBasePresenter and holds no state of its
 * own.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.brinorio.xcynice.base.XBasePresenter;
import com.elrera.medicalcare.mvp.view.IWelcomeView;

/**
 * 启动页presenter。
 */
public class WelcomePresenter extends XBasePresenter<IWelcomeView> {

    public WelcomePresenter(IWelcomeView baseView) {
        super(baseView);
    }

    /**
     * 启动页的数据初始化；启动页不需要任何数据，所以这里什么也不做
     */
    public void initJsonData() {
    }
}
