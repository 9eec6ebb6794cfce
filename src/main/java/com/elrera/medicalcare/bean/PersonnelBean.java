/*
 * Holds one person the user books care for. The profile fields have plain getters and setters, and
 * isselect marks the row picked in a list.
 */
package com.elrera.medicalcare.bean;

import java.io.Serializable;

/**
 * A person the user books care for. binding 0 means the kinship is not yet bound. isselect is a
 * list-only flag and is transient, so it is never sent to the server.
 */
public class PersonnelBean implements Serializable {

    private int id;
    /**
     * Strings start as "", so an unfilled instance returns "" rather than null.
     */
    private String name = "";
    private int age;
    private int sex;
    private String phone = "";
    private String relationship = "";
    /**
     * binding has no setter; it only changes when the whole object is rebuilt from data.
     */
    private int binding;
    /**
     * Being transient, the flag is also lost in Java serialization: a copy passed on as
     * Serializable comes back with isselect false.
     */
    private transient boolean isselect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public int getBinding() {
        return binding;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    @Override
    public String toString() {
        // Omits isselect, so two rows that differ only in selection print the same.
        return "PersonnelBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", relationship='" + relationship + '\'' +
                ", binding=" + binding +
                '}';
    }
}
