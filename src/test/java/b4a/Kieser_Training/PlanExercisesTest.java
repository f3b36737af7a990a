/*
 * Checks editing a plan's exercise list. Exercises are reordered with up and down, an exercise is
 * added with its defaults, and parameter defaults are stored and then reach the session screen.
 * texts and buttons are helpers other tests use to read several views at once.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanExercisesTest {
    /** The texts of the shown views of that name, in screen order. */
    static String texts(Host h, String name) {
        StringBuilder sb = new StringBuilder();
        // The loop ends only through view's AssertionError for the first missing index, so i
        // counts the matches; with none at all the result is empty.
        for (int i = 0; ; i++) {
            try {
                CharSequence text = ((TextView) h.view(name, i)).getText();
                sb.append(i == 0 ? "" : ",").append(text);
            } catch (AssertionError end) {
                return sb.toString();
            }
        }
    }

    static String buttons(Host h) {
        // Reads every child of pnlUebungen, shown or not, in child order; each child must be a
        // TextView.
        ViewGroup grid = (ViewGroup) h.find("pnlUebungen");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++)
            sb.append(i == 0 ? "" : ",").append(((TextView) grid.getChildAt(i)).getText());
        return sb.toString();
    }

    @Test
    public void exercisesAreOrderedAddedAndGetTheirDefaults() throws Exception {
        Host h = PlanDetailsTest.details().click("lblUebungenBearbeiten");
        assertTrue(h.top() instanceof tp_uebungen_bearbeiten);
        assertEquals("Beine,Rudern", texts(h, "lblUebungList_Bezeichnung"));
        assertEquals("Beinpresse im Sitzen", h.text("lblUebungList_Beschreibung"));
        // Up on the second entry moves Rudern to the front.
        h.click("lblUebungList_Up", 1);
        assertEquals("Rudern,Beine", texts(h, "lblUebungList_Bezeichnung"));
        // Up on the first entry and down on the last change nothing: the ends stay where they are.
        h.click("lblUebungList_Up", 0).click("lblUebungList_Down", 1);
        assertEquals("Rudern,Beine", texts(h, "lblUebungList_Bezeichnung"));
        // The stored order is zero-based, so Rudern, now first, has 0.
        assertEquals("0", mysql._lookup(null, "UebungenProPlan", "Reihenfolge", "FK_Trainingsplan = 1 AND FK_Uebung = 2"));
        h.click("lblUebungHinzu");
        // The add screen lists only exercises that are not yet in the plan.
        assertEquals("Brust,Bauch,Rücken,Nacken,Waden,Arme", texts(h, "lblUebungList_Bezeichnung"));
        h.click("lblUebungList_Hinzu", 0);
        assertTrue(h.top() instanceof tp_uebungen_bearbeiten);
        assertEquals("Rudern,Beine,Brust", texts(h, "lblUebungList_Bezeichnung"));
        // The added exercise gets Max_Wiederholungen 15.
        assertEquals("15", mysql._lookup(null, "UebungenProPlan", "Max_Wiederholungen", "FK_Trainingsplan = 1 AND FK_Uebung = 3"));
        h.click("lblUebungList_Einstellung", 1);
        assertEquals("Beine", h.text("lblHeader"));
        assertEquals("Gewicht,Sitz,Polster", texts(h, "lblParameterList_Bezeichnung"));
        assertEquals("0", h.text("edtParameterList_Wert"));
        // Hinzu stores its row's value as the default, and a toast confirms it.
        h.type("edtParameterList_Wert", 0, "30").click("lblParameterList_Hinzu", 0);
        assertEquals("Standardwert gespeichert", ShadowToast.getTextOfLatestToast());
        // Hinzu on the third row, left untyped, stores no row for parameter 3, as the count below
        // shows.
        h.type("edtParameterList_Wert", 1, "4").click("lblParameterList_Hinzu", 1).click("lblParameterList_Hinzu", 2);
        assertEquals("30", mysql._lookup(null, "ParameterStandarddaten", "Wert", "FK_Parameter = 1 AND FK_Uebung = 1"));
        assertEquals("4", mysql._lookup(null, "ParameterStandarddaten", "Wert", "FK_Parameter = 2 AND FK_Uebung = 1"));
        assertEquals("0", mysql._lookup(null, "ParameterStandarddaten", "COUNT(*)", "FK_Parameter = 3 AND FK_Uebung = 1"));
        // Abbrechen leaves the parameter screen and lblZurueck leaves the list; the plan detail's
        // buttons then follow the new order.
        h.click("lblAbbrechen").click("lblZurueck");
        assertTrue(h.top() instanceof trainingsplan);
        assertEquals("Rudern,Beine,Brust", buttons(h));
        h.click("lblZurueck").click("btnTrainingStarten").click("Beine");
        // Beine's stored defaults reach the session: weight 30 as a label, and 4 in the parameter
        // field.
        assertEquals("30", h.text("lblParameterGewichtWert"));
        assertEquals("4", h.text("edtParameterList_Wert"));
    }
}
