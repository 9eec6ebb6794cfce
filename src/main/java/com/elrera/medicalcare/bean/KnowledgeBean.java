package com.elrera.medicalcare.bean;

/**
 * Care knowledge article shown on the home page.
 */
public class KnowledgeBean {

    private String headline = "";
    private String concrete = "";
    private String pictureUrl = "";

    public String getHeadline() {
        return headline;
    }

    public String getConcrete() {
        return concrete;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
