package com.elrera.medicalcare.bean;

/**
 * EventBus message between screens: a text tag such as "MYORDER" or "REFRESH" and an int code.
 */
public class EventMessage {

    private String message;
    private int code;

    public EventMessage() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
