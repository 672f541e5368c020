/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrobex.boxweightscaleone.Model.MainModel;

public class GetItemStockforStore_pStrStoreCode {
}
