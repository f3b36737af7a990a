/* Stand-in for B4A's Msgbox: keeps the open dialogs so a pausing activity can close them. */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void show(Dialog dialog) {
        open.add(dialog);
        dialog.setOnDismissListener(d -> open.remove(d));
        dialog.show();
    }

    public static void dismiss(boolean all) {
        for (Dialog d : open)
            d.dismiss();
        open.clear();
    }
}
