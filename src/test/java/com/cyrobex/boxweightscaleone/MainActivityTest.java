/*
 * Tests MainActivity against CompanyServer after a real login in the @Before step, which leaves a
 * session cookie and a saved UserCode. The helpers wait for the pending-box adapter, pick its
 * first entry through the dropdown's item click listener and type both scale weights, so each
 * submit test starts from a filled form. The tests check the header and date, the dropdown, the
 * fields a picked box fills, required-field errors, the body a submit sends, how each kind of
 * server reply is handled, and logout.
 */
package com.cyrobex.boxweightscaleone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrobex.boxweightscaleone.Activity.MainActivity;
import com.cyrobex.boxweightscaleone.DataHolder.DataHandler;
import com.cyrobex.boxweightscaleone.LoginView.LoginActivity;
import com.cyrobex.boxweightscaleone.Model.InventoryItem;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import companyserver.CompanyServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    private MainActivity activity;
    private AutoCompleteTextView autoBoxNumber;

    /**
     * Login must come first, because CompanyServer refuses every other call without the session
     * cookie it sets at login. The saved UserCode is the EntryBy value checked below.
     */
    @Before
    public void logInAndOpen() throws InterruptedException {
        LoginActivity login = logIn("U001", "pass001");
        // This runs the looper until the login callback has finished that screen, so the cookie
        // and UserCode are in place before MainActivity opens.
        waitFor(login::isFinishing);
        // setup takes the activity through create, start and resume, so the pending-box fetch the
        // dropdown waits on starts without any further step.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        autoBoxNumber = activity.findViewById(R.id.autoBoxNumber);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the pending boxes, then picks the first one (B100) from the dropdown. */
    private void pickFirstBox() throws InterruptedException {
        waitFor(() -> autoBoxNumber.getAdapter() != null);
        // This calls the listener directly with null views and position 0, which is B100 in the
        // test data.
        autoBoxNumber.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /** Picks B100 and fills both scale weights, the last required fields. */
    private void pickFirstBoxAndWeigh() throws InterruptedException {
        pickFirstBox();
        type(R.id.edtScale1Weight, "4.30");
        type(R.id.edtScale2Weight, "4.25");
    }

    @Test
    public void opensWithTitleAndCurrentDate() {
        assertEquals("Raw Material Weighment Register", activity.getActionBar().getTitle().toString());
        String date = text(R.id.txtDisplayDate);
        // The pattern is two-digit day/month/year followed by hour, minute and second. Only the
        // date part is compared with today, so the seconds that pass before the check don't
        // matter.
        assertTrue(date.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(date.startsWith(new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
    }

    @Test
    public void pendingBoxesFillTheBoxNumberDropdown() throws InterruptedException {
        waitFor(() -> autoBoxNumber.getAdapter() != null);
        // CompanyServer lists three pending boxes in data-file order, so C200 is the third.
        assertEquals(3, autoBoxNumber.getAdapter().getCount());
        assertEquals("C200", ((InventoryItem) autoBoxNumber.getAdapter().getItem(2)).getBoxNo());
    }

    @Test
    public void serverDownFailsToFetch() throws InterruptedException {
        // With the server stopped, the new activity's fetch can't connect and ends in this toast.
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "Failed to fetch data".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickingABoxFillsItsDetailsAndStickerWeight() throws InterruptedException {
        pickFirstBox();
        assertEquals("B100", text(R.id.autoBoxNumber));
        assertEquals("RM1001", text(R.id.autoItemCode));
        assertEquals("MS Round Bar 12mm", text(R.id.autoPartDescription));
        assertEquals("4.2", text(R.id.edtSupplierWeight));
        // 12.5 x 0.33333 = 4.1666250
        assertEquals("4.1666", text(R.id.edtScanBoxWeight));
    }

    @Test
    public void onlyTheFirstEmptyRequiredFieldGetsAnErrorAndNothingIsSent() throws InterruptedException {
        pickFirstBox();
        type(R.id.edtScale2Weight, "4.25");
        // After picking a box and typing scale 2, scale 1 is the only empty required field left.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter Scale1 Weight", ((EditText) activity.findViewById(R.id.edtScale1Weight)).getError().toString());
        assertNull(autoBoxNumber.getError());
        assertNull(((EditText) activity.findViewById(R.id.edtScale2Weight)).getError());
        // An empty list shows that no weighment reached the server.
        assertTrue(server.weighments.isEmpty());
    }

    @Test
    public void submitSendsTheWeighmentAndRestarts() throws InterruptedException {
        pickFirstBoxAndWeigh();
        type(R.id.edtQuantity, "12");
        activity.findViewById(R.id.btnSubmit).performClick();
        // A successful submit finishes this screen and starts a new MainActivity, which is checked
        // below.
        waitFor(activity::isFinishing);

        assertEquals("Box B100 weighment saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject weighment = server.weighments.get(0);
        assertEquals("B100", weighment.get("BoxNo").getAsString());
        // Site 1 belongs to B100 in the test data; CompanyServer accepts a submit only when the
        // box and site match a pending entry.
        assertEquals(1, weighment.get("SiteId").getAsInt());
        assertEquals(4.30, weighment.get("Scale1Weight").getAsDouble(), 0);
        assertEquals(4.25, weighment.get("Scale2Weight").getAsDouble(), 0);
        // Field3 carries the scan box weight 4.1666 that picking B100 filled in.
        assertEquals(4.1666, weighment.get("Field3").getAsDouble(), 0);
        assertEquals(12, weighment.get("Quantity").getAsDouble(), 0);
        // The end piece was never typed and arrives as 0.
        assertEquals(0, weighment.get("EndPiece").getAsDouble(), 0);
        assertEquals("U001", weighment.get("EntryBy").getAsString());
        // CompanyServer drops an accepted box from its pending list.
        assertFalse(server.pendingBoxes.toString().contains("B100"));
    }

    @Test
    public void submitSendsAnEditedBoxNumberWithItsOwnSite() throws InterruptedException {
        pickFirstBoxAndWeigh();
        // After B100 is picked, the box number is edited by hand to C200, and the site must follow
        // it to 2. Otherwise CompanyServer would answer 400.
        autoBoxNumber.setText("C200");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(activity::isFinishing);

        assertEquals("C200", server.weighments.get(0).get("BoxNo").getAsString());
        assertEquals(2, server.weighments.get(0).get("SiteId").getAsInt());
    }

    @Test
    public void submitReplyWithoutAMessageClosesTheDialog() throws Exception {
        pickFirstBoxAndWeigh();
        // A 200 with an empty body has no Message, and the progress dialog must still close.
        replyToAll(200, "");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // A 500 with HTML must also close the dialog and leave the screen open for another try.
        replyToAll(500, "<html>Server Error</html>");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void submitWithTheSessionGoneOpensLogin() throws Exception {
        pickFirstBoxAndWeigh();
        // The restart forgets every session, so the old cookie gets 403 with INVALID_SESSION.
        restartServer();
        activity.findViewById(R.id.btnSubmit).performClick();
        // That reply sends the user to login, which shows here as the finishing screen and the
        // next started activity.
        waitFor(activity::isFinishing);

        assertEquals(CompanyServer.INVALID_SESSION, ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.weighments.isEmpty());
    }

    @Test
    public void submitWithoutNetworkSendsNothing() throws InterruptedException {
        pickFirstBoxAndWeigh();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnSubmit).performClick();

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // There is no callback to wait on here, so a short sleep gives any request time to arrive
        // before the check.
        Thread.sleep(200);
        assertTrue(server.weighments.isEmpty());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws InterruptedException {
        Menu menu = new RoboMenu(activity);
        // Building the menu by hand checks that the Logout item exists before it is clicked.
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_logout));
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        waitFor(activity::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getData gives "" because logout saved null for UserCode.
        assertEquals("", new DataHandler(activity).getData("UserCode"));
        // A new MainActivity now fails to fetch, because the session ended at logout.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "Failed to fetch data".equals(ShadowToast.getTextOfLatestToast()));
    }
}
