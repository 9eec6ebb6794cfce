package com.elrera.medicalcare.bean;

/**
 * An uploaded file: its id and URL. An empty one stands for the "add" slot.
 */
public class FileBean {

    private int id;
    private String url = "";

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
