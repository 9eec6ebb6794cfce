package com.elrera.medicalcare.bean;

/**
 * Home banner entry: an image URL and its title.
 */
public class BannerBean {

    private String imgUrl = "";
    private String title = "";

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
