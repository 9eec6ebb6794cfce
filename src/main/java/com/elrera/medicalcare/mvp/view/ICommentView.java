/*
 * View contract with a bare success callback and one that delivers a list of CommentBean.
 */
package com.elrera.medicalcare.mvp.view;

import com.elrera.medicalcare.bean.CommentBean;
import com.brinorio.xcynice.base.XBaseView;

import java.util.List;

public interface ICommentView extends XBaseView {
    void success();

    void showSuccess(List<CommentBean> data);
}
