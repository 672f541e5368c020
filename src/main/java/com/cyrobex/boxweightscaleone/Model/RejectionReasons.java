/*
 * Pairs a rejection reason code and description with a selection flag that is set and read
 * independently of them.
 */
package com.cyrobex.boxweightscaleone.Model;

public class RejectionReasons {
    private String ReasonCode;
    private String ReasonDesc;
    /**
     * This is a primitive boolean, so it starts false and can never be null.
     */
    private boolean isSelected;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReasonDesc() {
        return ReasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        ReasonDesc = reasonDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
