package com.elrera.medicalcare.bean;

/**
 * One tab above the order list: its label, the order state it filters on, and whether it is
 * selected.
 */
public class OrderTopBean {

    private boolean selected;
    private int state;
    private String txtName;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTxtName() {
        return txtName;
    }

    public void setTxtName(String txtName) {
        this.txtName = txtName;
    }
}
