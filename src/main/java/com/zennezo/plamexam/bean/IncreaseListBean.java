/*
 * Describes one product that can be picked from a list. isSelected carries the choice, and the
 * remaining fields describe the product, its model and its prices.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class IncreaseListBean implements Serializable{

    /**
     * Has no initializer, so it starts false.
     */
    public boolean isSelected;
    public String createTime;
    public int channelType;
    public String productUnix;
    public String productCode;
    public String userCategory;
    public int modelCategory;
    public String oldId;
    public String productDesc;
    public String updateTime;
    public String roleId;
    public String productIcon;
    public String appendInfo;
    public String thirdPartProductId;
    public int productStatus;
    public String productName;
    public String updateUser;
    public int useOs;
    public String productId;
    public String userId;
    public String modelId;
    public String createUser;
    /**
     * productPrice is a double, but productMinPrice and productMaxPrice are ints. Assigning a
     * fractional price to them needs a cast that drops the fraction; for example, 99.9 becomes 99.
     */
    public double productPrice;
    public int productMinPrice;
    public int productMaxPrice;
    public String modelType;

    /**
     * Kept apart from the product fields.
     */
    public String institutionID;
}
