/*
 * Robolectric tests for the prefix filter of both box-list adapters and for InventoryItem's
 * Parcelable round trip, with items built by Gson from inline JSON.
 */
package com.cyrobex.boxweightscaleone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;
import android.widget.ArrayAdapter;

import com.cyrobex.boxweightscaleone.Adapters.BoxNodapter;
import com.cyrobex.boxweightscaleone.Adapters.PartnoAdapter;
import com.cyrobex.boxweightscaleone.Model.InventoryItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Each call gives a new list, so each adapter gets its own.
     */
    private static ArrayList<InventoryItem> boxes(String json) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, InventoryItem[].class)));
    }

    @Test
    public void typedPrefixNarrowsBoxNumbersFromTheStartIgnoringCase() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Gson's fromJson accepts this lenient JSON, with unquoted names and single quotes.
        String json = "[{BoxNo:'XB1'},{BoxNo:'B100'},{BoxNo:'C200'}]";
        for (ArrayAdapter<?> adapter : Arrays.asList(new BoxNodapter(context, boxes(json)), new PartnoAdapter(context, boxes(json)))) {
            // "b1" must keep only B100: XB1 holds b1 but not at the start, and C200 doesn't hold
            // it at all.
            adapter.getFilter().filter("b1");
            // Filtering runs off the main thread and publishes on the main looper, so the count is
            // polled.
            AppTestBase.waitFor(() -> adapter.getCount() == 1);
            assertEquals("B100", ((InventoryItem) adapter.getItem(0)).getBoxNo());
        }
    }

    @Test
    public void inventoryItemSurvivesAParcelWithEveryField() {
        InventoryItem item = new Gson().fromJson("{SiteId:1,BoxNo:'B100',ItemId:2,ItemCode:'RM1',ItemDesc:'Rod',ConvRatio:0.5,"
                + "IssueQty:1.5,IssueAltQty:2.5,BalQty:3.5,BalAltQty:4.5,TransitIssQty:5.5,TransitIssAltQty:6.5,Location:'R1',"
                + "FromStoreId:3,FromStoreCode:'S1',ToStoreId:4,ToStoreCode:'S2',TrfToStoreId:5,UserCode:'U1',DeviceID:'D1'}", InventoryItem.class);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinding makes createFromParcel read from the first byte written.
        parcel.setDataPosition(0);
        // Comparing Gson output checks every serialized field at once, without needing
        // InventoryItem to have equals.
        assertEquals(new Gson().toJson(item), new Gson().toJson(InventoryItem.CREATOR.createFromParcel(parcel)));
    }
}
