/*
 * Runs the session timer for Beine through its countdown, the rounds of the first side, a side
 * switch, the second side and the return to the session screen, checking labels, spoken words and
 * the finished colour. A second test ends during the countdown. spoken() reads the last text given
 * to the TextToSpeech inside session_timer._speech and is also used by SettingsTest.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /**
     * Null when nothing has been spoken yet, which SettingsTest relies on to show speech was off.
     */
    static String spoken() {
        return shadowOf((TextToSpeech) session_timer._speech.getObject()).getLastSpokenText();
    }

    @Test
    public void bothSidesRunTheirRoundsSpeakingAndReportBack() throws Exception {
        Host h = SessionTest.session().click("Beine").click("pbStarten");
        assertTrue(h.top() instanceof session_timer);
        assertEquals("3", h.text("lblCountdown"));
        h.waitSeconds(1);
        assertEquals("2", h.text("lblCountdown"));
        assertEquals("2", spoken());
        // Skipping the rest of the countdown makes "Start" the next spoken word; one further
        // second later the countdown label is hidden and the first second is counted.
        h.click("lblCountdownUeberspringen").waitSeconds(1);
        assertEquals("Start", spoken());
        h.waitSeconds(1);
        assertNull(h.find("lblCountdown").isShown() ? "countdown" : null);
        assertEquals("1", h.text("lblPhase1"));
        assertEquals("1/2", h.text("lblRunden"));
        assertEquals("00:01", h.text("lblDauer"));
        h.waitSeconds(4);
        assertEquals("2/2", h.text("lblRunden"));
        // Fourteen seconds after 00:01 the duration reads only 00:08, so counting stops once the
        // last of the two rounds ends, and the limit is spoken.
        h.waitSeconds(10);
        assertEquals("00:08", h.text("lblDauer"));
        assertEquals("Maximale Anzahl an Runden erreicht.", spoken());
        // The finished state is checked on the colour of the content view's first child.
        assertEquals(main._gcolorsessiontimerfinished, ((ColorDrawable) ((ViewGroup) h.top().findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor());
        // The first click shows the side switch (WECHSEL) and offers round 2 of the other side;
        // the second click hides the button and restarts the countdown at 3.
        h.click("pbPauseRestart");
        assertEquals("START 2. RUNDE", h.text("pbPauseRestart"));
        assertEquals("WECHSEL", h.text("lblCountdown"));
        h.click("pbPauseRestart");
        assertFalse(h.find("pbPauseRestart").isShown());
        assertEquals("3", h.text("lblCountdown"));
        // Twelve seconds later the total is 00:16, eight seconds more than the first side, and the
        // rounds again stop at 2/2.
        h.waitSeconds(12);
        assertEquals("00:16", h.text("lblDauer"));
        assertEquals("2/2", h.text("lblRunden"));
        h.click("pbBeenden");
        assertTrue(h.top() instanceof session);
        // The session screen receives the rounds as "2" and the total duration as whole seconds:
        // 00:16 becomes "16".
        assertEquals("2", h.text("lblRundenWert"));
        assertEquals("16", h.text("edtDauerWert"));
    }

    @Test
    public void endingDuringTheCountdownCancels() throws Exception {
        // Ending one second into the countdown cancels the run: the start button is reset and
        // enabled, and no lblRundenWert is created, so nothing is recorded.
        Host h = SessionTest.session().click("Beine").click("pbStarten").waitSeconds(1).click("pbBeenden");
        assertTrue(h.top() instanceof session);
        assertEquals("STARTEN", h.text("pbStarten"));
        assertTrue(h.view("pbStarten").isEnabled());
        assertNull(h.find("lblRundenWert"));
    }
}
