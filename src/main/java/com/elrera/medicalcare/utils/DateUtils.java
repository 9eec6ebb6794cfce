package com.elrera.medicalcare.utils;

/**
 * 比较两个 yyyy-MM-dd 日期。
 */
public class DateUtils {

    /**
     * @return 1 结束早于开始，2 相同，3 结束晚于开始
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        int gap = DateUtil.getGapCount(startTime, endTime);
        return gap < 0 ? 1 : gap == 0 ? 2 : 3;
    }
}
