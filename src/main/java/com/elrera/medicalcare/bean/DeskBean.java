package com.elrera.medicalcare.bean;

/**
 * Hospital department. id is a primitive int because it travels as an int Intent extra.
 */
public class DeskBean {

    private int id;
    private String dname = "";

    public int getId() {
        return id;
    }

    public String getDname() {
        return dname;
    }
}
