/*
 * Edits the order of the exercises in the training plan main._gtrainingsplanid. Each
 * Activity_Resume, including the one raised right after the first create, rebuilds a scrollable
 * list with one 80-dip row per exercise; each row's up, down and settings labels carry the
 * exercise ID as their tag. Up and down call _verschieben, which swaps two neighbours, renumbers
 * UebungenProPlan.Reihenfolge and reloads the list. The settings label stores the ID in
 * main._guebungid and opens TP_Uebungen_Parameter_Hinzu, and the add label opens
 * TP_Uebungen_Hinzu. _layoutresult is cleared on create and set to "Geändert" after any change
 * made here or in TP_Uebungen_Hinzu.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class tp_uebungen_bearbeiten extends Activity {
	/**
	 * Shared across instances: the static handlers below act only on the instance stored here.
	 */
	public static tp_uebungen_bearbeiten mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Held weakly, so a paused instance kept here can still be collected; onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA. Later instances finish the one left
		// over from the previous pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.tp_uebungen_bearbeiten");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (tp_uebungen_bearbeiten).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Holds no activity context between onCreate and afterFirstLayout, which fills it with a
		// weak reference to the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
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
			// A width of 0 means Android has not laid out the view yet, so the runnable retries in
			// 5 ms on the main handler.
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
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.tp_uebungen_bearbeiten");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (tp_uebungen_bearbeiten) Create " + (isFirst ? "(first time)" : "") + " **");
		// Activity_Create here only loads the layout and sets the colours; the list is filled by
		// the Activity_Resume raised just below.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (tp_uebungen_bearbeiten) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return tp_uebungen_bearbeiten.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (tp_uebungen_bearbeiten) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so that delayed WaitForLayout or ResumeMessage runs do nothing for this instance
		// while it is paused.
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
			tp_uebungen_bearbeiten current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (tp_uebungen_bearbeiten) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Wrapped in RuntimeException because the lifecycle methods that call this declare no
			// checked exceptions.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _layoutresult = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblzurueck = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _clvuebungen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunghinzu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_up = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_bezeichnung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_beschreibung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_einstellung = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.mysql _mysql = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Reset for each new instance, so only changes made after this create set it again.
_layoutresult = "";
mostCurrent._activity.LoadLayout("Layout_Trainingsplan_Uebungen_Bearbeiten",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblzurueck.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebunghinzu.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebunghinzu.setColor(mostCurrent._main._gcolorschmuckfarbe);
return "";
}
/**
 * Also runs after TP_Uebungen_Hinzu, which may have added an exercise.
 */
public static String  _activity_resume() throws Exception{
_load_uebungen();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblzurueck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvuebungen = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbluebunghinzu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_up = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_down = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_beschreibung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_einstellung = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lbluebunghinzu_click() throws Exception{
// Only opens the picker; an exercise added there shows up when this activity's Activity_Resume
// reloads the list on return.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("TP_Uebungen_Hinzu"));
return "";
}
/**
 * The tag of each row's buttons is the exercise's ID.
 */
public static String  _lbluebunglist_down_click() throws Exception{
// The tag is stored as an Integer in _load_uebungen; ObjectToNumber yields a double, which the
// cast turns back into the ID.
_verschieben((int)(BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag())),(int) (1));
return "";
}
public static String  _lbluebunglist_einstellung_click() throws Exception{
// Shared through main so that TP_Uebungen_Parameter_Hinzu knows which exercise to show, which is
// why it must be set before StartActivity.
mostCurrent._main._guebungid = (int)(BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("TP_Uebungen_Parameter_Hinzu"));
return "";
}
public static String  _lbluebunglist_up_click() throws Exception{
_verschieben((int)(BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag())),(int) (-1));
return "";
}
public static String  _lblzurueck_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * One row a exercise of the plan main._gtrainingsplanid, in its order.
 */
