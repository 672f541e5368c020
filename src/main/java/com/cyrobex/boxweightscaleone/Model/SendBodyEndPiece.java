/*
 * Gathers the values for one box weighing entry: site and box number, two separate scale weights,
 * a quantity, an end-piece value, who entered it and when, and three generic fields, each with a
 * plain getter and setter. Nothing here derives one value from another or checks the two weights
 * against each other or against the quantity, so callers set every value themselves.
 */
package com.cyrobex.boxweightscaleone.Model;

public class SendBodyEndPiece {
    private int SiteId;
    private String BoxNo;
    /**
     * Primitive doubles start at 0.0 rather than null, so a weight that was never set reads the
     * same as a measured zero.
     */
    private double Scale1Weight;
    private double Scale2Weight;
    private double Quantity;
    private double EndPiece;
    private String EntryBy;
    /**
     * The entry date is a String, stored as given with no parsing or format check.
     */
    private String EntryDate;
    private String Field1;
    private String Field2;
    private double Field3;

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

    public double getScale1Weight() {
        return Scale1Weight;
    }

    public void setScale1Weight(double scale1Weight) {
        Scale1Weight = scale1Weight;
    }

    public double getScale2Weight() {
        return Scale2Weight;
    }

    public void setScale2Weight(double scale2Weight) {
        Scale2Weight = scale2Weight;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public double getEndPiece() {
        return EndPiece;
    }

    public void setEndPiece(double endPiece) {
        EndPiece = endPiece;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getField1() {
        return Field1;
    }

    public void setField1(String field1) {
        Field1 = field1;
    }

    public String getField2() {
        return Field2;
    }

    public void setField2(String field2) {
        Field2 = field2;
    }

    public double getField3() {
        return Field3;
    }

    public void setField3(double field3) {
        Field3 = field3;
    }
}
