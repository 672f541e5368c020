/*
 * Pairs a shift number with its display name; the int number starts at 0 and the name starts null
 * until set.
 */
package com.cyrobex.boxweightscaleone.Model;

public class Shift {
    private int ShiftNo;
    private String ShiftName;

    public int getShiftNo() {
        return ShiftNo;
    }

    public void setShiftNo(int shiftNo) {
        ShiftNo = shiftNo;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

}
