/*
 * Holds one item row with its box, site, store-to-store transfer, user and device fields, plus six
 * double quantities in plain and Alt pairs, and lets Android pass it between components as a
 * Parcelable. Callers fill and read it through the getters and setters. writeToParcel flattens it,
 * and CREATOR rebuilds it by calling the Parcel constructor. Those two must handle the twenty
 * fields in the same order and with the same types, because a Parcel carries no field names. The
 * only constructor takes a Parcel, so there is no no-argument way to create one.
 */
package com.cyrobex.boxweightscaleone.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryItem implements Parcelable {
    private int SiteId;
    private String BoxNo;
    private int ItemId;
    private String ItemCode;
    private String ItemDesc;
    /**
     * This ratio is stored alongside each quantity pair, but this class never uses it to derive
     * one value of a pair from the other, so callers must keep both values consistent.
     */
    private double ConvRatio;
    private double IssueQty;
    private double IssueAltQty;
    private double BalQty;
    private double BalAltQty;
    private double TransitIssQty;
    private double TransitIssAltQty;
    private String Location;
    private int FromStoreId;
    private String FromStoreCode;
    private int ToStoreId;
    private String ToStoreCode;
    private int TrfToStoreId;
    private String UserCode;
    private String DeviceID;

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public String getBoxNo() {
        return BoxNo;
    }

    public void setBoxNo(String boxNo) {
        BoxNo = boxNo;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public double getConvRatio() {
        return ConvRatio;
    }

    public void setConvRatio(double convRatio) {
        ConvRatio = convRatio;
    }

    public double getIssueQty() {
        return IssueQty;
    }

    public void setIssueQty(double issueQty) {
        IssueQty = issueQty;
    }

    public double getIssueAltQty() {
        return IssueAltQty;
    }

    public void setIssueAltQty(double issueAltQty) {
        IssueAltQty = issueAltQty;
    }

    public double getBalQty() {
        return BalQty;
    }

    public void setBalQty(double balQty) {
        BalQty = balQty;
    }

    public double getBalAltQty() {
        return BalAltQty;
    }

    public void setBalAltQty(double balAltQty) {
        BalAltQty = balAltQty;
    }

    public double getTransitIssQty() {
        return TransitIssQty;
    }

    public void setTransitIssQty(double transitIssQty) {
        TransitIssQty = transitIssQty;
    }

    public double getTransitIssAltQty() {
        return TransitIssAltQty;
    }

    public void setTransitIssAltQty(double transitIssAltQty) {
        TransitIssAltQty = transitIssAltQty;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public int getFromStoreId() {
        return FromStoreId;
    }

    public void setFromStoreId(int fromStoreId) {
        FromStoreId = fromStoreId;
    }

    public String getFromStoreCode() {
        return FromStoreCode;
    }

    public void setFromStoreCode(String fromStoreCode) {
        FromStoreCode = fromStoreCode;
    }

    public int getToStoreId() {
        return ToStoreId;
    }

    public void setToStoreId(int toStoreId) {
        ToStoreId = toStoreId;
    }

    public String getToStoreCode() {
        return ToStoreCode;
    }

    public void setToStoreCode(String toStoreCode) {
        ToStoreCode = toStoreCode;
    }

    public int getTrfToStoreId() {
        return TrfToStoreId;
    }

    public void setTrfToStoreId(int trfToStoreId) {
        TrfToStoreId = trfToStoreId;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    /**
     * Fields are read by position in exactly the order writeToParcel writes them. Moving, adding
     * or removing a field on only one side shifts every later value, so DeviceID could end up
     * holding UserCode's string. Strings written as null come back as null.
     */
    protected InventoryItem(Parcel in) {
        SiteId = in.readInt();
        BoxNo = in.readString();
        ItemId = in.readInt();
        ItemCode = in.readString();
        ItemDesc = in.readString();
        ConvRatio = in.readDouble();
        IssueQty = in.readDouble();
        IssueAltQty = in.readDouble();
        BalQty = in.readDouble();
        BalAltQty = in.readDouble();
        TransitIssQty = in.readDouble();
        TransitIssAltQty = in.readDouble();
        Location = in.readString();
        FromStoreId = in.readInt();
        FromStoreCode = in.readString();
        ToStoreId = in.readInt();
        ToStoreCode = in.readString();
        TrfToStoreId = in.readInt();
        UserCode = in.readString();
        DeviceID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be written here and read at the same position in the
        // constructor above. The flags argument is not consulted.
        dest.writeInt(SiteId);
        dest.writeString(BoxNo);
        dest.writeInt(ItemId);
        dest.writeString(ItemCode);
        dest.writeString(ItemDesc);
        dest.writeDouble(ConvRatio);
        dest.writeDouble(IssueQty);
        dest.writeDouble(IssueAltQty);
        dest.writeDouble(BalQty);
        dest.writeDouble(BalAltQty);
        dest.writeDouble(TransitIssQty);
        dest.writeDouble(TransitIssAltQty);
        dest.writeString(Location);
        dest.writeInt(FromStoreId);
        dest.writeString(FromStoreCode);
        dest.writeInt(ToStoreId);
        dest.writeString(ToStoreCode);
        dest.writeInt(TrfToStoreId);
        dest.writeString(UserCode);
        dest.writeString(DeviceID);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits because every field is a
        // primitive or a String.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so that name
     * must be kept. newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Creator<InventoryItem> CREATOR = new Creator<InventoryItem>() {
        @Override
        public InventoryItem createFromParcel(Parcel in) {
            return new InventoryItem(in);
        }

        @Override
        public InventoryItem[] newArray(int size) {
            return new InventoryItem[size];
        }
    };

}
