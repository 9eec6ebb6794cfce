package com.elrera.medicalcare.bean;

/**
 * A complaint on an order: its cause and up to five image URLs.
 */
public class ComplaintsBean {

    private String cause = "";
    private String img1 = "";
    private String img2 = "";
    private String img3 = "";
    private String img4 = "";
    private String img5 = "";

    public String getCause() {
        return cause;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }
}
