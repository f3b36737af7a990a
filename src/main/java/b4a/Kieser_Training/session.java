/*
 * Runs one training-session screen. On creation it finds or inserts today's Trainingssessions row
 * for the current plan, then fills a scroll view with a grid of the plan's exercises. Clicking an
 * exercise stores its id in _main._guebungid and shows its weight and other parameters below the
 * grid; for saved exercises it also shows the stored rounds and duration. The single _pbstarten
 * button either starts the Session_Timer activity or, once its tag is "DIRTY", inserts or updates
 * the UebungenProSession row and offers to store the weight as the new default. On each resume the
 * screen reads the results other activities left in their _layoutresult fields, while the
 * lifecycle code keeps one live instance in mostCurrent and forwards Android callbacks as named
 * events through processBA.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static _ methods below reach views and shared state only through mostCurrent, so they rely
 * on it being set, which onCreate and onResume do and onPause undoes unless dontPause is set.
 */
public class session extends Activity implements B4AActivity{
	/**
	 * The live instance: set in onCreate and onResume, cleared in onPause. The "this !=
	 * mostCurrent" checks below make stale instances skip their work.
	 */
	public static session mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the root layout has a size,
	 * which stops the polling and lets afterFirstLayout run only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA per process, created by the first onCreate and reused by every later instance; event
	 * names are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves the activity marked as running and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

/**
 * Pixels per layout unit on each axis, set in _globals. All positions and sizes below are given in
 * units and multiplied by these factors.
 */
public static float _gdipx = 0f;
public static float _gdipy = 0f;
/**
 * Result this screen leaves behind: "Löschen", "Geändert" or "Zurück" as set below, and cleared to
 * "" on create and in _process_globals.
 */
public static String _layoutresult = "";
/**
 * Trainingssessions ID of the session being edited. _activity_create sets it, and every
 * UebungenProSession query and write below filters by it.
 */
public static int _session_id = 0;
public Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzurueck = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svanzeige = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluebungen = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluebungenfooter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebungenheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentrenner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhint = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtparameterlist_wert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparameterlist_bezeichnung = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparameterbox = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparameterheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparameter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparameterfooter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametertrenner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametergewichtheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametergewichttrenner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametergewichtwert = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparametergewichtfooter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametergewichtminus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametergewichtplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparametergewichtvergangenesessions = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbstarten = null;
/**
 * Holds the three codes that _set_startenbutton_enabled switches on; _globals sets them to 1, 2
 * and 3.
 */
public _buttonstartenstatus _pbstartenstatus = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrunden = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrundenheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrundenwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrundenplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrundenminus = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdauerwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldauerheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluebungloeschen = null;
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.starter _starter = null;
public b4a.Kieser_Training.session_timer _session_timer = null;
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
		// Only the first creation in a process builds processBA and loads the event subs. Later
		// creations instead finish any paused earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.session");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (session).");
               p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the link to the previous activity BA; afterFirstLayout installs the new one once
		// the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout's size is unknown until Android has measured it. WaitForLayout polls for it,
		// and the first poll is posted here only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been laid out yet, so the check is re-posted
			// every 5 ms until a real size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so later views are placed against a
			// stable parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is built for the old one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.session");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.Kieser_Training.session", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must exist before activity_create, because
        // _activity_create and _layout_init use the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (session) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises create and then resume in one pass, so a fresh instance gets both events in that
        // order.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume step is skipped for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (session) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu reflectively, so that menu items added during
        // activity_create are shown; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns them into real menu
	 * entries.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and onOptionsItemSelected then routes its clicks to that sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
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
			// Each item raises "<eventname>_click", with the event name lowercased using BA.cul
			// and the item title passed as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}    
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and counts as handled; every other item goes to the
    // default handling.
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
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists, so screens without it pay no event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
		return session.class;
	}
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup exist, looked up at
     * most once per instance.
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
			// On API 18 and later the back key is answered true at once and its event is posted to
			// run later; the event result then decides in HandleKeyDelayed whether the activity
			// finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; if the event does not consume the key, the
				// default handling runs.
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity, and a false result on any other key is passed on.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// Same rule as for key down: a null or true result consumes the key, false lets the
			// default handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (session) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (session) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, which
        // makes a pending ResumeMessage of this instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no earlier instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the instance it was created
     * for is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            session current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (session) Resume **");
            // mostCurrent is checked again because it may have changed since the check above.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result is first given to processBA, which delivers it to whoever started the
         // request; the hook gets only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, carrying the
        // permission name and whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Both arrays are read by the same index, so they must have equal length.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs main's process-global setup by reflection; any failure, including a missing class or
 * method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }public static class _typeuebungsbutton{
/**
 * Tag object attached to each exercise label. It holds the exercise id and name and a Status of
 * "NORMAL", "AKTIV" or "GESPEICHERT" that _set_uebungsbutton_farbe writes and the click handler
 * reads.
 */
public boolean IsInitialized;
public int id;
public String Bezeichnung;
public String Status;
public void Initialize() {
IsInitialized = true;
id = 0;
Bezeichnung = "";
Status = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The three codes accepted by _set_startenbutton_enabled. Initialize zeroes them, but the instance
 * used here gets 1, 2 and 3 in _globals.
 */
public static class _buttonstartenstatus{
public boolean IsInitialized;
public int Starten;
public int Speichern;
public int Disabled;
public void Initialize() {
IsInitialized = true;
Starten = 0;
Speichern = 0;
Disabled = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Loads the screen, clears stale results of other activities, finds or creates today's session and
 * builds the exercise overview.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_layoutresult = "";
mostCurrent._activity.LoadLayout("layout_Session",mostCurrent.activityBA);
// These result fields are cleared before the first activity_resume, which afterFirstLayout raises
// right after this event; otherwise a result left from an earlier visit would trigger a reload, a
// finish or a button change.
mostCurrent._session_timer._layoutresult.Status /*String*/  = "";
mostCurrent._session_timer._layoutresult.Sekunden /*int*/  = (int) (0);
mostCurrent._session_timer._layoutresult.Wiederholungen /*int*/  = (int) (0);
mostCurrent._trainingsplan_konfig._layoutresult /*String*/  = "";
mostCurrent._tp_uebungen_bearbeiten._layoutresult /*String*/  = "";
// _layout_init, called below, sets the activity colour again, so its background colour is the one
// that stays.
mostCurrent._activity.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
// Creates a session for today if none exists yet
_session_id = _getaktuellesession(mostCurrent._main._gtrainingsplanid /*int*/ );
_layout_init();
// Runs after _layout_init so the start button is first set to disabled and stays so until an
// exercise is clicked.
_load_trainingsplan(mostCurrent._main._gtrainingsplanid /*int*/ );
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Left empty. The dialog result reaches the waiting resumable subs through WaitFor on this event
 * name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Reads, in fixed order, the results other activities left in their _layoutresult fields. Each one
 * is reset once handled, so it acts only on the first resume after it was set.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._trainingsplan_konfig._layoutresult /*String*/ .equals("Speichern")) { 
// The overview is rebuilt as view 0, so the old views go first, as in the "Geändert" case.
mostCurrent._svanzeige.getPanel().RemoveAllViews();
_load_trainingsplan(mostCurrent._main._gtrainingsplanid /*int*/ );
mostCurrent._trainingsplan_konfig._layoutresult /*String*/  = "";
 };
// After a plan deletion this screen finishes and passes "Löschen" on through its own
// _layoutresult.
if (mostCurrent._trainingsplan_konfig._layoutresult /*String*/ .equals("Löschen")) { 
_layoutresult = "Löschen";
mostCurrent._activity.Finish();
mostCurrent._trainingsplan_konfig._layoutresult /*String*/  = "";
 };
// Unlike the "Speichern" case, this one also reruns _layout_init, which disables the start button
// and resets the hint.
if (mostCurrent._tp_uebungen_bearbeiten._layoutresult /*String*/ .equals("Geändert")) { 
mostCurrent._tp_uebungen_bearbeiten._layoutresult /*String*/  = "";
mostCurrent._svanzeige.getPanel().RemoveAllViews();
_layout_init();
_load_trainingsplan(mostCurrent._main._gtrainingsplanid /*int*/ );
_layoutresult = "Geändert";
 };
// The timer was aborted, so the exercise is still unsaved and the button returns to STARTEN.
if (mostCurrent._session_timer._layoutresult.Status /*String*/ .equals("ABBRECHEN")) { 
_set_startenbutton_enabled(mostCurrent._pbstartenstatus.Starten /*int*/ );
 };
// The timer finished: the button switches to SPEICHERN and the rounds panel is filled from the
// timer's Wiederholungen and Sekunden.
if (mostCurrent._session_timer._layoutresult.Status /*String*/ .equals("ABGESCHLOSSEN")) { 
_set_startenbutton_enabled(mostCurrent._pbstartenstatus.Speichern /*int*/ );
_load_runden(mostCurrent._main._guebungid /*int*/ );
 };
// Cleared on every resume, so a timer result is never handled twice.
mostCurrent._session_timer._layoutresult.Status /*String*/  = "";
return "";
}
/**
 * Returns the ID of the session for the given plan and the date that _myfunc._now returns,
 * inserting a row first when there is none.
 */
public static int  _getaktuellesession(int _trainingsplan_id) throws Exception{
String _datum = "";
String _uhrzeit = "";
String _session_id_str_ergebnis = "";
boolean _session_vorhanden = false;
_datum = mostCurrent._myfunc._now(mostCurrent.activityBA,"YYYY-MM-DD");
_uhrzeit = mostCurrent._myfunc._now(mostCurrent.activityBA,"HH:MM");
// The lookup returns the ID as a string, and an empty string means no session matches this plan
// and date.
_session_id_str_ergebnis = mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","ID","FK_Trainingsplan = "+BA.NumberToString(_trainingsplan_id)+" AND Datum ='"+_datum+"'");
Common.LogImpl("73276810","Ergebnis: "+_session_id_str_ergebnis,0);
if (_session_id_str_ergebnis.equals("")) { 
// A new ID is the largest stored ID plus one. For example, a MAX(id) of "7" parses to 7.0 and
// gives 8.
_session_id_str_ergebnis = mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","MAX(id)","1=1");
if (_session_id_str_ergebnis.equals("")) { 
// No session stored yet
_session_id = (int) (1);
 }else {
_session_id = (int) ((Double.parseDouble(_session_id_str_ergebnis)+1));
 };
_session_vorhanden = false;
 }else {
// The ID is parsed as a double first, so both "5" and "5.0" give 5.
_session_id = (int)(Double.parseDouble(_session_id_str_ergebnis));
_session_vorhanden = true;
 };
if (!_session_vorhanden) { 
// An insert failure is caught and only logged, and the transaction is ended either way.
mostCurrent._mysql._transbeginn(mostCurrent.activityBA);
try { 
mostCurrent._mysql._insert2(mostCurrent.activityBA,"INSERT INTO Trainingssessions (ID, FK_Trainingsplan, Datum, Uhrzeit) VALUES (?,?,?,?)",new String[]{BA.NumberToString(_session_id),BA.NumberToString(_trainingsplan_id),_datum,_uhrzeit});
mostCurrent._mysql._transcommit(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("73276830",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._mysql._transend(mostCurrent.activityBA);
// The ID is read back from the table instead of keeping the computed value, so the result is
// whatever row the table holds for this plan and date.
_session_id = (int)(Double.parseDouble(mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","ID","FK_Trainingsplan = "+BA.NumberToString(_trainingsplan_id)+" AND Datum ='"+_datum+"'")));
 };
return _session_id;
}
public static String  _globals() throws Exception{
_gdipx = (float) (Common.PerXToCurrent(100f,mostCurrent.activityBA)/410.0);
// The vertical counterpart: screen height in pixels divided by 780 units.
_gdipy = (float) (Common.PerYToCurrent(100f,mostCurrent.activityBA)/780.0);
mostCurrent._lblzurueck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._svanzeige = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnluebungen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluebungenfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbluebungenheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentrenner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtparameterlist_wert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblparameterlist_bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlparameterbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblparameterheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlparameter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlparameterfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblparametertrenner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblparametergewichtheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblparametergewichttrenner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblparametergewichtwert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlparametergewichtfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblparametergewichtminus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblparametergewichtplus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblparametergewichtvergangenesessions = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pbstarten = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sets the codes to 1, 2 and 3 so they are distinct; _set_startenbutton_enabled maps them to its
// cases 0, 1 and 2.
mostCurrent._pbstartenstatus = new session._buttonstartenstatus();
mostCurrent._pbstartenstatus.Starten /*int*/  = (int) (1);
mostCurrent._pbstartenstatus.Speichern /*int*/  = (int) (2);
mostCurrent._pbstartenstatus.Disabled /*int*/  = (int) (3);
mostCurrent._pnlrunden = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblrundenheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrundenwert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrundenplus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrundenminus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtdauerwert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldauerheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungloeschen = new anywheresoftware.b4a.objects.LabelWrapper();
_session_id = (int) (0);
return "";
}
/**
 * Applies colours and fonts, puts the icon prefix on the hint and disables the start button. It is
 * rerun before every full rebuild of the overview.
 */
public static String  _layout_init() throws Exception{
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige /*int*/ );
mostCurrent._lblzurueck.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
mostCurrent._lblzurueck.setTextSize((float) (mostCurrent._main._gtextsizeuebungsbutton /*int*/ ));
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
Common.LogImpl("72752520",BA.ObjectToString(Common.Chr((int) (0xe88f)))+" "+mostCurrent._lblhint.getText(),0);
mostCurrent._lblhint.setTypeface(Common.Typeface.getMATERIALICONS());
// Prefix the hint with a Material icon glyph, once, as _layout_init runs again after a delete
if (!mostCurrent._lblhint.getText().startsWith(BA.ObjectToString(Common.Chr((int) (0xe88f))))) { 
mostCurrent._lblhint.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xe88f)))+" "+mostCurrent._lblhint.getText()));
 };
// No exercise is selected at this point, so the button stays disabled until a click enables it.
_set_startenbutton_enabled(mostCurrent._pbstartenstatus.Disabled /*int*/ );
mostCurrent._svanzeige.getPanel().setColor(Common.Colors.Transparent);
return "";
}
/**
 * Click handler for every exercise label; they share it because _load_uebungen initializes each
 * label with the event name lblMyUebungsbutton.
 */
public static String  _lblmyuebungsbutton_click() throws Exception{
LabelWrapper _sender = null;
session._typeuebungsbutton _tag_uebungsbutton = null;
PanelWrapper _panel = null;
LabelWrapper _lbl = null;
BA.IterableList _views = null;
int _i = 0;
_sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
// The tag is the _typeuebungsbutton that _uebungsbutton_layout attached, so its id and Status
// describe the clicked exercise.
_tag_uebungsbutton = (session._typeuebungsbutton)(_sender.getTag());
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_sender.getParent()));
Common.LogImpl("73080199","Geklickte Übung: "+BA.NumberToString(_tag_uebungsbutton.id /*int*/ )+" / "+_sender.getText(),0);
Common.LogImpl("73080200","Session ID: "+BA.NumberToString(_session_id),0);
_lbl = new LabelWrapper();
// Reset the text colour of all exercise buttons
_views = _panel.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_views.getSize()-1);
_i = (int) (0) ;
// Every view in the grid is cast to a TextView, which holds as long as the grid contains only
// exercise labels. Only the text colour is reset; background and Status of other buttons stay as
// they were.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbl, (TextView)(_views.Get(_i)));
_lbl.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
 }
};
// The selection is stored in main, where _load_runden, the delete handler and the save handler
// read it back.
mostCurrent._main._guebungid /*int*/  = _tag_uebungsbutton.id /*int*/ ;
// A saved exercise keeps its saved colour, shows rounds and duration and offers SPEICHERN to
// update its row.
if ((_tag_uebungsbutton.Status /*String*/ ).equals("GESPEICHERT")) { 
_set_uebungsbutton_farbe(_sender,(int) (2));
_load_parameter(mostCurrent._main._guebungid /*int*/ );
_load_runden(mostCurrent._main._guebungid /*int*/ );
_set_startenbutton_enabled(mostCurrent._pbstartenstatus.Speichern /*int*/ );
// Rounds and duration are read from the stored row after _load_runden, overwriting the timer
// values that _load_runden put into these fields.
mostCurrent._lblrundenwert.setText(BA.ObjectToCharSequence(mostCurrent._mysql._lookup(mostCurrent.activityBA,"UebungenProSession","Wiederholungen","FK_Trainingssession = "+BA.NumberToString(_session_id)+" AND FK_Uebung = "+BA.NumberToString(mostCurrent._main._guebungid /*int*/ ))));
mostCurrent._edtdauerwert.setText(BA.ObjectToCharSequence(mostCurrent._mysql._lookup(mostCurrent.activityBA,"UebungenProSession","Sek_Dauer","FK_Trainingssession = "+BA.NumberToString(_session_id)+" AND FK_Uebung = "+BA.NumberToString(mostCurrent._main._guebungid /*int*/ ))));
 }else {
// An unsaved exercise is marked active and offers STARTEN, which opens the timer.
_set_uebungsbutton_farbe(_sender,(int) (1));
_load_parameter(mostCurrent._main._guebungid /*int*/ );
_set_startenbutton_enabled(mostCurrent._pbstartenstatus.Starten /*int*/ );
 };
