/*
 * Holds, as static strings, the web service method names and the parameter keys sent with them,
 * grouped by method; one eagerly built instance is exposed through Instance().
 */
package com.cyrobex.boxweightscaleone.com.mungiengineers.webservices.parameter;

public class WebServicesParameter {
    private static final WebServicesParameter instance = new WebServicesParameter();

    public static WebServicesParameter Instance() {
        return instance;
    }

    public static String mThdNameIsLoginSuccessful = "IsLoginSuccessful";
    public static String pStrUserCode = "pStrUserCode";
    public static String pStrPassword = "pStrPassword";

    public static String mThdNameGetEmpInfo = "GetEmpInfo";
    public static String pStrEmpCode = "pStrEmpCode";

    /**
     * The method name sent is GetAssyStationsNew, although the field name lacks that suffix.
     */
    public static String mThdNameGetAssyStations = "GetAssyStationsNew";
    public static String pIntParentStation="pIntParentStation";


    /**
     * The value lacks the New suffix that the field name carries.
     */
    public static String mThdNameInsertAssyCarbonDataNew = "InsertAssyCarbonData";


    public static String mThdNameAssemblyManpowerSummary = "AssemblyManpowerSummary";


}
