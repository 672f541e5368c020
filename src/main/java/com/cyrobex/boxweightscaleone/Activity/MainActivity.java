/*
 * Android screen that records the weighment of a raw-material box and posts it to the server. On
 * start it binds the views, shows the current time and loads the pending boxes into the box-number
 * dropdown. Picking a box fills the item code, the description, the supplier weight and a derived
 * sticker weight. Submit checks the required fields, packs the parsed numbers, entry date, user
 * code and site into one reused SendBodyEndPiece, and sends it. The fields lStrBoxno and SiteId
 * carry the chosen box's site from the dropdown to the submit, and both network calls share the
 * dialog field.
 */
package com.cyrobex.boxweightscaleone.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyrobex.boxweightscaleone.Adapters.BoxNodapter;
import com.cyrobex.boxweightscaleone.Adapters.PartnoAdapter;
import com.cyrobex.boxweightscaleone.ApiService.ApiService;
import com.cyrobex.boxweightscaleone.BaseActivity.BaseActivity;
import com.cyrobex.boxweightscaleone.DataHolder.DataHandler;
import com.cyrobex.boxweightscaleone.LoginView.LoginActivity;
import com.cyrobex.boxweightscaleone.Model.InventoryItem;
import com.cyrobex.boxweightscaleone.Model.MainModel.ErrorResponse;
import com.cyrobex.boxweightscaleone.Model.MainModel.LoginResponse;
import com.cyrobex.boxweightscaleone.Model.SendBodyEndPiece;
import com.cyrobex.boxweightscaleone.R;
import com.cyrobex.boxweightscaleone.RestAdapter.RestAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainActivity extends BaseActivity {

    private TextView txtDisplayDate;
    private AutoCompleteTextView autoBoxNumber;
    private AutoCompleteTextView autoItemCode;
    private EditText edtPartNumber;
    private AutoCompleteTextView autoPartDescription;
    /**
     * Bound in onCreate to the same view id as autoBoxNumber, so both fields refer to one widget.
     */
    private EditText edtBoxNumber;
    private EditText edtSupplierWeight;
    private EditText edtScanBoxWeight;
    private EditText edtScale1Weight;
    private EditText edtScale2Weight;
    private EditText edtEndPiece;
    private EditText edtQuantity;
    private Button btnSubmit;

    /**
     * Shared by getPendingBoxes and BoxEndPieceDetailSubmit. Each call replaces it with a new
     * dialog before showing it, and its own callbacks dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Holds the box number last picked from the dropdown or last submitted. The submit handler
     * compares the current text with it to decide whether SiteId must be looked up again.
     */
    String lStrBoxno = "";
    private DataHandler datHandler;
    /**
     * Site of the current box. It is sent both in the request body and as the first argument of
     * the submit call, and stays 0 when no pending box matches the typed number.
     */
    private int SiteId=0;
    /**
     * Starts empty, so the submit lookup loop runs over nothing until the pending boxes arrive. A
     * successful fetch replaces it with the server list.
     */
    private List<InventoryItem> inventoryItemList;
    private BoxNodapter inventoryItemAdapter;

    /**
     * Created once in onCreate and filled again on each submit, instead of being rebuilt per
     * request.
     */
    SendBodyEndPiece sendBodyEndPiece;
    /**
     * Built when the pending boxes arrive. The dropdown's item click uses it to map a clicked
     * position back to its InventoryItem.
     */
    PartnoAdapter partnoAdapter;

    /**
     * Order matters here: the list, the body and DataHandler are created before any listener can
     * use them, and the views are bound before setCurrentDateTime writes to txtDisplayDate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setHeader("Raw Material Weighment Register", true, true);

        inventoryItemList = new ArrayList<>();
        sendBodyEndPiece = new SendBodyEndPiece();
         datHandler = new DataHandler(getApplicationContext());

        txtDisplayDate=findViewById(R.id.txtDisplayDate);
        autoBoxNumber=findViewById(R.id.autoBoxNumber);
        autoItemCode=findViewById(R.id.autoItemCode);
        edtPartNumber=findViewById(R.id.autoPartNumber);
        autoPartDescription=findViewById(R.id.autoPartDescription);
        edtBoxNumber=findViewById(R.id.autoBoxNumber);
        edtSupplierWeight=findViewById(R.id.edtSupplierWeight);
        edtScanBoxWeight=findViewById(R.id.edtScanBoxWeight);
        edtScale1Weight=findViewById(R.id.edtScale1Weight);
        edtScale2Weight=findViewById(R.id.edtScale2Weight);
        edtQuantity=findViewById(R.id.edtQuantity);
        edtEndPiece=findViewById(R.id.edtEndPiece);
        btnSubmit=findViewById(R.id.btnSubmit);

        // Runs once when the screen opens, so the shown time is not refreshed afterwards.
        setCurrentDateTime();


        // Checks box number, sticker weight and both scale weights in that order, and marks only
        // the first empty one. End piece and quantity may be left empty and are then sent as 0.0.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (  autoBoxNumber.getText().toString().isEmpty()) {
                    autoBoxNumber.setError("Please enter or select Box Number");
                }
                else if (  edtScanBoxWeight.getText().toString().isEmpty()) {
                    edtScanBoxWeight.setError("Please enter Box Sticker Weight");
                }
                else if (  edtScale1Weight.getText().toString().isEmpty()) {
                    edtScale1Weight.setError("Please enter Scale1 Weight");
                }
                else if (  edtScale2Weight.getText().toString().isEmpty()) {
                    edtScale2Weight.setError("Please enter Scale2 Weight");
                }
                else {
                    // The error marks are cleared only once all four required fields are filled.
                    edtEndPiece.setError(null);
                    edtScanBoxWeight.setError(null);
                    edtScale1Weight.setError(null);
                    edtScale2Weight.setError(null);
                    edtQuantity.setError(null);
                    autoBoxNumber.setError(null);
                    // API call
                    if (isInternetAvailable()) {

                        // A picked box keeps its site. A typed or edited box number takes the site
                        // of the pending box with that number, or 0 if none has it.
                        if (!autoBoxNumber.getText().toString().equals(lStrBoxno)) {
                            lStrBoxno = autoBoxNumber.getText().toString();
                            SiteId = 0;
                            // The loop does not stop at a match, so if several pending boxes share
                            // the number, the last one in the list decides SiteId.
                            for (InventoryItem inventoryItem : inventoryItemList) {
                                if (inventoryItem.getBoxNo().equals(lStrBoxno)) {
                                    SiteId = inventoryItem.getSiteId();
                                }
                            }
                        }
                        sendBodyEndPiece.setBoxNo(lStrBoxno);
                        try {
                            // A non-numeric weight or quantity throws here. The catch logs it and
                            // asks for numbers, and nothing is sent.
                            double  lClsField3 = Double.parseDouble(edtScanBoxWeight.getText().toString());
                            double  lClsScale1Weight = Double.parseDouble(edtScale1Weight.getText().toString());
                            double  lClsScale2Weight = Double.parseDouble(edtScale2Weight.getText().toString());
                            if (edtQuantity.getText().toString() == null) {
                                if (edtQuantity.getText().toString().equalsIgnoreCase("")) {
                                    sendBodyEndPiece.setQuantity(0.0);
                                }
                            } else {
                                // An empty quantity is sent as 0.0 instead of reaching
                                // parseDouble.
                                if (edtQuantity.getText().toString().equalsIgnoreCase("")) {
                                    sendBodyEndPiece.setQuantity(0.0);
                                } else {
                                    double  lClsQuantity = Double.parseDouble(edtQuantity.getText().toString());
                                    sendBodyEndPiece.setQuantity(lClsQuantity);
                                }
                            }
                            sendBodyEndPiece.setField3(lClsField3);
                            sendBodyEndPiece.setScale1Weight(lClsScale1Weight);
                            sendBodyEndPiece.setScale2Weight(lClsScale2Weight);
                            // An empty end piece is sent as 0.0 in the same way. Any other text
                            // must parse, or the catch below takes over.
                            if (edtEndPiece.getText().toString().isEmpty()) {
                                sendBodyEndPiece.setEndPiece(0.0);
                            } else {
                                double lClsEndPiece = Double.parseDouble(edtEndPiece.getText().toString());
                                sendBodyEndPiece.setEndPiece(lClsEndPiece);
                            }

                            // String.valueOf(0.000d) yields "0.0", so Field1 and Field2 are always
                            // sent as that string.
                            sendBodyEndPiece.setField1(String.valueOf(0.000d));
                            sendBodyEndPiece.setField2(String.valueOf(0.000d));
                            // Date and time are joined with no separator, so EntryDate has the
                            // pattern dd/MM/yyyyHH:mm, with the hour directly after the year. Both
                            // formatters use the default locale.
                            String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("HH:mm");
                            currentDate =currentDate+ simpleDateFormat.format(Calendar.getInstance().getTime());
                            sendBodyEndPiece.setEntryDate(currentDate);
                            // EntryBy takes whatever DataHandler holds under the key UserCode.
                            sendBodyEndPiece.setEntryBy(datHandler.getData("UserCode"));
                            // SiteId is the box number's site, set above.
                            sendBodyEndPiece.setSiteId(SiteId);
                            if (sendBodyEndPiece != null) {
                                BoxEndPieceDetailSubmit();
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, "Please enter valid numbers", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Without a connection nothing is built or sent, and the typed values stay
                        // in place.
                        Toast.makeText(MainActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        // Fetches the pending boxes once per activity start. A successful submit starts a new
        // MainActivity, so the list is loaded again then.
        getPendingBoxes();
        // Filling from a picked box first clears the weights, quantity and end piece typed for an
        // earlier box. It then writes the new box's values.
        autoBoxNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                InventoryItem inventoryItem = partnoAdapter.getItem(position);
                if (inventoryItem!=null) {
                    lStrBoxno="";
                    edtEndPiece.setText("");
                    edtScanBoxWeight.setText("");
                    edtScale1Weight.setText("");
                    edtScale2Weight.setText("");
                    edtQuantity.setText("");
                    autoItemCode.setText("");
                    autoPartDescription.setText("");
                    edtSupplierWeight.setText("");

                    // lStrBoxno is set to the same text written into the field on the next line.
                    // That match is how the submit handler recognises a picked box and skips the
                    // lookup.
                    SiteId=inventoryItem.getSiteId();
                    lStrBoxno=inventoryItem.getBoxNo();
                    autoBoxNumber.setText(inventoryItem.getBoxNo());
                    autoItemCode.setText(inventoryItem.getItemCode());
                    autoPartDescription.setText(inventoryItem.getItemDesc());
                    edtSupplierWeight.setText(String.valueOf(inventoryItem.getBalAltQty()));
                    // Sticker weight is BalQty times ConvRatio, cut to at most four decimals by
                    // DecimalFormat's half-even rounding. For example, 12.5 * 0.33333 = 4.1666250
                    // shows as 4.1666. US symbols keep the point that parseDouble reads.
                    double lClsScanBoxWeight= inventoryItem.getBalQty() *inventoryItem.getConvRatio();
                    String lStrScanBoxWeight = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US)).format(lClsScanBoxWeight);
                    // Parsing the formatted text back gives a double, and String.valueOf then
                    // prints it in Java's form. For example, a product of 5 formats as "5" and is
                    // shown as 5.0.
                    lClsScanBoxWeight = Double.parseDouble(lStrScanBoxWeight);
                    edtScanBoxWeight.setText(String.valueOf(lClsScanBoxWeight));
                }



                } catch (Exception e) {

                    // Any failure while filling is only logged. Fields set before the failure keep
                    // their new values.
                    e.printStackTrace();
                }

            }
        });
        autoBoxNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the suggestion list on every touch, without typing. Returning false lets
                // the view still handle the touch, so focus and the cursor work as usual.
                autoBoxNumber.showDropDown();
                return false;
            }
        });
    }

    /**
     * Marks the box number field and returns false when it is empty, and clears the mark
     * otherwise.
     */
    private boolean validateFields() {
        boolean isValid = true;

        if (Objects.requireNonNull(autoBoxNumber.getText()).toString().isEmpty()) {
            autoBoxNumber.setError("Please enter or select Box Number");
            isValid = false;
        } else {
            autoBoxNumber.setError(null);
        }

        return isValid;
    }

    private boolean isInternetAvailable() {
        // A missing ConnectivityManager counts as offline. Otherwise the result is true only when
        // an active network exists and reports itself connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }
    private void setCurrentDateTime() {
        Date currentDate = new Date();

        // The displayed time includes seconds, while the EntryDate sent on submit stops at
        // minutes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        String formattedDate = dateFormat.format(currentDate);

        txtDisplayDate.setText(formattedDate);
    }


    public void getPendingBoxes() {

        // The dialog cannot be cancelled, so the screen stays blocked until success or failure
        // dismisses it.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetPendingBoxes(
                new Callback<List<InventoryItem>>() {
                    @Override
                    public void success(List<InventoryItem> inventoryItems, Response response) {
                        // The server list replaces the empty one, and the submit handler's site
                        // lookup reads from it.
                        inventoryItemList = inventoryItems;
                        Gson gson = new Gson();
                        String jsonResponse = gson.toJson(inventoryItemList);
                        // Prints the received boxes as JSON to standard output.
                        System.out.println(jsonResponse);
                        partnoAdapter = new PartnoAdapter(MainActivity.this, inventoryItemList);
                        autoBoxNumber.setAdapter(partnoAdapter);
                         dialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    public void BoxEndPieceDetailSubmit() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        // SiteId is passed as the call's first argument as well as inside the body.
        RestAdapter.getRestAdapter().create(ApiService.class).BoxEndPieceDetailSubmit(SiteId,
                sendBodyEndPiece, new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse submitResponse, Response response) {
                         // When the response carries a message, starting a fresh MainActivity and
                         // finishing this one resets every field and reloads the pending boxes.
                         // Without a message the form stays as it was.
                         dialog.dismiss();
                         if (submitResponse != null) {
                            if (submitResponse.getMessage() != null) {
                                Toast.makeText(MainActivity.this, submitResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                Intent in = new Intent(MainActivity.this, MainActivity.class);
                                startActivity(in);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // With no error body, or one that isn't JSON, this is null, and only the
                        // dismiss at the end runs.
                        ErrorResponse errorResponse = null;
                        try {
                            errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String sMessage = errorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                                // Only this exact text, ignoring case, sends the user to
                                // LoginActivity and closes this screen. Any other server message
                                // is only shown as a toast.
                                if (sMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                                    Intent in = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });
    }

}