return "";
}
/**
 * Lowers the weight by 2. Text that is "0" or not numeric becomes 0. For example, "40" becomes 38;
 * "1" is not "0", so it becomes -1.
 */
public static String  _lblparametergewichtminus_click() throws Exception{
if (mostCurrent._lblparametergewichtwert.getText().equals(BA.NumberToString(0)) || !Common.IsNumber(mostCurrent._lblparametergewichtwert.getText())) { 
mostCurrent._lblparametergewichtwert.setText(BA.ObjectToCharSequence(0));
 }else {
// NumberFormat with 0 and 0 drops the fraction, so the result is a whole number.
mostCurrent._lblparametergewichtwert.setText(BA.ObjectToCharSequence(Common.NumberFormat((Double.parseDouble(mostCurrent._lblparametergewichtwert.getText())-2),0,0)));
 };
return "";
}
/**
 * Raises the weight by 2. Text that is not numeric becomes "0" rather than 2, so the first press
 * only resets it.
 */
public static String  _lblparametergewichtplus_click() throws Exception{
if (!Common.IsNumber(mostCurrent._lblparametergewichtwert.getText())) { 
mostCurrent._lblparametergewichtwert.setText(BA.ObjectToCharSequence("0"));
 }else {
mostCurrent._lblparametergewichtwert.setText(BA.ObjectToCharSequence(Common.NumberFormat((Double.parseDouble(mostCurrent._lblparametergewichtwert.getText())+2),0,0)));
 };
return "";
}
/**
 * Opens the past-sessions activity by name; the selected exercise stays in _main._guebungid.
 */
