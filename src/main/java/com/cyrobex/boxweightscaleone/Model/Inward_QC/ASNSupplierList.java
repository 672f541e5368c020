/*
 * Pairs a supplier code with its name as two String fields with plain getters and setters; both
 * start null and nothing checks them.
 */
package com.cyrobex.boxweightscaleone.Model.Inward_QC;

public class ASNSupplierList {
    private String SupplierCode;

    private String SupplierName;

    public String getSupplierCode() {
        return SupplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.SupplierCode = supplierCode;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        this.SupplierName = supplierName;
    }
}
