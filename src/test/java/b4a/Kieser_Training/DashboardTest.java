/*
 * Robolectric tests of the dashboard in main. Each test starts the app through Host, seeds rows
 * with Host.sql, then launches the dashboard and checks labels, background colors, toasts and
 * which activity is on top after swipes, clicks and menu items.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** Two plans, the first with two exercises of 12 s a round and one session. */
    static void plans() throws Exception {
        // Plan A is inserted first, and the tests expect it to be the first plan shown.
        Host.sql("INSERT INTO Trainingsplaene (ID, Bezeichnung, Anlagedatum) VALUES (1, 'Plan A', '2026-01-01 10:00'), (2, 'Plan B', '2026-02-01 10:00')");
        Host.sql("INSERT INTO UebungenProPlan (FK_Trainingsplan, FK_Uebung, Reihenfolge, Sek_Countdown, Sek_Phase1, Sek_Halten1, Sek_Phase2, Sek_Halten2, Max_Wiederholungen, UseTimer)"
                + " VALUES (1, 1, 0, 10, 4, 2, 4, 2, 5, 1), (1, 2, 1, 10, 4, 2, 4, 2, 10, 1)");
        Host.sql("INSERT INTO Trainingssessions (ID, FK_Trainingsplan, Datum, Uhrzeit) VALUES (1, 1, '2026-01-02', '10:00')");
        Host.sql("INSERT INTO UebungenProSession (FK_Trainingssession, FK_Uebung, Reihenfolge, Gewicht, Wiederholungen, Sek_Dauer) VALUES (1, 1, 0, 20, 5, 60)");
    }

    @Test
    public void showsTheFirstPlanWithItsSums() throws Exception {
        Host.started();
        plans();
        Host h = Host.launched();
        assertEquals("Plan A", h.text("lblTrainingsplan"));
        assertEquals("2 Übungen", h.text("lblPlanSummaryUmfangWert"));
        // 03:00 matches 12 s per round times 5 and 10 repetitions, 60 + 120 = 180 s, without the
        // 10 s countdowns.
        assertEquals("03:00 Minuten", h.text("lblPlanSummaryDauerWert"));
        // Only plan 1 has a session in the fixture, so Plan A shows 1.
        assertEquals("1 Sessions", h.text("lblPlanSummaryAnzahlWert"));
        // One bullet per plan: two plans show bullets 1 and 2, and bullet 3 stays hidden.
        assertTrue(h.find("lblBullet1").isShown());
        assertTrue(h.find("lblBullet2").isShown());
        assertFalse(h.find("lblBullet3").isShown());
        assertTrue(h.find("btnTrainingStarten").isShown());
    }

    static int color(View v) {
        // Assumes a plain color background; any other drawable fails the cast.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void swipingShowsTheNextAndPreviousPlanRoundAbout() throws Exception {
        Host.started();
        plans();
        Host.sql("INSERT INTO Trainingsplaene (ID, Bezeichnung, Anlagedatum) VALUES (3, 'Plan C', '2026-03-01 10:00')");
        Host h = Host.launched();
        // A swipe from 90 to 5 moves forward from Plan A to Plan B and moves the highlight to
        // bullet 2.
        h.swipe("pnlTrainingsplan", 90, 5);
        assertEquals("Plan B", h.text("lblTrainingsplan"));
        assertEquals("0 Übungen", h.text("lblPlanSummaryUmfangWert"));
        assertEquals(main._gcolorschmuckfarbe, color(h.find("lblBullet2")));
        assertEquals(main._gcolortexte, color(h.find("lblBullet1")));
        // Two steps back from Plan B pass Plan A and wrap to the last plan, Plan C.
        h.swipe("pnlTrainingsplan", 5, 90).swipe("pnlTrainingsplan", 5, 90);
        assertEquals("Plan C", h.text("lblTrainingsplan"));
        assertEquals(main._gcolorschmuckfarbe, color(h.find("lblBullet3")));
        // Forward from the last plan wraps to Plan A.
        h.swipe("pnlTrainingsplan", 90, 5);
        assertEquals("Plan A", h.text("lblTrainingsplan"));
        // A move from 50 to 30 is too short to count, so the plan stays the same.
        h.swipe("pnlTrainingsplan", 50, 30);
        assertEquals("Plan A", h.text("lblTrainingsplan"));
    }

    @Test
    public void dayLabelsOpenTheirSessions() throws Exception {
        Host.started();
        plans();
        // Dates are relative to today, so the day labels can match them: two days back and one day
        // back for plan 1, and one day back for plan 2.
        Host.sql("INSERT INTO Trainingssessions (ID, FK_Trainingsplan, Datum, Uhrzeit) VALUES (2, 1, date('now', 'localtime', '-2 days'), '10:00'),"
                + " (3, 1, date('now', 'localtime', '-1 days'), '10:00'), (4, 2, date('now', 'localtime', '-1 days'), '18:00')");
        Host.sql("INSERT INTO UebungenProSession (FK_Trainingssession, FK_Uebung, Reihenfolge, Gewicht, Wiederholungen, Sek_Dauer) VALUES (2, 1, 0, 20, 5, 60), (3, 1, 0, 20, 5, 60), (4, 1, 0, 20, 5, 60)");
        Host h = Host.launched();
        // From the clicks below, lblTag3 is two days back and lblTag2 is one day back; lblTag1 and
        // lblTag4 have no sessions.
        assertEquals(main._gcolorschmuckfarbe, color(h.find("lblTag2")));
        assertEquals(main._gcolorschmuckfarbe, color(h.find("lblTag3")));
        assertEquals(main._gcolorbereichedashboard, color(h.find("lblTag1")));
        assertEquals(main._gcolorbereichedashboard, color(h.find("lblTag4")));
        // A day without sessions opens nothing, so main stays on top.
        h.click("lblTag1");
        assertTrue(h.top() instanceof main);
        // A day with a single session opens that session directly and stores its ID, 2.
        h.click("lblTag3");
        assertTrue(h.top() instanceof session_vergangenheit);
        assertEquals(2, main._gvergangenesessionid);
        // A day with two sessions, from plans 1 and 2, opens the overview list for that date
        // instead.
        h.back().click("lblTag2");
        assertTrue(h.top() instanceof session_vergangenheit_uebersichtsliste);
        assertEquals(mysql._dbsql.ExecQuerySingleResult("SELECT date('now', 'localtime', '-1 days')"), main._gvergangenesessiondatum);
    }

    @Test
    public void menuSharesTheDatabaseAndOpensTheOtherScreens() throws Exception {
        // Runs without seeded plans; this menu item copies the database file into the app's
        // external files folder.
        Host h = Host.started().menu("Teile Datenbank");
        File copy = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), starter._dbfilename);
        assertTrue(copy.length() > 0);
        assertEquals("Datenbank nach " + copy.getParent() + " kopiert.", ShadowToast.getTextOfLatestToast());
        // The live database still answers after the copy and holds one Systemeinstellungen row.
        assertEquals("1", mysql._lookup(null, "Systemeinstellungen", "COUNT(*)", "1=1"));
        h.menu("Vergangene Sessions");
        assertTrue(h.top() instanceof session_vergangenheit_uebersichtsliste);
        // Opened from the menu, the list has no chosen day, so the stored date stays empty.
        assertEquals("", main._gvergangenesessiondatum);
        h.back().menu("Systemeinstellungen");
        assertTrue(h.top() instanceof systemeinstellungen);
    }
}
