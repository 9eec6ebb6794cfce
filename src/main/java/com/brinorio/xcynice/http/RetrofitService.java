/*
 * Factory for Retrofit API interfaces that parse JSON with Gson and return RxJava 2 types. All of
 * them share one static OkHttpClient.
 */
package com.brinorio.xcynice.http;

import com.brinorio.xcynice.XBaseRetrofitConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建Retrofit接口服务，地址取自XBaseRetrofitConfig。
 */
public class RetrofitService {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public <T> T createRs(Class<T> service) {
        // A new Retrofit is built on every call and the base URL is read again each time, so a
        // changed XBaseRetrofitConfig value applies to services created afterwards. Retrofit
        // rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(XBaseRetrofitConfig.getBaseUrl())
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
