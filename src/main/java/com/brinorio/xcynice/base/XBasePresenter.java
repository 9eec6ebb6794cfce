/*
 * Base presenter that holds its view and an API factory, and owns every subscription it starts.
 * Work runs on the io scheduler and results are delivered on the Android main thread. detachView
 * ends all of these subscriptions together, so callbacks stop once the screen goes away.
 */
package com.brinorio.xcynice.base;

import com.brinorio.xcynice.http.RetrofitService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 基类presenter：持有view和接口服务，请求在io线程执行、在主线程回调。
 */
public abstract class XBasePresenter<V extends XBaseView> {

    protected V baseView;

    /**
     * Each presenter gets its own RetrofitService instance.
     */
    protected RetrofitService retrofitService = new RetrofitService();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public XBasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 订阅请求，结果在主线程交给observer
     */
    public <T> void addDisposable(Observable<T> observable, DisposableObserver<T> observer) {
        // The observer is added to the composite so that detachView can dispose it. If a request
        // is added after detachView, RxJava disposes it at once.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * 取消所有请求并释放view
     */
    public void detachView() {
        compositeDisposable.dispose();
        // After this, baseView is null, so subclasses must not use it once detached.
        baseView = null;
    }
}
