/*
 * Flat holder for one record tying several ids to a time window, addresses, a grade, a free flag
 * and a rank id, exposed through one getter and setter per field.
 */
package com.elrera.medicalcare.bean;

public class MedicalByUserBean {

    /**
     * Every id here is an int that defaults to 0, so an unset id reads 0.
     */
    private int dskId;

    /**
     * startTime and endTime are kept as unparsed text that starts as ""; comparing or ordering
     * them needs parsing first.
     */
    private String endTime = "";
    private int grade;
    /**
     * isFree is an int, not a boolean; this class does not say which values mean free.
     */
    private int isFree;
    private int medicalId;
    private int rankId;
    private String residentialAddress = "";
    private String startTime = "";
    private String workAddress = "";

    public int getDskId() {
        return dskId;
    }

    public void setDskId(int dskId) {
        this.dskId = dskId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getMedicalId() {
        return medicalId;
    }

    public void setMedicalId(int medicalId) {
        this.medicalId = medicalId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }


}
