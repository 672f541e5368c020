/*
 * Checks the two fields in order, then checks for a connected network, and only then shows a
 * progress dialog and posts the user code, password and ANDROID_ID through
 * ApiService.postUserDetail. The Retrofit callback dismisses the dialog in either outcome. On
 * success it saves the user code through DataHandler and replaces this screen with MainActivity.
 * On failure it stays here and shows the server's Message from the error body, or "Login failed"
 * when there is none.
 */
package com.cyrobex.boxweightscaleone.LoginView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cyrobex.boxweightscaleone.Activity.MainActivity;
import com.cyrobex.boxweightscaleone.ApiService.ApiService;
import com.cyrobex.boxweightscaleone.DataHolder.DataHandler;
import com.cyrobex.boxweightscaleone.Model.MainModel.ErrorResponse;
import com.cyrobex.boxweightscaleone.Model.MainModel.LoginResponse;
import com.cyrobex.boxweightscaleone.R;
import com.cyrobex.boxweightscaleone.RestAdapter.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Start screen: logs the user in with user code and password, then opens MainActivity.
 */
public class LoginActivity extends Activity {

    private EditText edtUserCode;
    private EditText edtPassword;
    /**
     * A new dialog is created on each logIn call and dismissed by whichever callback runs.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        edtUserCode = findViewById(R.id.edtUserCode);
        edtPassword = findViewById(R.id.edtPassword);
        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userCode = edtUserCode.getText().toString();
                String password = edtPassword.getText().toString();
                // Only the first empty field gets an error, with the user code checked first. A
                // field of spaces is not empty, so it goes through.
                if (userCode.isEmpty()) {
                    edtUserCode.setError("Please enter User Code");
                } else if (password.isEmpty()) {
                    edtPassword.setError("Please enter Password");
                } else {
                    // getActiveNetworkInfo gives null when no network is active, and the null
                    // check turns that into the toast instead of a request.
                    NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        logIn(userCode, password);
                    } else {
                        Toast.makeText(LoginActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * userCode is final because the success callback saves it after this method has returned.
     */
    private void logIn(final String userCode, String password) {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        // The dialog is not cancelable, so Back can't dismiss it while the call is pending.
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        RestAdapter.getRestAdapter().create(ApiService.class).postUserDetail(userCode, password, deviceId,
                new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response) {
                        dialog.dismiss();
                        // MainActivity sends this as EntryBy with every weighment.
                        new DataHandler(getApplicationContext()).saveData("UserCode", userCode);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing takes login out of the back stack, so Back from MainActivity
                        // doesn't come here.
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        // This stays null when the conversion below fails.
                        ErrorResponse errorResponse = null;
                        try {
                            errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        } catch (RuntimeException e) {
                            // An error body that isn't JSON counts as no message.
                            e.printStackTrace();
                        }
                        // For example, a 401 body {"Message":"Invalid User Code or Password"}
                        // shows that text, while an HTML error page, or JSON without Message,
                        // shows "Login failed".
                        String sMessage = errorResponse != null && errorResponse.getMessage() != null ? errorResponse.getMessage() : "Login failed";
                        Toast.makeText(LoginActivity.this, sMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
