/*
 * Pairs a tab name and an int tab type with an order count.
 */
package com.zennezo.plamexam.bean;

public class OrderTabCountBean {
    public int orderNumber;
    public String tabName;
    public int tabType;
}
