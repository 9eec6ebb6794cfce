/*
 * Holds one order record as a Serializable object so it can be passed whole through Java
 * serialization. It mixes order fields (ids, number, type, state, times, hospital, ward, bed,
 * money, payment and delay data) with profile fields such as medicalSex, medicalAge, workAddress,
 * grade and startLevel. Each field is read and written through its own getter and setter, and no
 * method derives one field from another.
 */
package com.elrera.medicalcare.bean;

import java.io.Serializable;

public class OederBean implements Serializable {

    /**
     * id, uid, personId, mid and deskId are all strings, unlike the int ids in MedicalByUserBean
     * and HospitalBean, so matching across them needs a conversion, and "" must be handled before
     * parsing.
     */
    private String id = "";
    private String uid = "";
    private String personId = "";
    private String mid = "";
    private String pname = "";
    private String mname = "";
    private String hospitalAddress = "";
    /**
     * detailedAddress is read and written through getDetailAdress and setDetailAdress, so
     * JavaBeans property introspection exposes it as detailAdress, not detailedAddress.
     */
    private String detailedAddress = "";
    /**
     * startTime and endTime are plain strings that start as "", so any duration or overlap check
     * must parse them first.
     */
    private String startTime = "";
    private String endTime = "";
    private String hospitalName = "";
    /**
     * type and state are int codes with no constants or mapping in this class.
     */
    private int type;
    private String addTime = "";
    private int state;
    /**
     * orderNum is a separate string from id, and nothing here links the two.
     */
    private String orderNum = "";
    /**
     * illState and remark are free text stored as given.
     */
    private String illState = "";
    private String deskId = "";
    private String hot = "";
    private String seaFoot = "";
    private String pork = "";
    private String remark = "";
    /**
     * money, delayMoney and pay_statue are text while price is a double; none of them is derived
     * from another here.
     */
    private String money = "";
    private String pay_statue = "";
    /**
     * medicalSex, maritalStatus and medicalAge repeat fields from MedicalBean but are held
     * separately, so changing one object does not change the other.
     */
    private int medicalSex;
    private int maritalStatus;
    private String medicalAge = "";
    private String workAddress = "";
    private String residentialAddress = "";
    private String expDesc = "";
    /**
     * price is a double, so sums such as 0.1 + 0.2 are not exact; round or format before showing
     * or comparing amounts.
     */
    private double price;


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * grade is declared further down with the other profile ints; in Java a method can use a field
     * declared after it.
     */
    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    private int grade;
    private int startLevel;
    /**
     * pastDue, isComment and complaint are ints with no mapping here, and each defaults to 0.
     */
    private int pastDue;
    private String delayMoney = "";
    private String delayDate = "";
    private String headPic = "";
    private int isComment;
    private int complaint;
    /**
     * ward and bedNumber are free text; an unset value reads "" rather than null.
     */
    private String ward = "";
    private String bedNumber = "";
    private String phone = "";
    /**
     * deskName is held apart from deskId; setting one leaves the other unchanged.
     */
    private String deskName = "";

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Prints the fields from id through bedNumber; price, phone and deskName are not printed,
        // so a logged order does not show them.
        return "OederBean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", personId='" + personId + '\'' +
                ", mid='" + mid + '\'' +
                ", pname='" + pname + '\'' +
                ", mname='" + mname + '\'' +
                ", hospitalAddress='" + hospitalAddress + '\'' +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", type=" + type +
                ", addTime='" + addTime + '\'' +
                ", state=" + state +
                ", orderNum='" + orderNum + '\'' +
                ", illState='" + illState + '\'' +
                ", deskId='" + deskId + '\'' +
                ", hot='" + hot + '\'' +
                ", seaFoot='" + seaFoot + '\'' +
                ", pork='" + pork + '\'' +
                ", remark='" + remark + '\'' +
                ", money='" + money + '\'' +
                ", pay_statue='" + pay_statue + '\'' +
                ", medicalSex=" + medicalSex +
                ", maritalStatus=" + maritalStatus +
                ", medicalAge='" + medicalAge + '\'' +
                ", workAddress='" + workAddress + '\'' +
                ", residentialAddress='" + residentialAddress + '\'' +
                ", expDesc='" + expDesc + '\'' +
                ", grade=" + grade +
                ", startLevel=" + startLevel +
                ", pastDue=" + pastDue +
                ", delayMoney='" + delayMoney + '\'' +
                ", delayDate='" + delayDate + '\'' +
                ", headPic='" + headPic + '\'' +
                ", isComment=" + isComment +
                ", complaint=" + complaint +
                ", ward='" + ward + '\'' +
                ", bedNumber='" + bedNumber + '\'' +
                '}';
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getBedNumber() {
        return bedNumber;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getComplaint() {
        return complaint;
    }

    public void setComplaint(int complaint) {
        this.complaint = complaint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    /**
     * Returns the stored String typed as Object, so callers need a cast or toString() to use it as
     * text.
     */
    public Object getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getDetailAdress() {
        return detailedAddress;
    }

    public void setDetailAdress(String detailAdress) {
        this.detailedAddress = detailAdress;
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

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Returns the raw int; 0 means either unset or a received 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getIllState() {
        return illState;
    }

    public void setIllState(String illState) {
        this.illState = illState;
    }

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    /**
     * hot, seaFoot and pork are stored as text, not booleans; this class does not say which
     * strings mean yes.
     */
    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getSeaFoot() {
        return seaFoot;
    }

    public void setSeaFoot(String seaFoot) {
        this.seaFoot = seaFoot;
    }

    public String getPork() {
        return pork;
    }

    public void setPork(String pork) {
        this.pork = pork;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPay_statue() {
        return pay_statue;
    }

    public void setPay_statue(String pay_statue) {
        this.pay_statue = pay_statue;
    }

    public int getMedicalSex() {
        return medicalSex;
    }

    public void setMedicalSex(int medicalSex) {
        this.medicalSex = medicalSex;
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

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public void setExpDesc(String expDesc) {
        this.expDesc = expDesc;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public int getPastDue() {
        return pastDue;
    }

    public void setPastDue(int pastDue) {
        this.pastDue = pastDue;
    }

    public String getDelayMoney() {
        return delayMoney;
    }

    public void setDelayMoney(String delayMoney) {
        this.delayMoney = delayMoney;
    }

    /**
     * delayDate is unparsed text, and delayMoney is text too, so both need parsing before any date
     * or money arithmetic.
     */
    public String getDelayDate() {
        return delayDate;
    }

    public void setDelayDate(String delayDate) {
        this.delayDate = delayDate;
    }

    /**
     * headPic is the only picture value here; this class has no URL field like MedicalBean's
     * headPicUrl.
     */
    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }


}
