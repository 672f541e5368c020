/*
 * Declares the app's server calls as a Retrofit 1 interface, which a RestAdapter turns into a
 * working client. Each method's path is joined to the adapter's base endpoint, each @Query
 * argument becomes a URL query parameter, and each @Body argument is serialized into the request
 * body by the adapter's converter. Every method returns void and takes a Callback as its last
 * argument, so every call is asynchronous. The parsed result or the error arrives through that
 * callback rather than as a return value. The Callback's type argument decides what the response
 * is parsed into.
 */
package com.cyrobex.boxweightscaleone.ApiService;

import com.cyrobex.boxweightscaleone.Model.AppUpdateBody;
import com.cyrobex.boxweightscaleone.Model.AppUpdateResponse;
import com.cyrobex.boxweightscaleone.Model.BodyQualityStatusEntry;
import com.cyrobex.boxweightscaleone.Model.ChangePasswordResponse;
import com.cyrobex.boxweightscaleone.Model.GetLocalODSecurityCheckInList;
import com.cyrobex.boxweightscaleone.Model.GetLocalODSecurityCheckOutList;
import com.cyrobex.boxweightscaleone.Model.GetSitesHrms;
import com.cyrobex.boxweightscaleone.Model.InventoryItem;
import com.cyrobex.boxweightscaleone.Model.Inward_QC.ASNList;
import com.cyrobex.boxweightscaleone.Model.Inward_QC.ASNSupplierList;
import com.cyrobex.boxweightscaleone.Model.Inward_QC.Asn_List_Records;
import com.cyrobex.boxweightscaleone.Model.Inward_QC.ViewEntrieslist;
import com.cyrobex.boxweightscaleone.Model.MainModel.AccountingResponse;
import com.cyrobex.boxweightscaleone.Model.MainModel.ChildPartNo;
import com.cyrobex.boxweightscaleone.Model.MainModel.CompanyList;
import com.cyrobex.boxweightscaleone.Model.MainModel.ConcernInsertSendBody;
import com.cyrobex.boxweightscaleone.Model.MainModel.ConcernPendingBody;
import com.cyrobex.boxweightscaleone.Model.MainModel.ConnectionStringResponse;
import com.cyrobex.boxweightscaleone.Model.MainModel.GetConsSubStations;
import com.cyrobex.boxweightscaleone.Model.MainModel.GetItemStockforStore_pStrStoreCode;
import com.cyrobex.boxweightscaleone.Model.MainModel.GetStoreList;
import com.cyrobex.boxweightscaleone.Model.MainModel.ImageResponse;
import com.cyrobex.boxweightscaleone.Model.MainModel.LoginResponse;
import com.cyrobex.boxweightscaleone.Model.MainModel.SlectedCompanyList;
import com.cyrobex.boxweightscaleone.Model.MainModel.ViewlistResponse;
import com.cyrobex.boxweightscaleone.Model.RejectionReasons;
import com.cyrobex.boxweightscaleone.Model.SendBodyEndPiece;
import com.cyrobex.boxweightscaleone.Model.Shift;
import com.cyrobex.boxweightscaleone.Model.ViewModel.AsssStations;
import com.cyrobex.boxweightscaleone.Model.ViewModel.BodyParms;
import com.cyrobex.boxweightscaleone.Model.ViewModel.GetAllAssyMachinesV1;
import com.cyrobex.boxweightscaleone.Model.ViewModel.GetAssemblyLines;
import com.cyrobex.boxweightscaleone.Model.ViewModel.GetMachineName;
import com.cyrobex.boxweightscaleone.Model.ViewModel.GetPartDeatils;
import com.cyrobex.boxweightscaleone.Model.ViewModel.SendBodyParamss;
import com.cyrobex.boxweightscaleone.Model.ViewModel.SubStation;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Paths are grouped under /api/ by server area, such as SelectDate, LogIn, InternalIssues, HRMS,
 * Quality, MaterialInward, Maintenance, TipAlignment and RMDelivery. Retrofit 1 requires each
 * method to carry exactly one HTTP method annotation.
 */
