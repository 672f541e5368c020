/*
 * Holds one item line under an ASN: item code, part number and description, the ASN quantity, a
 * quantity, a new quantity and a remark, each with a plain getter and setter. The quantities and
 * the ASN number use boxed Float and Integer, so each is null until set.
 */
package com.cyrobex.boxweightscaleone.Model.Inward_QC;

public class Asn_List_Records {
    private Float ASNQty;

    private Integer ASNNo;

    private String ItemCode;

    private String Remark;

    private String ItemDesc;

    /**
     * NewQty is kept as a String, unlike the Float Qty, so it is neither parsed nor checked here
     * and may hold any text.
     */
    private String NewQty;

    private String PartNo;

    private Float Qty;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNewQty() {
        return NewQty;
    }

    public void setNewQty(String newQty) {
        NewQty = newQty;
    }

    public Integer getASNNo() {
        return ASNNo;
    }

    public void setASNNo(Integer ASNNo) {
        this.ASNNo = ASNNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        this.PartNo = partNo;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.ItemDesc = itemDesc;
    }

    public Float getASNQty() {
        return ASNQty;
    }

    public void setASNQty(Float ASNQty) {
        this.ASNQty = ASNQty;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        this.Qty = qty;
    }
}
