/*
 * Application base that, on creation, asks the subclass for a base URL and then runs shared
 * startup: utility setup, logging switched on, activity lifecycle tracking, and publishing the URL
 * to XBaseRetrofitConfig.
 */
package com.brinorio.xcynice.app;

import android.app.Application;

import com.brinorio.xcynice.XBaseRetrofitConfig;
import com.brinorio.xcynice.util.ActivityUtil;
import com.brinorio.xcynice.util.LogUtil;
import com.brinorio.xcynice.util.XUtil;

public abstract class XMvp extends Application {

    protected String mBaseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before init(), which publishes mBaseUrl; reversing the two calls would publish
        // null.
        mBaseUrl = initBaseUrl();
        init();
    }

    public void init() {
        //初始化Util类
        XUtil.initialize(this);
        //是否打印log
        LogUtil.setIsLog(true);
        //注册Activity生命周期监听
        registerActivityLifecycleCallbacks(ActivityUtil.getActivityLifecycleCallbacks());
        //传输baseurl
        XBaseRetrofitConfig.setBaseUrl(mBaseUrl);
    }

    /**
     * 获取baseUrl
     */
    public abstract String initBaseUrl();

}