public static String  _lblparametergewichtvergangenesessions_click() throws Exception{
Common.StartActivity(processBA,(Object)("Uebungen_Vergangenheit"));
return "";
}
/**
 * Same rule as the weight buttons but in steps of 1: "0" or non-numeric text gives 0, and "3"
 * gives 2.
 */
public static String  _lblrundenminus_click() throws Exception{
if (mostCurrent._lblrundenwert.getText().equals(BA.NumberToString(0)) || !Common.IsNumber(mostCurrent._lblrundenwert.getText())) { 
mostCurrent._lblrundenwert.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._lblrundenwert.setText(BA.ObjectToCharSequence(Common.NumberFormat((Double.parseDouble(mostCurrent._lblrundenwert.getText())-1),0,0)));
 };
return "";
}
/**
 * Text that is not numeric becomes "0"; otherwise one round is added, for example "4" becomes 5.
 */
public static String  _lblrundenplus_click() throws Exception{
if (!Common.IsNumber(mostCurrent._lblrundenwert.getText())) { 
mostCurrent._lblrundenwert.setText(BA.ObjectToCharSequence("0"));
 }else {
mostCurrent._lblrundenwert.setText(BA.ObjectToCharSequence(Common.NumberFormat((Double.parseDouble(mostCurrent._lblrundenwert.getText())+1),0,0)));
 };
return "";
}
/**
 * Starts the confirm-and-delete flow. It pauses at the dialog and continues when msgbox_result
 * arrives.
 */
