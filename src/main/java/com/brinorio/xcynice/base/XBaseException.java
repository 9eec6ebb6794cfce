/*
 * Unchecked exception that keeps its message in its own field, so getErrorMsg returns exactly what
 * the constructor received. The two-argument form also keeps the underlying throwable for stack
 * traces.
 */
package com.brinorio.xcynice.base;

/**
 * 请求异常：带错误码和错误信息，由XBaseObserver转成提示。
 */
public class XBaseException extends RuntimeException {

    private int errorCode;

    private String errorMsg;

    public XBaseException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public XBaseException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
