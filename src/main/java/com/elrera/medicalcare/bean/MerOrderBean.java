/*
 * Holds one booking's details as plain String and int fields with direct setters. None of them is
 * checked. Because every field is a String or an int, the whole object can go through Java
 * serialization.
 */
package com.elrera.medicalcare.bean;

import java.io.Serializable;

/**
 * A booking being filled in across the order screens. It is passed as the "mob" extra and sent as
 * the body of the order save request.
 */
public class MerOrderBean implements Serializable {

    /**
     * Unset int fields stay 0 and String fields stay null, unlike the other beans whose strings
     * start as "".
     */
    private int personId;
    private String name;
    private int sex;
    private int age;
    private String phone;
    /**
     * startTime and endTime are stored exactly as given; no date format is checked here.
     */
    private String startTime;
    private String endTime;
    private int hospitalId;
    private String bedNumber;
    /**
     * deskId is a String while hospitalId is an int; each is kept as the caller passes it.
     */
    private String deskId;
    private String remark;
    /**
     * rankId and grade are separate fields; setting one does not change the other.
     */
    private int rankId;
    private int type;
    private String hospitalAddress;
    private String hospitalName;
    private String dname;
    private String ward;
    private int grade;
    /**
     * Daily price as a numeric string.
     */
    private String money;
    /**
     * personId, deskId and mid have setters but no getters; in this class they are read only by
     * toString.
     */
    private int mid;

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getBedNumber() {
        return bedNumber;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    /**
     * Lists every field, unset ones included; with only setName("X") called, the output begins
     * MerOrderBean{personId=0, name='X', sex=0, age=0, phone='null'.
     */
    @Override
    public String toString() {
        return "MerOrderBean{" +
                "personId=" + personId +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", phone='" + phone + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", hospitalId=" + hospitalId +
                ", bedNumber='" + bedNumber + '\'' +
                ", deskId='" + deskId + '\'' +
                ", remark='" + remark + '\'' +
                ", rankId=" + rankId +
                ", type=" + type +
                ", hospitalAddress='" + hospitalAddress + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", dname='" + dname + '\'' +
                ", ward='" + ward + '\'' +
                ", grade=" + grade +
                ", money='" + money + '\'' +
                ", mid=" + mid +
                '}';
    }
}
