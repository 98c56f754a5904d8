/*
 * Holds one product's public fields (ids, names, pictures, description and a double price) plus a
 * boolean isZhanKai flag; it has no methods.
 */
package com.zennezo.plamexam.bean;

public class SingleOrAllExceptionBean {

    public String productUnix;
    public String productId;
    public String productMainPicture;
    public String productName;
    public String modelId;
    public String productDesc;
    public int productType;
    public String modelType;
    public double productPrice;
    public String productIcon;
    public String appendInfo;
    public boolean isZhanKai;
}
