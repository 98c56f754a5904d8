/*
 * Holds one product record's fields: ids, codes, names, pictures, status ints, and prices as
 * doubles with min, max and original price. It uses Java serialization without an explicit
 * serialVersionUID. The default ID comes from the class shape, so adding or removing a field makes
 * previously serialized data unreadable.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class TelInfoBean implements Serializable {

    public int channelType;
    public String modelId;
    public String thirdPartProductId;
    public String productUnix;
    public String modelType;
    public String productCode;
    public String productIcon;
    public String supplierId;
    public String productDesc;
    public double productPrice;
    public String updateUser;
    public String createTime;
    public String createUser;
    public String productName;
    public String oldId;
    public String updateTime;
    public String productMainPicture;
    public String productId;
    public String userCategory;
    public int productStatus;
    public double productMinPrice;
    public double productMaxPrice;
    public double originPrice;
    public String keyWord;
    public int modelCategory;
    public String roleId;

    public int initialQuantity;
    public String appendInfo;
    public int useOs;
}
