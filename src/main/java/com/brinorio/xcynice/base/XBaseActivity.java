/*
 * Base screen that runs each subclass through a fixed set of setup hooks and ties view binding and
 * the presenter to the activity lifecycle. It also answers the XBaseView loading calls with a
 * single progress dialog that is built lazily and then reused.
 */
package com.brinorio.xcynice.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基类activity：加载布局、绑定控件、创建presenter，再依次调用initTitle、initView、initData。
 */
public abstract class XBaseActivity<P extends XBasePresenter> extends AppCompatActivity implements XBaseView {

    protected P presenter;

    private Unbinder unbinder;

    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the annotated views up
        // in the content that is now attached to the window.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The presenter is created before the init hooks, so initView and initData can already
        // start requests through it.
        presenter = createPresenter();
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The null check allows createPresenter to return null. Detaching disposes the presenter's
        // in-flight requests and drops its view reference.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 标题栏设置，子类按需覆盖
     */
    protected void initTitle() {
    }

    @Override
    public void showLoading() {
        // The dialog is built on the first call and kept, so repeated calls show the same
        // instance.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * The default is empty, so error codes are ignored unless a subclass overrides this.
     */
    @Override
    public void onErrorCode(XBaseBean o) {
    }
}
