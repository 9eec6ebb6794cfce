/*
 * Process-wide singleton that wraps one OkHttpClient and turns an asynchronous GET into
 * HttpCallBack calls.
 */
package com.brinorio.xcynice.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的异步GET请求，回调在OkHttp的子线程执行。
 */
public class HttpManager {

    /**
     * The instance is created eagerly, so every caller shares the same client and its connection
     * pool.
     */
    private static final HttpManager INSTANCE = new HttpManager();

    private final OkHttpClient client = new OkHttpClient();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void getAsync(String url, HttpCallBack callBack) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns immediately. Callers must switch to the main thread themselves before
        // touching any views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read completely into a string here. A non-2xx status still arrives
                // through onSuccess, carrying its code.
                callBack.onSuccess(new HttpResponse(response.code(), response.body().string()));
            }
        });
    }
}
