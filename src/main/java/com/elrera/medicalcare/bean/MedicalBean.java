/*
 * Flat holder for the profile fields of one medical entry: text details, head picture path and
 * URL, contact, sex, marital status, grade, star level, price, order count and working years, with
 * a getter and setter per field and a toString for logs.
 */
package com.elrera.medicalcare.bean;

public class MedicalBean {

    /**
     * String fields start as "", so a getter returns empty text instead of null until a setter
     * stores null.
     */
    private String expDesc = "";
    /**
     * int fields default to 0, which cannot be told apart from a received 0.
     */
    private int grade;
    /**
     * headPic and headPicUrl are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String headPic = "";
    private String headPicUrl = "";
    /**
     * maritalStatus and medicalSex are int codes with no mapping in this class.
     */
    private int maritalStatus;
    private String medicalAge = "";
    /**
     * medicalId is text here while MedicalByUserBean keeps its medicalId as an int, so comparing
     * them needs a conversion, e.g. Integer.parseInt("12") == 12, and an empty id would make
     * parseInt throw.
     */
    private String medicalId = "";
    private String medicalMobile = "";
    private String medicalName = "";
    private int medicalSex;
    /**
     * nursePrice is a whole int, so it cannot hold a fractional amount.
     */
    private int nursePrice;
    private int orderCount;
    /**
     * startLevel and grade are independent ints; nothing here bounds their range.
     */
    private int startLevel;
    private String workAddress = "";
    private int workYears;


    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public void setExpDesc(String expDesc) {
        this.expDesc = expDesc;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMedicalAge() {
        return medicalAge;
    }

    public void setMedicalAge(String medicalAge) {
        this.medicalAge = medicalAge;
    }

    public String getMedicalId() {
        return medicalId;
    }

    public void setMedicalId(String medicalId) {
        this.medicalId = medicalId;
    }

    public String getMedicalMobile() {
        return medicalMobile;
    }

    public void setMedicalMobile(String medicalMobile) {
        this.medicalMobile = medicalMobile;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public int getMedicalSex() {
        return medicalSex;
    }

    public void setMedicalSex(int medicalSex) {
        this.medicalSex = medicalSex;
    }

    public int getNursePrice() {
        return nursePrice;
    }

    public void setNursePrice(int nursePrice) {
        this.nursePrice = nursePrice;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    @Override
    public String toString() {
        // Lists every field except headPicUrl, in declaration order.
        return "MedicalBean{" +
                "expDesc='" + expDesc + '\'' +
                ", grade=" + grade +
                ", headPic='" + headPic + '\'' +
                ", maritalStatus=" + maritalStatus +
                ", medicalAge='" + medicalAge + '\'' +
                ", medicalId='" + medicalId + '\'' +
                ", medicalMobile='" + medicalMobile + '\'' +
                ", medicalName='" + medicalName + '\'' +
                ", medicalSex=" + medicalSex +
                ", nursePrice=" + nursePrice +
                ", orderCount=" + orderCount +
                ", startLevel=" + startLevel +
                ", workAddress='" + workAddress + '\'' +
                ", workYears=" + workYears +
                '}';
    }
}
