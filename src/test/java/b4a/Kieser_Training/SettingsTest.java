/*
 * Checks the read-aloud toggle from start to finish. Turning it off stores 0 under Vorlesen, and a
 * timer started then keeps counting but says nothing. Turning it back on makes the countdown
 * spoken again.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void vorlesenSilencesAndWakesTheTimer() throws Exception {
        Host h = SessionTest.session().click("lblZurueck").menu("Systemeinstellungen");
        assertEquals("Vorlesen: EIN", h.text("tglVorlesen"));
        h.click("tglVorlesen");
        // The toggle takes effect in the database at once, before the settings screen is left, so
        // the timer started next reads 0.
        assertEquals("0", mysql._lookup(null, "Systemeinstellungen", "Vorlesen", "1=1"));
        h.click("lblZurueck").click("btnTrainingStarten").click("Beine").click("pbStarten").waitSeconds(6);
        // After six seconds lblDauer shows 00:03, which proves the timer ran while speech was off;
        // the null from spoken() proves nothing was said.
        assertEquals("00:03", h.text("lblDauer"));
        assertNull(TimerTest.spoken());
        // The screen still shows AUS after the round trip, so the label is read back from the
        // stored value rather than kept on the view.
        h.click("pbBeenden").click("lblZurueck").menu("Systemeinstellungen");
        assertEquals("Vorlesen: AUS", h.text("tglVorlesen"));
        h.click("tglVorlesen").click("lblZurueck").click("btnTrainingStarten").click("Beine").click("pbStarten").waitSeconds(1);
        // One second after the restart, "2" is spoken: the same countdown word TimerTest expects
        // once speech is on.
        assertEquals("2", TimerTest.spoken());
    }
}
