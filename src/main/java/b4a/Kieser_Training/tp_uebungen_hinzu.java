/*
 * Lets the user pick an exercise to add to the plan main._gtrainingsplanid. Activity_Create runs
 * once per create and lists every exercise in the Uebungen catalogue that is not yet in the plan,
 * with each row's add label tagged with the exercise ID. Clicking that label inserts one
 * UebungenProPlan row, flags TP_Uebungen_Bearbeiten._layoutresult and finishes, so the editing
 * screen's resume shows the new exercise; the cancel label just finishes. Events reach the _
 * methods through processBA once the first layout has a size.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class tp_uebungen_hinzu extends Activity {
	public static tp_uebungen_hinzu mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays false for every later instance in this process, even after this activity
	 * has finished.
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
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.tp_uebungen_hinzu");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// An instance that was paused but not finishing is still alive; finishing it keeps
			// only one copy of this screen.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (tp_uebungen_hinzu).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		// Must come before setContentView, because Android rejects window features requested after
		// content exists.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout runs afterFirstLayout for this instance; the flag is
		// static and still true from the last create.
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
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.tp_uebungen_hinzu");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (tp_uebungen_hinzu) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create runs synchronously, so mostCurrent can change meanwhile only through a
		// pause; the resume is then left to onResume's ResumeMessage.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (tp_uebungen_hinzu) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return tp_uebungen_hinzu.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (tp_uebungen_hinzu) Pause, UserClosed = " + isFinishing() + " **");
		// Raised before mostCurrent is cleared, so the pause handler still reaches this instance's
		// views.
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
		// An instance coming back from a pause becomes current again before its resume message
		// runs.
		mostCurrent = this;
		// null during the create, which raises the resume event after the first layout
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(this));
	}
	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference, so a queued message never keeps a destroyed activity alive.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			tp_uebungen_hinzu current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (tp_uebungen_hinzu) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Delegates to main, where the process globals for all activities are kept.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblabbrechen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _clvuebungen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_bezeichnung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_beschreibung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebunglist_hinzu = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.mysql _mysql = null;
/**
 * Used only to write _layoutresult on TP_Uebungen_Bearbeiten after an insert.
 */
public b4a.Kieser_Training.tp_uebungen_bearbeiten _tp_uebungen_bearbeiten = null;
/**
 * Lists the catalogue's exercises that the plan main._gtrainingsplanid does not have yet.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlzeile = null;
int _zeilenhoehe = 0;
int _oben = 0;
mostCurrent._activity.LoadLayout("Layout_Trainingsplan_Uebungen_Hinzufuegen",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblabbrechen.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
// 80 dip per row, converted to pixels for the current screen.
_zeilenhoehe = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_oben = (int) (0);
// NOT IN over the plan's FK_Uebung values hides exercises already in the plan. Rows are ordered by
// ID, not by name.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT ID, Bezeichnung, Beschreibung FROM Uebungen WHERE ID NOT IN (SELECT FK_Uebung FROM UebungenProPlan WHERE FK_Trainingsplan = ?) ORDER BY ID",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)}));
_cur.setPosition((int) (0));
while (_cur.getPosition()<_cur.getRowCount()) {
_pnlzeile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlzeile.Initialize(mostCurrent.activityBA,"");
// Each LoadLayout rebinds _lbluebunglist_bezeichnung, _beschreibung and _hinzu to this row's
// views, so the lines below fill the row just loaded.
_pnlzeile.LoadLayout("Layout_Trainingsplan_Uebungen_Hinzufuegen_ListItem",mostCurrent.activityBA);
// Bezeichnung is shown in the text colour and Beschreibung in the hint colour, both taken from
// main's globals.
mostCurrent._lbluebunglist_bezeichnung.setText(BA.ObjectToCharSequence(_cur.GetString("Bezeichnung")));
mostCurrent._lbluebunglist_bezeichnung.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebunglist_beschreibung.setText(BA.ObjectToCharSequence(_cur.GetString("Beschreibung")));
mostCurrent._lbluebunglist_beschreibung.setTextColor(mostCurrent._main._gcolortextehints);
// The exercise ID is carried on the row's add label and read back in _lbluebunglist_hinzu_click.
mostCurrent._lbluebunglist_hinzu.setTag((Object)(_cur.GetInt("ID")));
mostCurrent._lbluebunglist_hinzu.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._clvuebungen.getPanel().AddView((android.view.View)(_pnlzeile.getObject()),(int) (0),_oben,mostCurrent._clvuebungen.getWidth(),_zeilenhoehe);
_oben = (int) (_oben+_zeilenhoehe);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
_cur.Close();
// Sets the height of all rows, for example 4 rows × 160 px (80 dip at density 2) = 640 px. When
// every exercise is already in the plan, the list stays empty at 0.
mostCurrent._clvuebungen.getPanel().setHeight(_oben);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblabbrechen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvuebungen = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbluebunglist_bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_beschreibung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebunglist_hinzu = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblabbrechen_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds the exercise (the tag of its row's button) at the end of the plan's order, with the timer
 * values that Session_Timer takes for empty ones: countdown 10 s, phases 4/2/4/2 s, 15 rounds.
 */
public static String  _lbluebunglist_hinzu_click() throws Exception{
String _uebungid = "";
// ObjectToNumber returns the tag as a double, which is passed to the query as text.
_uebungid = BA.NumberToString(BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag()));
// INSERT ... SELECT with an aggregate always yields one row, even for a plan without exercises:
// MAX is then NULL and IFNULL gives 0, while a plan numbered 0, 1, 2 gives the new exercise 3. The
// plan ID appears twice, once as the inserted value and once in the WHERE clause.
mostCurrent._mysql._insert2(mostCurrent.activityBA,"INSERT INTO UebungenProPlan (FK_Trainingsplan, FK_Uebung, Reihenfolge, Sek_Countdown, Sek_Phase1, Sek_Halten1, Sek_Phase2, Sek_Halten2, Max_Wiederholungen, UseTimer) SELECT ?, ?, IFNULL(MAX(Reihenfolge) + 1, 0), 10, 4, 2, 4, 2, 15, 1 FROM UebungenProPlan WHERE FK_Trainingsplan = ?",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid),_uebungid,BA.NumberToString(mostCurrent._main._gtrainingsplanid)});
// Marks the change on the editing screen, which reloads its list in Activity_Resume after this
// activity finishes.
mostCurrent._tp_uebungen_bearbeiten._layoutresult = "Geändert";
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
