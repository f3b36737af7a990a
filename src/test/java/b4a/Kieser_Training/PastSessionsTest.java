/*
 * Checks the list of past sessions, its detail screen and the deletion of sessions, using extra
 * sessions inserted straight into the database. sessions() starts the app, adds DashboardTest's
 * plans and the extra rows, stores yesterday's date in yesterday and relaunches, so the new host
 * shows the inserted rows. german turns the stored dates into the labels the screens show.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PastSessionsTest {
    /**
     * Yesterday's date as SQLite formats it, yyyy-MM-dd, in local time. It is set by sessions and
     * read after that call.
     */
    static String yesterday;

    /** Besides the plans' session of 02.01.2026: two sessions yesterday, one two days ago. */
    static Host sessions() throws Exception {
        // The returned host is dropped; the relaunch at the end is the one the tests use.
        Host.started();
        DashboardTest.plans();
        // Session 3 belongs to plan 2 (Plan B) and sessions 2 and 4 to plan 1. The times order the
        // two sessions of yesterday.
        Host.sql("INSERT INTO Trainingssessions (ID, FK_Trainingsplan, Datum, Uhrzeit) VALUES (2, 1, date('now', 'localtime', '-1 days'), '10:00'),"
                + " (3, 2, date('now', 'localtime', '-1 days'), '18:00'), (4, 1, date('now', 'localtime', '-2 days'), '09:00')");
        // Session 2 holds two exercises, 22 kg × 5 for 70 s and 10 kg × 10 for 80 s; sessions 3
        // and 4 hold one exercise each.
        Host.sql("INSERT INTO UebungenProSession (FK_Trainingssession, FK_Uebung, Reihenfolge, Gewicht, Wiederholungen, Sek_Dauer)"
                + " VALUES (2, 1, 0, 22, 5, 70), (2, 2, 1, 10, 10, 80), (3, 1, 0, 20, 4, 50), (4, 2, 0, 12, 6, 65)");
        // SQLite computes the date here, so it uses the same clock and time zone as the app's
        // date('now', 'localtime') queries.
        yesterday = mysql._dbsql.ExecQuerySingleResult("SELECT date('now', 'localtime', '-1 days')");
        return Host.launched();
    }

    static String german(String isoDate) {
        // Reorders yyyy-MM-dd into dd.MM.yyyy, so 2026-01-02 becomes 02.01.2026; the input must
        // have exactly that form.
        return isoDate.substring(8) + "." + isoDate.substring(5, 7) + "." + isoDate.substring(0, 4);
    }

    @Test
    public void theListShowsSessionsNewestFirstAndOpensTheirDetail() throws Exception {
        Host h = sessions().menu("Vergangene Sessions");
        String y = german(yesterday);
        assertEquals(y + "  Plan B," + y + "  Plan A," + german(mysql._dbsql.ExecQuerySingleResult("SELECT date('now', 'localtime', '-2 days')")) + "  Plan A,02.01.2026  Plan A",
                PlanExercisesTest.texts(h, "lblSessionHeader"));
        // Each total is weight × repetitions summed over the exercises: session 2 gives 22×5 +
        // 10×10 = 210, session 3 gives 20×4 = 80, and session 4 gives 12×6 = 72. Session 2's
        // duration is 70 + 80 = 150 s, shown as 02:30.
        assertEquals("80 kg,210 kg,72 kg,100 kg", PlanExercisesTest.texts(h, "lblSessionGewicht"));
        assertEquals("1,2,1,1", PlanExercisesTest.texts(h, "lblSessionUebungen"));
        assertEquals("00:50,02:30,01:05,01:00", PlanExercisesTest.texts(h, "lblSessionDauer"));
        // Index 1 is yesterday's 10:00 Plan A session, session 2.
        h.click("lblSessionHeader", 1);
        assertTrue(h.top() instanceof session_vergangenheit);
        assertEquals("Plan A", h.text("lblHeader"));
        assertEquals(y, h.text("lblDatum"));
        // The weekday is expected as its full German name, for example Montag.
        assertEquals(new SimpleDateFormat("EEEE", Locale.GERMANY).format(new SimpleDateFormat("yyyy-MM-dd").parse(yesterday)), h.text("lblWochentag"));
        assertEquals("10:00 Uhr", h.text("lblUhrzeit"));
        assertEquals("210 kg", h.text("lblSessionGewicht"));
        assertEquals("Beine,Rudern", PlanExercisesTest.texts(h, "lblBezeichnung"));
        assertEquals("22,10", PlanExercisesTest.texts(h, "lblUebungsGewicht"));
        assertEquals("5,10", PlanExercisesTest.texts(h, "lblUebungsWiederholungen"));
        assertEquals("01:10,01:20", PlanExercisesTest.texts(h, "lblUebungsDauer"));
        // Two back steps lead from the detail through the list to main, where lblTag2 lists only
        // yesterday's two sessions, in the same order.
        h.click("lblZurueck").click("lblZurueck");
        h.click("lblTag2");
        assertEquals(y + "  Plan B," + y + "  Plan A", PlanExercisesTest.texts(h, "lblSessionHeader"));
    }

    @Test
    public void aSessionIsDeletedAfterAQuestion() throws Exception {
        // lblTag3 opens session 4 directly, the only session two days ago, whose single exercise
        // is Rudern.
        Host h = sessions().click("lblTag3");
        assertTrue(h.top() instanceof session_vergangenheit);
        assertEquals("Rudern", h.text("lblBezeichnung"));
        h.click("lblDelete");
        assertEquals("Session löschen", Shadows.shadowOf(h.dialog()).getTitle());
        // Abbrechen keeps the session; the second delete is confirmed.
        h.answer("Abbrechen").click("lblDelete").answer("Löschen");
        assertTrue(h.top() instanceof main);
        // Afterwards lblTag3 is no longer marked, Plan A counts 2 sessions, and session 4's
        // exercise rows are gone as well.
        assertFalse(Host.marked(h.find("lblTag3")));
        assertEquals("2 Sessions", h.text("lblPlanSummaryAnzahlWert"));
        assertEquals("0", mysql._lookup(null, "UebungenProSession", "COUNT(*)", "FK_Trainingssession = 4"));
        // A delete started from the list, here on yesterday's Plan B session at index 0, returns
        // to the list instead of main.
        h.menu("Vergangene Sessions").click("lblSessionHeader", 0).click("lblDelete").answer("Löschen");
        assertTrue(h.top() instanceof session_vergangenheit_uebersichtsliste);
        assertEquals(german(yesterday) + "  Plan A,02.01.2026  Plan A", PlanExercisesTest.texts(h, "lblSessionHeader"));
    }
}
