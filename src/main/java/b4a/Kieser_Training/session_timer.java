/*
 * Runs a timer screen on Android: a countdown, then repeated rounds of four timed phases (phase1,
 * halten1, phase2, halten2), with an elapsed mm:ss display and optional spoken seconds. The
 * activity shell (onCreate, WaitForLayout, afterFirstLayout, onPause, onResume) builds the BA
 * runtime objects and waits for the first layout. It then raises globals, activity_create and
 * activity_resume, which reach the static underscore methods. _activity_create reads the timing
 * row from the database, _layout_init starts a 1000 ms timer, and each TimerUhr tick runs
 * _timeruhr_tick, which steps the state in _aktivestimerobjekt and the label texts. The two
 * buttons stop the timer, fill the static _layoutresult and start the Session activity.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Timer state lives in static fields so the static event methods can reach it, while the views are
 * instance fields reached through mostCurrent, so every handler depends on mostCurrent being set.
 */
public class session_timer extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front; set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set.
	 */
	public static session_timer mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; onCreate resets it so the create events
	 * wait for the new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only by an onCreate that finds it null; later instances
	 * reuse it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it if it
     * still exists and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Whether seconds are spoken; _layout_init sets it from the Vorlesen lookup and makes it true
     * only when that lookup returns "1".
     */
    public static boolean _btimervorlesen = false;
/**
 * True when the row's UseTimer is empty or "1"; when false no phase labels are filled and the tick
 * only runs the countdown and then the idle state.
 */
public static boolean _busetimer = false;
/**
 * Set on the tick that reaches the round limit; _pbbeenden_click uses it to keep the last round
 * counted, and starting the second run clears it.
 */
public static boolean _bmaxwh_erreicht = false;
/**
 * Phase lengths in seconds as text, from the database row or a default; the phase cases parse them
 * with Double.parseDouble, so they must hold numbers.
 */
public static String _sekcountdown = "";
public static String _sekphase1 = "";
public static String _sekphase2 = "";
public static String _sekhalten1 = "";
public static String _sekhalten2 = "";
/**
 * State codes, assigned 0 to 7 in _globals; _aktivestimerobjekt holds one of them.
 */
public static int _caktcountdown = 0;
public static int _caktphase1 = 0;
public static int _cakthalten1 = 0;
public static int _caktphase2 = 0;
public static int _cakthalten2 = 0;
public static int _caktdauer = 0;
public static int _caktrunden = 0;
public static int _cnotimer = 0;
/**
 * Layout mode last applied by _counter_layout_init, or -1 when none; it lets that method skip a
 * mode already shown.
 */
public static int _status = 0;
/**
 * Text sizes for the running phase label (75) and for the idle phase labels (25), set in _globals.
 */
public static int _textsizegross = 0;
public static int _textsizeklein = 0;
/**
 * Current tick state, one of the _cakt codes or _cnotimer.
 */
public static int _aktivestimerobjekt = 0;
/**
 * Rounds finished in the current run, counted up in case 4 of the tick; the run stops when it
 * equals _nmaxrunden.
 */
public static int _nrunde = 0;
/**
 * Round limit: 15 from _globals, replaced by Max_Wiederholungen when the row has it, and by the
 * rounds reached in the first run when the second run starts.
 */
public static int _nmaxrunden = 0;
/**
 * Speech engine created in _process_globals, initialized in create and resume and released in
 * pause.
 */
public static anywheresoftware.b4a.obejcts.TTS _speech = null;
/**
 * One-second timer whose tick event is TimerUhr.
 */
public static anywheresoftware.b4a.objects.Timer _tmr = null;
/**
 * Result record written by the two buttons before Session is started.
 */
