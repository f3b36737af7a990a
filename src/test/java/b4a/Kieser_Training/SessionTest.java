/*
 * Checks the session screen. Picking an exercise shows its weight and parameters, and running the
 * timer fills in rounds and duration. Results are saved behind a question about the default
 * weight, saved again as an update, and deleted after confirmation. session() sets short timer
 * values for Beine so that timed() finishes within waitSeconds(10), and stored reads the current
 * session's row for Beine.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * The session screen of Plan A: Beine (timer: countdown 3, phases of 1 s, 2 rounds; weight
     * default 20 and Sitz 5) and Rudern.
     */
    static Host session() throws Exception {
        Host.started();
        DashboardTest.plans();
        // Four one-second phase and hold settings with 2 rounds give the 8 s duration checked
        // after timed.
        Host.sql("UPDATE UebungenProPlan SET Sek_Countdown = 3, Sek_Phase1 = 1, Sek_Halten1 = 1, Sek_Phase2 = 1, Sek_Halten2 = 1, Max_Wiederholungen = 2 WHERE FK_Uebung = 1");
        Host.sql("UPDATE ParameterStandarddaten SET Wert = '20' WHERE FK_Uebung = 1");
        // Beine gets a default of 5 for parameter 2, which the screen shows as Sitz.
        Host.sql("INSERT INTO ParameterStandarddaten (FK_Parameter, FK_Uebung, Wert) VALUES (2, 1, '5')");
        return Host.launched().click("btnTrainingStarten");
    }

    /** Beine through its whole timer: 2 rounds in 8 s. */
    static Host timed(Host h) {
        // The countdown is skipped, and 10 s of clock covers the 8 s run before pbBeenden ends it.
        return h.click("Beine").click("pbStarten").click("lblCountdownUeberspringen").waitSeconds(10).click("pbBeenden");
    }

    static String stored(String column) throws Exception {
        // Uses the id held by the session module, so it reads the session just opened; a missing
        // row gives the empty string, as the delete test shows.
        return mysql._lookup(null, "UebungenProSession", column, "FK_Uebung = 1 AND FK_Trainingssession = " + session._session_id);
    }

    @Test
    public void anExerciseShowsItsWeightAndParameters() throws Exception {
        Host h = session();
        assertEquals("Plan A", h.text("lblHeader"));
        // Opening the session has already stored a row with today's local date.
        assertEquals(mysql._dbsql.ExecQuerySingleResult("SELECT date('now', 'localtime')"), mysql._lookup(null, "Trainingssessions", "Datum", "ID = " + session._session_id));
        assertFalse(h.view("pbStarten").isEnabled());
        h.click("Beine");
        assertTrue(Host.marked(h.view("Beine")));
        assertEquals("20", h.text("lblParameterGewichtWert"));
        assertEquals("Sitz", h.text("lblParameterList_Bezeichnung"));
        assertEquals("5", h.text("edtParameterList_Wert"));
        // Parameter values are shown but cannot be edited here.
        assertFalse(h.view("edtParameterList_Wert").isEnabled());
        assertTrue(h.view("pbStarten").isEnabled());
        // Plus and minus step the weight by 2: 20 goes to 22, then down twice to 18.
        h.click("lblParameterGewichtPlus");
        assertEquals("22", h.text("lblParameterGewichtWert"));
        h.click("lblParameterGewichtMinus").click("lblParameterGewichtMinus");
        assertEquals("18", h.text("lblParameterGewichtWert"));
        h.click("Rudern");
        assertEquals("0", h.text("lblParameterGewichtWert"));
        assertNull(h.find("lblParameterList_Bezeichnung"));
        // Minus at 0 stays at 0.
        h.click("lblParameterGewichtMinus");
        assertEquals("0", h.text("lblParameterGewichtWert"));
        Host.sql("DELETE FROM ParameterStandarddaten WHERE FK_Uebung = 2");
        Host.sql("INSERT INTO ParameterStandarddaten (FK_Parameter, FK_Uebung, Wert) VALUES (3, 2, '7')");
        // Choosing Beine and then Rudern again reloads Rudern's defaults. With only parameter 3
        // stored, the weight row is absent, yet start stays enabled.
        h.click("Beine").click("Rudern");
        assertNull(h.find("lblParameterGewichtWert"));
        assertEquals("Polster", h.text("lblParameterList_Bezeichnung"));
        assertTrue(h.view("pbStarten").isEnabled());
    }

    @Test
    public void resultsAreSavedWithTheWeightQuestionAndSavedAgainAsAnUpdate() throws Exception {
        Host h = timed(session());
        assertEquals("2", h.text("lblRundenWert"));
        assertEquals("8", h.text("edtDauerWert"));
        assertEquals("SPEICHERN", h.text("pbStarten"));
        // Round 3 and weight 22 differ from the timed result, and the changed weight brings up the
        // weight question.
        h.click("lblRundenPlus").click("lblParameterGewichtPlus").click("pbStarten");
        assertEquals("Änderung Gewicht", Shadows.shadowOf(h.dialog()).getTitle());
        // Nein saves the results but leaves the default weight at 20.
        h.answer("Nein");
        assertEquals("22", stored("Gewicht"));
        assertEquals("3", stored("Wiederholungen"));
        assertEquals("8", stored("Sek_Dauer"));
        assertEquals("20", mysql._lookup(null, "ParameterStandarddaten", "Wert", "FK_Parameter = 1 AND FK_Uebung = 1"));
        // A saved exercise is marked, and start stays disabled until it is selected again.
        assertTrue(Host.marked(h.view("Beine")));
        assertFalse(h.view("pbStarten").isEnabled());
        h.click("Beine");
        assertEquals("22", h.text("lblParameterGewichtWert"));
        assertEquals("3", h.text("lblRundenWert"));
        assertEquals("SPEICHERN", h.text("pbStarten"));
        // The second save updates the same row, so the count stays 1, and Ja writes 22 as the new
        // default.
        h.click("lblRundenMinus").click("pbStarten").answer("Ja");
        assertEquals("2", stored("Wiederholungen"));
        assertEquals("1", mysql._lookup(null, "UebungenProSession", "COUNT(*)", "FK_Uebung = 1 AND FK_Trainingssession = " + session._session_id));
        assertEquals("22", mysql._lookup(null, "ParameterStandarddaten", "Wert", "FK_Parameter = 1 AND FK_Uebung = 1"));
        int id = session._session_id;
        h.click("lblZurueck");
        // The plans' session and today's make 2. Starting again reuses today's session id, and
        // Beine is still marked.
        assertEquals("2 Sessions", h.text("lblPlanSummaryAnzahlWert"));
        h.click("btnTrainingStarten");
        assertEquals(id, session._session_id);
        assertTrue(Host.marked(h.view("Beine")));
    }

    @Test
    public void anExercisesDataIsDeletedAfterAQuestion() throws Exception {
        // Here pbStarten saves the timed result of 2 rounds without any dialog being answered.
        Host h = timed(session()).click("pbStarten").click("Beine").click("lblUebungLoeschen");
        assertEquals("Übung löschen", Shadows.shadowOf(h.dialog()).getTitle());
        h.answer("Abbrechen");
        assertEquals("2", stored("Wiederholungen"));
        h.click("lblUebungLoeschen").answer("Löschen");
        // Deleting removes the row, so the lookup gives the empty string.
        assertEquals("", stored("Wiederholungen"));
        assertFalse(Host.marked(h.view("Beine")));
        assertNull(h.find("lblRundenWert"));
        assertFalse(h.view("pbStarten").isEnabled());
        h.click("Beine");
        // Selecting Beine again shows the default 20 and STARTEN, so the exercise starts over.
        assertEquals("20", h.text("lblParameterGewichtWert"));
        assertEquals("STARTEN", h.text("pbStarten"));
        // With its only exercise data gone, today's session no longer counts, which leaves 1.
        assertEquals("1 Sessions", h.click("lblZurueck").text("lblPlanSummaryAnzahlWert"));
    }
}
