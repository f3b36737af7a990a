/*
 * Drives the app under Robolectric the way the platform would. The constructor resets every listed
 * module's static state as for a fresh process, and launch builds main. Every user action (click,
 * type, enter, swipe, menu, back, answer, waitSeconds) ends in settle, which drains the main
 * looper and then follows the activities that were started or are finishing until nothing changes.
 * The stack holds the controllers with the top screen last, and top, find, view and text always
 * read that last entry. screen renders the visible state for failure messages.
 */
package b4a.Kieser_Training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android does it: starts main, builds each activity the app starts, brings a
 * running one back to the front, ends the finished ones, and hands the user's clicks to the views.
 */
public class Host {
    /**
     * Modules whose statics the constructor resets; a module missing from this list keeps whatever
     * its static fields hold when a Host is made.
     */
    static final String[] MODULES = {"main", "session", "session_timer", "trainingsplan", "neuertrainingsplan", "trainingsplan_konfig",
            "tp_uebungen_bearbeiten", "tp_uebungen_hinzu", "tp_uebungen_parameter_hinzu", "session_vergangenheit",
            "session_vergangenheit_uebersichtsliste", "systemeinstellungen", "uebungen_vergangenheit"};
    /**
     * Controllers from bottom to top. settle never builds a second instance of a class that is
     * still unfinished here; it moves the running one to the end instead.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Started intents that have no component: they are recorded for screen and never built into
     * activities.
     */
    final List<Intent> external = new ArrayList<>();