public static session_timer._layoutresultobj _layoutresult = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_countdown = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_phase1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_halten1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_phase2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_halten2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_dauer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader_runden = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcountdown = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcountdownueberspringen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblphase1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhalten1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblphase2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhalten2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldauer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrunden = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbpauserestart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbbeenden = null;
/**
 * References to other modules; only _main, _mysql and _myfunc are read here, for the selected ids,
 * the colors, the database and the null checks.
 */
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.starter _starter = null;
public b4a.Kieser_Training.session _session = null;
public b4a.Kieser_Training.neuertrainingsplan _neuertrainingsplan = null;
public b4a.Kieser_Training.tp_uebungen_bearbeiten _tp_uebungen_bearbeiten = null;
public b4a.Kieser_Training.tp_uebungen_hinzu _tp_uebungen_hinzu = null;
public b4a.Kieser_Training.tp_uebungen_parameter_hinzu _tp_uebungen_parameter_hinzu = null;
public b4a.Kieser_Training.trainingsplan_konfig _trainingsplan_konfig = null;
public b4a.Kieser_Training.trainingsplan _trainingsplan = null;
public b4a.Kieser_Training.session_vergangenheit _session_vergangenheit = null;
public b4a.Kieser_Training.myfunc _myfunc = null;
public b4a.Kieser_Training.mysql _mysql = null;
public b4a.Kieser_Training.session_vergangenheit_uebersichtsliste _session_vergangenheit_uebersichtsliste = null;
public b4a.Kieser_Training.systemeinstellungen _systemeinstellungen = null;
public b4a.Kieser_Training.trainingssession _trainingssession = null;
public b4a.Kieser_Training.uebungen_vergangenheit _uebungen_vergangenheit = null;
public b4a.Kieser_Training.versionslog _versionslog = null;
public b4a.Kieser_Training.httputils2service _httputils2service = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.session_timer");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (session_timer).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, which follows below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Stays null until afterFirstLayout stores the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity and is posted here for the 5 ms poll only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the root to its measured
	 * size and runs afterFirstLayout once; it stops if the layout already ran or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// wait until the layout has been measured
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
	/**
	 * Builds the per-activity BA and ActivityWrapper, runs the process and activity globals, then
	 * raises activity_create and activity_resume in that order; it returns early if another
	 * instance became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.session_timer");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first create and CREATE on each create, then
        // reinitializes the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.Kieser_Training.session_timer", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create, because _globals creates the label wrappers and
        // the constants that _activity_create and _layout_init use.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (session_timer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event left this instance no longer current, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (session_timer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from menuItems on
        // Honeycomb and later; failures are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
/**
 * Loads the layout, makes sure the speech engine is ready, and reads the UebungenProPlan row for
 * main's _guebungid and _gtrainingsplanid. Each value that _isnull reports as null falls back to a
 * default: countdown 10, phase1 and phase2 4, halten1 and halten2 2, and 15 rounds. It then starts
 * the countdown through _layout_init.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
SQL.CursorWrapper _crsession = null;
mostCurrent._activity.LoadLayout("layout_Session_Timer",mostCurrent.activityBA);
// -1 forces _counter_layout_init to apply mode 0 after the fresh layout load, since it skips a
// mode equal to _status.
_status = (int) (-1);
if (_speech.IsInitialized()==Common.False) { 
_speech.Initialize(processBA,"Speech");
_speech.SetLanguage("de","at");
 };
_crsession = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Both ids are turned into strings for the two ? placeholders.
_crsession.setObject((android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery2("SELECT Sek_Countdown, Sek_Phase1, Sek_Halten1, Sek_Phase2, Sek_Halten2, Max_Wiederholungen, UseTimer FROM UebungenProPlan WHERE fk_Uebung=? And fk_Trainingsplan = ?",new String[]{BA.NumberToString(mostCurrent._main._guebungid),BA.NumberToString(mostCurrent._main._gtrainingsplanid)})));
// Only the first matching row is read.
_crsession.setPosition((int) (0));
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("Sek_Countdown"),Common.True,Common.False))) { 
_sekcountdown = BA.NumberToString(10);
 }else {
_sekcountdown = _crsession.GetString("Sek_Countdown");
 };
// an empty UseTimer column counts as "timer on"
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("UseTimer"),Common.True,Common.False)) || _crsession.GetString("UseTimer").equals("1")) { 
_busetimer = Common.True;
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("Sek_Phase1"),Common.True,Common.False))) { 
_sekphase1 = BA.NumberToString(4);
 }else {
_sekphase1 = _crsession.GetString("Sek_Phase1");
 };
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("Sek_Halten1"),Common.True,Common.False))) { 
_sekhalten1 = BA.NumberToString(2);
 }else {
_sekhalten1 = _crsession.GetString("Sek_Halten1");
 };
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("Sek_Phase2"),Common.True,Common.False))) { 
_sekphase2 = BA.NumberToString(4);
 }else {
_sekphase2 = _crsession.GetString("Sek_Phase2");
 };
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("Sek_Halten2"),Common.True,Common.False))) { 
_sekhalten2 = BA.NumberToString(2);
 }else {
_sekhalten2 = _crsession.GetString("Sek_Halten2");
 };
if (BA.ObjectToBoolean(mostCurrent._myfunc._isnull(mostCurrent.activityBA,_crsession.GetString("Max_Wiederholungen"),Common.True,Common.False))) { 
_nmaxrunden = (int) (15);
 }else {
// Parsed as a double and truncated to int, so a stored "12.0" gives 12.
_nmaxrunden = (int) (Double.parseDouble(_crsession.GetString("Max_Wiederholungen")));
 };
 }else {
// With the timer off, the phase strings stay empty as _globals left them, and _nmaxrunden keeps
// 15.
_busetimer = Common.False;
 };
// The cursor is closed before _layout_init, which runs its own lookup through _mysql.
_crsession.Close();
_layout_init();
// _layout_init left this label empty; it gets 00:00 here because the tick and the end button read
// it at fixed positions 0-2 and 3-5.
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence("00:00"));
_bmaxwh_erreicht = Common.False;
return "";
}
/**
 * Releases the speech engine on each pause; _activity_resume initializes it again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_speech.Release();
return "";
}
public static String  _activity_resume() throws Exception{
if (_speech.IsInitialized()==Common.False) { 
_speech.Initialize(processBA,"Speech");
_speech.SetLanguage("de","at");
 };
return "";
}
// 0 = countdown, 1 = running timer, 2 = change of side
public static int  _counter_layout_init(int _layouteinstellung) throws Exception{
// Returns at once when the requested mode is already shown; each call returns the mode so callers
// store it in _status. A value other than 0, 1 or 2 changes nothing and is still returned.
if (_layouteinstellung==_status) { 
return _layouteinstellung;
 }else if(_layouteinstellung==0) { 
// Mode 0 shows only the countdown header, the countdown number and the skip label.
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_countdown.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcountdown.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcountdownueberspringen.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_phase1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_halten1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_phase2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_halten2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_dauer.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_runden.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblphase1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblhalten1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblphase2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblhalten2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lbldauer.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblrunden.getObject()),Common.False);
 }else if(_layouteinstellung==1) { 
// Mode 1 is the reverse: the countdown views are hidden, and every phase, duration and round view
// is shown.
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_countdown.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcountdown.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcountdownueberspringen.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_phase1.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_halten1.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_phase2.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_halten2.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_dauer.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_runden.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblphase1.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblhalten1.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblphase2.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblhalten2.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lbldauer.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblrunden.getObject()),Common.True);
 }else if(_layouteinstellung==2) { 
// Mode 2 reuses the countdown number label to show WECHSEL, keeps the skip label visible and hides
// everything else.
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_countdown.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcountdown.getObject()),Common.True);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcountdownueberspringen.getObject()),Common.True);
mostCurrent._lblcountdown.setText(BA.ObjectToCharSequence("WECHSEL"));
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_phase1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_halten1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_phase2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_halten2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_dauer.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblheader_runden.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblphase1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblhalten1.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblphase2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblhalten2.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lbldauer.getObject()),Common.False);
_setvisible((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblrunden.getObject()),Common.False);
 };
return _layouteinstellung;
}
/**
 * Parses the label text, subtracts one and writes it back with no fraction digits; the label must
 * hold a number, or parseDouble throws.
 */
