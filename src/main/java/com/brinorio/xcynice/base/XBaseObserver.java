/*
 * RxJava observer base that drives an optional loading indicator on an XBaseView and turns every
 * failure into one message string. onStart shows the indicator, onNext forwards each item to
 * onSuccess, and onComplete or onError hides it again. onError(Throwable) maps the throwable's
 * type to a message and hands it to the subclass's onError(String).
 */
package com.brinorio.xcynice.base;

import com.google.gson.JsonParseException;
import com.brinorio.xcynice.util.LogUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class XBaseObserver<T> extends DisposableObserver<T> {

    //判断是否显示loading
    private boolean isShowDialog;

    protected XBaseView view;

    /**
     * Leaves isShowDialog false, so this observer never shows or hides a loading indicator.
     */
    protected XBaseObserver(XBaseView view) {
        this.view = view;
    }

    /**
     * @param view       view
     * @param showDialog 是否显示loading
     */
    protected XBaseObserver(XBaseView view, boolean showDialog) {
        this.view = view;
        this.isShowDialog = showDialog;
    }

    /**
     * 显示Loading动画
     */
    @Override
    protected void onStart() {
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    /**
     * 将结果交给onSuccess
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * 解析Exception异常
     */
    @Override
    public void onError(Throwable e) {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
        XBaseException exception;
        if (e != null) {
            //自定义错误信息
            if (e instanceof XBaseException) {
                exception = (XBaseException) e;
                // With a view, the code and message go to onErrorCode and execution then falls
                // through to the final onError(String); without a view, onError(String) runs once
                // and returns early.
                if (view != null) {
                    // The message travels as the bean's data, leaving its errorMsg null.
                    view.onErrorCode(new XBaseBean<>(exception.getErrorCode(), exception.getErrorMsg()));
                } else {
                    onError(exception.getErrorMsg());
                    return;
                }
            }
            //该类异常 针对于 http协议 里面的408 500 502 503 504这类错误 主要和 服务器有关
            else if (e instanceof HttpException) {
                exception = new XBaseException("网络问题", e);
            }
            //主要和网络连接有关
            else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                exception = new XBaseException("连接错误", e);
            }
            //连接超时
            else if (e instanceof InterruptedIOException) {
                // Socket timeouts land here because SocketTimeoutException extends
                // InterruptedIOException.
                exception = new XBaseException("连接超时", e);
            }
            //解析json 可能和后台接口返回的数据有关
            else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                LogUtil.d("hhh---  解析错误 " + e.toString());
                exception = new XBaseException("解析数据失败", e);
            } else {
                exception = new XBaseException("未知错误", e);
            }
        } else {
            // A null throwable still yields a message, so onError(String) is reached on every
            // path.
            exception = new XBaseException("未知错误");
        }
        onError(exception.getErrorMsg());
    }

    /**
     * 隐藏Loading
     */
    @Override
    public void onComplete() {
        // Only reached on success; onError hides the indicator itself.
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    /**
     * 服务请求成功时调用
     */
    public abstract void onSuccess(T t);

    /**
     * 服务请求异常时调用
     */
    public abstract void onError(String errorMsg);
}
