/*
 * Carries the header values of one ASN entry: bill, ASN and vehicle numbers, a transport mode
 * text, a party code and name, and a document type. All are Strings with plain getters and setters
 * and no checks, so any of them may be null until set.
 */
package com.cyrobex.boxweightscaleone.Model.Inward_QC;

/**
 * ASNNo is a String here, unlike the Integer ASNNo in the other Inward_QC item classes, so values
 * from the two cannot be compared without converting one of them.
 */
public class ASNList {
    private String BillNo;

    private String ASNNo;

    private String VehicleNo;

    private String TrnModeDesc;

    private String PartyCode;

    private String PartyName;

    private String DocType;

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        this.BillNo = billNo;
    }

    public String getASNNo() {
        return ASNNo;
    }

    public void setASNNo(String ASNNo) {
        this.ASNNo = ASNNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.VehicleNo = vehicleNo;
    }

    public String getTrnModeDesc() {
        return TrnModeDesc;
    }

    public void setTrnModeDesc(String trnModeDesc) {
        this.TrnModeDesc = trnModeDesc;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public void setPartyCode(String partyCode) {
        this.PartyCode = partyCode;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        this.PartyName = partyName;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        this.DocType = docType;
    }
}
