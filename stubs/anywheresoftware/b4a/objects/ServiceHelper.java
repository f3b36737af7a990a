/*
 * Stand-in for B4A's ServiceHelper: before the first activity's create, the starter module's
 * Service_Create runs once, in this process, after the process globals.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        static boolean started;

        /** True: the caller schedules its first-layout wait itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean service) {
            if (!started) {
                started = true;
                try {
                    Class<?> starter = Class.forName(processBA.packageName + ".starter");
                    // No Android service is started here, unlike B4A, which runs the starter as a
                    // service.
                    BA ba = new BA(activity.getApplicationContext(), null, null, processBA.packageName, starter.getName());
                    ba.loadHtSubs(starter);
                    Class.forName(processBA.packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
                    ba.raiseEvent2(null, true, "service_create", false);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
