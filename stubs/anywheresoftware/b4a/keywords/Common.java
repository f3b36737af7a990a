/*
 * Stand-in for B4A's Common keywords, written from the project's callers on Android's own API:
 * activities by name, dialogs, toasts, logging, number formatting and screen sizes.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final Colors Colors = null;
    public static final DateTime DateTime = null;
    public static final TypefaceWrapper Typeface = null;
    public static final Gravity Gravity = null;
    public static final DialogResponse DialogResponse = null;

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    /** The activity a module shows now, else the application. */
    private static Context context(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA != null ? activityBA.activity : BA.applicationContext;
    }

    /** activity: a screen name in any case, a module class, or an Intent. A running screen comes to the front. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = context(ba);
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else {
            Class<?> c = activity instanceof Class ? (Class<?>) activity : Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
            intent = new Intent(context, c).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The chosen button raises msgbox_result on ba; an empty caption leaves its button out. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        DialogInterface.OnClickListener clicked = (dialog, which) -> ba.raiseEvent(null, "msgbox_result", which);
        AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setOnCancelListener(dialog -> ba.raiseEvent(null, "msgbox_result", DialogResponse.CANCEL));
        if (positive.length() > 0)
            b.setPositiveButton(positive, clicked);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, clicked);
        if (negative.length() > 0)
            b.setNegativeButton(negative, clicked);
        // The icon argument is never used here, so the dialog has no icon; in B4A, Msgbox2Async
        // draws the given bitmap near the title.
        Msgbox.show(b.create());
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub, sender);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** At least minInt integer digits, at most maxFrac decimals, no grouping. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(BA.cul));
        f.setMinimumIntegerDigits(Math.max(1, minInt));
        f.setMaximumFractionDigits(maxFrac);
        return f.format(number);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double Floor(double number) {
        return Math.floor(number);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static List<Object> ArrayToList(Object[] array) {
        return Arrays.asList(array);
    }

    private static BA activityBA(BA ba) {
        return ba.vg != null ? ba : ba.sharedProcessBA.activityBA.get();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (activityBA(ba).vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (activityBA(ba).vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }
}