public static String  _decrementnumber(anywheresoftware.b4a.objects.LabelWrapper _numberlabel) throws Exception{
_numberlabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_numberlabel.getText())-1,(int) (0),(int) (0))));
return "";
}
/**
 * Runs on each create through initializeGlobals: new label and button wrappers for this instance,
 * the fixed text sizes, the state codes and cleared settings. The wrappers stay empty until
 * LoadLayout in _activity_create binds them to the layout's views.
 */
public static String  _globals() throws Exception{
mostCurrent._lblheader_countdown = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader_phase1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader_halten1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader_phase2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader_halten2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader_dauer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader_runden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcountdown = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcountdownueberspringen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblphase1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhalten1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblphase2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhalten2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldauer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrunden = new anywheresoftware.b4a.objects.LabelWrapper();
_aktivestimerobjekt = (int) (0);
_textsizegross = (int) (75);
_textsizeklein = (int) (25);
_nrunde = (int) (0);
_nmaxrunden = (int) (15);
_caktcountdown = (int) (0);
// Codes 0 to 4 match the case numbers in _timeruhr_tick's switch, which go by the order of its
// arguments.
_caktphase1 = (int) (1);
_cakthalten1 = (int) (2);
_caktphase2 = (int) (3);
_cakthalten2 = (int) (4);
_caktdauer = (int) (5);
_caktrunden = (int) (6);
_cnotimer = (int) (7);
mostCurrent._sekcountdown = "";
mostCurrent._sekphase1 = "";
mostCurrent._sekhalten1 = "";
mostCurrent._sekphase2 = "";
mostCurrent._sekhalten2 = "";
mostCurrent._pbpauserestart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pbbeenden = new anywheresoftware.b4a.objects.ButtonWrapper();
_btimervorlesen = Common.False;
_busetimer = Common.False;
_bmaxwh_erreicht = Common.False;
return "";
}
/**
 * Works like _decrementnumber but adds one and also sets the text size to 50.
 */