public static void  _lbluebungloeschen_click() throws Exception{
ResumableSub_lblUebungLoeschen_Click rsub = new ResumableSub_lblUebungLoeschen_Click(null);
rsub.resume(processBA, null);
}
/**
 * Runs as a small state machine: each case sets the next state, and a return inside a case
 * suspends the sub until resume is called again.
 */
public static class ResumableSub_lblUebungLoeschen_Click extends BA.ResumableSub {
/**
 * parent is null here; every parent.x used below is a static member, which Java resolves by type
 * without dereferencing the reference.
 */
public ResumableSub_lblUebungLoeschen_Click(b4a.Kieser_Training.session parent) {
this.parent = parent;
}
b4a.Kieser_Training.session parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
// Shows the confirmation dialog without blocking. The sub then registers for msgbox_result and
// returns, and the next resume starts at state 5 with the answer in result[0].
Common.Msgbox2Async(BA.ObjectToCharSequence("Wollen Sie diese Übungsdaten wirklich löschen?"),BA.ObjectToCharSequence("Übung löschen"),"Löschen","","Abbrechen",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),session.processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
//C
this.state = 1;
_result = (Integer) result[0];
;
 if (true) break;
case 1:
//if
this.state = 4;
// Only the positive button ("Löschen") leads to state 3; "Abbrechen" or dismissing the dialog goes
// straight to the end.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Deletes only this session's row for the selected exercise; the exercise stays in the plan.
parent.mostCurrent._mysql._delete2(parent.mostCurrent.activityBA,"DELETE FROM UebungenProSession WHERE FK_Trainingssession = ? AND FK_Uebung = ?",new String[]{BA.NumberToString(parent._session_id),BA.NumberToString(parent.mostCurrent._main._guebungid /*int*/ )});
// The overview is rebuilt as view 0, so the old views go first, as in Activity_Resume.
parent.mostCurrent._svanzeige.getPanel().RemoveAllViews();
// The rebuild shows the button in its unsaved colour, since _uebungsbutton_layout now counts no
// row for it.
parent._layout_init();
parent._load_trainingsplan(parent.mostCurrent._main._gtrainingsplanid /*int*/ );
 if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Leaves "Zurück" as this screen's result, opens main and finishes this activity.
 */
public static String  _lblzurueck_click() throws Exception{
_layoutresult = "Zurück";
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds everything below the overview: a weight panel when a weight value exists, then a
 * read-only grid with the exercise's other default parameters.
 */
public static String  _load_parameter(int _uebungen_trainingsplan_id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
boolean _istgewicht = false;
String _value = "";
PanelWrapper _pnluebungenlayout = null;
PanelWrapper _pnlzwischen = null;
PanelWrapper _pnlparameterliste = null;
PanelWrapper _pnlinhalt = null;
PanelWrapper _pnlraster = null;
int _parameterzaehler = 0;
int _parameterzeile = 0;
Common.LogImpl("73211272",BA.NumberToString(mostCurrent._svanzeige.getPanel().getNumberOfViews()),0);
// Keep only the exercise overview (view 0)
while (mostCurrent._svanzeige.getPanel().getNumberOfViews()>1) {
mostCurrent._svanzeige.getPanel().RemoveViewAt((int) (1));
 }
;
// A weight stored for this session and exercise comes first, because it reflects the last saved
// value.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT Gewicht FROM UebungenProSession WHERE FK_Trainingssession = ? AND FK_Uebung = ?",new String[]{BA.NumberToString(_session_id),BA.NumberToString(_uebungen_trainingsplan_id)}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_value = _cur.GetString("Gewicht");
_istgewicht = true;
 }else {
// No weight saved in this session yet: fall back to the default value
_cur.Close();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT ParameterStandarddaten.id,\tParameter.Bezeichnung, \tParameterStandarddaten.Wert  FROM Parameter INNER JOIN ParameterStandarddaten ON Parameter.ID = ParameterStandarddaten.FK_Parameter  WHERE ParameterStandarddaten.FK_Uebung = ? AND IstGewicht = 1 ",new String[]{BA.NumberToString(_uebungen_trainingsplan_id)}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_value = _cur.GetString("ParameterStandarddaten.Wert");
_istgewicht = true;
 }else {
_value = "";
_istgewicht = false;
 };
 };
_pnlzwischen = new PanelWrapper();
// View 0 of the scroll panel is the overview that _load_uebungen added; every panel added below is
// placed by its height.
_pnluebungenlayout = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._svanzeige.getPanel().GetView((int) (0)).getObject()));
_pnluebungenlayout.setColor(Common.Colors.Transparent);
_pnlzwischen.Initialize(mostCurrent.activityBA,"");
// The weight panel is added only when a weight value exists, stored or default, and it sits 10
// units below the overview. Without it the parameter list below counts its height as 0.
if (_istgewicht) { 
_pnlzwischen.LoadLayout("layout_Session_Uebungsparameter_Gewicht",mostCurrent.activityBA);
mostCurrent._lblparametergewichtheader.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblparametergewichtplus.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblparametergewichtplus.setTextSize((float) (mostCurrent._main._gtextsizesortbuttons /*int*/ ));
mostCurrent._lblparametergewichtminus.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblparametergewichtminus.setTextSize((float) (mostCurrent._main._gtextsizesortbuttons /*int*/ ));
mostCurrent._lblparametergewichtvergangenesessions.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblparametergewichtvergangenesessions.setTextSize((float) (mostCurrent._main._gtextsizesortbuttons /*int*/ ));
mostCurrent._lblparametergewichtwert.setText(BA.ObjectToCharSequence(_value));
_pnlzwischen.setTag((Object)("pnlLayoutParameterGewicht"));
// The weight panel spans 400 by 120 units. With _gdipy at 2.0 and an overview 240 pixels high, its
// top is 240 + 20 = 260 pixels.
mostCurrent._svanzeige.getPanel().AddView((View)(_pnlzwischen.getObject()),(int) (0),(int) (_pnluebungenlayout.getHeight()+10*_gdipy),(int) (400*_gdipx),(int) (120*_gdipy));
// Called after each height change so the scroll panel keeps up with its content.
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
 };
