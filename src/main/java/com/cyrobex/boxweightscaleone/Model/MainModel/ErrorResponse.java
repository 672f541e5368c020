package com.cyrobex.boxweightscaleone.Model.MainModel;

/**
 * The body of an error status: the server's Message, in the same field as LoginResponse.
 */
public class ErrorResponse extends LoginResponse {
}
