/*
 * Drives LoginActivity through AppTestBase.logIn against CompanyServer. Empty fields and a missing
 * network must stop before any request is sent. The right password must save UserCode and open
 * MainActivity, and a failed login must show the server's message or the fallback text and keep
 * the screen open.
 */
package com.cyrobex.boxweightscaleone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.cyrobex.boxweightscaleone.Activity.MainActivity;
import com.cyrobex.boxweightscaleone.DataHolder.DataHandler;
import com.cyrobex.boxweightscaleone.LoginView.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    @Test
    public void emptyFieldGetsItsErrorAndNothingIsSent() {
        LoginActivity activity = logIn("U001", "");
        assertNull(((EditText) activity.findViewById(R.id.edtUserCode)).getError());
        assertEquals("Please enter Password", ((EditText) activity.findViewById(R.id.edtPassword)).getError().toString());

        activity = logIn("", "pass001");
        assertEquals("Please enter User Code", ((EditText) activity.findViewById(R.id.edtUserCode)).getError().toString());
        // No progress dialog means logIn was never reached, so nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        // With no active network, the activity's null check takes the toast branch.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        logIn("U001", "pass001");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rightPasswordSavesUserCodeAndOpensMain() throws InterruptedException {
        LoginActivity activity = logIn("U001", "pass001");
        // Login is asynchronous, and a finishing screen shows that the success callback has run.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U001", new DataHandler(RuntimeEnvironment.getApplication()).getData("UserCode"));
    }

    @Test
    public void failedLoginShowsWhyAndStays() throws Exception {
        LoginActivity activity = logIn("U001", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // CompanyServer answers a wrong password with 401 and this Message, which the failure
        // callback reads from the error body.
        assertEquals("Invalid User Code or Password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // From here every call gets 500 with HTML that can't be read as ErrorResponse, so even the
        // right password ends in "Login failed".
        replyToAll(500, "<html>Server Error</html>");
        LoginActivity retry = logIn("U001", "pass001");
        waitFor(() -> "Login failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(retry.isFinishing());
    }
}
