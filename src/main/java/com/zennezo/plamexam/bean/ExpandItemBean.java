/*
 * Implements Parcelable by hand. writeToParcel and the Parcel constructor must read and write the
 * same fields in the same order: Id, Name, SupportId, SalePrice, OriginPrice, BriefDescription,
 * isSelected, isShow. The fields are written in a different order from their declaration.
 * Reordering only one side shifts every later read; for example, the doubles would be read from
 * string slots. CREATOR lets Android rebuild instances and arrays from a Parcel.
 */
package com.zennezo.plamexam.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpandItemBean implements Parcelable{

    public String Id;
    public String Name;
    public String BriefDescription;
    public double OriginPrice;
    public double SalePrice;
    public String SupportId;
    public boolean isSelected;
    public boolean isShow;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.SupportId);
        dest.writeDouble(this.SalePrice);
        dest.writeDouble(this.OriginPrice);
        dest.writeString(this.BriefDescription);
        // Booleans are stored as one byte, 1 or 0. The constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public ExpandItemBean() {
    }

    protected ExpandItemBean(Parcel in) {
        this.Id = in.readString();
        this.Name = in.readString();
        this.SupportId = in.readString();
        this.SalePrice = in.readDouble();
        this.OriginPrice = in.readDouble();
        this.BriefDescription = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field to unparcel the type.
     */
    public static final Parcelable.Creator<ExpandItemBean> CREATOR = new Parcelable.Creator<ExpandItemBean>() {
        @Override
        public ExpandItemBean createFromParcel(Parcel source) {
            return new ExpandItemBean(source);
        }

        @Override
        public ExpandItemBean[] newArray(int size) {
            return new ExpandItemBean[size];
        }
    };
}
