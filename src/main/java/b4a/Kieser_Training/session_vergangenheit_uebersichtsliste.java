/*
 * Runs the list of past training sessions, one tappable row each, newest first, rebuilt by
 * _load_sessions on every activity_resume. A tap stores the row's session ID in
 * main._gvergangenesessionid and opens Session_Vergangenheit. When this screen resumes, the list
 * is read again from the database. The filter comes from main._gvergangenesessiondatum, which is
 * only read here. The lifecycle code waits for the first layout and raises globals,
 * activity_create and activity_resume in order, and the static subs act on mostCurrent.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class session_vergangenheit_uebersichtsliste extends Activity {
	/**
	 * Null between onPause and the next onResume or onCreate; the event subs below must not run
	 * then.
	 */
	public static session_vergangenheit_uebersichtsliste mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True for the first create in the process only.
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
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.session_vergangenheit_uebersichtsliste");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (session_vergangenheit_uebersichtsliste).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the resume event.
		processBA.setActivityPaused(true);
		// Window features have to be requested before setContentView.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// The old instance's BA must not be used while this one is still waiting for its layout.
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
			// Polls every 5 ms until the root layout has a width.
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
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.session_vergangenheit_uebersichtsliste");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals first, then Globals, then Activity_Create, which loads the layout.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (session_vergangenheit_uebersichtsliste) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If Activity_Create moved on to another screen, mostCurrent has changed and no resume is
		// raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (session_vergangenheit_uebersichtsliste) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public static Class<?> getObject() {
		return session_vergangenheit_uebersichtsliste.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		// No pause event for an instance that never ran its create or is no longer current.
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (session_vergangenheit_uebersichtsliste) Pause, UserClosed = " + isFinishing() + " **");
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
		// When activityBA exists, the resume event is posted and later reloads the list.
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
			session_vergangenheit_uebersichtsliste current = mostCurrent;
			// Drops the message if another instance became current, or none did, before it ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (session_vergangenheit_uebersichtsliste) Resume **");
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Any failure to find or call main.initializeProcessGlobals is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzurueck = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _clvsessions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessionheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessiongewicht = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessionuebungen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsessiondauer = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.myfunc _myfunc = null;
public b4a.Kieser_Training.mysql _mysql = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only loads the layout and sets colours here; rows appear because afterFirstLayout raises
// activity_resume right after this create.
mostCurrent._activity.LoadLayout("Layout_Session_Vergangenheit_Uebersichtsliste",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblzurueck.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
return "";
}
/**
 * Also runs after Session_Vergangenheit, which may have deleted a session.
 */
public static String  _activity_resume() throws Exception{
// Each call rebuilds the whole list from the database.
_load_sessions();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblzurueck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvsessions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblsessionheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsessiongewicht = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsessionuebungen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsessiondauer = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblzurueck_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * One row a session, newest first; only those of main._gvergangenesessiondatum when it is set.
 * The sums: weight times repetitions, exercises, seconds.
 */
public static String  _load_sessions() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlzeile = null;
int _zeilenhoehe = 0;
int _oben = 0;
// 140 dip converted to pixels; at density 2 each row is 280 px tall.
_zeilenhoehe = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_oben = (int) (0);
// Resume runs on every return to this screen, so old rows are removed first; otherwise a second
// set would be added below the first.
mostCurrent._clvsessions.getPanel().RemoveAllViews();
// The date is bound twice. When it is empty, ? = '' is true and every session is listed; otherwise
// only sessions with exactly that Datum are listed. The INNER JOIN leaves out sessions that have
// no UebungenProSession rows. COUNT(*) counts the joined exercise rows, and ties on date are
// ordered by Uhrzeit, latest first.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT S.ID, S.Datum, IFNULL(P.Bezeichnung, '') AS Plan, SUM(U.Gewicht * U.Wiederholungen) AS Gewicht, COUNT(*) AS Uebungen, SUM(U.Sek_Dauer) AS Dauer FROM Trainingssessions S INNER JOIN UebungenProSession U ON U.FK_Trainingssession = S.ID LEFT JOIN Trainingsplaene P ON P.ID = S.FK_Trainingsplan WHERE ? = '' OR S.Datum = ? GROUP BY S.ID ORDER BY S.Datum DESC, S.Uhrzeit DESC",new String[]{mostCurrent._main._gvergangenesessiondatum,mostCurrent._main._gvergangenesessiondatum}));
_cur.setPosition((int) (0));
// Walks the cursor by position until it reaches the row count; an empty result adds no rows.
while (_cur.getPosition()<_cur.getRowCount()) {
_pnlzeile = new anywheresoftware.b4a.objects.PanelWrapper();
// a click on the row raises pnlSession_Click, and its tag is the session's ID
_pnlzeile.Initialize(mostCurrent.activityBA,"pnlSession");
// LoadLayout rebinds the label fields to this row's views, so the fills below affect only this
// row.
_pnlzeile.LoadLayout("Layout_Session_Vergangenheit_Uebersichtsliste_Item",mostCurrent.activityBA);
// The session ID is kept on the panel, because the click handler gets only the sender view.
_pnlzeile.setTag((Object)(_cur.GetInt("ID")));
// The formatted date, two spaces, then the plan name, which is empty when the session has no plan.
mostCurrent._lblsessionheader.setText(BA.ObjectToCharSequence(mostCurrent._myfunc._datumformat(mostCurrent.activityBA,_cur.GetString("Datum"),"YYYY-MM-DD","DD.MM.YYYY")+"  "+_cur.GetString("Plan")));
mostCurrent._lblsessionheader.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblsessiongewicht.setText(BA.ObjectToCharSequence(_cur.GetString("Gewicht")+" kg"));
mostCurrent._lblsessionuebungen.setText(BA.ObjectToCharSequence(_cur.GetString("Uebungen")));
// Dauer is the sum of the rows' Sek_Dauer seconds.
mostCurrent._lblsessiondauer.setText(BA.ObjectToCharSequence(mostCurrent._myfunc._get_minutesformatiert(mostCurrent.activityBA,_cur.GetInt("Dauer"))));
mostCurrent._clvsessions.getPanel().AddView((android.view.View)(_pnlzeile.getObject()),(int) (0),_oben,mostCurrent._clvsessions.getWidth(),_zeilenhoehe);
// With 280 px rows, the rows start at 0, 280 and 560.
_oben = (int) (_oben+_zeilenhoehe);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
_cur.Close();
// Total height sets the scroll range; three such rows give 840 px, and no rows give 0.
mostCurrent._clvsessions.getPanel().setHeight(_oben);
return "";
}
public static String  _pnlsession_click() throws Exception{
// Sender is the tapped row panel; its tag, set in _load_sessions, is converted back to the int
// session ID.
mostCurrent._main._gvergangenesessionid = (int)(BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag()));
// The ID must be stored before the start, because Session_Vergangenheit reads it in its create;
// returning here resumes this screen and reloads the list.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Session_Vergangenheit"));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
