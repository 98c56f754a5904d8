/*
 * Models one supplier together with one goods item and a list of appointment range strings.
 * Supplier data splits into BaseInfoBean for contact, region and state, and OtherBeanX for booking
 * range, work time and MECInfoBean. Goods data splits into CommonInfoBean for names, prices,
 * timestamps and tags, and OtherBean for the crowd codes. Every nested class implements
 * Serializable as well. Java serialization of the outer bean fails with NotSerializableException
 * if any object reachable through a non-transient field is not serializable.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyLoginTimeBean implements Serializable{

    public SupplierInfoBean SupplierInfo;
    public GoodsInfoBean GoodsInfo;
    /**
     * Kept as raw strings; nothing here parses or orders them, so callers must interpret the
     * format themselves.
     */
    public List<String> AppointmentRange;

    public static class SupplierInfoBean implements Serializable{

        public String Id;
        public int Type;
        public BaseInfoBean BaseInfo;
        public OtherBeanX Other;


        /**
         * Province and City are int codes here, while DepartAreaItemBean carries CityID and
         * ProvinceID as strings.
         */
        public static class BaseInfoBean implements Serializable{

            public String SupplierName;
            public String SupplierCode;
            public String ContactName;
            public String ContactPhone;
            public String ContactMail;
            public int Province;
            public int City;
            public int Weight;
            public int State;
            public int GroupAppointLimit;
            public String Address;
            public List<String> SupplierTags;


        }

        public static class OtherBeanX implements Serializable{

            /**
             * The maximum and minimum booking range are plain ints; nothing here checks that
             * MinBookRange is at most MaxBookRange.
             */
            public int MaxBookRange;
            public int MinBookRange;
            public String WorkTime;
            public MECInfoBean MECInfo;
            public String MECLevel;
            public String LngLat;
            public String ParkingLot;
            public String Route;
            /**
             * Integer codes for working days, kept as sent; this class gives them no meaning.
             */
            public List<Integer> WorkDateList;

            public static class MECInfoBean implements Serializable{

                public boolean HasWIFI;
                public String MECAuthorImg;
                public String MECBgImg;
                public String MECDesc;
                public String MECLogoImg;
            }
        }
    }

    public static class GoodsInfoBean implements Serializable{

        public String Id;
        public int RootType;
        public CommonInfoBean CommonInfo;
        public OtherBean Other;

        public static class CommonInfoBean implements Serializable{

            public String Name;
            public String Type;
            public String BriefDescription;
            public String DetailDescription;
            public int State;
            /**
             * OriginPrice, CostPrice and SalePrice are doubles, so sums and comparisons carry
             * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double OriginPrice;
            public double CostPrice;
            public double SalePrice;
            /**
             * CreateTime and LastUpdateTime stay strings here, unlike the long millisecond times
             * used in other beans.
             */
            public String CreateTime;
            public String LastUpdateTime;
            public int OrderIndex;
            public String ThirdpartGoodsId;
            public String SupplierCode;
            public List<String> BannerUrls;
            public List<String> Tags;
            public List<String> SupportIds;

        }

        public static class OtherBean implements Serializable{
            /**
             * Integer crowd codes for the goods item.
             */
            public List<Integer> Crowds;
        }
    }
}
