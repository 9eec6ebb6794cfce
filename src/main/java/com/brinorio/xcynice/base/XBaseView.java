package com.brinorio.xcynice.base;

/**
 * 基类view接口
 */
public interface XBaseView {
    /**
     * 显示Loading
     */
    void showLoading();

    /**
     * 隐藏Loading
     */
    void hideLoading();

    /**
     * 返回接口的错误码 子类根据需求自行完成部分操作
     */
    void onErrorCode(XBaseBean o);
}