_cur.Close();
// Only parameters without IstGewicht go into the grid, so the weight is not shown twice.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT ParameterStandarddaten.id,\tParameter.Bezeichnung, \tParameterStandarddaten.Wert  FROM Parameter INNER JOIN ParameterStandarddaten ON Parameter.ID = ParameterStandarddaten.FK_Parameter  WHERE ParameterStandarddaten.FK_Uebung = ? AND IstGewicht = 0 ",new String[]{BA.NumberToString(_uebungen_trainingsplan_id)}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_pnlparameterliste = new PanelWrapper();
_pnlparameterliste.Initialize(mostCurrent.activityBA,"");
// LoadLayout binds _lblparameterheader and _pnlparameterfooter to the views of this list, and the
// row growth below moves that footer.
_pnlparameterliste.LoadLayout("layout_Session_Uebungsparameter",mostCurrent.activityBA);
mostCurrent._lblparameterheader.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
_pnlparameterliste.setTag((Object)("pnlLayoutParameter"));
mostCurrent._svanzeige.getPanel().AddView((View)(_pnlparameterliste.getObject()),(int) (0),(int) (_pnluebungenlayout.getHeight()+_pnlzwischen.getHeight()+10*_gdipy),(int) (400*_gdipx),(int) (150*_gdipy));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
_pnlinhalt = new PanelWrapper();
_pnlinhalt.Initialize(mostCurrent.activityBA,"");
_pnlinhalt.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
// The grid panel inside the parameter layout holds the parameter items
_pnlraster = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnlparameterliste.GetView((int) (1)).getObject()));
_parameterzaehler = (int) (0);
_parameterzeile = (int) (0);
while (_cur.getPosition()<_cur.getRowCount()) {
Common.LogImpl("73211366",BA.NumberToString(_cur.getPosition())+"/"+BA.NumberToString(_cur.getRowCount()),0);
mostCurrent._pnlparameter = new PanelWrapper();
mostCurrent._pnlparameter.Initialize(mostCurrent.activityBA,"");
// Each item's LoadLayout rebinds _pnlparameter, _pnlparameterbox, _lblparameterlist_bezeichnung
// and _edtparameterlist_wert to the new item's views, so the calls below change only this item.
mostCurrent._pnlparameter.LoadLayout("layout_Session_Uebungsparameter_Item",mostCurrent.activityBA);
mostCurrent._pnlparameter.setColor(Common.Colors.Transparent);
// Both the item and its inner box carry the ParameterStandarddaten id as their tag.
mostCurrent._pnlparameter.setTag((Object)(_cur.GetInt("ParameterStandarddaten.id")));
mostCurrent._pnlparameterbox = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._pnlparameter.GetView((int) (0)).getObject()));
mostCurrent._pnlparameterbox.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
mostCurrent._pnlparameterbox.setTag((Object)(_cur.GetInt("ParameterStandarddaten.id")));
mostCurrent._lblparameterlist_bezeichnung.setText(BA.ObjectToCharSequence(_cur.GetString("Parameter.Bezeichnung")));
mostCurrent._lblparameterlist_bezeichnung.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._edtparameterlist_wert.setText(BA.ObjectToCharSequence(_cur.GetString("ParameterStandarddaten.Wert")));
mostCurrent._edtparameterlist_wert.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
// The value is shown but cannot be edited on this screen.
mostCurrent._edtparameterlist_wert.setEnabled(false);
// Start a new row when the next item would not fit
if (_parameterzaehler*90*_gdipx+80*_gdipx>_pnlraster.getWidth()) { 
_parameterzeile = (int) (_parameterzeile+1);
// Each extra row adds 110 units to the list, moves its footer down by 110 units and grows the grid
// by 100 units, which leaves a 10-unit margin.
_pnlparameterliste.setHeight((int) (_pnlparameterliste.getHeight()+110*_gdipy));
mostCurrent._pnlparameterfooter.setTop((int) (mostCurrent._pnlparameterfooter.getTop()+110*_gdipy));
_pnlraster.setHeight((int) (_pnlraster.getHeight()+100*_gdipy));
_parameterzaehler = (int) (0);
 };
// Items are 80 by 90 units, placed at 90-unit column and 100-unit row steps. In a grid 360 units
// wide, items 0 to 3 fit (3*90+80 = 350), and item 4 needs 440, so it starts row 1.
_pnlraster.AddView((View)(mostCurrent._pnlparameter.getObject()),(int) (_parameterzaehler*90*_gdipx),(int) (_parameterzeile*100*_gdipy),(int) (80*_gdipx),(int) (90*_gdipy));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
_parameterzaehler = (int) (_parameterzaehler+1);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
 };
_cur.Close();
return "";
}
/**
 * Adds the rounds and duration panel below the overview and the next view, and fills it with the
 * last timer result.
 */
public static String  _load_runden(int _uebungen_trainingsplan_id) throws Exception{
PanelWrapper _pnlrundenlayout = null;
_pnlrundenlayout = new PanelWrapper();
// This first LoadLayout goes into _pnlrunden, which is never added to the screen. The second
// LoadLayout below rebinds the label fields to the copy that is shown.
mostCurrent._pnlrunden.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlrunden.LoadLayout("layout_Session_Uebungsrunden",mostCurrent.activityBA);
// _lblparameterheader has been initialized only once a parameter list was loaded; the view holding
// it is then removed from the screen.
if (mostCurrent._lblparameterheader.IsInitialized()) { 
mostCurrent._lblparameterheader.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
_pnlrundenlayout = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._lblparameterheader.getParent()));
_pnlrundenlayout.RemoveView();
 };
