package com.elrera.medicalcare.bean;

import java.util.List;

/**
 * A carer's evaluation summary (counts, praise rate, average star) and one page of comments.
 */
public class MoreEvaluateBean {

    private int allCount;
    private int goodCount;
    private int middleCount;
    private int badCount;
    /**
     * Praise rate as the server writes it; Gson also reads a number into this String.
     */
    private String feedback = "";
    private float star;
    private PageBean page;

    public int getAllCount() {
        return allCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getMiddleCount() {
        return middleCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public String getFeedback() {
        return feedback;
    }

    public float getStar() {
        return star;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String headPic = "";
            private int star;
            private String nickname = "";
            /**
             * Booked days; the server may send a number or text.
             */
            private String period = "";
            private String content = "";
            private String evaluateTime = "";

            public String getHeadPic() {
                return headPic;
            }

            public int getStar() {
                return star;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPeriod() {
                return period;
            }

            public String getContent() {
                return content;
            }

            public String getEvaluateTime() {
                return evaluateTime;
            }
        }
    }
}
