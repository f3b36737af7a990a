/*
 * Drives the app from standard input: each line is split into a verb and an argument and mapped
 * onto one Host call. The host is then settled, and the resulting screen, any new toasts and any
 * error-like log lines are printed. A failing step prints its message and the loop goes on. The
 * session ends on quit, at end of input, or when h.stack is empty, which is reported as the app
 * having ended.
 */
package b4a.Kieser_Training;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command (./start): main launched under Robolectric as Android launches it; each line
 * on standard input is one of the user's steps (see README), and each screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Host h = new Host();
        // Setting UPDATE_URL points the update check at another server before launch; otherwise
        // the host keeps its own URL.
        if (System.getenv("UPDATE_URL") != null)
            h.updateUrl(System.getenv("UPDATE_URL"));
        h.launch();
        int toasts = 0, logs = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // line starts as "" so the first pass only prints the launch screen. Each later pass reads
        // the next line, and null (end of input) or "quit" stops the loop.
        for (String line = ""; line != null && !line.equals("quit"); line = in.readLine()) {
            String[] w = line.trim().split(" ", 2);
            String arg = w.length > 1 ? w[1] : "";
            try {
                switch (w[0]) {
                    // A trailing number is the index of the view to click: "click Beine 2" gives
                    // name "Beine" and index 2, and "click Beine" gives index 0.
                    case "click": h.click(arg.replaceAll(" \\d+$", ""), arg.matches(".* \\d+") ? Integer.parseInt(arg.replaceAll(".* ", "")) : 0); break;
                    case "type": {
                        // "type edtX 1 hello you" is numbered (index 1, text "hello you"). In
                        // "type edtX hello you" the second word is no number, so the text is
                        // everything after the name. "type edtX 5" has only two parts, so "5" is
                        // the text, and "type edtX" types "".
                        String[] t = arg.split(" ", 3);
                        boolean numbered = t.length > 2 && t[1].matches("\\d+");
                        h.type(t[0], numbered ? Integer.parseInt(t[1]) : 0, numbered ? t[2] : t.length > 1 ? arg.split(" ", 2)[1] : "");
                        break;
                    }
                    case "enter": h.enter(arg); break;
                    case "answer": h.answer(arg); break;
                    case "menu": h.menu(arg); break;
                    // left runs from 90 to 5 on pnlTrainingsplan, and any other argument runs from
                    // 5 to 90.
                    case "swipe": h.swipe("pnlTrainingsplan", arg.equals("left") ? 90 : 5, arg.equals("left") ? 5 : 90); break;
                    case "back": h.back(); break;
                    case "wait": h.waitSeconds(Integer.parseInt(arg)); break;
                    case "": break;
                    default: System.out.println("? click NAME|TEXT [N], type NAME [N] TEXT, enter NAME, answer BUTTON, menu TITLE, swipe left|right, back, wait SECONDS, quit");
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            // The pause and settle come before printing so the screen reflects what the step set
            // off.
            Thread.sleep(300);
            h.settle();
            if (h.stack.isEmpty()) {
                System.out.println("== (App beendet)");
                break;
            }
            System.out.print(h.screen());
            // toasts and logs count what was already printed across steps, so each toast and log
            // entry is handled only once.
            for (; toasts < ShadowToast.shownToastCount(); toasts++)
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // Only B4A-tagged messages containing Exception or Fehler are shown; (?s) lets the
            // pattern match across the line breaks of a multi-line stack trace.
            for (; logs < ShadowLog.getLogsForTag("B4A").size(); logs++)
                if (ShadowLog.getLogsForTag("B4A").get(logs).msg.matches("(?s).*(Exception|Fehler).*"))
                    System.out.println("Log: " + ShadowLog.getLogsForTag("B4A").get(logs).msg);
            System.out.println();
        }
    }
}
