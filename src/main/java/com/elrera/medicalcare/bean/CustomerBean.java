package com.elrera.medicalcare.bean;

/**
 * One line in the customer-service chat. type 1 is drawn as the user's own message.
 */
public class CustomerBean {

    private String content;
    private int type;

    public CustomerBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
