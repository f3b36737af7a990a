/*
 * Shows one training plan, chosen by main._gtrainingsplanid, as a grid of exercise buttons, and
 * lets the user edit each exercise's timer values in the UebungenProPlan table. onCreate sets up
 * the shared process BA and polls until the root layout has a size; afterFirstLayout then raises
 * globals, activity_create and activity_resume, and activity_create loads the layout and calls
 * _load_trainingsplan, which adds the grid as view 0 of the scroll panel. Clicking a grid button
 * runs a resumable sub that first settles unsaved edits, tracked by the save button's "DIRTY" tag,
 * then shows a settings panel as view 1, filled from the database. _pbspeichern_click writes the
 * fields back for whichever button carries the accent colour, and _activity_resume reloads or
 * closes the screen according to result strings left by the configuration and edit screens. The
 * static handlers reach views only through mostCurrent, so they work on whichever instance is
 * current.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static fields are shared by every instance in the process, while views and the activity BA
 * belong to one instance; mostCurrent ties the static handlers below to the instance whose views
 * they change.
 */
public class trainingsplan extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; posted
	 * runnables and afterFirstLayout compare against it to skip instances that are no longer
	 * current.
	 */
	public static trainingsplan mostCurrent;
	/**
	 * False from onCreate until WaitForLayout first sees a non-zero width; after that, any poll
	 * still queued returns at once, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, and passed to it
	 * as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances; every event,
	 * hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a new instance created while
     * it still exists can finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * leaves mostCurrent set; it is only read in this class.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in a process builds the shared BA and sets the device scale from the
		// display density; later instances reuse it and instead finish a leftover paused instance
		// if it still exists and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.trainingsplan");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (trainingsplan).");
				p.finish();
			}
		}
		// The activity stays marked paused until afterFirstLayout has raised activity_create, so
		// nothing treats it as running before its views exist.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The no-title window feature must be requested before setContentView; Android rejects the
		// request once content has been set.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Dropping the previous activity BA keeps shared code from reaching the views of an older
		// instance until afterFirstLayout builds a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poller is handed to the starter helper; it is posted here, with a 5 ms delay,
		// only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then copies the measured size into its
	 * layout params and runs afterFirstLayout; it stops without effect if a previous run already
	 * finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params leaves pixel values
			// there instead of whatever the layout was created with.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises in order globals (through
	 * initializeGlobals), activity_create with isFirst, and activity_resume. The mostCurrent
	 * checks before and after activity_create stop a replaced instance from creating or resuming.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		// This BA belongs to this activity and its layout; the process BA keeps only a weak
		// reference to it, so it does not keep the activity alive.
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.trainingsplan");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.Kieser_Training.trainingsplan", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals are initialized first, then this activity's globals, and only then is
		// activity_create raised, which reads fields such as main's plan id and colours.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (trainingsplan) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one is neither marked
		// running nor sent activity_resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (trainingsplan) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On API 11 and later the options menu is invalidated by reflection, so items added during
		// activity_create are shown; a failure is only printed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on the first add; onCreateOptionsMenu turns each collected item into a
	 * real menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when a handler for
			// activity_actionbarhomeclick exists; reflection is used for the ActionBar calls, and
			// any failure is only printed.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu completely, and the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items collected, returning false leaves the options menu hidden.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
					if (bmi.addToBar) {
						// On API 11 and later an item flagged addToBar is shown in the action bar
						// when there is room.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its event name, lowercased with BA.cul like the other event names
			// here, followed by "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button is always consumed and raises activity_actionbarhomeclick, whether or
		// not a handler exists.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The hook's return value is ignored, and returning true keeps the menu shown.
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}
	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}
	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Raised only when a handler exists, so focus changes cost no event dispatch otherwise.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Each menu entry gets its own listener holding its event name; a click raises the event from
	 * the UI thread with the item title as sender and is always reported as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public static Class<?> getObject() {
		return trainingsplan.class;
	}
	/**
	 * Null until the first key event, then whether activity_keypress or activity_keyup exists, so
	 * subExists is asked once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any activity event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and activity_keypress runs
			// later from the handler, where runDirectly decides whether to finish; other keys are
			// handled synchronously and go to the platform when the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	/**
	 * Wraps the activity_keypress call so it can run either inline or posted; kc holds the key
	 * code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated like true and consumes the key; only false lets it through,
			// and for the back key that means this activity finishes here instead of in the
			// platform code.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: null or true consumes the key-up, only false passes it
			// on to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has created _activity there is nothing to pause, and an instance
        // that is no longer current skips the pause event as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		// Any open message box is dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (trainingsplan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (trainingsplan) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the activity paused and clears mostCurrent, which stops the static
        // handlers and a pending ResumeMessage from touching these views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance pausing without finishing is remembered, so the next onCreate in the process
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override 
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy whichever instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this; 
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of run inline, so it runs after the platform has finished
        	// onResume; ResumeMessage drops it if another instance became current first.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and resumes it only if it is still mostCurrent when the message
     * runs, raising activity_resume on that instance's wrapper.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			trainingsplan current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (trainingsplan) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the process BA first; hooks then receive only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates the wrapper objects for this
	 * instance's view fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per requested permission, indexed in step with grantResults.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Calls initializeProcessGlobals on the main class of the app's package by reflection; any
	 * failure, such as a missing class or method, is rethrown unchecked and stops the activity's
	 * setup.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	public Common __c = null;
	/**
	 * Set in _globals to one 410th of the activity width and one 780th of its height; every
	 * position and size in this class is given in these units, so a 400-unit width covers 400/410
	 * of the screen.
	 */
	public static float _gdipx = 0f;
	public static float _gdipy = 0f;
	/**
	 * This screen's result string: set to "Löschen", "Geändert" or "Zurück" below, and reset to
	 * empty by activity_create and process globals.
	 */
	public static String _layoutresult = "";
	public anywheresoftware.b4a.objects.LabelWrapper _lblzurueck = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblkonfiguration = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _svanzeige = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnluebungen = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnluebungenfooter = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungenheader = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungenbearbeiten = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltrenner = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblhint = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtuebungentimereinstellungencountdownwert = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtuebungentimereinstellungenhalten1wert = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtuebungentimereinstellungenhalten2wert = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtuebungentimereinstellungenphase1wert = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtuebungentimereinstellungenphase2wert = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungencountdownbezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungencountdownsec = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungencountdownsymbol = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenhalten1bezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenhalten1sec = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenhalten1symbol = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenhalten2bezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenhalten2sec = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenhalten2symbol = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenheader = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenusetimerbezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenusetimersymbol = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenphase1bezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenphase1sec = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenphase1symbol = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenphase2bezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenphase2sec = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenphase2symbol = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgluebungentimereinstellungenusetimerwert = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentrenner = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtuebungentimereinstellungenmaxwhwert = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenmaxwhbezeichnung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbluebungentimereinstellungenmaxwhsymbol = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _pbspeichern = null;
	/**
	 * References to the app's other modules; this class uses their static fields and methods, such
	 * as main's colours, text size and plan id, mysql's database and myfunc's scroll-panel helper.
	 */
	public b4a.Kieser_Training.main _main = null;
	public b4a.Kieser_Training.starter _starter = null;
	public b4a.Kieser_Training.session _session = null;
	public b4a.Kieser_Training.session_timer _session_timer = null;
	public b4a.Kieser_Training.neuertrainingsplan _neuertrainingsplan = null;
	public b4a.Kieser_Training.tp_uebungen_bearbeiten _tp_uebungen_bearbeiten = null;
	public b4a.Kieser_Training.tp_uebungen_hinzu _tp_uebungen_hinzu = null;
	public b4a.Kieser_Training.tp_uebungen_parameter_hinzu _tp_uebungen_parameter_hinzu = null;
	public b4a.Kieser_Training.trainingsplan_konfig _trainingsplan_konfig = null;
	public b4a.Kieser_Training.session_vergangenheit _session_vergangenheit = null;
	public b4a.Kieser_Training.myfunc _myfunc = null;
	public b4a.Kieser_Training.mysql _mysql = null;
	public b4a.Kieser_Training.session_vergangenheit_uebersichtsliste _session_vergangenheit_uebersichtsliste = null;
	public b4a.Kieser_Training.systemeinstellungen _systemeinstellungen = null;
	public b4a.Kieser_Training.trainingssession _trainingssession = null;
	public b4a.Kieser_Training.uebungen_vergangenheit _uebungen_vergangenheit = null;
	public b4a.Kieser_Training.versionslog _versionslog = null;
	public b4a.Kieser_Training.httputils2service _httputils2service = null;
