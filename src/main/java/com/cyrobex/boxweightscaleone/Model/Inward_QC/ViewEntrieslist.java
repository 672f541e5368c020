/*
 * Holds one row of a list of entries: serial number, party name, ASN number, bill number, date,
 * ASN quantity, part number, remark, quantity, item code and description, each with a plain getter
 * and setter. The numbers use boxed Integer and Float, so they stay null until set. The date is
 * kept as a String with no parsing or format check. Nothing here links the quantities to each
 * other.
 */
package com.cyrobex.boxweightscaleone.Model.Inward_QC;

public class ViewEntrieslist {
    private Integer SrNo;

    private String PartyName;

    private Integer ASNNo;

    private String BillNo;

    private String Date;

    private Float ASNQty;

    private String PartNo;

    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public Float getASNQty() {
        return ASNQty;
    }

    public void setASNQty(Float ASNQty) {
        this.ASNQty = ASNQty;
    }

    /**
     * Qty, ItemCode and ItemDesc are declared here among the methods rather than with the other
     * fields. Where they sit has no effect on behaviour.
     */
    private Float Qty;

    private String ItemCode;

    private String ItemDesc;


    public Integer getASNNo() {
        return ASNNo;
    }

    public void setASNNo(Integer ASNNo) {
        this.ASNNo = ASNNo;
    }

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        this.SrNo = srNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        this.PartyName = partyName;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        this.BillNo = billNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.ItemDesc = itemDesc;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        this.Qty = qty;
    }
}
