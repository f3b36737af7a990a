/*
 * Lets the user rename or delete the training plan whose ID is in main._gtrainingsplanid. Android
 * callbacks drive the shared BA runtime. onCreate installs an empty BALayout, WaitForLayout waits
 * until it is measured, and afterFirstLayout then raises Globals, Activity_Create and
 * Activity_Resume in that order. onPause and ResumeMessage raise pause and resume only for the
 * instance held in mostCurrent. The event subs fill the name field from Trainingsplaene, store a
 * new name on Enter, or delete the plan after a confirmation dialog, and the static _layoutresult
 * records whether the screen saved, deleted or did neither.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class trainingsplan_konfig extends Activity {
	/**
	 * The instance whose events are raised: set on create and resume, cleared on pause, and
	 * checked by every callback and Runnable, so a stale instance does nothing.
	 */
	public static trainingsplan_konfig mostCurrent;
	/**
	 * Static and reset on every create, so WaitForLayout runs afterFirstLayout once for the newest
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first Activity_Create in the process; it is passed as FirstTime and then
	 * cleared.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by all instances for the life of the process; it raises the subs below by event name.
	 */
	public static BA processBA;
	/**
	 * Built per instance after the first layout; while it is null, onResume raises no resume
	 * event.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Weak, so a paused instance that the system drops can still be collected.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA. Later instances finish the one left
		// over from the previous pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.trainingsplan_konfig");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (trainingsplan_konfig).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		// Must come before setContentView, because Android rejects a window feature request once
		// content is set.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Stays empty until afterFirstLayout registers this instance's BA, so it never points at
		// the BA of an earlier instance in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, the layout poll starts here 5 ms later; otherwise
		// wl is only handed to that call.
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
			// Fixes the measured size into the layout params; a layout measured at 1080 by 1920
			// keeps params of exactly 1080 and 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a poll that is still queued returns at once instead of
			// running the create a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A create that a newer instance replaced before its layout was measured does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.trainingsplan_konfig");
		// Weak, so the process BA does not keep this activity alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (trainingsplan_konfig) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while Activity_Create ran, this instance raises no resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (trainingsplan_konfig) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return trainingsplan_konfig.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Nothing to raise if the first layout never ran or if another instance is current.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (trainingsplan_konfig) Pause, UserClosed = " + isFinishing() + " **");
		// isFinishing is passed as UserClosed: true when the activity is ending, and false when it
		// only moves to the background.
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
		// Any destroyed instance clears it, so the next onCreate has nothing left to finish.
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
	/**
	 * Posted instead of run inline. When it runs, it raises resume only if the activity it was
	 * made for is still mostCurrent, so a pause that comes first cancels it.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			trainingsplan_konfig current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (trainingsplan_konfig) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Raises the Globals sub, which gives every view field a new wrapper before LoadLayout binds
	 * them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals in the app's package by reflection; any failure,
			// such as a missing class, is rethrown unchecked and stops the create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it outlives this instance: empty on cancel, "Speichern" after a rename and "Löschen"
 * after a delete.
 */
public static String _layoutresult = "";
/**
 * Null until _globals runs, then filled by LoadLayout in activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblabbrechen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbezeichnung = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbezeichnung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldelete = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.mysql _mysql = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Reset on every create, so leaving through Abbrechen or Back reports an empty result.
_layoutresult = "";
mostCurrent._activity.LoadLayout("Layout_Traingingsplan_Konfig",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblabbrechen.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblbezeichnung.setTextColor(mostCurrent._main._gcolortextehints);
mostCurrent._edtbezeichnung.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbldelete.setTextColor(mostCurrent._main._gcolortexte);
// Prefills the stored name. The ID is bound as a string parameter, so ID 7 binds "7", and the
// result is the Bezeichnung of that single row.
mostCurrent._edtbezeichnung.setText(BA.ObjectToCharSequence(mostCurrent._mysql._dbsql.ExecQuerySingleResult2("SELECT Bezeichnung FROM Trainingsplaene WHERE ID = ?",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)})));
return "";
}
/**
 * The keyboard's enter key stores the new name of the plan main._gtrainingsplanid. An empty name
 * stores nothing.
 */
public static String  _edtbezeichnung_enterpressed() throws Exception{
// Because of trim, a name made only of spaces also counts as empty, and a stored name never has
// leading or trailing spaces.
if ((mostCurrent._edtbezeichnung.getText().trim()).equals("")) {
if (true) return "";
 };
mostCurrent._mysql._update2(mostCurrent.activityBA,"UPDATE Trainingsplaene SET Bezeichnung = ? WHERE ID = ?",new String[]{mostCurrent._edtbezeichnung.getText().trim(),BA.NumberToString(mostCurrent._main._gtrainingsplanid)});
// Set before Finish, so the value is already in place when the activity pauses.
_layoutresult = "Speichern";
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblabbrechen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtbezeichnung = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldelete = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblabbrechen_click() throws Exception{
// Leaves _layoutresult as activity_create set it.
mostCurrent._activity.Finish();
return "";
}
public static void  _lbldelete_click() throws Exception{
// Runs synchronously up to the dialog and then returns; the rest runs when the dialog answers.
ResumableSub_lblDelete_Click rsub = new ResumableSub_lblDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks first; "Löschen" deletes the plan with its exercise rows, and the plan details close on
 * _layoutresult "Löschen".
 */
public static class ResumableSub_lblDelete_Click extends BA.ResumableSub {
public ResumableSub_lblDelete_Click(b4a.Kieser_Training.trainingsplan_konfig parent) {
this.parent = parent;
}
b4a.Kieser_Training.trainingsplan_konfig parent;
/**
 * The dialog answer, kept as a field because the sub leaves resume between asking and reading the
 * answer.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 shows the dialog and waits, state 3 reads the answer, state 1 acts on it, and -1
    // ends. The loop lets a case set the next state and break so that state runs at once.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Wollen Sie diesen Trainingsplan mit seinen Übungen wirklich löschen?"),BA.ObjectToCharSequence("Trainingsplan löschen"),"Löschen","","Abbrechen",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
// Registers this sub for msgbox_result; the answer arrives in result[0] on the next resume, which
// runs state 3.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
// Abbrechen or any other non-positive answer still passes through state 1, which then deletes
// nothing.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = -1;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
// Exercise rows go first and the plan second, both between transbeginn and transcommit, so the two
// deletes are committed together.
mostCurrent._mysql._transbeginn(mostCurrent.activityBA);
mostCurrent._mysql._delete2(mostCurrent.activityBA,"DELETE FROM UebungenProPlan WHERE FK_Trainingsplan = ?",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)});
mostCurrent._mysql._delete2(mostCurrent.activityBA,"DELETE FROM Trainingsplaene WHERE ID = ?",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)});
mostCurrent._mysql._transcommit(mostCurrent.activityBA);
mostCurrent._mysql._transend(mostCurrent.activityBA);
_layoutresult = "Löschen";
mostCurrent._activity.Finish();
 };
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
// _layoutresult starts empty in a new process.
_layoutresult = "";
return "";
}
}
