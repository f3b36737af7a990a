/*
 * Checks a plan's detail screen. Choosing an exercise shows its timer settings, an edit enables
 * saving, and saving writes to UebungenProPlan. Switching to another exercise with unsaved edits
 * first asks whether to save. details() opens Plan A on an app holding DashboardTest's plans, and
 * stored reads one column of Plan A's row for an exercise.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanDetailsTest {
    /**
     * A shared prefix of the timer setting views; a suffix such as CountdownWert or Phase1Wert
     * picks the field.
     */
    static final String E = "edtUebungenTimerEinstellungen";

    /** Plan A's details, on an app with the plans of DashboardTest. */
    static Host details() throws Exception {
        Host.started();
        DashboardTest.plans();
        return Host.launched().click("btnTrainigDetails");
    }

    static String stored(String column, int exercise) throws Exception {
        // Plan A has ID 1. The value comes back as text, which the string assertions compare
        // against.
        return mysql._lookup(null, "UebungenProPlan", column, "FK_Trainingsplan = 1 AND FK_Uebung = " + exercise);
    }

    @Test
    public void anExercisesTimerSettingsAreShownEditedAndSaved() throws Exception {
        Host h = details();
        assertTrue(h.top() instanceof trainingsplan);
        assertEquals("Plan A", h.text("lblHeader"));
        // The hint stays hidden while the plan has exercises; Plan B, which has none, shows it
        // below.
        assertFalse(h.find("lblHint").isShown());
        h.click("Beine");
        assertTrue(Host.marked(h.view("Beine")));
        assertEquals("10", h.text(E + "CountdownWert"));
        assertEquals("4", h.text(E + "Phase1Wert"));
        assertEquals("5", h.text(E + "MaxWHWert"));
        assertEquals("EIN", h.text("tglUebungenTimerEinstellungenUseTimerWert"));
        // Save stays disabled until a field differs from what is stored.
        assertFalse(h.view("pbSpeichern").isEnabled());
        h.type(E + "Phase1Wert", "6");
        assertTrue(h.view("pbSpeichern").isEnabled());
        // Turning the timer off hides the phase fields but keeps the countdown visible.
        h.click("tglUebungenTimerEinstellungenUseTimerWert");
        assertFalse(h.find(E + "Phase1Wert").isShown());
        assertTrue(h.find(E + "CountdownWert").isShown());
        h.click("pbSpeichern");
        assertEquals("6", stored("Sek_Phase1", 1));
        assertEquals("0", stored("UseTimer", 1));
        // A successful save disables the button again.
        assertFalse(h.view("pbSpeichern").isEnabled());
        // Clicking the selected exercise again deselects it and removes the settings views, so
        // find gives null.
        h.click("Beine");
        assertFalse(Host.marked(h.view("Beine")));
        assertNull(h.find(E + "CountdownWert"));
        h.click("lblZurueck");
        assertTrue(h.top() instanceof main);
        assertEquals("Plan A", h.text("lblTrainingsplan"));
        // Swiping from 90 % to 5 % of the panel's width moves main on to Plan B.
        h.swipe("pnlTrainingsplan", 90, 5).click("btnTrainigDetails");
        assertEquals("Plan B", h.text("lblHeader"));
        assertTrue(((TextView) h.view("lblHint")).getText().toString().endsWith("Dieser Plan hat noch keine Übungen."));
    }

    @Test
    public void switchingWithUnsavedEditsAsksFirst() throws Exception {
        Host h = details().click("Beine").type(E + "Phase1Wert", "7").click("Rudern");
        assertEquals("Speichern", org.robolectric.Shadows.shadowOf(h.dialog()).getTitle());
        // Abbrechen keeps both the selection and the unsaved 7, and nothing is written.
        h.answer("Abbrechen");
        assertTrue(Host.marked(h.view("Beine")));
        assertEquals("7", h.text(E + "Phase1Wert"));
        assertEquals("4", stored("Sek_Phase1", 1));
        // Nicht speichern discards the edit and switches to Rudern.
        h.click("Rudern").answer("Nicht speichern");
        assertTrue(Host.marked(h.view("Rudern")));
        assertEquals("10", h.text(E + "MaxWHWert"));
        assertEquals("4", stored("Sek_Phase1", 1));
        // Speichern writes Rudern's pending 12 (exercise 2) and then switches, so Beine shows its
        // own stored 5.
        h.type(E + "MaxWHWert", "12").click("Beine").answer("Speichern");
        assertEquals("12", stored("Max_Wiederholungen", 2));
        assertTrue(Host.marked(h.view("Beine")));
        assertEquals("5", h.text(E + "MaxWHWert"));
    }
}