public interface ApiService {

    @GET("/api/SelectDate/SelectCompany")
    void getCompanyResponse(Callback<List<CompanyList>> componsedata);

    /**
     * The server sees the query name pstrCoCode, not the Java parameter name, so renaming coname
     * changes nothing on the wire, but editing the annotation string does.
     */
    @GET("/api/SelectDate/SelectSite")
    void getSitesd(@Query("pstrCoCode") String coname, Callback<List<SlectedCompanyList>> sitecompryname);

    /**
     * All three arguments travel in the query string, and the int is written as decimal text, so a
     * pkid of 7 is sent as pintPKId=7.
     */
    @POST("/api/SelectDate/SelectDateOk")
    void postCompanyResponse(@Query("pstrCoCode") String coname, @Query("pstrSiteCode") String scode, @Query("pintPKId") int pkid, Callback<ConnectionStringResponse> compData);

    /**
     * The user code, password and device id are sent as query parameters, and the reply is parsed
     * into LoginResponse.
     */
    @POST("/api/LogIn/Login")
    void postUserDetail(@Query("pstrUserCode") String usercode, @Query("pstrPassword") String passwpord, @Query("pstrDeviceId") String deviceid, Callback<LoginResponse> succesdata);

    /**
     * Unlike login, the password change sends a ChangePasswordResponse object as the request body.
     * The reply is read as ConnectionStringResponse, the result type that most of the POST calls
     * here use.
     */
    @POST("/api/LogIn/ChangePassword")
    void ChangePassword(@Body ChangePasswordResponse changePasssord, Callback<ConnectionStringResponse> responseCallback);

    /**
     * GetSubStations is overloaded on one path. This form adds pStrItemCode and parses the reply
     * as a list of GetAllAssyMachinesV1. The next form sends only the store code and parses the
     * reply as a list of GetPartDeatils. Java picks the overload by its arguments, so the callback
     * type must match the form called.
     */
    @GET("/api/InternalIssues/GetSubStations")
    void GetSubStations( @Query("pStrStoreCode") String pStrStoreCode,@Query("pStrItemCode")String itemCode, Callback<List<GetAllAssyMachinesV1>> responseCallback);

    @GET("/api/InternalIssues/GetSubStations")
    void GetSubStations( @Query("pStrStoreCode") String pStrStoreCode, Callback<List<GetPartDeatils>> responseCallback);

    /**
     * The source and destination store codes travel as query parameters while BodyParms is
     * serialized as the body, so one request carries both.
     */
    @POST("/api/InternalIssues/GenerateConsIssueEntry")
    void GenerateConsIssueEntry(@Query("pStrSourceStore") String pStrSourceStore,@Query("pStrDestStore") String pStrDestStore, @Body BodyParms bodyParms, Callback<ConnectionStringResponse> responseCallback);

    @GET("/api/InternalIssues/GetConsSubStations")
    void GetConsSubStations( @Query("pStrStoreCode") String pStrStoreCode, Callback<List<GetConsSubStations>> responseCallback);

    @GET("/api/InternalIssues/GetItemStockforStore")
    void GetItemStockforStore( @Query("pStrStoreCode") String pStrStoreCode, Callback<List<GetItemStockforStore_pStrStoreCode>> responseCallback);

    /**
     * Hits the same path as GetItemStockforStore, with pStrStationCode added, and parses the reply
     * into the same item-stock list type.
     */
    @GET("/api/InternalIssues/GetItemStockforStore")
    void GetItemStockforStore1( @Query("pStrStoreCode") String pStrStoreCode, @Query("pStrStationCode") String pStrStationCode,Callback<List<GetItemStockforStore_pStrStoreCode>> responseCallback);

    /**
     * Despite its name, this method requests the BOM plain list for the given item code under
     * Maintenance.
     */
    @GET("/api/Maintenance/GetBOMPlainList")
    void ChildPartNo(@Query("pStrItemCode") String itemNo, Callback<List<ChildPartNo>> responseCallback);

