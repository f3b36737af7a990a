/*
 * Stand-in for B4A's runtime class BA (B4A's core library is served by no registry). Written from
 * the project's callers: it finds a module's subs, raises events to them and resumes the
 * ResumableSubs that wait for an event.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final String packageName;
    public final String className;
    public final SharedProcessBA sharedProcessBA;

    /** What the activity BA and the process BA of one module share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<String, Method>();
        final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
        boolean paused;
        Object sender;
        Exception lastException;
    }

    /** A sub that waits for events: state says where resume continues. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.packageName = packageName;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
    }

    /** Each public static method "_name" of the module is the sub "name". */
    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                sharedProcessBA.subs.put(m.getName().substring(1), m);
        }
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.paused;
    }

    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    /**
     * Empty here, so an activity result reaches nothing; in B4A, BA passes it on to the callback
     * that started that activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    /** The next raising of event (from sender, when one is given) resumes sub. */
    public void waitFor(String event, ResumableSub sub, Object sender) {
        sharedProcessBA.waiting.add(new Object[] {event.toLowerCase(cul), sub, sender});
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        SharedProcessBA s = sharedProcessBA;
        event = event.toLowerCase(cul);
        if (s.paused && !allowDuringPause) {
            LogInfo("event ignored while paused: " + event);
            return null;
        }
        Object oldSender = s.sender;
        s.sender = sender;
        try {
            for (Iterator<Object[]> it = s.waiting.iterator(); it.hasNext();) {
                Object[] w = it.next();
                if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                    it.remove();
                    ((ResumableSub) w[1]).resume(this, params);
                    return null;
                }
            }
            Method m = s.subs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(null, m.getParameterCount() == 0 ? null : params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            s.sender = oldSender;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o));
    }

    /** Index of the first option equal to value (numbers by value), else -1. */
    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            Object o = options[i];
            if (value instanceof Number && o instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) o).doubleValue())
                    return i;
            } else if (value == null ? o == null : value.equals(o)) {
                return i;
            }
        }
        return -1;
    }

    public static String TypeToString(Object type, boolean clazz) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : type.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(type));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
