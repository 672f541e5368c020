/*
 * Bundles one ASN number with the list of SendBodyClass lines that belong to it.
 */
package com.cyrobex.boxweightscaleone.Model.Inward_QC;

import java.util.List;

public class SubmitAsnList {
    private Integer ASNNo;

    /**
     * The list starts null, and getItems returns this same list object rather than a copy, so
     * changes made through it show up here.
     */
    private List<SendBodyClass> Items = null;

    public Integer getASNNo() {
        return ASNNo;
    }

    public void setASNNo(Integer ASNNo) {
        this.ASNNo = ASNNo;
    }

    public List<SendBodyClass> getItems() {
        return Items;
    }

    public void setItems(List<SendBodyClass> items) {
        this.Items = items;
    }

}