    /**
     * Takes no filter, unlike getSitesd, which narrows SelectSite by company code.
     */
    @GET("/api/SelectDate/SelectSiteV1")
    void SelectSiteV1(Callback<List<SlectedCompanyList>> responseCallback);

    @GET("/api/SelectDate/SelectControl")
    void getAccounting(@Query("pstrSiteCode") String sitecode, Callback<List<AccountingResponse>> responseCallback);


    /**
     * This call and getGetStoreList share the GetStoreList model but read different paths,
     * SafetyCheckList and HouseKeepingCheckList, so calling one in place of the other returns a
     * different server list.
     */
    @GET("/api/SafetyCheckList/GetStoreList")
    void getGetSafetyStoreList(Callback<List<GetStoreList>> responseCallback);

    @GET("/api/HouseKeepingCheckList/GetStoreList")
    void getGetStoreList(Callback<List<GetStoreList>> responseCallback);

    @GET("/api/FixtureCheckList/GetAssyStations")
    void getAssemblyStationResponse(@Query("pIntParentStation") int pIntParentStation, Callback<List<AsssStations>> AssemblyStationResponse);

    @GET("/api/DieSettingChkList/GetMachineList")
    void GetMachineList(@Query("pStrScheduleFilter") String pStrScheduleFilter,@Query("pStrPSOrAssy")String pStrPSOrAssy, Callback<List<GetMachineName>> MachineNameList);

    /**
     * Takes only the callback, so this interface adds no query parameters or body to the logout
     * request.
     */
    @POST("/api/LogIn/LogOut")
    void LogOut(Callback<ConnectionStringResponse> responseCallback);


    @GET("/api/HRMS/GetSites")
    void GetSites(Callback<List<GetSitesHrms>> responseCallback);

    @GET("/api/HRMS/GetLocalODSecurityCheckInList")
    void GetLocalODSecurityCheckInList(@Query("pStrSiteCode") String pStrSiteCode, Callback<List<GetLocalODSecurityCheckInList>> responseCallback);

    /**
     * The HRMS flow pairs a per-site list fetch with an update keyed by document number. Check-in
     * updates need only the document and site codes.
     */
    @POST("/api/HRMS/UpdateLocalODSecurityCheckIn")
    void UpdateLocalODSecurityCheckIn(@Query("pStrDocNo") String pStrDocNo,@Query("pStrSiteCode") String pStrSiteCode, Callback<ConnectionStringResponse> responseCallback);

    @GET("/api/HRMS/GetLocalODSecurityCheckOutList")
    void GetLocalODSecurityCheckOutList(@Query("pStrSiteCode") String pStrSiteCode, Callback<List<GetLocalODSecurityCheckOutList>> responseCallback);


    /**
     * Check-out updates also need an application type and a destination site code besides the
     * document and site codes.
     */
    @POST("/api/HRMS/UpdateLocalODSecurityCheckOut")
    void UpdateLocalODSecurityCheckOut( @Query("pStrAppType") String pStrAppType,@Query("pStrDocNo") String pStrDocNo,
                                        @Query("pStrSiteCode") String pStrSiteCode,@Query("pStrToSiteCode") String pStrToSiteCode,
                                       Callback<ConnectionStringResponse> responseCallback);

    @GET("/api/Supervisor/GetShift")
    void GetShift(Callback<List<Shift>> responseCallback);

    @GET("/api/AssyProduction/GetRejectionReasons")
    void GetRejectionReasons(Callback<List<RejectionReasons>> responseCallback);

    @GET("/api/FixtureCheckList/GetAllAssyMachinesV1")
    void GetAllAssyMachinesV1(@Query("pStrParentStoreCode") String pStrParentStoreCode, Callback<List<GetAllAssyMachinesV1>> MachineNameList);

    /**
     * Returns a list of ConnectionStringResponse, whereas the POST calls receive a single
     * ConnectionStringResponse.
     */
    @GET("/api/SelectDate/GetUserRights")
    void GetUserRights( @Query("pstrModuleCode") String pstrModuleCode, Callback<List<ConnectionStringResponse>> responseCallback);

