package com.elrera.medicalcare.bean;

/**
 * Reply to saving an order: its number and the amount to pay.
 */
public class oderdataBean {

    private String orderNum = "";
    private String money = "";

    public String getOrderNum() {
        return orderNum;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public String toString() {
        return "oderdataBean{" +
                "orderNum='" + orderNum + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