/**
 * Record type grouping the header label, panels, edit label and separator of one exercise block;
 * Initialize creates fresh wrappers and sets IsInitialized, and toString uses BA's generic type
 * formatter.
 */
public static class _viewitemuebungen{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper lblUebungenHeader;
public anywheresoftware.b4a.objects.PanelWrapper pnlUebungen;
public anywheresoftware.b4a.objects.PanelWrapper pnlUebungenFooter;
public anywheresoftware.b4a.objects.LabelWrapper lblUebungenBearbeiten;
public anywheresoftware.b4a.objects.LabelWrapper lblTrenner;
public void Initialize() {
IsInitialized = true;
lblUebungenHeader = new anywheresoftware.b4a.objects.LabelWrapper();
pnlUebungen = new anywheresoftware.b4a.objects.PanelWrapper();
pnlUebungenFooter = new anywheresoftware.b4a.objects.PanelWrapper();
lblUebungenBearbeiten = new anywheresoftware.b4a.objects.LabelWrapper();
lblTrenner = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The layout must load first so the view fields refer to real views; _layout_init then styles them
 * and _load_trainingsplan fills the header and grid for main's plan id. Clearing _layoutresult
 * keeps a value from an earlier visit from being read again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_layoutresult = "";
mostCurrent._activity.LoadLayout("Layout_Trainingsplan",mostCurrent.activityBA);
_layout_init();
_load_trainingsplan(mostCurrent._main._gtrainingsplanid);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reacts to results left in the _layoutresult fields of the configuration and exercise-edit
 * screens, clearing each one after use so it acts only once: "Speichern" reloads the grid,
 * "Löschen" closes this screen, and "Geändert" restyles and reloads it.
 */
public static String  _activity_resume() throws Exception{
if ((mostCurrent._trainingsplan_konfig._layoutresult).equals("Speichern")) { 
// The exercise panel is rebuilt as view 0, so the old one goes first, as in the "Geändert" case.
mostCurrent._svanzeige.getPanel().RemoveAllViews();
_load_trainingsplan(mostCurrent._main._gtrainingsplanid);
mostCurrent._trainingsplan_konfig._layoutresult = "";
 };
if ((mostCurrent._trainingsplan_konfig._layoutresult).equals("Löschen")) { 
_layoutresult = "Löschen";
// The plan was deleted, so this screen closes and leaves "Löschen" in its own result string.
mostCurrent._activity.Finish();
mostCurrent._trainingsplan_konfig._layoutresult = "";
 };
if ((mostCurrent._tp_uebungen_bearbeiten._layoutresult).equals("Geändert")) { 
mostCurrent._tp_uebungen_bearbeiten._layoutresult = "";
mostCurrent._svanzeige.getPanel().RemoveAllViews();
_layout_init();
_load_trainingsplan(mostCurrent._main._gtrainingsplanid);
// The rebuild is reported through this screen's own result string as "Geändert".
_layoutresult = "Geändert";
 };
return "";
}
/**
 * Each text field handler marks the form dirty only when the text really changed, so setting
 * identical text again leaves the save button off.
 */
public static String  _edtuebungentimereinstellungencountdownwert_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_oldtext).equals(_newtext) == false) { 
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _edtuebungentimereinstellungenhalten1wert_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_oldtext).equals(_newtext) == false) { 
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _edtuebungentimereinstellungenhalten2wert_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_oldtext).equals(_newtext) == false) { 
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _edtuebungentimereinstellungenmaxwhwert_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_oldtext).equals(_newtext) == false) { 
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _edtuebungentimereinstellungenphase1wert_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_oldtext).equals(_newtext) == false) { 
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _edtuebungentimereinstellungenphase2wert_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_oldtext).equals(_newtext) == false) { 
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _globals() throws Exception{
// Example: on an activity 1080 pixels wide, PerXToCurrent(100) gives 1080, and 1080 / 410 is about
// 2.63 pixels per unit, so a 50-unit button is about 132 pixels wide.
_gdipx = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)410);
_gdipy = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)780);
// Fresh wrappers are created for each instance; loading a layout later binds them to the views
// with matching names.
mostCurrent._lblzurueck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblkonfiguration = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._svanzeige = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnluebungen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluebungenfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbluebungenheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungenbearbeiten = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltrenner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtuebungentimereinstellungencountdownwert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtuebungentimereinstellungenhalten1wert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtuebungentimereinstellungenhalten2wert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtuebungentimereinstellungenphase1wert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtuebungentimereinstellungenphase2wert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbluebungentimereinstellungencountdownbezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungencountdownsec = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungencountdownsymbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenhalten1bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenhalten1sec = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenhalten1symbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenhalten2bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenhalten2sec = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenhalten2symbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenusetimerbezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenusetimersymbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenphase1bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenphase1sec = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenphase1symbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenphase2bezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenphase2sec = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenphase2symbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tgluebungentimereinstellungenusetimerwert = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._lbluebungentrenner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtuebungentimereinstellungenmaxwhwert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbluebungentimereinstellungenmaxwhbezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluebungentimereinstellungenmaxwhsymbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pbspeichern = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _layout_init() throws Exception{
// Colours and text sizes come from main's global fields rather than from the layout file.
mostCurrent._activity.setColor(mostCurrent._main._gcolorbackgroundsonstige);
mostCurrent._lblzurueck.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblzurueck.setTextSize(mostCurrent._main._gtextsizeuebungsbutton);
mostCurrent._lblheader.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblkonfiguration.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._lblkonfiguration.setTextSize(mostCurrent._main._gtextsizeuebungsbutton);
// Logs the symbol and the hint text as it stands before any prefix is added; the display is not
// affected.
anywheresoftware.b4a.keywords.Common.LogImpl("78716298",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59535))+" "+mostCurrent._lblhint.getText(),0);
// the hint is prefixed with a symbol from the material icons font, once, as a rebuild runs this again
mostCurrent._lblhint.setTypeface(TypefaceWrapper.getMATERIALICONS());
// The startsWith check keeps a second prefix from being added when _layout_init runs again after
// "Geändert".
if (!mostCurrent._lblhint.getText().startsWith(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(59535))))) { 
mostCurrent._lblhint.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(59535)))+" "+mostCurrent._lblhint.getText()));
 };
