/*
 * Read-only view of a response: code, message, payload and a success flag.
 */
package com.elrera.medicalcare.base;

public interface IBaseResponse<T> {
    String code();

    String msg();

    T data();

    Boolean isSuccess();
}
