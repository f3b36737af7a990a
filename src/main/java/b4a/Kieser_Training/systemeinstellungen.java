/*
 * Shows the settings screen, whose only setting is the Vorlesen switch stored in the
 * Systemeinstellungen table. Android's lifecycle callbacks drive it: onCreate builds the layout,
 * WaitForLayout waits for its size, and afterFirstLayout raises Globals, Activity_Create and
 * Activity_Resume through processBA. Static fields shared across instances (mostCurrent,
 * processBA, previousOne) decide which instance receives the events, and the _ methods below reach
 * widgets and the other modules only through mostCurrent. Toggling the switch writes 1 or 0 at
 * once, and the back label just finishes the activity.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class systemeinstellungen extends Activity {
	/**
	 * The instance that receives events. It is set in onCreate and onResume and cleared in
	 * onPause, so callbacks that run while no instance is current see null.
	 */
	public static systemeinstellungen mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first Activity_Create of the process, which receives it as FirstTime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA. Later instances finish the one left
		// over from the previous pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.systemeinstellungen");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (systemeinstellungen).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		// Android accepts requestFeature only before content is set, so this must stay ahead of
		// setContentView.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// startFromActivity also receives wl, so the first layout can wait for the starter
		// service, whose Service_Create opens the database that Activity_Create reads.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a size, then runs afterFirstLayout once per create.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.systemeinstellungen");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (systemeinstellungen) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during Activity_Create, no resume is raised here;
		// the next onResume raises it through ResumeMessage instead, because activityBA is set by
		// then.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (systemeinstellungen) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return systemeinstellungen.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (systemeinstellungen) Pause, UserClosed = " + isFinishing() + " **");
		// UserClosed is true when the activity is finishing, for example after lblZurueck's
		// Finish, and false when Android only pauses it.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Kept so the next onCreate can finish this instance if it is replaced instead of resumed.
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// null during the create, which raises the resume event after the first layout
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(this));
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			systemeinstellungen current = mostCurrent;
			// The message is posted rather than run inside onResume. By the time it runs, the
			// activity may have been paused or replaced, and the event is then dropped.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (systemeinstellungen) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Process globals live in main, so every activity delegates to it by reflection. Any
			// failure there is rethrown unchecked and ends the create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzurueck = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tglvorlesen = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.mysql _mysql = null;
/**
 * The switch shows the setting Vorlesen, which Session_Timer reads at each start: 1 speaks.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Layout_Systemeinstellungen",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblzurueck.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
// With the condition 1=1 the lookup has no filter on Systemeinstellungen. The switch is on only
// when the returned text equals "1", so "0", empty or any other value shows it off.
mostCurrent._tglvorlesen.setChecked((mostCurrent._mysql._lookup(mostCurrent.activityBA,"Systemeinstellungen","Vorlesen","1=1")).equals(BA.NumberToString(1)));
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made on each create; LoadLayout in Activity_Create then binds them to the
// views of the same name.
mostCurrent._lblzurueck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tglvorlesen = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
return "";
}
public static String  _lblzurueck_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _tglvorlesen_checkedchange(boolean _checked) throws Exception{
// There is no WHERE clause, so every row of Systemeinstellungen gets the new value, which matches
// the 1=1 read in Activity_Create.
mostCurrent._mysql._update2(mostCurrent.activityBA,"UPDATE Systemeinstellungen SET Vorlesen = ?",new String[]{_checked ? "1" : "0"});
return "";
}
}
