/*
 * Serializable rule set. DateRange keeps dates as strings, Crowds holds Integer codes, and the
 * supplier and goods fields are plain strings.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class PhysicalRulesBean implements Serializable {

    public String Relation;
    public String Address;
    public String SupplierCode;
    public String SupplierName;
    public String WorkTime;

    public List<String> DateRange;
    public List<Integer> Crowds;
    public String GoodsName;
    public String GoodsId;
    public String ThirdpartGoodsId;
}
