package com.elrera.medicalcare.bean;

import java.util.List;

/**
 * A care level with its daily price and the care projects it includes.
 */
public class RankBean {

    private int id;
    private String grade = "";
    /**
     * Daily price as the server writes it; the order screens parse it as a number.
     */
    private String price = "";
    private List<ProjectVOListBean> projectVOList;

    public int getId() {
        return id;
    }

    public String getGrade() {
        return grade;
    }

    public String getPrice() {
        return price;
    }

    public static class ProjectVOListBean {
        private String item = "";
        private List<ContentVOListBean> contentVOList;

        public String getItem() {
            return item;
        }

        public List<ContentVOListBean> getContentVOList() {
            return contentVOList;
        }

        public static class ContentVOListBean {
            private String name = "";

            public String getName() {
                return name;
            }
        }
    }
}
