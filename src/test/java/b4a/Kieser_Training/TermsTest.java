/*
 * Checks the terms-of-use dialog at launch. Accepting stores the date and keeps the app running,
 * and a relaunch shows no dialog. Declining ends the app, leaves the stored date empty, and the
 * dialog comes back on the next launch.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    @Test
    public void acceptedTermsAreNotAskedAgain() throws Exception {
        Host h = Host.launched();
        assertEquals("Nutzungsbedingungen", org.robolectric.Shadows.shadowOf(h.dialog()).getTitle());
        h.answer("Akzeptieren");
        assertFalse(h.ended());
        // The stored acceptance date must equal SQLite's date('now') from the same database, so it
        // is today's date in SQLite's format.
        assertEquals(mysql._dbsql.ExecQuerySingleResult("SELECT date('now')"),
                mysql._lookup(null, "Systemeinstellungen", "Datum_Nutzungsbedingungen_Akzeptiert", "1=1"));
        // Clearing the recorded dialogs means the null from dialog() after the second launch can't
        // be masked by the first launch's dialog.
        ShadowDialog.reset();
        assertNull(Host.launched().dialog());
    }

    @Test
    public void declinedTermsEndTheAppAndAreAskedAgain() throws Exception {
        Host h = Host.launched().answer("Ablehnen");
        assertTrue(h.ended());
        // After declining, the field reads as an empty string, not null.
        assertEquals("", mysql._lookup(null, "Systemeinstellungen", "Datum_Nutzungsbedingungen_Akzeptiert", "1=1"));
        assertEquals("Nutzungsbedingungen", org.robolectric.Shadows.shadowOf(Host.launched().dialog()).getTitle());
    }
}
