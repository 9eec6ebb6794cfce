package com.elrera.medicalcare.bean;

/**
 * Reply to updating an order for payment: the order number to pay and the amount.
 */
public class updateOrderBean {

    private String orderNum = "";
    private String money = "";

    public String getOrderNum() {
        return orderNum;
    }

    public String getMoney() {
        return money;
    }
}