    /** A new process: the app's static state as the class loader would give it. */
    Host() throws Exception {
        // Only static non-final fields are considered, and only the listed names are written:
        // isFirst becomes true, the two flags become false, and the three references become null.
        // Fields with any other name keep their values.
        for (String m : MODULES)
            for (Field f : Class.forName("b4a.Kieser_Training." + m).getDeclaredFields())
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                    // setAccessible lets private fields be written as well.
                    f.setAccessible(true);
                    switch (f.getName()) {
                        case "isFirst": f.set(null, true); break;
                        case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
                        case "mostCurrent": case "processBA": case "previousOne": f.set(null, null); break;
                        default:
                    }
                }
        // The starter helper's static started flag lies outside MODULES, so it is cleared here
        // separately.
        Field started = Class.forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper").getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
    }

    /** Points the update check at url (this machine) before main starts. */
    Host updateUrl(String url) {
        // The process globals run before the assignment, so the test URL is the last value written
        // before launch.
        main.initializeProcessGlobals();
        main._updateurl = url;
        return this;
    }

    /** A new start of the app on this machine; the update server cannot be reached. */
    static Host launched() throws Exception {
        // Port 1 on the loopback address, so the update check gets no server to answer it.
        return new Host().updateUrl("http://127.0.0.1:1/").launch();
    }

    /** The app started with its terms accepted. */
    static Host started() throws Exception {
        Host h = launched();
        // The terms are answered only when a dialog is showing; otherwise the host is returned
        // unchanged.
        return h.dialog() == null ? h : h.answer("Akzeptieren");
    }

    /** A statement run with the app's own database module. */
    static void sql(String statement, Object... args) throws Exception {
        // The arguments go as a list to the app's own ExecNonQuery2, so the rows land in the same
        // database the app reads.
        mysql._dbsql.ExecNonQuery2(statement, java.util.Arrays.asList(args));
    }

    Host launch() {
        // The package's launch intent is used, so main gets the intent a start from the launcher
        // would give it.
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("b4a.Kieser_Training");
        // setup takes main through create, start, postCreate, resume and visible.
        stack.add(Robolectric.buildActivity(main.class, i).setup());
        // 100 ms of looper time let delayed posts from main's start run before settle follows new
        // activities.
        idle(100);
        return settle();
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs what is due (a new or returning screen waits for its layout), then follows the activities the app started or finished. */
    Host settle() {
        // Runs every task due now without moving the clock; delayed tasks wait for idle or
        // waitSeconds.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes repeat until one sees neither a started intent nor a finishing activity, since
        // bringing one screen forward can start or finish another.
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                changed = true;
                if (i.getComponent() == null) {
                    external.add(i);
                    continue;
                }
                // When several unfinished instances match, the one nearest the top wins, because
                // the loop keeps the last match.
                ActivityController<? extends Activity> running = null;
                for (ActivityController<? extends Activity> c : stack)
                    if (c.get().getClass().getName().equals(i.getComponent().getClassName()) && !c.get().isFinishing())
                        running = c;
                ActivityController<? extends Activity> covered = stack.get(stack.size() - 1);
                // Starting the class that is already on top is ignored: nothing is paused and no
                // new intent is delivered.
                if (running == covered)
                    continue;
                // The covered screen pauses before the next one resumes and stops only afterwards,
                // the order Android uses when one activity covers another.
                covered.pause();
                // A running instance moves to the end of the stack and gets the intent through
                // newIntent, restart, start and resume, so its fields keep their values instead of
                // being built again.
                if (running != null) {
                    stack.remove(running);
                    stack.add(running);
                    running.newIntent(i).restart().start().resume();
                } else {
                    stack.add(Robolectric.buildActivity(classOf(i), i).setup());
                }
                covered.stop();
                idle(100);
            }
            // Walks from the top down, so removing index n leaves the lower indices unchanged.
            for (int n = stack.size() - 1; n >= 0; n--) {
                ActivityController<? extends Activity> c = stack.get(n);
                if (!c.get().isFinishing())
                    continue;
                changed = true;
                // Only a finishing top screen brings the one below it back with restart, start and
                // resume; a finishing screen lower down is just stopped and destroyed.
                boolean wasTop = n == stack.size() - 1;
                stack.remove(n);
                if (wasTop) {
                    c.pause();
                    if (!stack.isEmpty())
                        stack.get(stack.size() - 1).restart().start().resume();
                }
                c.stop().destroy();
                idle(100);
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            // An unknown class name ends the test with an unchecked exception instead of a checked
            // one.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    boolean ended() {
        // True once the app has killed its own process, as recorded by ShadowProcess.
        return ShadowProcess.wasKilled(android.os.Process.myPid());
    }

    /** The top screen's view of that designer name, shown or not. */
    View find(String name) {
        // The id is looked up by name in the app package. Unlike view, this also finds hidden
        // views, and it gives null when the top layout has no such view.
        return top().findViewById(top().getResources().getIdentifier(name, "id", "b4a.Kieser_Training"));
    }

    /** The n-th shown view (0 first) whose designer name or text is key. */
    View view(String key, int n) {
        // Matches are collected depth-first from the content root, so n follows layout order: a
        // parent comes before its children, and earlier children come before later ones.
        List<View> found = new ArrayList<>();
        find(top().findViewById(android.R.id.content), key, found);
        // Asking for index n when there are only n matches throws an AssertionError that carries
        // the screen; PlanExercisesTest.texts relies on this to stop.
        if (found.size() <= n)
            throw new AssertionError("no view " + key + " (" + n + ") on\n" + screen());
        return found.get(n);
    }

    View view(String key) {
        return view(key, 0);
    }

    private static void find(View v, String key, List<View> found) {
        // A hidden view, or one under a hidden parent, is skipped together with its whole subtree.
        if (!v.isShown())
            return;
        // Names match without regard to case and texts must match exactly; a view that matches
        // both ways is still added only once.
        if (key.equalsIgnoreCase(name(v)) || v instanceof TextView && ((TextView) v).getText().toString().equals(key))
            found.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                find(((ViewGroup) v).getChildAt(i), key, found);
    }

    static String name(View v) {
        // A view whose id is not positive has no entry name and gets the empty string, so it can
        // only be found by its text.
        return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
    }

    String text(String key) {
        return ((TextView) view(key)).getText().toString();
    }

    Host click(String key) {
        return click(key, 0);
    }

    /** A tap: the view or its first ancestor that takes clicks gets it, unless that one is off. */
    Host click(String key, int n) {
        View v = view(key, n);
        // Climbs to the nearest clickable ancestor, so a label inside a clickable panel hands the
        // tap to the panel; if no ancestor is clickable, the topmost view gets it.
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        // A disabled target fails the test instead of being tapped.
        if (!v.isEnabled())
            throw new AssertionError("view " + key + " is off");
        v.performClick();
        return settle();
    }

    Host type(String key, String text) {
        return type(key, 0, text);
    }

    Host type(String key, int n, String text) {
        ((EditText) view(key, n)).setText(text);
        return settle();
    }

    /**
     * Sends the Done action, as the keyboard's confirm key would.
     */
    Host enter(String key) {
        ((EditText) view(key)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        return settle();
    }

    /** A finger put down at fromX and moved to toX, both in percent of the view's width. */
    Host swipe(String key, int fromX, int toX) {
        View v = view(key);
        // Touches run along the vertical middle. x is a percentage of the width, so 90 to 5 on a
        // 400 px view moves the finger from 360 to 20.
        float y = v.getHeight() / 2f;
        // Down, move and up are timed at 0, 10 and 20 ms and all go to the same view.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() * fromX / 100f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, v.getWidth() * toX / 100f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, v.getWidth() * toX / 100f, y, 0));
        return settle();
    }

    RoboMenu menu() {
        RoboMenu menu = new RoboMenu(top());
        // Each call fills a fresh menu through the top activity's onCreateOptionsMenu, so the
        // items reflect its current state.
        top().onCreateOptionsMenu(menu);
        return menu;
    }

    Host menu(String title) {
        RoboMenu menu = menu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(title))
                ((org.robolectric.fakes.RoboMenuItem) menu.getItem(i)).click();
        return settle();
    }

    Host back() {
        top().onBackPressed();
        return settle();
    }

    /** Seconds of the user's time pass. */
    Host waitSeconds(int seconds) {
        idle(seconds * 1000L);
        return settle();
    }

    AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is an AlertDialog that is still
        // showing; a dismissed one reads as null.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    Host answer(String button) {
        AlertDialog d = dialog();
        // Buttons are tried as positive, neutral, then negative; the first visible one whose text
        // matches exactly is clicked.
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            Button b = d.getButton(which);
            if (b != null && b.getVisibility() == View.VISIBLE && b.getText().toString().equals(button)) {
                b.performClick();
                return settle();
            }
        }
        throw new AssertionError("no button " + button);
    }

    /** The shown texts of the top screen, and the open dialog. */
    String screen() {
        // The header names the top screen's class and notes when the process was killed.
        StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + (ended() ? " (App beendet)" : "") + "\n");
        texts(top().findViewById(android.R.id.content), sb);
        // The options menu is listed only while main is on top.
        if (top() instanceof main) {
            RoboMenu menu = menu();
            sb.append("Menü:");
            for (int i = 0; i < menu.size(); i++)
                sb.append(" [").append(menu.getItem(i).getTitle()).append(']');
            sb.append('\n');
        }
        AlertDialog d = dialog();
        if (d != null) {
            sb.append("Dialog: ").append(shadowOf(d).getTitle()).append('\n').append(shadowOf(d).getMessage()).append('\n');
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
                if (d.getButton(which) != null && d.getButton(which).getVisibility() == View.VISIBLE)
                    sb.append(" [").append(d.getButton(which).getText()).append(']');
            sb.append('\n');
        }
        for (Intent i : external)
            sb.append("Geöffnet: ").append(i.getData()).append('\n');
        return sb.toString();
    }

    /** Shown in the accent colour: selected, highlighted or saved. */
    static boolean marked(View v) {
        // A view counts as marked when either its text colour or a plain colour background equals
        // main's accent colour; any other kind of background never counts.
        return ((TextView) v).getCurrentTextColor() == main._gcolorschmuckfarbe
                || v.getBackground() instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor() == main._gcolorschmuckfarbe;
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown())
            return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to an EditText's hint in parentheses, and other empty views
            // are left out. Each line shows the name (or "-" when unnamed) and the text with
            // newlines turned to spaces, then " (aus)" if disabled and " *" if marked.
            String s = t.getText().length() > 0 ? t.getText().toString() : t.getHint() != null && v instanceof EditText ? "(" + t.getHint() + ")" : "";
            if (s.length() > 0)
                sb.append(name(v).isEmpty() ? "-" : name(v)).append(": ").append(s.replace('\n', ' ')).append(v.isEnabled() ? "" : " (aus)")
                        .append(marked(v) ? " *" : "").append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