public static String  _incrementnumber(anywheresoftware.b4a.objects.LabelWrapper _numberlabel) throws Exception{
_numberlabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_numberlabel.getText())+1,(int) (0),(int) (0))));
_numberlabel.setTextSize((float) (50));
return "";
}
/**
 * Shows countdown mode with the configured start value, clears the duration label, reads the
 * speech setting and starts the 1000 ms timer, whose ticks raise TimerUhr.
 */
public static String  _layout_init() throws Exception{
_status = _counter_layout_init((int) (0));
mostCurrent._lblcountdown.setText(BA.ObjectToCharSequence(_sekcountdown));
_aktivestimerobjekt = _caktcountdown;
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(""));
// The condition 1=1 puts no filter on the Systemeinstellungen table.
if ((mostCurrent._mysql._lookup(mostCurrent.activityBA,"Systemeinstellungen","Vorlesen","1=1")).equals(BA.NumberToString(1))) { 
_btimervorlesen = Common.True;
 }else {
_btimervorlesen = Common.False;
 };
_tmr.Initialize(processBA,"TimerUhr",(long) (1000));
_tmr.setEnabled(Common.True);
return "";
}
/**
 * Setting the countdown to 1 makes the next tick decrement it to 0 and say Start, so the tick
 * after that begins the phases.
 */
public static String  _lblcountdownueberspringen_click() throws Exception{
mostCurrent._lblcountdown.setText(BA.ObjectToCharSequence(1));
return "";
}
/**
 * Stops the timer and records a cancelled result with zero rounds and seconds before opening
 * Session and finishing this screen; Max_Wiederholungen stays 0 from Initialize.
 */
