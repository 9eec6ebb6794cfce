/*
 * Base fragment for screens backed by an XBasePresenter. onCreateView inflates getLayoutId, binds
 * views, then calls the subclass hooks in order. onDestroyView undoes the binding and detaches the
 * presenter. Loading and error callbacks default to doing nothing.
 */
package com.elrera.medicalcare.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brinorio.xcynice.base.XBaseBean;
import com.brinorio.xcynice.base.XBasePresenter;
import com.brinorio.xcynice.base.XBaseView;

/**
 * 基类fragment：加载布局、绑定控件、创建presenter（可为null），再调用initView、initData。
 */
public abstract class BaseFragment<P extends XBasePresenter> extends Fragment implements XBaseView {

    protected P presenter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before createPresenter and initView, so both may use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // createPresenter may return null; onDestroyView checks for that.
        presenter = createPresenter();
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so they must not be used after this returns.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Empty defaults; subclasses override the ones they need.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onErrorCode(XBaseBean o) {
    }
}
