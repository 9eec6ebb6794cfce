/*
 * Holds the WeChat pay order reply after JSON parsing: the outer object only wraps msg, whose
 * seven strings are read back through getters to build the pay request, and nothing is set or
 * checked here.
 */
package com.elrera.medicalcare.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order reply; msg holds the fields of the pay request.
 */
public class wxPayBeen {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
         * package onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