// Starts with the save button off and its tag cleared, so no edit is pending.
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblkonfiguration_click() throws Exception{
// Starts the configuration screen; when it returns, _activity_resume acts on that screen's
// _layoutresult.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Trainingsplan_Konfig"));
return "";
}
/**
 * Every grid button is created with the event name "lblMyUebungsbutton", so all button clicks land
 * here; the sub gets a null parent, and its parent.mostCurrent and parent._gdip reads are static
 * field accesses that work without an instance.
 */
public static void  _lblmyuebungsbutton_click() throws Exception{
new ResumableSub_lblMyUebungsbutton_Click(null).resume(processBA, null);
}
/**
 * Each case is one step of the click handler, and state -1 ends it; at the dialog it stores 59 as
 * the next step and returns, and when msgbox_result arrives resume runs again with the pressed
 * button in result[0], while the fields keep the values between the two calls.
 */
public static class ResumableSub_lblMyUebungsbutton_Click extends BA.ResumableSub {
public ResumableSub_lblMyUebungsbutton_Click(b4a.Kieser_Training.trainingsplan parent) {
this.parent = parent;
}
b4a.Kieser_Training.trainingsplan parent;
LabelWrapper _lbluebung = null;
PanelWrapper _pnlzeilen = null;
int _id_uebung = 0;
PanelWrapper _pnltimerdaten = null;
PanelWrapper _pnluebungenlayout = null;
BA.IterableList group19;
int index19;
int groupLen19;
int _result = 0;
LabelWrapper _lbluebungsbutton = null;
SQL.CursorWrapper _dbcur = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lbluebung = new LabelWrapper();
// The clicked label is found through Sender, its row panel through its parent, and the exercise id
// through the tag set in _uebungsbutton_layout.
_lbluebung = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnlzeilen = new PanelWrapper();
_pnlzeilen = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_lbluebung.getParent()));
_id_uebung = (int) (BA.ObjectToNumber(_lbluebung.getTag()));
_pnltimerdaten = new PanelWrapper();
_pnluebungenlayout = new PanelWrapper();
if (true) break;

