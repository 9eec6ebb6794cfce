/*
 * Holds a response's code, message and payload; success means the code equals "0".
 */
package com.elrera.medicalcare.base;

import com.brinorio.xcynice.util.LogUtil;

public class BaseResult<T> implements IBaseResponse<T> {
    String code;
    String msg;
    T data;

    @Override
    public String code() {
        return code;
    }


    @Override
    public String msg() {
        return msg;
    }

    @Override
    public T data() {
        return data;
    }

    @Override
    public Boolean isSuccess() {
        LogUtil.d("hhh---   code  " + code + "   msg   " + msg);
        // A null code, or any other code such as "200", counts as failure; each call also logs
        // both fields.
        return "0".equals(code);
    }
}
