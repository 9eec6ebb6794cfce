package com.elrera.medicalcare.bean;

/**
 * A carer currently serving the user. medicalId is a primitive int so ids compare by value.
 */
public class MedicalMianBean {

    private int medicalId;
    private String medicalName = "";
    private String name = "";
    private String headPicUrl = "";

    public int getMedicalId() {
        return medicalId;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public String getName() {
        return name;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }
}
