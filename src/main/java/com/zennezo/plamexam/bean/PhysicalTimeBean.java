/*
 * Serializable day entry: an int dateType with holiday name and date strings.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * #个检 查询工作日与休息日
 */

public class PhysicalTimeBean implements Serializable {
    public int dateType;
    public String holiDayName;
    public String dateRestDay;
}
