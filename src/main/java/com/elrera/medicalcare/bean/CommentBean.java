package com.elrera.medicalcare.bean;

/**
 * A user's comment on an order, with three star ratings.
 */
public class CommentBean {

    private String content = "";
    private int attitudeStar;
    private int specialtyStar;
    private int synthesizeStar;

    public String getContent() {
        return content;
    }

    public int getAttitudeStar() {
        return attitudeStar;
    }

    public int getSpecialtyStar() {
        return specialtyStar;
    }

    public int getSynthesizeStar() {
        return synthesizeStar;
    }
}