    /**
     * Sends the store code and a search string. The reply uses GetPartDeatils, the same model read
     * by the one-argument GetSubStations, by GetStoreItems and by GetPartDeatils.
     */
    @GET("/api/Quality/GetItems")
    void GetItems(@Query("pStrStoreCode") String pStrStoreCode,@Query("pStrSearch") String pStrSearch, Callback<List<GetPartDeatils>> responseCallback);

    /**
     * The ASN number is passed as a String, so whatever text the caller supplies is sent unchanged
     * as pIntASNNo.
     */
    @GET("/api/MaterialInward/GetItemsFromASN")
    void GetItemsFromASN(@Query("pIntASNNo") String pIntASNNo, Callback<List<Asn_List_Records>> responseCallback);

    @GET("/api/MaterialInward/GetASNSupplierList")
    void GetASNSupplierList(Callback<List<ASNSupplierList>> responseCallback);

    /**
     * Dates throughout this interface are Strings, so their format is set entirely by the caller.
     */
    @GET("/api/MaterialInward/GetASNNoList")
    void GetASNNoList(@Query("pdtDate") String pdtDate, Callback<List<ASNList>> responseCallback);

    /**
     * Posts a BodyQualityStatusEntry body. The select, pending and verify calls below filter by
     * the same four values: date, store code, shift number and item code.
     */
    @POST("/api/Quality/QualityStatusEntry")
    void QualityStatusEntry(@Body BodyQualityStatusEntry bodyParms, Callback<ConnectionStringResponse> responseCallback);

    @GET("/api/Quality/QualityStatusSelect")
    void QualityStatusSelect(@Query("pDtDate") String pDtDate, @Query("pStrStoreCode") String pStrStoreCode,
                             @Query("pIntShiftNo") int pIntShiftNo,@Query("pStrItemCode") String pStrItemCode,
                                Callback<List<BodyQualityStatusEntry>> responseCallback);


    /**
     * Takes the same four query parameters and parses the same reply type as QualityStatusSelect,
     * but reads a different path, QualityStatus_Select.
     */
    @GET("/api/Quality/QualityStatus_Select")
    void QualityStatus_Select(@Query("pDtDate") String pDtDate, @Query("pStrStoreCode") String pStrStoreCode,
                             @Query("pIntShiftNo") int pIntShiftNo,@Query("pStrItemCode") String pStrItemCode,
                             Callback<List<BodyQualityStatusEntry>> responseCallback);


    @GET("/api/Quality/QualityStatusPendingForVerification")
    void QualityStatusPendingForVerification(@Query("pDtDate") String pDtDate, @Query("pStrStoreCode") String pStrStoreCode,
                              @Query("pIntShiftNo") int pIntShiftNo,@Query("pStrItemCode") String pStrItemCode,
                              Callback<List<BodyQualityStatusEntry>> responseCallback);

    /**
     * Verification sends its four keys and a remark entirely as query parameters, with no body
     * object.
     */
    @POST("/api/Quality/QualityStatusVerify")
    void QualityStatusVerify(@Query("pDtDate") String pDtDate,@Query("pStrStoreCode") String pStrStoreCode,
                            @Query("pIntShiftNo") int pIntShiftNo,@Query("pStrItemCode") String pStrItemCode,
                            @Query("pStrRemark") String pStrRemark, Callback<ConnectionStringResponse> responseCallback);

    @GET("/api/ChieselTest/GetAssemblyLines")
    void GetAssemblyLines(@Query("pIntParentId") int pIntParentId, Callback<List<GetAssemblyLines>> responseCallback);

    @GET("/api/ChieselTest/GetStoreItems")
    void GetStoreItems(@Query("pStrStoreCode") String pStrStoreCode, Callback<List<GetPartDeatils>> responseCallback);

    /**
     * The method name differs from its path: requests go to ChieselTest/GetOutputItems.
     */
    @GET("/api/ChieselTest/GetOutputItems")
    void GetPartDeatils(@Query("pStrStoreCode") String pStrStoreCode, Callback<List<GetPartDeatils>> responseCallback);

