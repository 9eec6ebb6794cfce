/*
 * Receives either the fully read response or the I/O failure of a single HttpManager request.
 */
package com.brinorio.xcynice.http;

/**
 * HttpManager请求回调，可能在子线程执行。
 */
public interface HttpCallBack {

    void onSuccess(HttpResponse response);

    void onError(Exception e);
}