public static String  _load_uebungen() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlzeile = null;
int _zeilenhoehe = 0;
int _oben = 0;
// The row height is converted from 80 dip to pixels for the current screen, for example 160 px at
// density 2.
_zeilenhoehe = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_oben = (int) (0);
// Old rows are cleared first because this runs on every resume and would otherwise add a second
// set of rows.
mostCurrent._clvuebungen.getPanel().RemoveAllViews();
// The inner join on both the exercise and the plan leaves out exercises of other plans and plan
// rows without a matching exercise. The plan's own Reihenfolge gives the order.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT U.ID, U.Bezeichnung, U.Beschreibung FROM Uebungen U INNER JOIN UebungenProPlan UP ON U.ID = UP.FK_Uebung AND UP.FK_Trainingsplan = ? ORDER BY UP.Reihenfolge",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)}));
_cur.setPosition((int) (0));
while (_cur.getPosition()<_cur.getRowCount()) {
_pnlzeile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlzeile.Initialize(mostCurrent.activityBA,"");
// LoadLayout binds the _lbluebunglist_ fields to this row's new views, so the lines below fill the
// row just loaded; after the loop the fields point at the last row.
_pnlzeile.LoadLayout("Layout_Trainingsplan_Uebungen_ListItem",mostCurrent.activityBA);
mostCurrent._lbluebunglist_bezeichnung.setText(BA.ObjectToCharSequence(_cur.GetString("Bezeichnung")));
mostCurrent._lbluebunglist_bezeichnung.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebunglist_beschreibung.setText(BA.ObjectToCharSequence(_cur.GetString("Beschreibung")));
mostCurrent._lbluebunglist_beschreibung.setTextColor(mostCurrent._main._gcolortextehints);
// All three buttons of a row carry the same exercise ID, which their click handlers read back from
// Sender.
mostCurrent._lbluebunglist_up.setTag((Object)(_cur.GetInt("ID")));
mostCurrent._lbluebunglist_up.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebunglist_down.setTag((Object)(_cur.GetInt("ID")));
mostCurrent._lbluebunglist_down.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebunglist_einstellung.setTag((Object)(_cur.GetInt("ID")));
mostCurrent._lbluebunglist_einstellung.setTextColor(mostCurrent._main._gcolortexte);
// Rows are stacked by absolute position: with 80 dip = 160 px, the third row starts at top 320.
mostCurrent._clvuebungen.getPanel().AddView((android.view.View)(_pnlzeile.getObject()),(int) (0),_oben,mostCurrent._clvuebungen.getWidth(),_zeilenhoehe);
_oben = (int) (_oben+_zeilenhoehe);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
_cur.Close();
// The inner panel must be as tall as all rows together for the scroll view to scroll; with no rows
// its height is 0.
mostCurrent._clvuebungen.getPanel().setHeight(_oben);
return "";
}
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
/**
 * Moves the exercise one place up (-1) or down (1) in the plan's order; the first cannot move up
 * nor the last down. The plan's exercises are then numbered 0, 1, 2, ... in their new order.
 */
public static String  _verschieben(int _uebungid,int _richtung) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int[] _ids = null;
int _position = 0;
int _i = 0;
// Loads the plan's exercise IDs in their current order, so each list index becomes the new
// Reihenfolge value.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT FK_Uebung FROM UebungenProPlan WHERE FK_Trainingsplan = ? ORDER BY Reihenfolge",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)}));
_ids = new int[_cur.getRowCount()];
for (_i = 0; _i < _ids.length; _i++) {
_cur.setPosition(_i);
_ids[_i] = _cur.GetInt("FK_Uebung");
// Remembers where the moved exercise sits in that order.
if (_ids[_i]==_uebungid) {
_position = _i;
 };
 }
;
_cur.Close();
// For the order [7, 3, 9], moving 7 up gives 0 - 1 = -1 and moving 9 down gives 2 + 1 = 3; both
// are rejected before any write.
if (_position+_richtung<0 || _position+_richtung>=_ids.length) {
if (true) return "";
 };
// Swaps with the neighbour: moving 3 down in [7, 3, 9] puts 9 at index 1 and 3 at index 2, giving
// [7, 9, 3].
_ids[_position] = _ids[_position+_richtung];
_ids[_position+_richtung] = _uebungid;
// Every row of the plan is rewritten, not only the two swapped ones, between _transbeginn and
// _transcommit/_transend. This also replaces any gaps or duplicate values in the old numbering.
mostCurrent._mysql._transbeginn(mostCurrent.activityBA);
for (_i = 0; _i < _ids.length; _i++) {
// The plan ID in the WHERE clause limits the change to this plan's rows, since the same exercise
// can appear in other plans.
mostCurrent._mysql._update2(mostCurrent.activityBA,"UPDATE UebungenProPlan SET Reihenfolge = ? WHERE FK_Trainingsplan = ? AND FK_Uebung = ?",new String[]{BA.NumberToString(_i),BA.NumberToString(mostCurrent._main._gtrainingsplanid),BA.NumberToString(_ids[_i])});
 }
;
mostCurrent._mysql._transcommit(mostCurrent.activityBA);
mostCurrent._mysql._transend(mostCurrent.activityBA);
_layoutresult = "Geändert";
// The list is reloaded at once because no resume follows this change.
_load_uebungen();
return "";
}
}