    /**
     * Returns InventoryItem records, the type that the box-number adapters display and filter by
     * getBoxNo.
     */
    @GET("/api/RMDelivery/GetPendingBoxes")
    void GetPendingBoxes(Callback<List<InventoryItem>> responseCallback);

    @GET("/api/MaterialInward/MaterialInwardDTView")
    void MaterialInwardDTView(@Query("pdtFromDate") String pdtFromDate,@Query("pdtToDate") String pdtToDate,@Query("pstrPartyCode") String pstrPartyCode,
                                Callback<List<ViewEntrieslist>> responseCallback);


    /*Concern Box Start*/

    @GET("/api/Maintenance/GetQualityIssueRecords")
    void GetQualityIssueRecords( @Query("pStrStatus") String pStrStatus, Callback<List<ConcernPendingBody>> responseCallback);

    /**
     * Fetches a single ImageResponse, not a list, for one issue record selected by its int primary
     * key.
     */
    @GET("/api/Maintenance/GetQualityIssueImage")
    void GetQualityIssueImage( @Query("pIntPKId") int pIntPKId, Callback<ImageResponse> imageResponseCallback);

    @POST("/api/Maintenance/QualityIssueInsert")
    void QualityIssueInsert(@Body ConcernInsertSendBody sendBodyParams, Callback<ConnectionStringResponse> responseCallback);

    /**
     * Updates send a ConcernPendingBody, the same type that GetQualityIssueRecords returns, while
     * inserts use the separate ConcernInsertSendBody.
     */
    @POST("/api/Maintenance/QualityIssueUpdate")
    void QualityIssueUpdate(@Body ConcernPendingBody sendBodyParams, Callback<ConnectionStringResponse> responseCallback);

    /**
     * Narrows quality-issue records by date range, store code and source in addition to the status
     * that GetQualityIssueRecords filters by.
     */
    @GET("/api/Maintenance/GetQualityIssueRecordsV1")
    void GetQualityIssueRecordsV1( @Query("pdtFromDate") String pdtFromDate,@Query("pdtToDate") String pdtToDate,
                                   @Query("pstrStoreCode") String pstrStoreCode,@Query("pstrSource") String pstrSource,@Query("pStrStatus") String pStrStatus,
                                   Callback<List<ConcernPendingBody>> responseCallback);
    /*Concern Box END*/
    /*TipAlignment Start*/
    @GET("/api/TipAlignment/GetTipAlignmentEntry")
    void GetConsIssueEntry( @Query("pDtFromDate") String pDtFromDate,@Query("pDtToDate") String pDtToDate,
            @Query("pStrStoreCode") String pStrStoreCode,Callback<List<ViewlistResponse>> responseCallback);

    /**
     * GetConsIssueEntry, just above, reads TipAlignment entries by date range and store code
     * despite its name. This call lists TipAlignment sub-stations for one station code.
     */
    @GET("/api/TipAlignment/GetSubStations")
    void GetTipSubStations(@Query("pStrStationCode") String pStrStationCode, Callback<List<SubStation>> responseCallback);

    /**
     * Posts SendBodyParamss to the UpdateTipAlnItem path, and the reply is read as
     * ConnectionStringResponse.
     */
    @POST("/api/TipAlignment/UpdateTipAlnItem")
    void UpdateTilAlnItem(@Body SendBodyParamss sendBodyParams, Callback<ConnectionStringResponse> responseCallback);
    /*TipAlignment End*/

    @POST("/api/RMDelivery/BoxEndPieceDetailSubmit")
    void BoxEndPieceDetailSubmit(@Query("pIntSiteId") int pIntSiteId, @Body SendBodyEndPiece sendBodyParams, Callback<LoginResponse> responseCallback);

    /**
     * BoxEndPieceDetailSubmit, just above, pairs an int site id query parameter with a
     * SendBodyEndPiece body and reads its reply as LoginResponse. The version check posts an
     * AppUpdateBody and reads an AppUpdateResponse.
     */
    @POST("/api/LogIn/AppVersionCheck")
    void AppVersionCheck(@Body AppUpdateBody appUpdateBody, Callback<AppUpdateResponse> responseCallback);


}