public static String  _pbabbrechen_click() throws Exception{
_tmr.setEnabled(Common.False);
_layoutresult.Initialize();
_layoutresult.Status = "ABBRECHEN";
_layoutresult.Wiederholungen = (int) (0);
_layoutresult.Sekunden = (int) (0);
Common.StartActivity(processBA,"Session");
mostCurrent._activity.Finish();
return "";
}
/**
 * Stops the timer and records the result. While the countdown label is visible, on the countdown
 * or WECHSEL screen, the run is handled as a cancel through _pbabbrechen_click, which overwrites
 * Status. Otherwise it reads the rounds from the a/b text in lblrunden and the seconds from
 * lbldauer.
 */
public static String  _pbbeenden_click() throws Exception{
_tmr.setEnabled(Common.False);
_layoutresult.Initialize();
_layoutresult.Status = "ABGESCHLOSSEN";
// still in the countdown: the session counts as cancelled
if (mostCurrent._lblcountdown.getVisible()==Common.True) { 
_pbabbrechen_click();
 }else {
if (_busetimer==Common.True) { 
// Example: lblrunden "4/15" gives Wiederholungen 4 and Max_Wiederholungen 15; since 4 < 15 the
// count drops to 3, because round 4 was only begun.
_layoutresult.Wiederholungen = (int) (Double.parseDouble(mostCurrent._lblrunden.getText().substring((int) (0),mostCurrent._lblrunden.getText().indexOf("/"))));
_layoutresult.Max_Wiederholungen = (int) (Double.parseDouble(mostCurrent._lblrunden.getText().substring((int) (mostCurrent._lblrunden.getText().indexOf("/")+1),mostCurrent._lblrunden.getText().length())));
// Only a run that reached its limit keeps the shown number: "15/15" with _bmaxwh_erreicht true
// stays 15, since the label is never advanced past the limit.
if (_layoutresult.Wiederholungen<_layoutresult.Max_Wiederholungen || _bmaxwh_erreicht==Common.False) { 
_layoutresult.Wiederholungen = (int) (_layoutresult.Wiederholungen-1);
 };
 }else {
// Without the phase timer, one round out of one is reported.
_layoutresult.Wiederholungen = (int) (1);
_layoutresult.Max_Wiederholungen = (int) (1);
 };
// Reads mm:ss at fixed positions: "02:35" gives 2*60+35 = 155 seconds.
_layoutresult.Sekunden = (int) ((Double.parseDouble(mostCurrent._lbldauer.getText().substring((int) (0),(int) (2)))*60)+Double.parseDouble(mostCurrent._lbldauer.getText().substring((int) (3),(int) (5))));
Common.StartActivity(processBA,"Session");
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Colors the screen as active. If the button reads WECHSEL, it stops the timer and shows the
 * change screen with the button text START 2. RUNDE; any other text starts a second run with the
 * round count reached in the first.
 */
public static String  _pbpauserestart_click() throws Exception{
mostCurrent._activity.setColor(mostCurrent._main._gcolorsessiontimeractive);
if ((mostCurrent._pbpauserestart.getText()).equals("WECHSEL")) { 
_tmr.setEnabled(Common.False);
_status = _counter_layout_init((int) (2));
mostCurrent._pbpauserestart.setText(BA.ObjectToCharSequence("START 2. RUNDE"));
 }else {
// Mode 0 again with the configured countdown, which replaces WECHSEL in the label so the tick can
// parse it.
_status = _counter_layout_init((int) (0));
mostCurrent._lblcountdown.setText(BA.ObjectToCharSequence(_sekcountdown));
_aktivestimerobjekt = _caktcountdown;
// the second run repeats as many rounds as the first one reached
_nmaxrunden = _nrunde;
_nrunde = (int) (0);
// the second side has not reached its last round yet
_bmaxwh_erreicht = Common.False;
_tmr.setEnabled(Common.True);
// The button is hidden after the second start, so this path runs once; the end button is widened
// to the full width less 10 dip on each side.
mostCurrent._pbpauserestart.setVisible(Common.False);
mostCurrent._pbbeenden.setLeft(Common.DipToCurrent((int) (10)));
mostCurrent._pbbeenden.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))));
 };
return "";
}
/**
 * Process-level objects: the result record, the timer and the speech engine, plus _status reset to
 * -1.
 */
