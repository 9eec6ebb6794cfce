/*
 * Holds the full detail of one medical entry as a Serializable object: profile fields, counts
 * named good, center and low, a good percentage, certificate data, a text price and two lists of
 * course entries. The nested CourseEntity describes each course and is itself Serializable, so a
 * whole detail with its lists can go through Java serialization as long as the List objects set on
 * it are Serializable. Every field has a plain getter and setter, and toString prints them for
 * logs.
 */
package com.elrera.medicalcare.bean;

import java.io.Serializable;
import java.util.List;

public class MedicalDetailBean implements Serializable {

    /**
     * centerCount, goodCount and lowCount are separate ints, and goodPercentage is stored text
     * that is not computed from them here: with goodCount 8 and lowCount 2, goodPercentage still
     * holds whatever was last set.
     */
    private int centerCount;
    /**
     * certificateId is a single string while certificateName is a list, and nothing here keeps the
     * two in step.
     */
    private String certificateId = "";
    private String expDesc = "";
    private int goodCount;
    private String goodPercentage = "";
    private int grade;
    private String headPic = "";
    private int lowCount;
    private int maritalStatus;
    private String medicalAge = "";
    /**
     * medicalId is a string, as in MedicalBean but unlike the int medicalId in MedicalByUserBean.
     */
    private String medicalId = "";
    private String medicalMobile = "";
    private String medicalName = "";
    /**
     * medicalSex, maritalStatus, grade and startLevel are int codes whose meanings are not defined
     * in this class.
     */
    private int medicalSex;
    private int nursePrice;
    private int orderCount;
    private int startLevel;
    private String workAddress = "";
    private int workYears;
    /**
     * The three lists have no initializer, unlike the strings, so their getters return null until
     * a setter runs; check before iterating.
     */
    private List<String> certificateName;
    private List<CourseEntity> speaking;
    private List<CourseEntity> theory;
    /**
     * price is text while nursePrice is an int; they are independent, and setting one does not
     * update the other.
     */
    private String price ="";

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCenterCount() {
        return centerCount;
    }

    public void setCenterCount(int centerCount) {
        this.centerCount = centerCount;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public List<String> getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(List<String> certificateName) {
        this.certificateName = certificateName;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public void setExpDesc(String expDesc) {
        this.expDesc = expDesc;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public String getGoodPercentage() {
        return goodPercentage;
    }

    public void setGoodPercentage(String goodPercentage) {
        this.goodPercentage = goodPercentage;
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

    public int getLowCount() {
        return lowCount;
    }

    public void setLowCount(int lowCount) {
        this.lowCount = lowCount;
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

    public List<CourseEntity> getSpeaking() {
        return speaking;
    }

    public void setSpeaking(List<CourseEntity> speaking) {
        this.speaking = speaking;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public List<CourseEntity> getTheory() {
        return theory;
    }

    public void setTheory(List<CourseEntity> theory) {
        this.theory = theory;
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
        // Prints every field except price; the list fields print through their own toString, and
        // CourseEntity does not override toString, so each course shows as its class name and
        // hash.
        return "MedicalDetailBean{" +
                "centerCount=" + centerCount +
                ", certificateId='" + certificateId + '\'' +
                ", certificateName=" + certificateName +
                ", expDesc='" + expDesc + '\'' +
                ", goodCount=" + goodCount +
                ", goodPercentage='" + goodPercentage + '\'' +
                ", grade=" + grade +
                ", headPic='" + headPic + '\'' +
                ", lowCount=" + lowCount +
                ", maritalStatus=" + maritalStatus +
                ", medicalAge='" + medicalAge + '\'' +
                ", medicalId='" + medicalId + '\'' +
                ", medicalMobile='" + medicalMobile + '\'' +
                ", medicalName='" + medicalName + '\'' +
                ", medicalSex=" + medicalSex +
                ", nursePrice=" + nursePrice +
                ", orderCount=" + orderCount +
                ", speaking=" + speaking +
                ", startLevel=" + startLevel +
                ", theory=" + theory +
                ", workAddress='" + workAddress + '\'' +
                ", workYears=" + workYears +
                '}';
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing MedicalDetailBean
     * and can only be created through one, e.g. detail.new CourseEntity(). Serializing a course
     * also writes its enclosing detail, which works because that class is Serializable too.
     */
    public class CourseEntity implements Serializable{
        /**
         * Fields are package-private with public accessors; courseExplain, courseName and
         * createTime start as "" while courseId and sort start at 0.
         */
        String courseExplain = "";
        int courseId;
        String courseName = "";
        String createTime = "";
        /**
         * sort is only stored; neither this class nor the outer one orders the lists by it.
         */
        int sort;

        public String getCourseExplain() {
            return courseExplain;
        }

        public void setCourseExplain(String courseExplain) {
            this.courseExplain = courseExplain;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
