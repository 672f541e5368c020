package com.cyrobex.boxweightscaleone.Model.MainModel;

/**
 * The server's reply to a call that succeeds: the Message it shows the user.
 */
public class LoginResponse {
    private String Message;

    public String getMessage() {
        return Message;
    }
}
