/*
 * Posts a three-part star rating with optional text for an order, and fetches that order's
 * existing comments. Neither callback inspects the server code. Any reply the observer delivers
 * goes straight to the view, and transport errors become toasts.
 */
package com.elrera.medicalcare.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.base.BaseResult;
import com.elrera.medicalcare.bean.CommentBean;
import com.elrera.medicalcare.http.Api;
import com.elrera.medicalcare.mvp.view.ICommentView;
import com.brinorio.xcynice.base.XBaseObserver;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.List;

public class CommentPresenter extends XBasePresenter<ICommentView> {
    public CommentPresenter(ICommentView baseView) {
        super(baseView);
    }

    /**
     * All seven values travel as GET query parameters, so content is URL-encoded into the address
     * and anonymity is sent as a plain int.
     */
    public void insert(int medicalId, int morderId, int starOne, int starTwo, int starThree, String content, int anonymity) {
        addDisposable(retrofitService.createRs(Api.class).insert(medicalId, morderId, starOne, starTwo, starThree, content, anonymity), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                // success fires for every delivered reply, including ones whose code is not "0".
                baseView.success();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getByOrderId(int morderId) {
        addDisposable(retrofitService.createRs(Api.class).getByOrderId(morderId), new XBaseObserver<BaseResult<List<CommentBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<CommentBean>> o) {
                // data is passed unchecked, so the view must handle a null or empty list.
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
