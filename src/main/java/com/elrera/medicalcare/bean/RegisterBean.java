package com.elrera.medicalcare.bean;

/**
 * Login or register reply: the session token.
 */
public class RegisterBean {

    private String token = "";

    public String getToken() {
        return token;
    }
}