case 1:
// unsaved changes: ask before switching to another exercise
this.state = 12;
// "DIRTY" is the tag _set_speichernbutton_enabled(True) puts on the save button; any other tag
// skips the dialog and goes straight to state 12.
if ((parent.mostCurrent._pbspeichern.getTag()).equals((Object)("DIRTY"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The positive button saves, the cancel button keeps everything as it is, and the negative button
// discards; the final False makes the dialog not cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Die Übungsdauer des aktuellen Buttons wurden geändert. Wollen Sie diese Änderungen nun speichern?"),BA.ObjectToCharSequence("Speichern"),"Speichern","Abbrechen","Nicht speichern",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 59;
return;
case 59:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 11;
// switchObjectToInt returns the index of the matching constant: POSITIVE gives 0 and state 6
// (save), CANCEL gives 1 and state 8, NEGATIVE gives 2 and state 10 (discard); with no match the
// state stays 11.
switch (BA.switchObjectToInt(_result,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 11;
// The save goes to the exercise still highlighted, which is the previous one, because the
// highlight only moves to the clicked button at state 24.
_pbspeichern_click();
 if (true) break;

case 8:
// cancelled: keep the current selection
this.state = 11;
return;

case 10:
this.state = 11;
// Discarding only resets the save button; the edited fields are replaced when the new settings
// panel is loaded.
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
// remove the previously shown timer settings panel
this.state = 15;
// States 12 and 14 form a loop: view 0 is the grid, so removing view 1 while more than one view
// remains drops every settings panel added after it.
if (parent.mostCurrent._svanzeige.getPanel().getNumberOfViews()>1) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 12;
parent.mostCurrent._svanzeige.getPanel().RemoveViewAt((int) (1));
 if (true) break;

case 15:
this.state = 24;
// The accent colour marks the selected button, so an equal text colour means this button was
// already selected.
if (_lbluebung.getTextColor()==parent.mostCurrent._main._gcolorschmuckfarbe) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
// clicking the selected button again deselects it
this.state = 24;
// The settings panel was already removed at state 12, so after deselecting nothing is shown, and
// the sub ends without loading another panel.
_lbluebung.setTextColor(parent.mostCurrent._main._gcolortexte);
return;

case 19:
this.state = 20;
 if (true) break;

case 20:
// reset the highlight of all exercise buttons
this.state = 23;
_lbluebungsbutton = new LabelWrapper();
// Only the views inside the clicked button's own row panel are reset; states 60, 22 and 61 walk
// the list that GetAllViewsRecursive returns, treating each view as a label.
group19 = _pnlzeilen.GetAllViewsRecursive();
index19 = 0;
groupLen19 = group19.getSize();
this.state = 60;
if (true) break;

case 60:
this.state = 23;
if (index19 < groupLen19) {
this.state = 22;
_lbluebungsbutton = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(group19.Get(index19)));
}if (true) break;

case 22:
this.state = 61;
_lbluebungsbutton.setTextColor(parent.mostCurrent._main._gcolortexte);
 if (true) break;

case 61:
this.state = 60;
index19++;
if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 25;
// This highlight is how _pbspeichern_click and later clicks find the selected exercise.
_lbluebung.setTextColor(parent.mostCurrent._main._gcolorschmuckfarbe);
// The grid panel is view 0 of the scroll panel, as _load_uebungen adds it to an emptied panel.
_pnluebungenlayout = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(parent.mostCurrent._svanzeige.getPanel().GetView((int) (0)).getObject()));
_dbcur = new SQL.CursorWrapper();
_pnltimerdaten.Initialize(parent.mostCurrent.activityBA,"");
// Loading this layout binds the timer fields and labels to the mostCurrent fields, which until now
// referred to the views of the panel removed above.
_pnltimerdaten.LoadLayout("layout_Trainingsplan_Uebungen_TimerEinstellungen",parent.mostCurrent.activityBA);
parent.mostCurrent._lbluebungentimereinstellungenheader.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungencountdownsymbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungencountdownsymbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungencountdownbezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._edtuebungentimereinstellungencountdownwert.setTextColor(parent.mostCurrent._main._gcolortexte);
parent.mostCurrent._edtuebungentimereinstellungencountdownwert.setHintColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungencountdownsec.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenphase1symbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenphase1symbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungenphase1bezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._edtuebungentimereinstellungenphase1wert.setTextColor(parent.mostCurrent._main._gcolortexte);
parent.mostCurrent._edtuebungentimereinstellungenphase1wert.setHintColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenphase1sec.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenhalten1symbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenhalten1symbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungenhalten1bezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._edtuebungentimereinstellungenhalten1wert.setTextColor(parent.mostCurrent._main._gcolortexte);
parent.mostCurrent._edtuebungentimereinstellungenhalten1wert.setHintColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenhalten1sec.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenphase2symbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenphase2symbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungenphase2bezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._edtuebungentimereinstellungenphase2wert.setTextColor(parent.mostCurrent._main._gcolortexte);
parent.mostCurrent._edtuebungentimereinstellungenphase2wert.setHintColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenphase2sec.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenhalten2symbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenhalten2symbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungenhalten2bezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._edtuebungentimereinstellungenhalten2wert.setTextColor(parent.mostCurrent._main._gcolortexte);
parent.mostCurrent._edtuebungentimereinstellungenhalten2wert.setHintColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenhalten2sec.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenmaxwhsymbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenmaxwhsymbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungenmaxwhbezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._edtuebungentimereinstellungenmaxwhwert.setTextColor(parent.mostCurrent._main._gcolortexte);
parent.mostCurrent._edtuebungentimereinstellungenmaxwhwert.setHintColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenusetimersymbol.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._lbluebungentimereinstellungenusetimersymbol.setTextSize(parent.mostCurrent._main._gtextsizeuebungsbutton);
parent.mostCurrent._lbluebungentimereinstellungenusetimerbezeichnung.setTextColor(parent.mostCurrent._main._gcolortextehints);
parent.mostCurrent._tgluebungentimereinstellungenusetimerwert.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The settings panel is placed 10 units below the bottom of the grid panel and 400 units wide, and
// the helper then updates the scroll panel for the new content.
parent.mostCurrent._svanzeige.getPanel().AddView((View)(_pnltimerdaten.getObject()),(int) (0),(int) (_pnluebungenlayout.getTop()+_pnluebungenlayout.getHeight()+parent._gdipy*10),(int) (parent._gdipx*400),(int) (_pnluebungenlayout.getTop()+_pnluebungenlayout.getHeight()+parent._gdipy*420));
parent.mostCurrent._myfunc._set_scrollviewpanel_max_heigt(parent.mostCurrent.activityBA,parent.mostCurrent._svanzeige);
// The query is keyed by main's plan id and the clicked exercise id; only the first returned row is
// read.
_dbcur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._mysql._dbsql.ExecQuery2("SELECT Sek_Countdown, Sek_Phase1, Sek_Halten1,\tSek_Phase2,\tSek_Halten2, Max_Wiederholungen, UseTimer  FROM UebungenProPlan WHERE UebungenProPlan.FK_Trainingsplan = ? AND UebungenProPlan.FK_Uebung = ?",new String[]{BA.NumberToString(parent.mostCurrent._main._gtrainingsplanid),BA.NumberToString(_id_uebung)}));
 if (true) break;

case 25:
this.state = 58;
// With no row, the fields keep their defaults from the freshly loaded layout and the toggle is
// left unchanged.
if (_dbcur.getRowCount()>0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_dbcur.setPosition((int) (0));
 if (true) break;

case 28:
this.state = 31;
// Each column is copied only when it is not NULL, so a NULL value leaves the layout's default text
// in that field.
if (_dbcur.GetString("Sek_Countdown")!= null) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._edtuebungentimereinstellungencountdownwert.setText(BA.ObjectToCharSequence(_dbcur.GetString("Sek_Countdown")));
 if (true) break;

case 31:
this.state = 34;
if (_dbcur.GetString("Sek_Phase1")!= null) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._edtuebungentimereinstellungenphase1wert.setText(BA.ObjectToCharSequence(_dbcur.GetString("Sek_Phase1")));
 if (true) break;

case 34:
this.state = 37;
if (_dbcur.GetString("Sek_Halten1")!= null) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.mostCurrent._edtuebungentimereinstellungenhalten1wert.setText(BA.ObjectToCharSequence(_dbcur.GetString("Sek_Halten1")));
 if (true) break;

case 37:
this.state = 40;
if (_dbcur.GetString("Sek_Phase2")!= null) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.mostCurrent._edtuebungentimereinstellungenphase2wert.setText(BA.ObjectToCharSequence(_dbcur.GetString("Sek_Phase2")));
 if (true) break;

case 40:
this.state = 43;
if (_dbcur.GetString("Sek_Halten2")!= null) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent.mostCurrent._edtuebungentimereinstellungenhalten2wert.setText(BA.ObjectToCharSequence(_dbcur.GetString("Sek_Halten2")));
 if (true) break;

case 43:
this.state = 46;
if (_dbcur.GetString("Max_Wiederholungen")!= null) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent.mostCurrent._edtuebungentimereinstellungenmaxwhwert.setText(BA.ObjectToCharSequence(_dbcur.GetString("Max_Wiederholungen")));
 if (true) break;

case 46:
this.state = 57;
if (_dbcur.GetString("UseTimer")!= null) { 
this.state = 48;
}else {
this.state = 56;
}if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = 54;
// UseTimer is compared as text with "1"; any other value unchecks the toggle and hides the phase,
// hold and repetition views, while a NULL value unchecks it without changing their visibility.
if (_dbcur.GetString("UseTimer").equals(BA.NumberToString(1))) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
parent.mostCurrent._tgluebungentimereinstellungenusetimerwert.setChecked(anywheresoftware.b4a.keywords.Common.True);
_set_timerdaten_visible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 53:
this.state = 54;
parent.mostCurrent._tgluebungentimereinstellungenusetimerwert.setChecked(anywheresoftware.b4a.keywords.Common.False);
_set_timerdaten_visible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 54:
this.state = 57;
 if (true) break;

case 56:
this.state = 57;
parent.mostCurrent._tgluebungentimereinstellungenusetimerwert.setChecked(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 57:
this.state = 58;
 if (true) break;

case 58:
this.state = -1;
// The cursor is closed and the save button reset only after all fields are filled, because their
// change handlers can mark the form dirty while it is being filled.
_dbcur.Close();
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

            }
        }
    }
}
public static String  _lbluebungenbearbeiten_click() throws Exception{
// Starts the exercise-edit screen; when it returns, _activity_resume checks its "Geändert" result.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("TP_Uebungen_Bearbeiten"));
return "";
}
public static String  _lblzurueck_click() throws Exception{
// Records "Zurück" as this screen's result, starts main and closes this screen.
_layoutresult = "Zurück";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * The header shows the plan's Bezeichnung from Trainingsplaene; with no matching row it keeps its
 * current text, and _load_uebungen then builds the grid.
 */
public static String  _load_trainingsplan(int _trainingsplan_id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbcur = null;
_dbcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dbcur.setObject((android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery2("SELECT Bezeichnung FROM Trainingsplaene WHERE ID = ?",new String[]{BA.NumberToString(_trainingsplan_id)})));
if (_dbcur.getRowCount()>0) { 
_dbcur.setPosition((int) (0));
mostCurrent._lblheader.setText(BA.ObjectToCharSequence(_dbcur.GetString("Bezeichnung")));
 };
_dbcur.Close();
_load_uebungen(_trainingsplan_id);
return "";
}
public static String  _load_uebungen(int _trainingsplan_id) throws Exception{
int _reihe = 0;
int _spalte = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbluebungsbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _pnllayouts = null;
anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlzeilen = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltrenner = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbcur = null;
_pnllayouts = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlzeilen = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltrenner = new anywheresoftware.b4a.objects.LabelWrapper();
_pnllayouts.Initialize(mostCurrent.activityBA,"");
// The block layout is addressed by index: view 0 is the header, view 1 the row panel and view 2
// the footer whose view 0 is the separator, so these indexes must match the layout.
_pnllayouts.LoadLayout("layout_Session_Uebungen",mostCurrent.activityBA);
_pnllayouts.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblheader.setObject((android.widget.TextView)(_pnllayouts.GetView((int) (0)).getObject()));
_lblheader.setTextColor(mostCurrent._main._gcolortextehints);
_pnlzeilen.Initialize(mostCurrent.activityBA,"");
// panel holding the rows of exercise buttons
_pnlzeilen.setObject((android.view.ViewGroup)(_pnllayouts.GetView((int) (1)).getObject()));
_pnlfooter.setObject((android.view.ViewGroup)(_pnllayouts.GetView((int) (2)).getObject()));
_lbltrenner.setObject((android.widget.TextView)(_pnlfooter.GetView((int) (0)).getObject()));
_lbltrenner.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Added to the scroll panel at 1,0 with a size of 400 by 190 units; as the first view of an
// emptied panel it becomes view 0, which the click handler relies on.
mostCurrent._svanzeige.getPanel().AddView((android.view.View)(_pnllayouts.getObject()),(int) (1*_gdipx),(int) (0),(int) (400*_gdipx),(int) (190*_gdipy));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
_dbcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Exercises are listed in the plan's Reihenfolge order, so the grid fills row by row in that
// order.
_dbcur.setObject((android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery2("SELECT U.ID, U.Bezeichnung FROM Uebungen U INNER JOIN UebungenProPlan UP ON U.ID = UP.FK_Uebung AND UP.FK_Trainingsplan = ? ORDER BY UP.Reihenfolge",new String[]{BA.NumberToString(mostCurrent._main._gtrainingsplanid)})));
if (_dbcur.getRowCount()>0) { 
mostCurrent._lblhint.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dbcur.setPosition((int) (0));
_spalte = (int) (0);
_reihe = (int) (0);
// Each row of the cursor becomes a 50 by 50 unit label placed on a 70-unit grid, leaving 20 units
// between buttons.
while (_dbcur.getPosition()<_dbcur.getRowCount()) {
_lbluebungsbutton = new anywheresoftware.b4a.objects.LabelWrapper();
_lbluebungsbutton.Initialize(mostCurrent.activityBA,"lblMyUebungsbutton");
_lblheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_uebungsbutton_layout(_lbluebungsbutton,_dbcur.GetString("Bezeichnung"),_dbcur.GetInt("ID"));
// start a new row when the next button would not fit
if (((_spalte*70*_gdipx)+50*_gdipx)>_pnllayouts.getWidth()) { 
// With the panel 400 units wide, column 5 needs 5 * 70 + 50 = 400, which fits, while column 6
// needs 470, so each row holds six buttons; the seventh starts row 1 at 70 units, and the block,
// row panel and footer each grow by 70 units.
_reihe = (int) (_reihe+1);
_pnllayouts.setHeight((int) ((_pnllayouts.getHeight()+70*_gdipy)));
_pnlfooter.setTop((int) ((_pnlfooter.getTop()+70*_gdipy)));
_pnlzeilen.setHeight((int) ((_pnlzeilen.getHeight()+70*_gdipy)));
mostCurrent._myfunc._set_scrollviewpanel_max_heigt(mostCurrent.activityBA,mostCurrent._svanzeige);
_spalte = (int) (0);
 };
_pnlzeilen.AddView((android.view.View)(_lbluebungsbutton.getObject()),(int) (_spalte*70*_gdipx),(int) (_reihe*70*_gdipy),(int) (50*_gdipx),(int) (50*_gdipy));
_spalte = (int) (_spalte+1);
_dbcur.setPosition((int) (_dbcur.getPosition()+1));
 }
;
 }else {
// With no exercises in the plan, the hint is shown instead of a grid.
mostCurrent._lblhint.setTextColor(mostCurrent._main._gcolortextehints);
mostCurrent._lblhint.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_dbcur.Close();
// A freshly built grid has no selection, so no edit can be pending.
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pbspeichern_click() throws Exception{
int _usetimer = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _id_uebung = 0;
// The toggle is stored as 1 when checked and 0 otherwise.
_usetimer = mostCurrent._tgluebungentimereinstellungenusetimerwert.getChecked() ? 1 : 0;
_id_uebung = 0;
// the selected exercise is the button highlighted in the accent colour
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group13 = mostCurrent._pnluebungen.GetAllViewsRecursive();
final int groupLen13 = group13.getSize()
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_lbl.setObject((android.widget.TextView)(group13.Get(index13)));
// The first label with the accent colour wins; if none has it, _id_uebung stays 0 and the UPDATE
// matches FK_Uebung = 0.
if (_lbl.getTextColor()==mostCurrent._main._gcolorschmuckfarbe) { 
_id_uebung = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lbl.getTag()));
if (true) break;
 };
 }
};
// Field texts are stored as entered, in placeholder order: the six timer fields, UseTimer, then
// the plan id and exercise id in the WHERE clause.
mostCurrent._mysql._dbsql.ExecNonQuery2("UPDATE UebungenProPlan SET Sek_Countdown=?, Sek_Phase1=?, Sek_Halten1=?, Sek_Phase2=?, Sek_Halten2=?, Max_Wiederholungen=?, UseTimer=?  WHERE FK_Trainingsplan=? AND FK_Uebung=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edtuebungentimereinstellungencountdownwert.getText(),mostCurrent._edtuebungentimereinstellungenphase1wert.getText(),mostCurrent._edtuebungentimereinstellungenhalten1wert.getText(),mostCurrent._edtuebungentimereinstellungenphase2wert.getText(),mostCurrent._edtuebungentimereinstellungenhalten2wert.getText(),mostCurrent._edtuebungentimereinstellungenmaxwhwert.getText(),BA.NumberToString(_usetimer),BA.NumberToString(mostCurrent._main._gtrainingsplanid),BA.NumberToString(_id_uebung)}));
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
/**
 * Two states: on enables the button in the accent colour with tag "DIRTY", off disables it in the
 * dashboard colour with tag "". The tag is the dirty flag read by the click handler; every field
 * or toggle change sets it, and load, save and discard clear it.
 */
public static String  _set_speichernbutton_enabled(boolean _aktiviert) throws Exception{
if (_aktiviert) { 
mostCurrent._pbspeichern.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pbspeichern.setColor(mostCurrent._main._gcolorschmuckfarbe);
mostCurrent._pbspeichern.setTextColor(mostCurrent._main._gcolortexte);
mostCurrent._pbspeichern.setTag((Object)("DIRTY"));
 }else {
mostCurrent._pbspeichern.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbspeichern.setColor(mostCurrent._main._gcolorbereichedashboard);
mostCurrent._pbspeichern.setTextColor(mostCurrent._main._gcolortextehints);
mostCurrent._pbspeichern.setTag((Object)(""));
 };
return "";
}
/**
 * The countdown views and the toggle stay visible; only the phase, hold and maximum-repetition
 * views follow the flag.
 */
public static String  _set_timerdaten_visible(boolean _sichtbar) throws Exception{
mostCurrent._lbluebungentimereinstellungenhalten1bezeichnung.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenhalten1sec.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenhalten1symbol.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenhalten2bezeichnung.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenhalten2sec.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenhalten2symbol.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenmaxwhbezeichnung.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenmaxwhsymbol.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenphase1bezeichnung.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenphase1sec.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenphase1symbol.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenphase2bezeichnung.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenphase2sec.setVisible(_sichtbar);
mostCurrent._lbluebungentimereinstellungenphase2symbol.setVisible(_sichtbar);
mostCurrent._edtuebungentimereinstellungenhalten1wert.setVisible(_sichtbar);
mostCurrent._edtuebungentimereinstellungenhalten2wert.setVisible(_sichtbar);
mostCurrent._edtuebungentimereinstellungenmaxwhwert.setVisible(_sichtbar);
mostCurrent._edtuebungentimereinstellungenphase1wert.setVisible(_sichtbar);
mostCurrent._edtuebungentimereinstellungenphase2wert.setVisible(_sichtbar);
return "";
}
/**
 * Any toggle change marks the form dirty, even one that brings it back to its saved value.
 */
public static String  _tgluebungentimereinstellungenusetimerwert_checkedchange(boolean _checked) throws Exception{
_set_speichernbutton_enabled(anywheresoftware.b4a.keywords.Common.True);
if (_checked) { 
_set_timerdaten_visible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_set_timerdaten_visible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The tag holds the exercise id as an Integer, which the click and save handlers read back through
 * ObjectToNumber.
 */
public static String  _uebungsbutton_layout(anywheresoftware.b4a.objects.LabelWrapper _lbluebungsbutton,String _uebungsbezeichnung,int _ueben_id) throws Exception{
_lbluebungsbutton.setText(BA.ObjectToCharSequence(_uebungsbezeichnung));
_lbluebungsbutton.setTag((Object)(_ueben_id));
_lbluebungsbutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbluebungsbutton.setTextColor(mostCurrent._main._gcolortexte);
_lbluebungsbutton.setColor(mostCurrent._main._gcolorbereichedashboard);
_lbluebungsbutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbluebungsbutton.setTextSize(mostCurrent._main._gtextsizeuebungsbutton);
return "";
}
/**
 * Empty; the dialog result reaches the resumable sub through its WaitFor on msgbox_result, which
 * resumes it with the result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
