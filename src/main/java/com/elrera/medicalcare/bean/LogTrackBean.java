/*
 * Holds one day's care log from the server: the carer's name and picture, then care items, each
 * with named entries and their times.
 */
package com.elrera.medicalcare.bean;

import java.util.List;

/**
 * Care log of one person for a day: the carer and the care items done, each with its entries.
 */
public class LogTrackBean {

    private String medicalName = "";
    private String headPic = "";
    /**
     * Lists have no initial value, unlike the strings, so getCareLogs and getNames return null
     * until filled.
     */
    private List<CareLogsBean> careLogs;

    public String getMedicalName() {
        return medicalName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public List<CareLogsBean> getCareLogs() {
        return careLogs;
    }

    public static class CareLogsBean {
        private String item = "";
        private List<NamesBean> names;

        public String getItem() {
            return item;
        }

        public List<NamesBean> getNames() {
            return names;
        }

        public static class NamesBean {
            private String name = "";
            private String addTime = "";

            public String getName() {
                return name;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
