/*
 * Product detail that can travel between Android components as a Parcelable. writeToParcel writes
 * the scalar fields and three string lists in one fixed order. The Parcel constructor, which
 * CREATOR calls when rebuilding the object, reads them back in that exact order. Only those fields
 * make the trip: startTimeEndTimeVO, appendInfoModel, appointmentTime and
 * individualSpectionDetailList are neither written nor read, so a rebuilt copy has them null. Each
 * nested type is its own Parcelable and follows the same write-then-read pairing.
 */
package com.zennezo.plamexam.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhysicalGoodsDetailsBean implements Parcelable {

    /**
     * appointmentTime : [{"date":"","dayInWeek":"","workTime":[""]}]
     * coupons : [""]
     * startTimeEndTimeVO : {"endTime":"","startTime":""}
     * customerServiceUserId :
     * institutionCode :
     * institutionId :
     * institutionName :
     * mainPicture :
     * mattersNeedingAttention :
     * medicalExamReportLogo :
     * modelCategory : 0
     * modelType :
     * originPrice : 0
     * productDesc :
     * productDetailNotice :
     * productIcon :
     * productId :
     * productMainPicture :
     * productName :
     * productPrice : 0
     * productStatus : 0
     * productTotal : 1
     * productUnix :
     * quickPhoneDesc :
     * quickPhoneNotice :
     * rotationChartList : [""]
     * saleQuantity : 0
     * synopsis :
     * appendInfoModel : {}
     * individualSpectionDetailList : [{"forPeopleType":"","forPeopleTypeStr":"","forPeopleTypeUrl":""}]
     */

    public String customerServiceUserId;
    public String institutionCode;
    public String institutionId;
    public String institutionName;
    public String mainPicture;
    public String mattersNeedingAttention;
    public String medicalExamReportLogo;
    public int modelCategory;
    public String modelType;
    public double originPrice;
    public String productDesc;
    public String productDetailNotice;
    public String productIcon;
    public String productId;
    public String productMainPicture;
    public String productName;
    public double productPrice;
    public int productStatus;
    public int productTotal;
    public String productUnix;
    public String quickPhoneDesc;
    public String quickPhoneNotice;
    public int saleQuantity;
    public String synopsis;
    public StartTimeEndTimeVOBean startTimeEndTimeVO;
   /**
    * Carried through the parcel as a string list, the first of the three lists after synopsis.
    */
   public List<String> categoryIds;
//| 分类id | string | |
    public AppendInfoModelBean appendInfoModel;
    public List<AppointmentTimeBean> appointmentTime;
    /**
     * Holds plain strings and is parcelled second among the lists.
     */
    public List<String> coupons;
    public List<String> rotationChartList;
    public List<IndividualSpectionDetailListBean> individualSpectionDetailList;

    /**
     * Reads each field in the exact order writeToParcel wrote it. A Parcel has no field names, so
     * inserting, dropping or reordering a line on one side without the other shifts every later
     * value. For example, moving the readInt for modelCategory away from its slot between
     * medicalExamReportLogo and modelType would make modelType and everything after it read the
     * wrong data.
     */
    protected PhysicalGoodsDetailsBean(Parcel in) {
        customerServiceUserId = in.readString();
        institutionCode = in.readString();
        institutionId = in.readString();
        institutionName = in.readString();
        mainPicture = in.readString();
        mattersNeedingAttention = in.readString();
        medicalExamReportLogo = in.readString();
        modelCategory = in.readInt();
        modelType = in.readString();
        // originPrice and productPrice are the only doubles, so they use readDouble. Reading one
        // with any other method here would misalign every field that follows.
        originPrice = in.readDouble();
        productDesc = in.readString();
        productDetailNotice = in.readString();
        productIcon = in.readString();
        productId = in.readString();
        productMainPicture = in.readString();
        productName = in.readString();
        productPrice = in.readDouble();
        productStatus = in.readInt();
        productTotal = in.readInt();
        productUnix = in.readString();
        quickPhoneDesc = in.readString();
        quickPhoneNotice = in.readString();
        saleQuantity = in.readInt();
        synopsis = in.readString();
        // createStringArrayList pairs with writeStringList and builds a new ArrayList from the
        // written strings; a null list written there comes back as null. The three lists come last
        // in both methods.
        categoryIds=in.createStringArrayList();
        coupons=in.createStringArrayList();
        rotationChartList=in.createStringArrayList();
    }

    /**
     * Lets Android rebuild instances from a parcel. createFromParcel delegates to the protected
     * constructor, while newArray only allocates an empty array of the given size; size 3, for
     * example, gives three null slots.
     */
    public static final Creator<PhysicalGoodsDetailsBean> CREATOR = new Creator<PhysicalGoodsDetailsBean>() {
        @Override
        public PhysicalGoodsDetailsBean createFromParcel(Parcel in) {
            return new PhysicalGoodsDetailsBean(in);
        }

        @Override
        public PhysicalGoodsDetailsBean[] newArray(int size) {
            return new PhysicalGoodsDetailsBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them and does not consult flags.
     * Strings may be null and are written as such. Ints and doubles go in as primitive values, and
     * the three lists go last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerServiceUserId);
        dest.writeString(institutionCode);
        dest.writeString(institutionId);
        dest.writeString(institutionName);
        dest.writeString(mainPicture);
        dest.writeString(mattersNeedingAttention);
        dest.writeString(medicalExamReportLogo);
        dest.writeInt(modelCategory);
        dest.writeString(modelType);
        dest.writeDouble(originPrice);
        dest.writeString(productDesc);
        dest.writeString(productDetailNotice);
        dest.writeString(productIcon);
        dest.writeString(productId);
        dest.writeString(productMainPicture);
        dest.writeString(productName);
        dest.writeDouble(productPrice);
        dest.writeInt(productStatus);
        dest.writeInt(productTotal);
        dest.writeString(productUnix);
        dest.writeString(quickPhoneDesc);
        dest.writeString(quickPhoneNotice);
        dest.writeInt(saleQuantity);
        dest.writeString(synopsis);
        dest.writeStringList(categoryIds);
        dest.writeStringList(coupons);
        dest.writeStringList(rotationChartList);
    }

    /**
     * Start and end times kept as strings. The constructor reads endTime before startTime to match
     * writeToParcel, so that order must stay paired.
     */
    public static class StartTimeEndTimeVOBean implements Parcelable{
        /**
         * endTime :
         * startTime :
         */

        public String endTime;
        public String startTime;

        protected StartTimeEndTimeVOBean(Parcel in) {
            endTime = in.readString();
            startTime = in.readString();
        }

        public static final Creator<StartTimeEndTimeVOBean> CREATOR = new Creator<StartTimeEndTimeVOBean>() {
            @Override
            public StartTimeEndTimeVOBean createFromParcel(Parcel in) {
                return new StartTimeEndTimeVOBean(in);
            }

            @Override
            public StartTimeEndTimeVOBean[] newArray(int size) {
                return new StartTimeEndTimeVOBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(endTime);
            dest.writeString(startTime);
        }
    }

    /**
     * Holds no fields: writeToParcel writes nothing and the constructor reads nothing, so an
     * instance carries no data through a parcel.
     */
    public static class AppendInfoModelBean implements Parcelable{
        protected AppendInfoModelBean(Parcel in) {
        }

        public static final Creator<AppendInfoModelBean> CREATOR = new Creator<AppendInfoModelBean>() {
            @Override
            public AppendInfoModelBean createFromParcel(Parcel in) {
                return new AppendInfoModelBean(in);
            }

            @Override
            public AppendInfoModelBean[] newArray(int size) {
                return new AppendInfoModelBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Writes date, then dayInWeek, then workTime as a string list, and the constructor reads them
     * back in the same order.
     */
    public static class AppointmentTimeBean implements Parcelable {
        /**
         * date :
         * dayInWeek :
         * workTime : [""]
         */

        public String date;
        public String dayInWeek;
        public List<String> workTime;

        protected AppointmentTimeBean(Parcel in) {
            date = in.readString();
            dayInWeek = in.readString();
            workTime=in.createStringArrayList();
        }

        public static final Creator<AppointmentTimeBean> CREATOR = new Creator<AppointmentTimeBean>() {
            @Override
            public AppointmentTimeBean createFromParcel(Parcel in) {
                return new AppointmentTimeBean(in);
            }

            @Override
            public AppointmentTimeBean[] newArray(int size) {
                return new AppointmentTimeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(dayInWeek);
            dest.writeStringList(workTime);
        }
    }

    /**
     * Three strings, written and read in the order forPeopleType, forPeopleTypeStr,
     * forPeopleTypeUrl.
     */
    public static class IndividualSpectionDetailListBean implements Parcelable{
        /**
         * forPeopleType :
         * forPeopleTypeStr :
         * forPeopleTypeUrl :
         */


        public String forPeopleType;
        public String forPeopleTypeStr;
        public String forPeopleTypeUrl;


        protected IndividualSpectionDetailListBean(Parcel in) {
            forPeopleType = in.readString();
            forPeopleTypeStr = in.readString();
            forPeopleTypeUrl = in.readString();
        }

        public static final Creator<IndividualSpectionDetailListBean> CREATOR = new Creator<IndividualSpectionDetailListBean>() {
            @Override
            public IndividualSpectionDetailListBean createFromParcel(Parcel in) {
                return new IndividualSpectionDetailListBean(in);
            }

            @Override
            public IndividualSpectionDetailListBean[] newArray(int size) {
                return new IndividualSpectionDetailListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(forPeopleType);
            dest.writeString(forPeopleTypeStr);
            dest.writeString(forPeopleTypeUrl);
        }
    }
}
