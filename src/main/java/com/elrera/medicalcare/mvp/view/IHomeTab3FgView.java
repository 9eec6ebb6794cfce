/*
 * Marker view contract that adds no methods beyond XBaseView.
 */
package com.elrera.medicalcare.mvp.view;

import com.brinorio.xcynice.base.XBaseView;

public interface IHomeTab3FgView extends XBaseView {
}
