package com.cyrobex.boxweightscaleone.DataHolder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across screens and restarts, such as the logged-in "UserCode".
 */
public class DataHandler {
    private SharedPreferences sharedPreferences;

    public DataHandler(Context context) {
        sharedPreferences = context.getSharedPreferences("DataHandler", Context.MODE_PRIVATE);
    }

    /**
     * Saves value under key; a null value removes the key.
     */
    public void saveData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * The value saved under key, or "" when none is.
     */
    public String getData(String key) {
        return sharedPreferences.getString(key, "");
    }
}
