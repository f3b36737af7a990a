/*
 * Edits the default parameter values stored for the exercise main._guebungid. Activity_Create puts
 * the exercise's name in the header and lists every entry of the Parameter table as a 100-dip row
 * with its name, an edit box prefilled from ParameterStandarddaten and a save label. The row panel
 * carries the parameter ID; a save click climbs from its label to that panel, reads the typed
 * value and inserts or updates the single default row for this parameter and exercise. Nothing is
 * saved on leaving, only on a row's click; the cancel label just finishes.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class tp_uebungen_parameter_hinzu extends Activity {
	/**
	 * Static handlers reach widgets only through this field, so it must point at the live instance
	 * whenever an event fires.
	 */
	public static tp_uebungen_parameter_hinzu mostCurrent;
	static boolean afterFirstLayout;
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
			// Built once per process; later instances reuse it together with its registered
			// handlers.
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.tp_uebungen_parameter_hinzu");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps the instance being created from finishing itself.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (tp_uebungen_parameter_hinzu).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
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
			// The view gets a width only after Android's first layout pass; until then the
			// runnable reposts itself.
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
		// Each instance gets a new activity-level BA, tied to its layout, with processBA as its
		// parent.
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.tp_uebungen_parameter_hinzu");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (tp_uebungen_parameter_hinzu) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (tp_uebungen_parameter_hinzu) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return tp_uebungen_parameter_hinzu.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (tp_uebungen_parameter_hinzu) Pause, UserClosed = " + isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so that delayed WaitForLayout or ResumeMessage runs see no current instance and
		// return.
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
			tp_uebungen_parameter_hinzu current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (tp_uebungen_parameter_hinzu) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblabbrechen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _clvparameter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparameterlist_bezeichnung = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtparameterlist_wert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparameterlist_hinzu = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.mysql _mysql = null;
/**
 * One row a parameter, with its default value for the exercise main._guebungid, if it has one.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlzeile = null;
int _zeilenhoehe = 0;
int _oben = 0;
mostCurrent._activity.LoadLayout("Layout_Trainingsplan_Uebungen_Parameter_Hinzu",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblabbrechen.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
// The header shows the exercise's name; ExecQuerySingleResult2 yields the first column of the
// first row.
mostCurrent._lblheader.setText(BA.ObjectToCharSequence(mostCurrent._mysql._dbsql.ExecQuerySingleResult2("SELECT Bezeichnung FROM Uebungen WHERE ID = ?",new String[]{BA.NumberToString(mostCurrent._main._guebungid)})));
// 100 dip per row, converted to pixels for this screen.
_zeilenhoehe = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_oben = (int) (0);
// The LEFT JOIN with the exercise in its ON clause keeps every parameter, including those without
// a default for this exercise. IFNULL turns their missing value into an empty string, so the edit
// box starts blank, and rows come in parameter ID order.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT P.ID, P.Bezeichnung, IFNULL(PS.Wert, '') AS Wert FROM Parameter P LEFT JOIN ParameterStandarddaten PS ON PS.FK_Parameter = P.ID AND PS.FK_Uebung = ? ORDER BY P.ID",new String[]{BA.NumberToString(mostCurrent._main._guebungid)}));
_cur.setPosition((int) (0));
while (_cur.getPosition()<_cur.getRowCount()) {
_pnlzeile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlzeile.Initialize(mostCurrent.activityBA,"");
// LoadLayout rebinds the _parameterlist_ fields to this row's views, so the lines below fill the
// row just loaded. The edit box of an earlier row can then no longer be reached through
// _edtparameterlist_wert, which is why the click handler finds it through the row panel.
_pnlzeile.LoadLayout("Layout_Trainingsplan_Uebungen_Paramter_Hinzu_ListItem",mostCurrent.activityBA);
// the row carries the parameter's ID for its "hinzu" button
_pnlzeile.setTag((Object)(_cur.GetInt("ID")));
mostCurrent._lblparameterlist_bezeichnung.setText(BA.ObjectToCharSequence(_cur.GetString("Bezeichnung")));
mostCurrent._lblparameterlist_bezeichnung.setTextColor(mostCurrent._main._gcolortextehints);
// Prefilled with the stored default or left empty; typing changes nothing until the row's save
// label is clicked.
mostCurrent._edtparameterlist_wert.setText(BA.ObjectToCharSequence(_cur.GetString("Wert")));
mostCurrent._edtparameterlist_wert.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblparameterlist_hinzu.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._clvparameter.getPanel().AddView((android.view.View)(_pnlzeile.getObject()),(int) (0),_oben,mostCurrent._clvparameter.getWidth(),_zeilenhoehe);
_oben = (int) (_oben+_zeilenhoehe);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
_cur.Close();
// Sets the total height of all rows, for example 5 parameters × 200 px (100 dip at density 2) =
// 1000 px, so the scroll view can scroll through them.
mostCurrent._clvparameter.getPanel().setHeight(_oben);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblabbrechen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvparameter = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblparameterlist_bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtparameterlist_wert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblparameterlist_hinzu = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblabbrechen_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Stores the value typed in the button's row (view 1 of the row) as the exercise's default of
 * that parameter, new or changed. An empty value stores nothing.
 */
public static String  _lblparameterlist_hinzu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlzeile = null;
String _parameterid = "";
String _wert = "";
// The label's parent must be the row panel loaded in Activity_Create, because that panel, not the
// label, holds the parameter ID and the edit box.
_pnlzeile = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getParent()));
_parameterid = BA.NumberToString(BA.ObjectToNumber(_pnlzeile.getTag()));
// View 1 of the row is cast to TextView, so the row layout must keep the edit box at that index.
// The value is trimmed, so "  12 " is saved as "12".
_wert = ((android.widget.TextView)(_pnlzeile.GetView((int) (1)).getObject())).getText().toString().trim();
// An empty or all-space entry returns before any query, so an existing default cannot be cleared
// here.
if ((_wert).equals("")) {
if (true) return "";
 };
// COUNT(*) comes back as text, so it is compared with "0". No row yet means an insert; otherwise
// the existing row for this parameter and exercise is overwritten.
if ((mostCurrent._mysql._dbsql.ExecQuerySingleResult2("SELECT COUNT(*) FROM ParameterStandarddaten WHERE FK_Parameter = ? AND FK_Uebung = ?",new String[]{_parameterid,BA.NumberToString(mostCurrent._main._guebungid)})).equals("0")) {
mostCurrent._mysql._insert2(mostCurrent.activityBA,"INSERT INTO ParameterStandarddaten (FK_Parameter, FK_Uebung, Wert) VALUES (?,?,?)",new String[]{_parameterid,BA.NumberToString(mostCurrent._main._guebungid),_wert});
 }else {
mostCurrent._mysql._update2(mostCurrent.activityBA,"UPDATE ParameterStandarddaten SET Wert = ? WHERE FK_Parameter = ? AND FK_Uebung = ?",new String[]{_wert,_parameterid,BA.NumberToString(mostCurrent._main._guebungid)});
 };
// A short toast; the list is not reloaded because the edit box already shows the saved value.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Standardwert gespeichert"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
