/*
 * Holds one shared post and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens every field into a Parcel, and CREATOR rebuilds the object through the protected Parcel
 * constructor. A Parcel carries no field names, so both sides must handle the same fields in the
 * same order with matching types.
 */
package com.zennezo.plamexam.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareInfoItemBean implements Parcelable {

    public String Id;
    public String TalentAccountId;
    public String NikeName;
    public String ImgUrl;
    public String Content;
    public int ViewCount;
    public boolean IsDelete;
    public String CreateTime;
    public List<String> Images;
    public List<String> Tags;
    public List<String> FavoriteAccountIds;

    public String mFront;
    public String Title ;


    public String mUrl;

    public  Bitmap mBitmap;

    public ShareInfoItemBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go in at the
     * same position in both methods, or every later field is read from the wrong bytes.
     */
    protected ShareInfoItemBean(Parcel in) {
        Id = in.readString();
        TalentAccountId = in.readString();
        NikeName = in.readString();
        ImgUrl = in.readString();
        Content = in.readString();
        ViewCount = in.readInt();
        // The boolean travels as one byte, so any nonzero byte reads back as true.
        IsDelete = in.readByte() != 0;
        CreateTime = in.readString();
        // Pairs with writeStringList below, which also records a null list so it comes back as
        // null.
        Images = in.createStringArrayList();
        Tags = in.createStringArrayList();
        FavoriteAccountIds = in.createStringArrayList();
        mFront = in.readString();
        Title = in.readString();
        mUrl = in.readString();
        // Reads the Bitmap with Bitmap's class loader, matching the writeParcelable call that
        // closes writeToParcel.
        mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<ShareInfoItemBean> CREATOR = new Creator<ShareInfoItemBean>() {
        @Override
        public ShareInfoItemBean createFromParcel(Parcel in) {
            return new ShareInfoItemBean(in);
        }

        @Override
        public ShareInfoItemBean[] newArray(int size) {
            return new ShareInfoItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(TalentAccountId);
        dest.writeString(NikeName);
        dest.writeString(ImgUrl);
        dest.writeString(Content);
        dest.writeInt(ViewCount);
        // Encodes true as 1 and false as 0 to match the readByte check in the Parcel constructor.
        dest.writeByte((byte) (IsDelete ? 1 : 0));
        dest.writeString(CreateTime);
        dest.writeStringList(Images);
        dest.writeStringList(Tags);
        dest.writeStringList(FavoriteAccountIds);
        dest.writeString(mFront);
        dest.writeString(Title);
        dest.writeString(mUrl);
        dest.writeParcelable(mBitmap, flags);
    }
}
