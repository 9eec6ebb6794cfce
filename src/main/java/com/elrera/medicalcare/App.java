/*
 * Application subclass that exposes its context statically and supplies the base URL that the XMvp
 * superclass asks for through initBaseUrl.
 */
package com.elrera.medicalcare;

import android.content.Context;

import com.brinorio.xcynice.app.XMvp;
import com.elrera.medicalcare.http.Contant;

/**
 * 应用入口：保存全局Context并提供接口地址。
 */
public class App extends XMvp {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        // The context is assigned before super.onCreate, so App.getContext already returns it
        // while the superclass startup runs.
        context = getApplicationContext();
        super.onCreate();
    }

    /**
     * 接口地址，可用系统属性medicalcare.base.url替换
     */
    @Override
    public String initBaseUrl() {
        // When the system property is unset, this returns Contant.BASE_URL.
        return System.getProperty("medicalcare.base.url", Contant.BASE_URL);
    }
}
