/*
 * Checks the per-exercise history screen opened from a running session. After the sessions from
 * PastSessionsTest are stored, opening Beine's past values lists the date, weight, repetitions and
 * duration of every session that holds Beine, newest first, and lblZurueck returns to the session
 * screen.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseHistoryTest {
    @Test
    public void anExercisesStoredValuesAreListedNewestFirst() throws Exception {
        Host h = PastSessionsTest.sessions().click("btnTrainingStarten").click("Beine").click("lblParameterGewichtVergangeneSessions");
        assertTrue(h.top() instanceof uebungen_vergangenheit);
        assertEquals("Beine", h.text("lblHeader"));
        String y = PastSessionsTest.german(PastSessionsTest.yesterday);
        // Session 4 holds only exercise 2, so it has no row here. Yesterday's two sessions come
        // first, 18:00 (weight 20) before 10:00 (weight 22), then the plans' session of
        // 02.01.2026.
        assertEquals(y + "," + y + ",02.01.2026", PlanExercisesTest.texts(h, "lblDatum"));
        assertEquals("20,22,20", PlanExercisesTest.texts(h, "lblUebungsGewicht"));
        assertEquals("4,5,5", PlanExercisesTest.texts(h, "lblUebungsWiederholungen"));
        // Durations are stored in seconds and shown as mm:ss, so 50, 70 and 60 read 00:50, 01:10
        // and 01:00.
        assertEquals("00:50,01:10,01:00", PlanExercisesTest.texts(h, "lblUebungsDauer"));
        h.click("lblZurueck");
        assertTrue(h.top() instanceof session);
    }
}