// Initialize gives the wrapper a new panel, so the removed view is not reused.
_pnlrundenlayout.Initialize(mostCurrent.activityBA,"");
_pnlrundenlayout.LoadLayout("layout_Session_Uebungsrunden",mostCurrent.activityBA);
mostCurrent._lblrundenheader.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblrundenplus.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblrundenplus.setTextSize((float) (mostCurrent._main._gtextsizesortbuttons /*int*/ ));
mostCurrent._lblrundenminus.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblrundenminus.setTextSize((float) (mostCurrent._main._gtextsizesortbuttons /*int*/ ));
mostCurrent._lbldauerheader.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._edtdauerwert.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
mostCurrent._lbluebungloeschen.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
_pnlrundenlayout.setTag((Object)("pnlRunden"));
// The top is the height of view 0 plus the height of the view now at index 1, plus 10 units. This
// call expects at least two views on the scroll panel.
mostCurrent._svanzeige.getPanel().AddView((View)(_pnlrundenlayout.getObject()),(int) (0),(int) (mostCurrent._svanzeige.getPanel().GetView((int) (0)).getHeight()+mostCurrent._svanzeige.getPanel().GetView((int) (1)).getHeight()+10*_gdipy),(int) (400*_gdipx),(int) (190*_gdipy));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
// Shows the Wiederholungen and Sekunden that Session_Timer left in its result, which are 0 after
// _activity_create reset them.
mostCurrent._lblrundenwert.setText(BA.ObjectToCharSequence(mostCurrent._session_timer._layoutresult.Wiederholungen /*int*/ ));
mostCurrent._edtdauerwert.setText(BA.ObjectToCharSequence(mostCurrent._session_timer._layoutresult.Sekunden /*int*/ ));
return "";
}
/**
 * Sets the header to the plan's name, then builds the exercise overview. If no plan matches, the
 * header keeps its text.
 */
public static String  _load_trainingsplan(int _trainingsplan_id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._mysql._dbsql.ExecQuery2("SELECT Bezeichnung FROM Trainingsplaene WHERE ID = ?",new String[]{BA.NumberToString(_trainingsplan_id)}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._lblheader.setText(BA.ObjectToCharSequence(_cur.GetString("Bezeichnung")));
 };
_cur.Close();
_load_uebungen(_trainingsplan_id);
return "";
}
/**
 * Builds the exercise overview as a new scroll-panel view and fills its grid with one label per
 * exercise of the plan, in Reihenfolge order.
 */
public static String  _load_uebungen(int _trainingsplan_id) throws Exception{
PanelWrapper _panel_neu = null;
LabelWrapper _lbl_neu = null;
PanelWrapper _pnlgrid = null;
PanelWrapper _pnlfooter = null;
LabelWrapper _lblfooter = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _zeile = 0;
int _spalte = 0;
LabelWrapper _lbluebungsbutton = null;
_panel_neu = new PanelWrapper();
_panel_neu.Initialize(mostCurrent.activityBA,"");
_panel_neu.LoadLayout("layout_Session_Uebungen",mostCurrent.activityBA);
_panel_neu.setColor(Common.Colors.Transparent);
// The loaded layout is used by child index: 0 is the heading label, 1 the button grid and 2 the
// footer, whose first child is a label.
_lbl_neu = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel_neu.GetView((int) (0)).getObject()));
_lbl_neu.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
_pnlgrid = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel_neu.GetView((int) (1)).getObject()));
_pnlfooter = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel_neu.GetView((int) (2)).getObject()));
_lblfooter = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlfooter.GetView((int) (0)).getObject()));
_lblfooter.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
_panel_neu.setTag((Object)("pnlLayoutUebungen"));
// The overview is 400 by 120 units, shifted 10 units left of the scroll panel's edge.
mostCurrent._svanzeige.getPanel().AddView((View)(_panel_neu.getObject()),(int) (-10*_gdipx),(int) (0),(int) (400*_gdipx),(int) (120*_gdipy));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
// The exercise list is bound to _main._gtrainingsplanid.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._mysql._dbsql.ExecQuery2("SELECT U.ID, U.Bezeichnung FROM Uebungen U INNER JOIN UebungenProPlan UP ON U.ID = UP.FK_Uebung AND UP.FK_Trainingsplan = ? ORDER BY UP.Reihenfolge",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid /*int*/ )}));
if (_cur.getRowCount()>0) { 
// With at least one exercise the hint is hidden; an empty plan shows the hint instead.
mostCurrent._lblhint.setVisible(false);
_cur.setPosition((int) (0));
_lbl_neu.setColor(Common.Colors.Transparent);
_spalte = (int) (0);
_zeile = (int) (0);
while (_cur.getPosition()<_cur.getRowCount()) {
_lbluebungsbutton = new LabelWrapper();
// The event name ties every label to _lblmyuebungsbutton_click.
_lbluebungsbutton.Initialize(mostCurrent.activityBA,"lblMyUebungsbutton");
_uebungsbutton_layout(_lbluebungsbutton,_cur.GetString("Bezeichnung"),(int) (_cur.GetInt("ID")));
// Start a new row when the next button would not fit
if ((_spalte*70*_gdipx)+(50*_gdipx)>_panel_neu.getWidth()) {
// With the panel 400 units wide, column 5 needs 5*70+50 = 400 units, exactly the width, so pixel
// rounding of the width decides whether it fits; column 6 (470) always wraps. Each wrap grows the
// panel and the grid by 70 units and moves the footer down by 70.
_zeile = (int) (_zeile+1);
_panel_neu.setHeight((int) (_panel_neu.getHeight()+(70*_gdipy)));
_pnlfooter.setTop((int) (_pnlfooter.getTop()+(70*_gdipy)));
_pnlgrid.setHeight((int) (_pnlgrid.getHeight()+(70*_gdipy)));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
_spalte = (int) (0);
 };
// Buttons are 50 by 50 units on a 70-unit pitch, so 20 units separate them.
_pnlgrid.AddView((View)(_lbluebungsbutton.getObject()),(int) (_spalte*70*_gdipx),(int) (_zeile*70*_gdipy),(int) (50*_gdipx),(int) (50*_gdipy));
_spalte = (int) (_spalte+1);
_cur.setPosition((int) (_cur.getPosition()+1));
 }
;
 }else {
mostCurrent._lblhint.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._lblhint.setVisible(true);
 };
