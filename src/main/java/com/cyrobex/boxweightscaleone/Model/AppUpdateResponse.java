/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrobex.boxweightscaleone.Model;

public class AppUpdateResponse {
}
