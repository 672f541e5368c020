/*
 * Holds one item line with an ASN number, item code, part number, description, ASN quantity,
 * quantity and remark. SubmitAsnList gathers a list of these under one ASN number. It has the same
 * fields as Asn_List_Records minus NewQty, and nothing here converts between the two classes.
 */
package com.cyrobex.boxweightscaleone.Model.Inward_QC;

public class SendBodyClass {
    private Integer ASNNo;

    private String ItemCode;

    private String PartNo;

    private String ItemDesc;

    /**
     * Both quantities are boxed Floats that start null, so unboxing either into a float before it
     * is set throws a NullPointerException.
     */
    private Float ASNQty;

    private Float Qty;

    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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
