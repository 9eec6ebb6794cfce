/*
 * Serializable response wrapper carrying an error code, a message and a typed payload.
 */
package com.brinorio.xcynice.base;

import java.io.Serializable;

public class XBaseBean<T> implements Serializable {

    public int errorCode;

    public String errorMsg;

    public T data;

    /**
     * The string is stored in data, not errorMsg, which stays null.
     */
    public XBaseBean(int errorCode, String data) {
        this.errorCode = errorCode;
        this.data = (T) data;
    }
}
