/*
 * Which screens show Logout is decided by setHeader, which must run before the framework builds
 * the options menu: onCreateOptionsMenu reads showLogout only then, and nothing here rebuilds the
 * menu. logOut calls the server through a fresh Retrofit adapter and acts only in the callback.
 */
package com.cyrobex.boxweightscaleone.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.cyrobex.boxweightscaleone.ApiService.ApiService;
import com.cyrobex.boxweightscaleone.DataHolder.DataHandler;
import com.cyrobex.boxweightscaleone.LoginView.LoginActivity;
import com.cyrobex.boxweightscaleone.Model.MainModel.ConnectionStringResponse;
import com.cyrobex.boxweightscaleone.R;
import com.cyrobex.boxweightscaleone.RestAdapter.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen with a header in the action bar: a title, an optional up arrow that closes the screen,
 * and an optional Logout action.
 */
public class BaseActivity extends Activity {

    /**
     * This is false until setHeader sets it, so a screen that never calls setHeader gets no Logout
     * item.
     */
    private boolean showLogout;

    public void setHeader(String title, boolean showBack, boolean showLogout) {
        this.showLogout = showLogout;
        getActionBar().setTitle(title);
        getActionBar().setDisplayHomeAsUpEnabled(showBack);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showLogout) {
            getMenuInflater().inflate(R.menu.menu_header, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that showBack turns on.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_logout) {
            logOut();
            return true;
        }
        // Any other item gets Activity's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ends the session at the server, then forgets the user and goes back to login.
     */
    private void logOut() {
        RestAdapter.getRestAdapter().create(ApiService.class).LogOut(new Callback<ConnectionStringResponse>() {
            @Override
            public void success(ConnectionStringResponse connectionStringResponse, Response response) {
                // Saving null removes UserCode, so a later getData gives "".
                new DataHandler(getApplicationContext()).saveData("UserCode", null);
                startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                // Finishing keeps Back on the login screen from returning here.
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the saved UserCode is kept and the screen stays open.
                Toast.makeText(BaseActivity.this, "Logout failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
