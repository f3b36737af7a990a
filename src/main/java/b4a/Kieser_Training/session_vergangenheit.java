/*
 * Runs the screen for one past training session, chosen by main._gvergangenesessionid. It shows a
 * header with the plan, weekday, date, time and totals, one row per exercise below it, and a
 * confirmed delete. The lifecycle code waits for the first layout, then builds the per-activity BA
 * and raises globals, activity_create and activity_resume. The static subs reach views only
 * through mostCurrent. _activity_create clears _layoutresult. The delete state machine sets it to
 * "Löschen" only after both delete statements run, then finishes the screen.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class session_vergangenheit extends Activity {
	/**
	 * The only instance the static subs and runnables act on; it is null while no instance is in
	 * the foreground.
	 */
	public static session_vergangenheit mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime, then cleared for the rest of the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Weak, so keeping a paused instance here does not stop the system from freeing it.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA. Later instances finish the one left
		// over from the previous pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.session_vergangenheit");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (session_vergangenheit).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		// Must precede setContentView, because Android rejects window feature requests once
		// content is set.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Stops other code from using the previous instance's BA until the new one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The first poll is posted here only when startFromActivity returns true; wl is passed to
		// it either way.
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
			// Not measured yet; polling again avoids laying out the session rows against a width
			// of 0.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout to its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A later onCreate may have replaced mostCurrent while this poll waited.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.session_vergangenheit");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (session_vergangenheit) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create may have finished the screen or started another one; then no resume
		// event is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (session_vergangenheit) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return session_vergangenheit.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Skips instances that never reached afterFirstLayout or are no longer current.
		if (_activity == null || this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (session_vergangenheit) Pause, UserClosed = " + isFinishing() + " **");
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
		// No instance is left to finish on the next create.
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		// The create path raises its own resume after the first layout, so a ResumeMessage is
		// posted only once activityBA exists.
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
			session_vergangenheit current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (session_vergangenheit) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Process globals live in main; the method is found and called by reflection, and a
			// failure becomes a RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _layoutresult = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblzurueck = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldelete = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _clvanzeige = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwochentag = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldatum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluhrzeit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessiongewicht = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessionuebungen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessiondauer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbezeichnung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebungsgewicht = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebungswiederholungen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebungsdauer = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.myfunc _myfunc = null;
public b4a.Kieser_Training.mysql _mysql = null;
/**
 * Shows the session main._gvergangenesessionid: its header item with date, weekday, time and sums,
 * then one item per exercise. Both items are laid out on the screen's 410 x 780 grid.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlzeile = null;
int _oben = 0;
int _zeilenhoehe = 0;
long _tag = 0L;
// Cleared each time the screen opens, so only a delete during this visit leaves a value.
_layoutresult = "";
mostCurrent._activity.LoadLayout("Layout_Session_Vergangenheit",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblzurueck.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbldelete.setTextColor(mostCurrent._main._gcolortexte);
// Both joins are LEFT joins, and the row is grouped by S.ID, so the query gives at most one row. A
// session with no exercise rows still yields a row, with sums 0, COUNT(U.FK_Uebung) 0 and an empty
// plan name. Example weight: rows of 50 kg x 10 and 40 kg x 12 give 500 + 480 = 980, shown as "980
// kg".
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT S.Datum, S.Uhrzeit, IFNULL(P.Bezeichnung, '') AS Plan, IFNULL(SUM(U.Gewicht * U.Wiederholungen), 0) AS Gewicht, COUNT(U.FK_Uebung) AS Uebungen, IFNULL(SUM(U.Sek_Dauer), 0) AS Dauer FROM Trainingssessions S LEFT JOIN UebungenProSession U ON U.FK_Trainingssession = S.ID LEFT JOIN Trainingsplaene P ON P.ID = S.FK_Trainingsplan WHERE S.ID = ? GROUP BY S.ID",new String[]{BA.NumberToString(mostCurrent._main._gvergangenesessionid)}));
// No row means no session has this ID; then no header is added and _oben stays 0, so exercise rows
// start at the top.
if (_cur.getRowCount()>0) {
_cur.setPosition((int) (0));
_pnlzeile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlzeile.Initialize(mostCurrent.activityBA,"");
// Loading the header layout rebinds the label fields to this panel's views, so the setText calls
// below fill this header.
_pnlzeile.LoadLayout("Layout_Session_Vergangenheit_Header",mostCurrent.activityBA);
// lblheader is the screen title, not part of the header panel; it gets the plan name, or an empty
// text when the session has no plan.
mostCurrent._lblheader.setText(BA.ObjectToCharSequence(_cur.GetString("Plan")));
// the weekday's name, then the device's date format again
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_tag = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_cur.GetString("Datum"));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEEE");
mostCurrent._lblwochentag.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_tag)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
mostCurrent._lbldatum.setText(BA.ObjectToCharSequence(mostCurrent._myfunc._datumformat(mostCurrent.activityBA,_cur.GetString("Datum"),"YYYY-MM-DD","DD.MM.YYYY")));
mostCurrent._lbluhrzeit.setText(BA.ObjectToCharSequence(_cur.GetString("Uhrzeit")+" Uhr"));
mostCurrent._lblsessiongewicht.setText(BA.ObjectToCharSequence(_cur.GetString("Gewicht")+" kg"));
mostCurrent._lblsessionuebungen.setText(BA.ObjectToCharSequence(_cur.GetString("Uebungen")));
// Dauer is a sum of seconds.
mostCurrent._lblsessiondauer.setText(BA.ObjectToCharSequence(mostCurrent._myfunc._get_minutesformatiert(mostCurrent.activityBA,_cur.GetInt("Dauer"))));
// PerYToCurrent(100) is the full screen height in pixels. The header takes 230 of 780 units, so a
// 1560 px screen gives 1560 * 230 / 780 = 460 px.
_oben = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*230/(double)780);
mostCurrent._clvanzeige.getPanel().AddView((android.view.View)(_pnlzeile.getObject()),(int) (0),(int) (0),mostCurrent._clvanzeige.getWidth(),_oben);
 };
_cur.Close();
// Each exercise row takes 70 of 780 units; on a 1560 px screen that is 140 px.
_zeilenhoehe = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*70/(double)780);
// Uses INNER JOIN, so an exercise row whose Uebung is not found is not shown. Rows come in the
// session's Reihenfolge order.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT U.Bezeichnung, S.Gewicht, S.Wiederholungen, S.Sek_Dauer FROM UebungenProSession S INNER JOIN Uebungen U ON U.ID = S.FK_Uebung WHERE S.FK_Trainingssession = ? ORDER BY S.Reihenfolge",new String[]{BA.NumberToString(mostCurrent._main._gvergangenesessionid)}));
_cur.setPosition((int) (0));
// The loop runs while the position is below the row count; with no exercises it never runs.
while (_cur.getPosition()<_cur.getRowCount()) {
_pnlzeile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlzeile.Initialize(mostCurrent.activityBA,"");
// Each LoadLayout rebinds the label fields to the new panel, so they must be filled before the
// next row is loaded.
_pnlzeile.LoadLayout("Layout_Session_Vergangenheit_Uebungen",mostCurrent.activityBA);
mostCurrent._lblbezeichnung.setText(BA.ObjectToCharSequence(_cur.GetString("Bezeichnung")));
mostCurrent._lblbezeichnung.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lbluebungsgewicht.setText(BA.ObjectToCharSequence(_cur.GetString("Gewicht")));
mostCurrent._lbluebungswiederholungen.setText(BA.ObjectToCharSequence(_cur.GetString("Wiederholungen")));
mostCurrent._lbluebungsdauer.setText(BA.ObjectToCharSequence(mostCurrent._myfunc._get_minutesformatiert(mostCurrent.activityBA,_cur.GetInt("Sek_Dauer"))));
mostCurrent._clvanzeige.getPanel().AddView((android.view.View)(_pnlzeile.getObject()),(int) (0),_oben,mostCurrent._clvanzeige.getWidth(),_zeilenhoehe);
// With the numbers above, rows start at 460, 600 and 740 px.
_oben = (int) (_oben+_zeilenhoehe);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
_cur.Close();
// The scroll panel's height is set to the total content height, so all rows can be scrolled into
// view. Three rows give 460 + 3 * 140 = 880 px; with no session and no rows it is 0.
mostCurrent._clvanzeige.getPanel().setHeight(_oben);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblzurueck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldelete = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvanzeige = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblwochentag = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldatum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluhrzeit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsessiongewicht = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsessionuebungen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsessiondauer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungsgewicht = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungswiederholungen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungsdauer = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _lbldelete_click() throws Exception{
// The parent passed is null; the state machine reaches the screen only through mostCurrent.
ResumableSub_lblDelete_Click rsub = new ResumableSub_lblDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks first; "Löschen" deletes the session with its exercise rows and tells the dashboard through
 * _layoutresult.
 */
public static class ResumableSub_lblDelete_Click extends BA.ResumableSub {
public ResumableSub_lblDelete_Click(b4a.Kieser_Training.session_vergangenheit parent) {
this.parent = parent;
}
b4a.Kieser_Training.session_vergangenheit parent;
/**
 * Holds the dialog's button code across the return and the later resume.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Runs states until one returns: -1 ends, and 0 returns while the dialog is open.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Positive is "Löschen" and negative is "Abbrechen"; the dialog is not cancelable, because the
// last argument is false.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Wollen Sie diese Session wirklich löschen?"),BA.ObjectToCharSequence("Session löschen"),"Löschen","","Abbrechen",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
// Registers this object for msgbox_result; resume is called again with the button code in
// result[0], and state 3 picks it up.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
// Unboxes the button code; the break goes on to state 1 in the same loop.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = -1;
// Only the positive button deletes; any other answer ends the state machine with nothing changed
// and the screen still open.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
mostCurrent._mysql._transbeginn(mostCurrent.activityBA);
// Exercise rows are deleted before the session, so no UebungenProSession row ever points at a
// session that is gone. Both deletes run between _transbeginn and _transcommit.
mostCurrent._mysql._delete2(mostCurrent.activityBA,"DELETE FROM UebungenProSession WHERE FK_Trainingssession = ?",new String[]{BA.NumberToString(mostCurrent._main._gvergangenesessionid)});
mostCurrent._mysql._delete2(mostCurrent.activityBA,"DELETE FROM Trainingssessions WHERE ID = ?",new String[]{BA.NumberToString(mostCurrent._main._gvergangenesessionid)});
mostCurrent._mysql._transcommit(mostCurrent.activityBA);
mostCurrent._mysql._transend(mostCurrent.activityBA);
// Set after the commit calls, so the value appears only when both deletes have run.
_layoutresult = "Löschen";
mostCurrent._activity.Finish();
 };
if (true) break;

            }
        }
    }
}
public static String  _lblzurueck_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Runs through main.initializeProcessGlobals before every create.
_layoutresult = "";
return "";
}
}
