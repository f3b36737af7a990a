/*
 * Checks creating plans from main up to four, with cancelling and an empty name, and renaming and
 * deleting a plan from its configuration screen. newPlan opens the new-plan screen, types the name
 * and confirms it with the Done action; callers chain it and read main afterwards.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PlanEditTest {
    static Host newPlan(Host h, String name) {
        return h.click("lblNeuerTrainingsplan").type("edtBezeichnung", name).enter("edtBezeichnung");
    }

    @Test
    public void newPlansAreStoredAndShownUpToFour() throws Exception {
        Host h = newPlan(Host.started(), "Plan A");
        assertTrue(h.top() instanceof main);
        assertEquals("Plan A", h.text("lblTrainingsplan"));
        assertTrue(h.find("btnTrainingStarten").isShown());
        newPlan(h, "Plan B");
        assertEquals("Plan B", h.text("lblTrainingsplan"));
        // The new plan is shown and its bullet, the second, is marked.
        assertTrue(Host.marked(h.find("lblBullet2")));
        // Swiping from 5 % to 90 % goes back to Plan A.
        h.swipe("pnlTrainingsplan", 5, 90);
        assertEquals("Plan A", h.text("lblTrainingsplan"));
        // Confirming with no name leaves the new-plan screen open.
        h.click("lblNeuerTrainingsplan").enter("edtBezeichnung");
        assertTrue(h.top() instanceof neuertrainingsplan);
        h.type("edtBezeichnung", "Plan C").click("lblAbbrechen");
        // Cancelling stores nothing, so only the two plans exist.
        assertEquals("2", mysql._lookup(null, "Trainingsplaene", "COUNT(*)", "1=1"));
        newPlan(newPlan(h, "Plan C"), "Plan D");
        assertEquals("Plan D", h.text("lblTrainingsplan"));
        // With four plans, the new-plan label is hidden.
        assertFalse(h.find("lblNeuerTrainingsplan").isShown());
    }

    @Test
    public void aPlanIsRenamedAndDeleted() throws Exception {
        Host h = PlanDetailsTest.details().click("lblKonfiguration");
        assertEquals("Plan A", h.text("edtBezeichnung"));
        // Cancelling the rename keeps the old name.
        h.type("edtBezeichnung", "Plan X").click("lblAbbrechen");
        assertEquals("Plan A", h.text("lblHeader"));
        h.click("lblKonfiguration").type("edtBezeichnung", "Plan X").enter("edtBezeichnung");
        assertTrue(h.top() instanceof trainingsplan);
        assertEquals("Plan X", h.text("lblHeader"));
        // The plan's exercises stay with it under the new name.
        assertEquals("Rudern", PlanExercisesTest.texts(h, "Rudern"));
        h.click("lblKonfiguration").click("lblDelete");
        assertEquals("Trainingsplan löschen", Shadows.shadowOf(h.dialog()).getTitle());
        h.answer("Abbrechen");
        // The cancelled delete leaves the plan's row in place.
        assertEquals("1", mysql._lookup(null, "Trainingsplaene", "COUNT(*)", "ID = 1"));
        h.click("lblDelete").answer("Löschen");
        assertTrue(h.top() instanceof main);
        assertEquals("Plan B", h.text("lblTrainingsplan"));
        // Deleting a plan also removes its exercise rows.
        assertEquals("0", mysql._lookup(null, "UebungenProPlan", "COUNT(*)", "FK_Trainingsplan = 1"));
        // With one plan left, the first bullet is shown and the second is hidden.
        assertTrue(h.find("lblBullet1").isShown());
        assertFalse(h.find("lblBullet2").isShown());
    }
}
