/*
 * Immutable value object. The status code can only be read through toString.
 */
package com.brinorio.xcynice.http;

/**
 * 请求结果：状态码和响应内容。
 */
public class HttpResponse {

    private final int code;

    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        // The whole body is included, so logging this can print very large payloads.
        return "HttpResponse{code=" + code + ", body=" + body + "}";
    }
}