public static String  _process_globals() throws Exception{
_layoutresult = new _layoutresultobj();
_tmr = new anywheresoftware.b4a.objects.Timer();
_speech = new anywheresoftware.b4a.obejcts.TTS();
_status = (int) (-1);
return "";
}
/**
 * Speaks the text only when _btimervorlesen is true.
 */
public static String  _sagesekunden(String _wert) throws Exception{
if (_btimervorlesen==Common.True) { 
_speech.Speak(_wert,Common.True);};
return "";
}
/**
 * Shows an integer seconds value on the label that has just become active.
 */
public static String  _setactivetimerlabel(anywheresoftware.b4a.objects.LabelWrapper _timerlabel,int _wert) throws Exception{
_timerlabel.setText(BA.ObjectToCharSequence(_wert));
return "";
}
public static String  _setvisible(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,boolean _sichtbar) throws Exception{
_view.setVisible(_sichtbar);
return "";
}
/**
 * Runs once per second. It first advances the current state in the switch, then adds a second to
 * lbldauer while a phase state is active, and finally stops everything when the finished rounds
 * reach the limit.
 */
public static String  _timeruhr_tick() throws Exception{
int _m = 0;
int _s = 0;
mostCurrent._activity.setColor(mostCurrent._main._gcolorsessiontimeractive);
// switchObjectToInt returns the position of the value among the listed codes: countdown 0, phase1
// 1, halten1 2, phase2 3, halten2 4, _cnotimer 5. Position 5 has no case, so the idle state does
// nothing here.
switch (BA.switchObjectToInt(_aktivestimerobjekt,_caktcountdown,_caktphase1,_cakthalten1,_caktphase2,_cakthalten2,_cnotimer)) {
case 0: {
// Counts down to 0, speaking each remaining number and then Start at 0; on the tick after 0 it
// switches to mode 1 and starts phase1.
if (Double.parseDouble(mostCurrent._lblcountdown.getText())>0) { 
_decrementnumber(mostCurrent._lblcountdown);
if (Double.parseDouble(mostCurrent._lblcountdown.getText())>0) { 
_sagesekunden(mostCurrent._lblcountdown.getText());
 }else {
_sagesekunden("Start");
 };
 }else {
_status = _counter_layout_init((int) (1));
// During the second run the button reads START 2. RUNDE, so the duration keeps counting on from
// the first run instead of restarting.
if ((mostCurrent._pbpauserestart.getText()).equals("START 2. RUNDE") == false) { 
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence("00:00"));
 };
if (_busetimer==Common.True) { 
mostCurrent._lblphase1.setText(BA.ObjectToCharSequence(_sekphase1));
mostCurrent._lblhalten1.setText(BA.ObjectToCharSequence(_sekhalten1));
mostCurrent._lblphase2.setText(BA.ObjectToCharSequence(_sekphase2));
mostCurrent._lblhalten2.setText(BA.ObjectToCharSequence(_sekhalten2));
// lblrunden shows the round in progress: nrunde 0 with limit 15 shows "1/15".
if (_nrunde<_nmaxrunden) { 
mostCurrent._lblrunden.setText(BA.ObjectToCharSequence(BA.NumberToString(_nrunde+1)+"/"+BA.NumberToString(_nmaxrunden)));
 };
// phase1 starts at its full value, shown large, and that value is spoken right away.
_setactivetimerlabel(mostCurrent._lblphase1,(int)(Double.parseDouble(_sekphase1)));
_sagesekunden(mostCurrent._lblphase1.getText());
_aktivestimerobjekt = _caktphase1;
mostCurrent._lblphase1.setTextSize((float) (_textsizegross));
 }else {
_aktivestimerobjekt = _cnotimer;
 };
 }
;
 break; }
case 1: {
// Each phase counts down to 1 and then hands over: with Sek_Phase1 4 the label shows 4, 3, 2 and 1
// over four ticks, and the fifth tick moves to halten1 and refills phase1 with its full value in
// small text.
if (Double.parseDouble(mostCurrent._lblphase1.getText())>1) { 
_decrementnumber(mostCurrent._lblphase1);
_sagesekunden(mostCurrent._lblphase1.getText());
 }else {
mostCurrent._lblphase1.setText(BA.ObjectToCharSequence(_sekphase1));
mostCurrent._lblphase1.setTextSize((float) (_textsizeklein));
mostCurrent._lblhalten1.setTextSize((float) (_textsizegross));
_setactivetimerlabel(mostCurrent._lblhalten1,(int)(Double.parseDouble(_sekhalten1)));
_sagesekunden(mostCurrent._lblhalten1.getText());
_aktivestimerobjekt = _cakthalten1;
 }
;
 break; }
case 2: {
if (Double.parseDouble(mostCurrent._lblhalten1.getText())>1) { 
_decrementnumber(mostCurrent._lblhalten1);
_sagesekunden(mostCurrent._lblhalten1.getText());
 }else {
mostCurrent._lblhalten1.setText(BA.ObjectToCharSequence(_sekhalten1));
mostCurrent._lblhalten1.setTextSize((float) (_textsizeklein));
mostCurrent._lblphase2.setTextSize((float) (_textsizegross));
_setactivetimerlabel(mostCurrent._lblphase2,(int)(Double.parseDouble(_sekphase2)));
_sagesekunden(mostCurrent._lblphase2.getText());
_aktivestimerobjekt = _caktphase2;
 }
;
 break; }
case 3: {
if (Double.parseDouble(mostCurrent._lblphase2.getText())>1) { 
_decrementnumber(mostCurrent._lblphase2);
_sagesekunden(mostCurrent._lblphase2.getText());
// Restores halten1 to its full value while phase2 runs.
mostCurrent._lblhalten1.setText(BA.ObjectToCharSequence(_sekhalten1));
 }else {
mostCurrent._lblphase2.setText(BA.ObjectToCharSequence(_sekphase2));
mostCurrent._lblphase2.setTextSize((float) (_textsizeklein));
mostCurrent._lblhalten2.setTextSize((float) (_textsizegross));
_setactivetimerlabel(mostCurrent._lblhalten2,(int)(Double.parseDouble(_sekhalten2)));
_sagesekunden(mostCurrent._lblhalten2.getText());
_aktivestimerobjekt = _cakthalten2;
 }
;
 break; }
case 4: {
if (Double.parseDouble(mostCurrent._lblhalten2.getText())>1) { 
_decrementnumber(mostCurrent._lblhalten2);
_sagesekunden(mostCurrent._lblhalten2.getText());
// Restores phase2 to its full value while halten2 runs.
mostCurrent._lblphase2.setText(BA.ObjectToCharSequence(_sekphase2));
 }else {
// the last phase of a round is over: start the next round
_nrunde = (int) (_nrunde+1);
// The label only advances while rounds remain, so after the last round it keeps showing, for
// example, "15/15".
if (_nrunde<_nmaxrunden) { 
mostCurrent._lblrunden.setText(BA.ObjectToCharSequence(BA.NumberToString(_nrunde+1)+"/"+BA.NumberToString(_nmaxrunden)));};
mostCurrent._lblhalten2.setText(BA.ObjectToCharSequence(_sekhalten2));
mostCurrent._lblhalten2.setTextSize((float) (_textsizeklein));
// This also runs on the round that reaches the limit; the end block below then stops the timer and
// shrinks the labels again.
mostCurrent._lblphase1.setTextSize((float) (_textsizegross));
_setactivetimerlabel(mostCurrent._lblphase1,(int)(Double.parseDouble(_sekphase1)));
_sagesekunden(mostCurrent._lblphase1.getText());
_aktivestimerobjekt = _caktphase1;
 }
;
 break; }
}
;
// advance the elapsed time display (mm:ss) while a phase is running
if (_aktivestimerobjekt==_caktphase1 || _aktivestimerobjekt==_cakthalten1 || _aktivestimerobjekt==_caktphase2 || _aktivestimerobjekt==_cakthalten2) { 
// _m and _s stay 0 on ticks outside a phase, and the end block below reads them too.
_m = (int) (Double.parseDouble(mostCurrent._lbldauer.getText().substring((int) (0),(int) (2))));
_s = (int) (Double.parseDouble(mostCurrent._lbldauer.getText().substring((int) (3),(int) (5))));
// The display wraps from 59:59 to 00:00; otherwise seconds roll into minutes, so 00:59 becomes
// 01:00.
if ((mostCurrent._lbldauer.getText()).equals("59:59")) { 
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence("00:00"));}
else {
if (_s==59) { 
_m = (int) (_m+1);
_s = (int) (0);}
else {
_s = (int) (_s+1);}
;
// Minutes and seconds are each padded to two digits so the fixed 0-2 and 3-5 substrings keep
// working.
if (_m<=9) { 
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence("0"+BA.NumberToString(_m)));}
else {
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(_m));};
if (_s<=9) { 
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(mostCurrent._lbldauer.getText()+":0"+BA.NumberToString(_s)));}
else {
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(mostCurrent._lbldauer.getText()+":"+BA.NumberToString(_s)));};
 }}