_cur.Close();
return "";
}
/**
 * Starts the start-or-save flow, which may pause at a dialog and continue on msgbox_result.
 */
public static void  _pbstarten_click() throws Exception{
ResumableSub_pbStarten_Click rsub = new ResumableSub_pbStarten_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the start button. Tag "" opens the timer. Tag "DIRTY" finds the selected
 * label, saves the row, may update the default weight and then disables the button.
 */
public static class ResumableSub_pbStarten_Click extends BA.ResumableSub {
public ResumableSub_pbStarten_Click(b4a.Kieser_Training.session parent) {
this.parent = parent;
}
b4a.Kieser_Training.session parent;
anywheresoftware.b4a.objects.LabelWrapper _lbluebung = null;
int _idgewicht = 0;
int _gewichtstandarddaten = 0;
int _i = 0;
int limit8;
int step8;
session._typeuebungsbutton _tag_uebungsbutton = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
_lbluebung = new anywheresoftware.b4a.objects.LabelWrapper();
_idgewicht = (int) (0);
_gewichtstandarddaten = (int) (0);
if (true) break;

case 1:
//if
this.state = 4;
// Tag "" is set by the Starten and Disabled states; a disabled button raises no clicks, so this
// branch comes from STARTEN.
if (parent.mostCurrent._pbstarten.getTag().equals((Object)(""))) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Opens the timer and ends the sub here; the timer's result is handled in _activity_resume.
Common.StartActivity(parent.processBA,(Object)("Session_Timer"));
return;

case 4:
//for
this.state = 11;
this.step8 = 1;
// Walks the child views of _pnluebungen to find the label whose tag id matches the selected
// exercise.
this.limit8 = (int) (parent.mostCurrent._pnluebungen.getNumberOfViews()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
//C
this.state = 11;
// Once _i passes limit8 without a match, the loop ends with _lbluebung still holding the fresh
// wrapper from state 0.
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 30:
//C
this.state = 29;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
//C
this.state = 7;
_tag_uebungsbutton = new session._typeuebungsbutton();
_tag_uebungsbutton.Initialize();
// The new _typeuebungsbutton is replaced at once by the view's own tag, so only the tag's fields
// are compared.
_tag_uebungsbutton = (session._typeuebungsbutton)(parent.mostCurrent._pnluebungen.GetView(_i).getTag());
if (true) break;

case 7:
//if
this.state = 10;
if (parent.mostCurrent._main._guebungid /*int*/ ==_tag_uebungsbutton.id /*int*/ ) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
_lbluebung = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.mostCurrent._pnluebungen.GetView(_i).getObject()));
// Leave the loop once the selected exercise is found
this.state = 11;
if (true) break;

case 10:
//C
this.state = 30;
;
 if (true) break;

case 11:
//if
this.state = 28;
// Only the SPEICHERN state sets "DIRTY". Any other tag skips saving and goes straight to disabling
// the button.
if (parent.mostCurrent._pbstarten.getTag().equals((Object)("DIRTY"))) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
 if (true) break;

case 14:
//if
this.state = 19;
// Inserts when this session has no row for the exercise and updates otherwise, so each pair keeps
// a single row.
if (parent.mostCurrent._mysql._lookup(parent.mostCurrent.activityBA,"UebungenProSession","COUNT(*)","FK_Trainingssession = "+BA.NumberToString(parent._session_id)+" AND FK_Uebung = "+BA.NumberToString(parent.mostCurrent._main._guebungid /*int*/ )).equals(BA.NumberToString(0))) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
//C
this.state = 19;
// Reihenfolge is the index at which the search loop stopped. Weight, rounds and duration are taken
// as the texts the labels and field show.
parent.mostCurrent._mysql._insert2(parent.mostCurrent.activityBA,"INSERT INTO UebungenProSession (FK_Trainingssession, FK_Uebung, Reihenfolge, Gewicht, Wiederholungen, Sek_Dauer) VALUES (?,?,?,?,?,?)",new String[]{BA.NumberToString(parent._session_id),BA.NumberToString(parent.mostCurrent._main._guebungid /*int*/ ),BA.NumberToString(_i),parent.mostCurrent._lblparametergewichtwert.getText(),parent.mostCurrent._lblrundenwert.getText(),parent.mostCurrent._edtdauerwert.getText()});
parent._set_uebungsbutton_farbe(_lbluebung,(int) (2));
// The last two views of the scroll panel are removed, leaving the views in front of them.
parent.mostCurrent._svanzeige.getPanel().RemoveViewAt((int) (parent.mostCurrent._svanzeige.getPanel().getNumberOfViews()-1));
parent.mostCurrent._svanzeige.getPanel().RemoveViewAt((int) (parent.mostCurrent._svanzeige.getPanel().getNumberOfViews()-1));
 if (true) break;

case 18:
//C
this.state = 19;
parent.mostCurrent._mysql._update2(parent.mostCurrent.activityBA,"UPDATE UebungenProSession SET Gewicht = ?, Wiederholungen = ?, Sek_Dauer = ? WHERE FK_Trainingssession = ? AND FK_Uebung = ?",new String[]{parent.mostCurrent._lblparametergewichtwert.getText(),parent.mostCurrent._lblrundenwert.getText(),parent.mostCurrent._edtdauerwert.getText(),BA.NumberToString(parent._session_id),BA.NumberToString(parent.mostCurrent._main._guebungid /*int*/ )});
 if (true) break;

case 19:
//C
this.state = 20;
;
// Looks up the weight parameter's ID and this exercise's default weight. Both lookups are parsed
// as numbers.
_idgewicht = (int)(Double.parseDouble(parent.mostCurrent._mysql._lookup(parent.mostCurrent.activityBA,"Parameter","ID","IstGewicht = 1")));
_gewichtstandarddaten = (int)(Double.parseDouble(parent.mostCurrent._mysql._lookup(parent.mostCurrent.activityBA,"ParameterStandarddaten","Wert","FK_Parameter = "+BA.NumberToString(_idgewicht)+" AND FK_Uebung = "+BA.NumberToString(parent.mostCurrent._main._guebungid /*int*/ ))));
if (true) break;

case 20:
//if
this.state = 27;
// For example, a default of 40 and a shown weight of "42" compare 40 against 42.0, which differ,
// so the dialog is asked.
if (_gewichtstandarddaten!=(double)(Double.parseDouble(parent.mostCurrent._lblparametergewichtwert.getText()))) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
// Non-blocking question. The sub suspends until msgbox_result and resumes at state 31 with the
// answer in result[0].
Common.Msgbox2Async(BA.ObjectToCharSequence("Soll das geänderte Gewicht als neuer Standardwert gespeichert werden?"),BA.ObjectToCharSequence("Änderung Gewicht"),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),parent.processBA,false);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 31;
return;
case 31:
//C
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 23:
//if
this.state = 26;
// Only "Ja" stores the shown weight as the new default; "Nein" or dismissing the dialog leaves the
// defaults as they were.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
parent.mostCurrent._mysql._update2(parent.mostCurrent.activityBA,"UPDATE ParameterStandarddaten SET Wert = ? WHERE FK_Uebung = ? AND FK_Parameter = ?",new String[]{parent.mostCurrent._lblparametergewichtwert.getText(),BA.NumberToString(parent.mostCurrent._main._guebungid /*int*/ ),BA.NumberToString(_idgewicht)});
 if (true) break;

