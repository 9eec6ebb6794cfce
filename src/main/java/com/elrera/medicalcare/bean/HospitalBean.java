/*
 * Plain data holder for one hospital: name, grade, nature, section, addresses, coordinates, an id
 * and a selection flag, each read and written through its own getter and setter.
 */
package com.elrera.medicalcare.bean;

public class HospitalBean {
    /**
     * String fields start as the empty string, so a getter returns "" rather than null unless a
     * setter was given null.
     */
    private String hospitalNature = "";
    private String hospitalGrade = "";
    private String addTime = "";
    /**
     * hospitalId has no initializer, so it reads 0 until set.
     */
    private int hospitalId;
    /**
     * Coordinates are kept as text, so callers must parse them before any distance or map
     * arithmetic; an unset value is "", not null.
     */
    private String latitude = "";
    private String detailedAddress = "";
    private String hospitalAddress = "";
    private String medicalSection = "";
    private String hospitalName = "";
    private String longitude = "";
    /**
     * Selection flag that starts false; its accessors are isIsselect and setIsselect, following
     * the field name as written.
     */
    private boolean isselect = false;

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setHospitalNature(String hospitalNature) {
        this.hospitalNature = hospitalNature;
    }

    public void setHospitalGrade(String hospitalGrade) {
        this.hospitalGrade = hospitalGrade;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setMedicalSection(String medicalSection) {
        this.medicalSection = medicalSection;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getHospitalNature() {
        return hospitalNature;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getMedicalSection() {
        return medicalSection;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getLongitude() {
        return longitude;
    }
}