;
// Stops when the finished rounds equal the limit. With a limit of 0, as when the second run starts
// after a first run with no finished round, this is already true on the first tick.
if (_nrunde==_nmaxrunden) { 
_tmr.setEnabled(Common.False);
// take back the second counted on this last tick
if (_m>0 && _s==0) { 
// Example: 02:00 on the last tick becomes 01:59, and 00:00 stays 00:00.
_m = (int) (_m-1);
_s = (int) (59);
 }else if(_s>0) { 
_s = (int) (_s-1);
 };
if (_m<=9) { 
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence("0"+BA.NumberToString(_m)));}
else {
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(_m));};
if (_s<=9) { 
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(mostCurrent._lbldauer.getText()+":0"+BA.NumberToString(_s)));}
else {
mostCurrent._lbldauer.setText(BA.ObjectToCharSequence(mostCurrent._lbldauer.getText()+":"+BA.NumberToString(_s)));};
mostCurrent._lblphase1.setTextSize((float) (_textsizeklein));
mostCurrent._lblhalten1.setTextSize((float) (_textsizeklein));
mostCurrent._lblhalten2.setTextSize((float) (_textsizeklein));
mostCurrent._lblphase2.setTextSize((float) (_textsizeklein));
// The finished color replaces the active color set at the start of this tick.
mostCurrent._activity.setColor(mostCurrent._main._gcolorsessiontimerfinished);
_bmaxwh_erreicht = Common.True;
_sagesekunden("Maximale Anzahl an Runden erreicht.");
 };
return "";
}
/**
 * Outcome with Status ABBRECHEN or ABGESCHLOSSEN, the round counts and the seconds; Initialize
 * resets every field and marks the record initialized.
 */
public static class _layoutresultobj{
public boolean IsInitialized;
public String Status;
public int Wiederholungen;
public int Max_Wiederholungen;
public int Sekunden;
public void Initialize() {
IsInitialized = true;
Status = "";
Wiederholungen = 0;
Max_Wiederholungen = 0;
Sekunden = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Collects items for onCreateOptionsMenu, creating the list on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, and the listener appends _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; other items get the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true after the hook so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raised only when the activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus _click, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return session_timer.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false for back finishes
		 * the activity, and false for any other key returns false so the system handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (session_timer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (session_timer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on each destroy, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted resume: raises activity_resume only if the instance it was made for is still
      * mostCurrent when it runs, checked both before and after the paused flag is cleared.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            session_timer mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (session_timer) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event synchronously.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with its name and whether it was
     * granted; grantResults is read at the same index, so both arrays must have equal length.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Invokes the static initializeProcessGlobals of the class named package plus ".main" by
 * reflection; any failure is rethrown as a RuntimeException, which propagates out of
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
}