case 26:
//C
this.state = 27;
;
 if (true) break;

case 27:
//C
this.state = 28;
;
 if (true) break;

case 28:
//C
this.state = -1;
;
// Every path that reaches this state ends with the button disabled until another exercise click or
// a timer result enables it.
parent._set_startenbutton_enabled(parent.mostCurrent._pbstartenstatus.Disabled /*int*/ );
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
/**
 * Sets text, enabled state, colours and tag of the start button from one of the _pbstartenstatus
 * codes; the tag is what the click handler checks.
 */
public static String  _set_startenbutton_enabled(int _ibuttonstatus) throws Exception{
// switchObjectToInt returns the position of the matching code in the list, so Starten maps to case
// 0, Speichern to 1 and Disabled to 2; any other value matches no case and changes nothing.
switch (BA.switchObjectToInt(_ibuttonstatus,mostCurrent._pbstartenstatus.Starten /*int*/ ,mostCurrent._pbstartenstatus.Speichern /*int*/ ,mostCurrent._pbstartenstatus.Disabled /*int*/ )) {
case 0: {
mostCurrent._pbstarten.setText(BA.ObjectToCharSequence("STARTEN"));
mostCurrent._pbstarten.setEnabled(true);
mostCurrent._pbstarten.setColor(mostCurrent._main._gcolorschmuckfarbe /*int*/ );
mostCurrent._pbstarten.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
mostCurrent._pbstarten.setTag((Object)(""));
 break; }
case 1: {
mostCurrent._pbstarten.setText(BA.ObjectToCharSequence("SPEICHERN"));
mostCurrent._pbstarten.setEnabled(true);
mostCurrent._pbstarten.setColor(mostCurrent._main._gcolorschmuckfarbe /*int*/ );
mostCurrent._pbstarten.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
// "DIRTY" is the only tag that makes the click handler save instead of opening the timer.
mostCurrent._pbstarten.setTag((Object)("DIRTY"));
 break; }
case 2: {
mostCurrent._pbstarten.setText(BA.ObjectToCharSequence("STARTEN"));
// Disabled shows STARTEN in hint colours and with an empty tag, so it cannot be clicked.
mostCurrent._pbstarten.setEnabled(false);
mostCurrent._pbstarten.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
mostCurrent._pbstarten.setTextColor(mostCurrent._main._gcolortextehints /*int*/ );
mostCurrent._pbstarten.setTag((Object)(""));
 break; }
}
;
return "";
}
/**
 * Colours an exercise label for status 0, 1 or 2 and records the matching Status in its tag. Any
 * other status changes nothing, and the label must already carry a _typeuebungsbutton tag.
 */
public static String  _set_uebungsbutton_farbe(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _status) throws Exception{
session._typeuebungsbutton _tag_uebungsbutton = null;
_tag_uebungsbutton = (session._typeuebungsbutton)(_lbl.getTag());
// 0 = normal, 1 = active, 2 = saved
switch (_status) {
case 0: {
_lbl.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
_lbl.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
_tag_uebungsbutton.Status /*String*/  = "NORMAL";
 break; }
case 1: {
_lbl.setColor(mostCurrent._main._gcolorbereichedashboard /*int*/ );
_lbl.setTextColor(mostCurrent._main._gcolorschmuckfarbe /*int*/ );
_tag_uebungsbutton.Status /*String*/  = "AKTIV";
 break; }
case 2: {
_lbl.setColor(mostCurrent._main._gcolorschmuckfarbe /*int*/ );
_lbl.setTextColor(mostCurrent._main._gcolortexte /*int*/ );
_tag_uebungsbutton.Status /*String*/  = "GESPEICHERT";
 break; }
}
;
return "";
}
/**
 * Prepares a new exercise label: it attaches a fresh tag with id and name, sets text and font, and
 * colours it as saved or normal from the database.
 */
public static String  _uebungsbutton_layout(anywheresoftware.b4a.objects.LabelWrapper _lbluebung,String _bezeichnung,int _id) throws Exception{
session._typeuebungsbutton _tag_uebungsbutton = null;
_tag_uebungsbutton = new session._typeuebungsbutton();
_tag_uebungsbutton.Initialize();
_lbluebung.setTag((Object)(_tag_uebungsbutton));
_tag_uebungsbutton.id /*int*/  = _id;
_tag_uebungsbutton.Bezeichnung /*String*/  = _bezeichnung;
_lbluebung.setText(BA.ObjectToCharSequence(_bezeichnung));
_lbluebung.setGravity(Common.Gravity.CENTER);
_lbluebung.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbluebung.setTextSize((float) (mostCurrent._main._gtextsizeuebungsbutton /*int*/ ));
// A COUNT(*) of "0" means this session has no row for the exercise yet, so it is drawn as normal;
// any other count draws it as saved.
if (mostCurrent._mysql._lookup(mostCurrent.activityBA,"UebungenProSession","COUNT(*)","FK_Trainingssession = "+BA.NumberToString(_session_id)+" AND FK_Uebung = "+BA.NumberToString(_id)).equals(BA.NumberToString(0))) { 
_set_uebungsbutton_farbe(_lbluebung,(int) (0));
 }else {
_set_uebungsbutton_farbe(_lbluebung,(int) (2));
 };
return "";
}
}
