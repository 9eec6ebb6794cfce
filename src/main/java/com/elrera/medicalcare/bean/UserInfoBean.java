/*
 * Holds the signed-in user's profile. The text fields start as "", so an unfilled instance returns
 * empty text rather than null.
 */
package com.elrera.medicalcare.bean;

/**
 * The signed-in user's profile.
 */
public class UserInfoBean {

    private String headPic = "";
    private String nickname = "";
    private int sex;
    private String mobile = "";

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }
}
