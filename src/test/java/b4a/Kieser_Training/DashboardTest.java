package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** Two plans, the first with two exercises of 12 s a round and one session. */
    static void plans() throws Exception {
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
        Host h = new Host().updateUrl("http://127.0.0.1:1/").launch();
        assertEquals("Plan A", h.text("lblTrainingsplan"));
        assertEquals("2 Übungen", h.text("lblPlanSummaryUmfangWert"));
        assertEquals("03:00 Minuten", h.text("lblPlanSummaryDauerWert"));
        assertEquals("1 Sessions", h.text("lblPlanSummaryAnzahlWert"));
        assertTrue(h.find("lblBullet1").isShown());
        assertTrue(h.find("lblBullet2").isShown());
        assertFalse(h.find("lblBullet3").isShown());
        assertTrue(h.find("btnTrainingStarten").isShown());
    }
}
