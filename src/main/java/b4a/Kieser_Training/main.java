/*
 * Runs the app's start screen on Android: a dashboard that shows one training plan at a time with
 * its exercise count, total duration and session count, marks which of the last eight days had a
 * session, and lets the user swipe between plans or open other screens. The Activity callbacks
 * pass each Android event to the shared processBA, which raises the lower-case subs further down,
 * such as activity_create, activity_resume and the click handlers. Creation waits for the first
 * layout pass, then runs the process globals once, the per-instance globals, and the resumable
 * activity_create, which loads the layout, asks once for acceptance of the terms of use and checks
 * a JSON file on the update server for a newer version. Static fields hold the shared colors,
 * scale factors and the IDs that other screens read. Every plan query orders Trainingsplaene by
 * Anlagedatum, so the position-based lookups and the bullets all agree on one order.
 */
package b4a.Kieser_Training;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static subs below reach widgets through mostCurrent, so they need an instance that has
 * passed afterFirstLayout; static fields outlive each instance for the life of the process.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; a null value
	 * means no dashboard is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the layout has a size; it stops a
	 * second poll from running creation twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that sub
	 * as its FirstTime flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's _process_globals runs once per process,
     * however many activity instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * An instance that paused without finishing; the next onCreate finishes it so that only one
     * dashboard stays alive. It is weak so that the old activity can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds the process-wide BA and records the display
        // density used to scale layout values.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.Kieser_Training", "b4a.Kieser_Training.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// A later creation finishes the instance left over from a pause, unless that instance
			// is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, so nothing treats it
        // as shown before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Drops the old instance's activity BA before the new layout is set; afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether creation can go on now; only when it returns true is
        // the layout poll posted here, after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then hands over to
	 * afterFirstLayout on the current instance exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A width of 0 means Android has not measured the layout yet, so the poll reposts
			// itself and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size becomes the layout's fixed size before any create sub runs
			// and adds views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wrapper, runs the global initializers and raises create and
	 * then resume; it returns at once if another instance became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance's layout and has processBA as its parent, so
		// events raised through it reach this module.
		activityBA = new BA(this, layout, processBA, "b4a.Kieser_Training", "b4a.Kieser_Training.main");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View IDs start again from 0 for the views of the new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first creation alone, then CREATE carries the
        // objects the shell needs, and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "b4a.Kieser_Training.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals (colors, IDs, update URL) are set once per process, then
        // _globals makes fresh widget wrappers for this instance, both before activity_create uses
        // them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Here activity_create only starts the resumable sub, which returns at its first wait, so
        // control comes back before any dialog has been answered.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs; resume is raised only if this
		// instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so the items added
        // during activity_create by _create_menus show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items in the order they are added; the list is created lazily and read each
	 * time onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            // The action bar's home button is enabled through reflection only when a sub named
	            // activity_actionbarhomeclick exists; any failure is just printed.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
		} catch (Exception e) {
			e.printStackTrace();
			}
        // A hook that returns true takes over the menu completely, and none of the collected items
        // are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items the method returns false, so Android shows no menu.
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
			// The event name is lower-cased with BA.cul and gets "_click"; for example
			// "MenuTeileDB" becomes "menuteiledb_click", which matches _menuteiledb_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // go to the base class.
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
    // The hook may change the menu, and the method always returns true so the menu stays visible.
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
       // The event is raised only when the sub exists, carrying the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event with the item's title as sender and always reports the click as
	 * handled.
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
    /**
     * Returns this module's class; the update check passes it to httpjob._initialize as the module
     * that receives jobdone.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists: null means not checked yet, and the first key event fills them
     * in for the rest of the instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above Back is consumed at once and the activity_keypress sub runs from
			// a posted message after onKeyDown returns; its answer then only decides whether the
			// activity finishes.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older versions, ask the sub directly, and its answer
				// decides whether the key is consumed.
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
		 * A null or true answer from activity_keypress consumes the key; false for Back finishes
		 * the activity, and false for any other key hands it to the system. Example: the sub
		 * returns false for KEYCODE_BACK, so finish() runs and true is returned.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Same caching as for key presses: activity_keyup is looked up once, and a null or true
		// answer consumes the key.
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
		// The new intent replaces the old one, so a later getIntent returns the intent that just
		// arrived.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so there is no pause
        // event to raise.
        if (_activity == null)
            return;
		// An instance that is no longer current (a newer one has resumed) skips the pause event.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause marks the process BA as paused and clears mostCurrent, so
        // isAnyActivityVisible no longer counts this dashboard.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so the next onCreate can finish this leftover
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next creation.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // The resumed instance becomes current again before the resume message is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so activity_resume runs after onResume
        	// has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the resuming activity and raises activity_resume only if that
     * activity is still current when the message is handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main current = mostCurrent;
			// Gives up when the activity paused or was replaced between posting and running.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // mostCurrent is checked again after logging, and the event is raised only while it
		    // still matches.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals for the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission, carrying its name and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * True when at least one of the listed activities has a current instance; each term ORs in one
 * activity's mostCurrent check.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (session.mostCurrent != null);
vis = vis | (session_timer.mostCurrent != null);
vis = vis | (neuertrainingsplan.mostCurrent != null);
vis = vis | (tp_uebungen_bearbeiten.mostCurrent != null);
vis = vis | (tp_uebungen_hinzu.mostCurrent != null);
vis = vis | (tp_uebungen_parameter_hinzu.mostCurrent != null);
vis = vis | (trainingsplan_konfig.mostCurrent != null);
vis = vis | (trainingsplan.mostCurrent != null);
vis = vis | (session_vergangenheit.mostCurrent != null);
vis = vis | (session_vergangenheit_uebersichtsliste.mostCurrent != null);
vis = vis | (systemeinstellungen.mostCurrent != null);
vis = vis | (trainingssession.mostCurrent != null);
vis = vis | (uebungen_vergangenheit.mostCurrent != null);
return vis;}

/**
 * Runs each module's _process_globals in turn, main first; checked exceptions are wrapped in a
 * RuntimeException, and the flag is set before the calls, so a failure is not retried.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
session._process_globals();
session_timer._process_globals();
neuertrainingsplan._process_globals();
tp_uebungen_bearbeiten._process_globals();
tp_uebungen_hinzu._process_globals();
tp_uebungen_parameter_hinzu._process_globals();
trainingsplan_konfig._process_globals();
trainingsplan._process_globals();
session_vergangenheit._process_globals();
myfunc._process_globals();
mysql._process_globals();
session_vergangenheit_uebersichtsliste._process_globals();
systemeinstellungen._process_globals();
trainingssession._process_globals();
uebungen_vergangenheit._process_globals();
versionslog._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Set to "2.01" in _process_globals; the update check parses it as a double and compares it with
 * the server's Version.
 */
public static String _appversion = "";
public static String _updateurl = "";
/**
 * ID of the plan on the dashboard; set by _load_trainingsplan and _btntrainingstarten_click, and
 * read when swiping and when returning from other screens.
 */
public static int _gtrainingsplanid = 0;
/**
 * Set to -1 just before the Session screen is started from the dashboard.
 */
public static int _guebungid = 0;
/**
 * ID of a single past session picked from a day label, or -1 when none was picked.
 */
public static int _gvergangenesessionid = 0;
/**
 * Date filter for the past-sessions list; set by a day label with two or more sessions and cleared
 * when the list is opened from the menu.
 */
public static String _gvergangenesessiondatum = "";
/**
 * The color fields are fixed ARGB values set once in _process_globals and used by this and other
 * screens.
 */
public static int _gcolordarkgray = 0;
public static int _gcolorlightgray = 0;
public static int _gcolortexte = 0;
public static int _gcolortextehints = 0;
public static int _gcolorbackgrounddashboard = 0;
public static int _gcolorbereichedashboard = 0;
public static int _gcolorbackgroundsonstige = 0;
public static int _gcolorschmuckfarbe = 0;
public static int _gcolorsessiontimeractive = 0;
public static int _gcolorsessiontimerfinished = 0;
/**
 * Pixels per unit of a 410-unit-wide reference layout, computed in _globals.
 */
public static float _gdipx = 0f;
/**
 * Pixels per unit of a 780-unit-tall reference layout, computed in _globals.
 */
public static float _gdipy = 0f;
public static int _gtextsizeuebungsbutton = 0;
public static int _gtextsizesortbuttons = 0;
/**
 * Days back of the tapped day label plus one, set in _starteactivityuebersichtvergangenesessions.
 */
public static int _gtagmitvergangenersesson = 0;
/**
 * X position in pixels where the current touch on the plan panel began.
 */
public static int _pnltrainingsplan_touchstart_x = 0;
public static int _dbvers_notwendig = 0;
/**
 * The widget wrappers are replaced with empty ones in _globals and used only after LoadLayout has
 * run in activity_create.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btntrainigdetails = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntrainingstarten = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblletztetage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrainingsplan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrenner1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblneuertrainingsplan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbullet1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbullet2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbullet3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbullet4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltrainingsplan = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrainingsplanschaubild = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummaryanzahl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummaryanzahlsymbol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummaryanzahlwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummarydauer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummarydauersymbol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummarydauerwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummaryumfang = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummaryumfangsymbol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplansummaryumfangwert = null;
public b4a.Kieser_Training.starter _starter = null;
public b4a.Kieser_Training.session _session = null;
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
/**
 * Starts the create sequence with a null parent; resume runs until its first wait and then returns
 * to afterFirstLayout.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A step machine: state names the step to run next, each case sets the following state before its
 * work, and a case that waits returns after setting a resume state (25, 26 or 27), so the
 * runtime's later resume call carries on there with the event's values in result. State -1 ends
 * the sequence.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(b4a.Kieser_Training.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
b4a.Kieser_Training.main parent;
boolean _firsttime;
int _msgresult = 0;
b4a.Kieser_Training.httpjob _httprequest = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonrequest = null;
anywheresoftware.b4a.objects.collections.Map _jsonmap = null;
String _appversion_new = "";
String _apppath = "";
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Cases end in break to run the next state in the same call, or in return to wait for an event
    // or to finish.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// parent is null here, but mostCurrent is a static field, so reading it through parent does not
// dereference the null.
parent.mostCurrent._activity.LoadLayout("Layout_Dashboard",mostCurrent.activityBA);
_layout_init();
// The dashboard starts on the earliest plan by Anlagedatum, or on ID 0 when there is none.
_load_trainingsplan(_get_trainingsplan_first_id());
_create_menus();
 if (true) break;

case 1:
this.state = 10;
// An empty acceptance date means the terms were never accepted, so the dialog follows in state 3;
// otherwise the sequence goes straight to the update check in state 10.
if ((mostCurrent._mysql._lookup(mostCurrent.activityBA,"Systemeinstellungen","Datum_Nutzungsbedingungen_Akzeptiert","1=1").equals(""))) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The positive button is "Akzeptieren", the cancel text is empty, the negative button is
// "Ablehnen", there is no icon, and the final false makes the dialog not cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Bei dieser App handelt es sich um ein rein privat entwickeltes Programm, das auch nur für rein private Zwecke genutzt werden darf. Jeder gewerbliche oder mit Erlösen verbundene Einsatz ist verboten. Der Entwickler übernimmt keine Haftung, die aus der Nutzung der App entstehen könnten."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Diese App baut beim Start eine einmalige Verbindung zum Updateserver auf, um auf neue Versionen zu prüfen. Es werden keine personenbezogene Daten verarbeitet."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Diese App steht in keinem Zusammenhang mit der Firma Kieser."), BA.ObjectToCharSequence("Nutzungsbedingungen"), "Akzeptieren", "", "Ablehnen", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))), processBA, false);
// Waits for msgbox_result; the next resume lands in state 25 with the pressed button in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 4;
_msgresult = (Integer) result[0];
;
if (true) break;

case 4:
// anything other than "Akzeptieren" closes the app
this.state = 9;
if (_msgresult!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 8:
this.state = 9;
// SQLite's date('now') stores today's date, so the lookup is no longer empty and later starts skip
// the dialog.
mostCurrent._mysql._update(mostCurrent.activityBA,"UPDATE Systemeinstellungen  SET Datum_Nutzungsbedingungen_Akzeptiert = date('now')");
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 11;
// A fresh job and parser are made on each start; the job is initialized with an empty name and
// main as the receiver of jobdone.
_httprequest = new b4a.Kieser_Training.httpjob();
_jsonrequest = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonmap = new anywheresoftware.b4a.objects.collections.Map();
_appversion_new = "";
_apppath = "";
_httprequest._initialize(processBA,"",main.getObject());
_httprequest._download(_updateurl);
// Waits for jobdone carrying this job; the next resume lands in state 26 with the finished job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _httprequest);
this.state = 26;
return;
case 26:
this.state = 11;
_httprequest = (b4a.Kieser_Training.httpjob) result[0];
;
if (true) break;

case 11:
this.state = 24;
// A successful download goes on to parsing in state 13; a failed one logs the job's error message
// in state 23.
if (_httprequest._success==anywheresoftware.b4a.keywords.Common.True) {
this.state = 13;
}else {
this.state = 23;
}if (true) break;

case 13:
this.state = 14;
// An answer that is no JSON object is logged like a failed download, and no dialog follows.
try {
_jsonrequest.Initialize(_httprequest._getstring());
_jsonmap = _jsonrequest.NextObject();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("7131117",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
this.state = 24;
if (true) break;
 };
// A missing version counts as "0", which is never newer.
_appversion_new = BA.ObjectToString(_jsonmap.GetDefault((Object)("Version"),(Object)("0")));
// AppFile is the address that the browser opens when the user asks for the download page.
_apppath = BA.ObjectToString(_jsonmap.Get((Object)("AppFile")));
 if (true) break;

case 14:
this.state = 21;
// Versions are compared as numbers: local "2.01" against "2.1" gives 2.01 < 2.1, so the dialog
// appears; against "2.01" it does not.
if (Double.parseDouble(_appversion)<Double.parseDouble(_appversion_new)) {
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// The positive button is "Schließen" and the negative one is "Downloadseite starten"; the cancel
// text is empty and the dialog is not cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Eine neuere Version ("+_appversion_new+") dieser App liegt zum Download bereit"), BA.ObjectToCharSequence("Update"), "Schließen", "", "Downloadseite starten", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))), processBA, false);
// Waits for the answer, which arrives in state 27.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 17;
_msgresult = (Integer) result[0];
;
if (true) break;

case 17:
this.state = 20;
// Any answer other than POSITIVE ("Schließen") means the user chose the download page.
if (_msgresult!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Starts a browser intent for the AppFile address.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.OpenBrowser(_apppath)));
 if (true) break;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 24;
;
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("7131117",_httprequest._errormessage,0);
 if (true) break;

// Reached from success, parse failure and download failure alike, so the job is released on every
// path before the sequence ends.
case 24:
this.state = -1;
;
_httprequest._release();
if (true) break;


            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every return to the dashboard and reacts to the result strings that other screens leave
 * in their _layoutresult fields; each handled string is cleared so it acts only once.
 */
public static String  _activity_resume() throws Exception{
// drop sessions without any exercises
mostCurrent._mysql._delete(mostCurrent.activityBA,"DELETE FROM Trainingssessions WHERE ID NOT IN (SELECT DISTINCT\tFK_Trainingssession FROM UebungenProSession)");
// "Zurück" from the plan screen reloads the same plan so that its edited values show.
if ((mostCurrent._trainingsplan._layoutresult).equals("Zurück")) {
_load_trainingsplan(_gtrainingsplanid);
mostCurrent._trainingsplan._layoutresult = "";
 };
// "Löschen" means the shown plan is gone: the bullets are recounted and the earliest plan is
// shown.
if ((mostCurrent._trainingsplan._layoutresult).equals("Löschen")) {
_layout_init();
_load_trainingsplan(_get_trainingsplan_first_id());
mostCurrent._trainingsplan._layoutresult = "";
 };
// "Speichern" from the new-plan screen shows the newest plan by Anlagedatum, the one just created.
if ((mostCurrent._neuertrainingsplan._layoutresult).equals("Speichern")) {
_layout_init();
_load_trainingsplan(_get_trainingsplan_last_id());
mostCurrent._neuertrainingsplan._layoutresult = "";
 };
// A session that was trained or deleted changes the plan's session count.
if ((mostCurrent._session_vergangenheit._layoutresult).equals("") == false || (mostCurrent._session._layoutresult).equals("") == false) {
_load_trainingsplan(_gtrainingsplanid);
mostCurrent._session._layoutresult = "";
mostCurrent._session_vergangenheit._layoutresult = "";
 };
// The count comes back as a string; "0" hides both plan buttons and any other value shows them.
switch (BA.switchObjectToInt(mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingsplaene","Count(*)","1=1"),BA.NumberToString(0))) {
case 0: {
mostCurrent._btntrainigdetails.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntrainingstarten.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
mostCurrent._btntrainigdetails.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntrainingstarten.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
// The day labels are redrawn because a session may have been added or deleted.
_load_letztetagebuttons();
return "";
}
public static String  _btntrainigdetails_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Trainingsplan"));
return "";
}
public static String  _btntrainingstarten_click() throws Exception{
// The exercise ID is set to -1 and the plan ID is taken from the panel tag that
// _load_trainingsplan set before the Session screen starts.
_guebungid = (int) (-1);
_gtrainingsplanid = (int)(BA.ObjectToNumber(mostCurrent._pnltrainingsplan.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Session"));
return "";
}
/**
 * Each item's event name plus "_click" picks its handler, for example MenuVergangeneSessions runs
 * _menuvergangenesessions_click.
 */
public static String  _create_menus() throws Exception{
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Vergangene Sessions"),"MenuVergangeneSessions");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Systemeinstellungen"),"MenuSystemeinstellungen");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Teile Datenbank"),"MenuTeileDB");
return "";
}
/**
 * Returns the ID of the earliest plan by Anlagedatum, or logs and returns 0 when the table is
 * empty.
 */
public static int  _get_trainingsplan_first_id() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _id = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery("SELECT ID, Bezeichnung FROM Trainingsplaene ORDER BY Anlagedatum ASC"))));
if (_cursor1.getRowCount()>0) {
_cursor1.setPosition((int) (0));
_id = _cursor1.GetInt("ID");
_cursor1.Close();
if (true) return _id;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("7786444","Get_Trainingsplan_First_ID: Fehler beim Ermitteln der Ersten ID",0);
_cursor1.Close();
if (true) return (int) (0);
return 0;
}
/**
 * Same query as for the first ID, but the cursor moves to the last row, so the newest plan's ID is
 * returned; 0 when the table is empty.
 */
public static int  _get_trainingsplan_last_id() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _id = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery("SELECT ID, Bezeichnung FROM Trainingsplaene ORDER BY Anlagedatum ASC"))));
if (_cursor1.getRowCount()>0) {
_cursor1.setPosition((int) (_cursor1.getRowCount()-1));
_id = _cursor1.GetInt("ID");
_cursor1.Close();
if (true) return _id;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("7851979","Get_Trainingsplan_Last_ID: Fehler beim Ermitteln der Letzten ID",0);
_cursor1.Close();
if (true) return (int) (0);
return 0;
}
/**
 * Returns the ID of the plan after the given one in Anlagedatum order, wrapping from the last to
 * the first; with fewer than two plans the given ID comes back unchanged.
 */
public static int  _get_trainingsplan_next_id(int _aktuelleid) throws Exception{
int _aktuelleposition = 0;
int _neuepositon = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _neueid = 0;
_aktuelleposition = 0;
_neuepositon = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery("SELECT ID, Bezeichnung FROM Trainingsplaene ORDER BY Anlagedatum ASC"))));
if (_cursor1.getRowCount()>1) {
_cursor1.setPosition((int) (0));
// A linear search finds the row of the given ID; if no row matches, the position stays 0 and the
// second plan is chosen.
while (_cursor1.getPosition()<_cursor1.getRowCount()) {
if (_cursor1.GetInt("ID")==_aktuelleid) {
_aktuelleposition = _cursor1.getPosition();
if (true) break;
 };
_cursor1.setPosition((int) (_cursor1.getPosition()+1));
 }
;
// wrap around to the first plan after the last one
if (_aktuelleposition==_cursor1.getRowCount()-1) {
// Example with three plans: position 2 is the last row and wraps to 0; position 0 moves to 1.
_neuepositon = (int) (0);
 }else {
_neuepositon = (int) (_aktuelleposition+1);
 };
// The same ordering with LIMIT 1 OFFSET n fetches the ID at the new position.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery2("SELECT ID FROM Trainingsplaene ORDER BY Anlagedatum ASC LIMIT 1 OFFSET ?",new String[]{BA.NumberToString(_neuepositon)}))));
_rs.setPosition((int) (0));
_neueid = _rs.GetInt("ID");
_rs.Close();
_cursor1.Close();
if (true) return _neueid;
 };
_cursor1.Close();
if (true) return _aktuelleid;
return 0;
}
/**
 * Returns the ID of the plan before the given one in Anlagedatum order, wrapping from the first to
 * the last; with fewer than two plans the given ID comes back unchanged.
 */
public static int  _get_trainingsplan_prev_id(int _aktuelleid) throws Exception{
int _aktuelleposition = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _neueid = 0;
_aktuelleposition = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery("SELECT ID, Bezeichnung FROM Trainingsplaene ORDER BY Anlagedatum ASC"))));
if (_cursor1.getRowCount()>1) {
_cursor1.setPosition((int) (0));
while (_cursor1.getPosition()<_cursor1.getRowCount()) {
if (_cursor1.GetInt("ID")==_aktuelleid) {
_aktuelleposition = _cursor1.getPosition();
if (true) break;
 };
_cursor1.setPosition((int) (_cursor1.getPosition()+1));
 }
;
// wrap around to the last plan before the first one
if (_aktuelleposition==0) {
_aktuelleposition = _cursor1.getRowCount();
 };
// The offset is the position minus one: with three plans, position 1 gives offset 0, and position
// 0 becomes 3 and gives offset 2, the last plan.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery2("SELECT ID FROM Trainingsplaene ORDER BY Anlagedatum ASC LIMIT 1 OFFSET ?",new String[]{BA.NumberToString(_aktuelleposition-1)}))));
_rs.setPosition((int) (0));
_neueid = _rs.GetInt("ID");
_rs.Close();
_cursor1.Close();
if (true) return _neueid;
 };
_cursor1.Close();
if (true) return _aktuelleid;
return 0;
}
/**
 * Runs for each new activity instance from afterFirstLayout: it computes the scale factors from
 * the current layout size and replaces every widget wrapper with an empty one.
 */
public static String  _globals() throws Exception{
// scale factors relative to a 410 x 780 reference layout
_gdipx = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)410);
// PerXToCurrent(100) and PerYToCurrent(100) are the full layout width and height in pixels; a 1080
// by 1920 layout gives _gdipx = 1080/410 ≈ 2.63 and _gdipy = 1920/780 ≈ 2.46.
_gdipy = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)780);
_pnltrainingsplan_touchstart_x = 0;
mostCurrent._btntrainigdetails = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntrainingstarten = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblletztetage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltrainingsplan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltrenner1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblneuertrainingsplan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbullet1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbullet2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbullet3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbullet4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltrainingsplan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtrainingsplanschaubild = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblplansummaryanzahl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummaryanzahlsymbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummaryanzahlwert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummarydauer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummarydauersymbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummarydauerwert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummaryumfang = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummaryumfangsymbol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplansummaryumfangwert = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _jobdone(b4a.Kieser_Training.httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Colors the dashboard, redraws the day labels and sets the plan bullets; all four bullets are
 * hidden first and then shown again only as far as the plan count needs.
 */
public static String  _layout_init() throws Exception{
mostCurrent._activity.setColor(_gcolorbackgrounddashboard);
mostCurrent._lblletztetage.setTextColor(_gcolortexte);
_load_letztetagebuttons();
mostCurrent._pnltrainingsplan.setColor(_gcolorbereichedashboard);
mostCurrent._lbltrainingsplan.setTextColor(_gcolortexte);
mostCurrent._lblneuertrainingsplan.setTextColor(_gcolortexte);
mostCurrent._btntrainigdetails.setTextColor(_gcolortexte);
mostCurrent._btntrainingstarten.setTextColor(_gcolortexte);
mostCurrent._lblbullet1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbullet1.setColor(_gcolortexte);
mostCurrent._lblbullet2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbullet2.setColor(_gcolortexte);
mostCurrent._lblbullet3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbullet3.setColor(_gcolortexte);
mostCurrent._lblbullet4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbullet4.setColor(_gcolortexte);
// one bullet per training plan, centered
switch (BA.switchObjectToInt(mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingsplaene","Count(*)","1=1"),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4))) {
// The count string is matched against "1" to "4", so case 0 means one plan. Example: three plans
// give case 2, with bullets at 180, 200 and 220 times _gdipx around the center at 200; zero plans
// or more than four match no case and all bullets stay hidden.
case 0: {
mostCurrent._lblbullet1.setLeft((int) (200*_gdipx));
mostCurrent._lblbullet1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._lblbullet1.setLeft((int) (190*_gdipx));
mostCurrent._lblbullet1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbullet2.setLeft((int) (210*_gdipx));
mostCurrent._lblbullet2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
mostCurrent._lblbullet1.setLeft((int) (180*_gdipx));
mostCurrent._lblbullet1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbullet2.setLeft((int) (200*_gdipx));
mostCurrent._lblbullet2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbullet3.setLeft((int) (220*_gdipx));
mostCurrent._lblbullet3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
mostCurrent._lblbullet1.setLeft((int) (170*_gdipx));
mostCurrent._lblbullet1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbullet2.setLeft((int) (190*_gdipx));
mostCurrent._lblbullet2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbullet3.setLeft((int) (210*_gdipx));
mostCurrent._lblbullet3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbullet4.setLeft((int) (230*_gdipx));
mostCurrent._lblbullet4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public static String  _lblneuertrainingsplan_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("NeuerTrainingsplan"));
return "";
}
/**
 * Each of the eight day-label handlers wraps the sending view and passes it on; the label's tag
 * says how many days back it stands for.
 */
public static String  _lbltag1_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag2_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag3_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag4_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag5_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag6_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag7_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
public static String  _lbltag8_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starteactivityuebersichtvergangenesessions(_lbl);
return "";
}
/**
 * Labels the eight day cells with weekday abbreviations from today (lbltag1, tag 0) back to seven
 * days ago (lbltag8, tag 7) and colors the days that have a session in the accent color.
 */
public static String  _load_letztetagebuttons() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
// short weekday names for the day labels
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("E");
mostCurrent._lbltag8.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag8.setTextColor(_gcolortexte);
// Each label takes the first two letters of the upper-cased short weekday; with an English locale
// "Mon" becomes "MO". The text depends on the device locale.
mostCurrent._lbltag8.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-7))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag8.setTag((Object)(7));
mostCurrent._lbltag7.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag7.setTextColor(_gcolortexte);
mostCurrent._lbltag7.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-6))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag7.setTag((Object)(6));
mostCurrent._lbltag6.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag6.setTextColor(_gcolortexte);
mostCurrent._lbltag6.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-5))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag6.setTag((Object)(5));
mostCurrent._lbltag5.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag5.setTextColor(_gcolortexte);
mostCurrent._lbltag5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-4))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag5.setTag((Object)(4));
mostCurrent._lbltag4.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag4.setTextColor(_gcolortexte);
mostCurrent._lbltag4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-3))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag4.setTag((Object)(3));
mostCurrent._lbltag3.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag3.setTextColor(_gcolortexte);
mostCurrent._lbltag3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-2))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag3.setTag((Object)(2));
mostCurrent._lbltag2.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag2.setTextColor(_gcolortexte);
mostCurrent._lbltag2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1))).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag2.setTag((Object)(1));
mostCurrent._lbltag1.setColor(_gcolorbereichedashboard);
mostCurrent._lbltag1.setTextColor(_gcolortexte);
mostCurrent._lbltag1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).toUpperCase().substring((int) (0),(int) (2))));
mostCurrent._lbltag1.setTag((Object)(0));
// The DateTime format is shared across the process, so the device default is restored before other
// code formats dates.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// TageUnterschied is whole days between now (local time) and the session date, by integer division
// of seconds by 86400; a session dated yesterday, read at 14:00, gives (86400+50400)/86400 = 1.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery("SELECT DISTINCT Datum, (strftime('%s', 'now','localtime') - strftime('%s',Datum))/86400 as TageUnterschied FROM Trainingssessions WHERE Datum >= date('now','-7 days')"))));
// highlight the days of the last week that had a session
if (_rs.getRowCount()>0) {
_rs.setPosition((int) (0));
while (_rs.getPosition()<_rs.getRowCount()) {
// Day differences 0 to 7 pick labels lbltag1 to lbltag8; any other value matches no case and
// colors nothing.
switch (BA.switchObjectToInt(_rs.GetInt("TageUnterschied"),(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7))) {
case 0: {
mostCurrent._lbltag1.setColor(_gcolorschmuckfarbe);
 break; }
case 1: {
mostCurrent._lbltag2.setColor(_gcolorschmuckfarbe);
 break; }
case 2: {
mostCurrent._lbltag3.setColor(_gcolorschmuckfarbe);
 break; }
case 3: {
mostCurrent._lbltag4.setColor(_gcolorschmuckfarbe);
 break; }
case 4: {
mostCurrent._lbltag5.setColor(_gcolorschmuckfarbe);
 break; }
case 5: {
mostCurrent._lbltag6.setColor(_gcolorschmuckfarbe);
 break; }
case 6: {
mostCurrent._lbltag7.setColor(_gcolorschmuckfarbe);
 break; }
case 7: {
mostCurrent._lbltag8.setColor(_gcolorschmuckfarbe);
 break; }
}
;
_rs.setPosition((int) (_rs.getPosition()+1));
 }
;
 };
_rs.Close();
return "";
}
/**
 * Searches the plans in Anlagedatum order for the given ID and fills the panel with its name and
 * summary; if no plan matches, the panel keeps its previous content.
 */
public static String  _load_trainingsplan(int _trainingsplanid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _gesamtsekunden = 0;
int _minuten = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._mysql._dbsql.ExecQuery("SELECT ID, Bezeichnung FROM Trainingsplaene ORDER BY Anlagedatum asc"))));
if (_cursor1.getRowCount()>0) {
_cursor1.setPosition((int) (0));
while (_cursor1.getPosition()<_cursor1.getRowCount()) {
if (_cursor1.GetInt("ID")==_trainingsplanid) {
_gtrainingsplanid = _cursor1.GetInt("ID");
// The panel tag carries the plan ID that the start button reads.
mostCurrent._pnltrainingsplan.setTag((Object)(_gtrainingsplanid));
mostCurrent._lbltrainingsplan.setText(BA.ObjectToCharSequence(_cursor1.GetString("Bezeichnung")));
mostCurrent._lblplansummaryumfang.setTextColor(_gcolortextehints);
mostCurrent._lblplansummaryumfangsymbol.setTextColor(_gcolortextehints);
// The lookup returns the count as a string, so "5" becomes "5 Übungen".
mostCurrent._lblplansummaryumfangwert.setText(BA.ObjectToCharSequence(mostCurrent._mysql._lookup(mostCurrent.activityBA,"UebungenProPlan","COUNT(*)","FK_Trainingsplan = "+BA.NumberToString(_trainingsplanid))+" Übungen"));
mostCurrent._lblplansummaryumfangwert.setTextColor(_gcolortexte);
mostCurrent._lblplansummarydauer.setTextColor(_gcolortextehints);
mostCurrent._lblplansummarydauersymbol.setTextColor(_gcolortextehints);
// total duration of the plan in seconds, shown as mm:ss
_gesamtsekunden = (int) (Double.parseDouble(mostCurrent._mysql._lookup(mostCurrent.activityBA,"UebungenProPlan","IFNULL(SUM((Sek_Phase1 + Sek_Halten1 + Sek_Phase2 + Sek_Halten2) * Max_Wiederholungen),0)","Fk_Trainingsplan = "+BA.NumberToString(_trainingsplanid))));
// Example: one exercise with 10+2+10+2 = 24 seconds per repetition and 8 repetitions gives 192
// seconds, 3 minutes, and the label reads "03:12 Minuten" because NumberFormat pads each part to
// two digits.
_minuten = (int) (anywheresoftware.b4a.keywords.Common.Floor(_gesamtsekunden/(double)60));
mostCurrent._lblplansummarydauerwert.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_minuten,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_gesamtsekunden-_minuten*60,(int) (2),(int) (0))+" Minuten"));
mostCurrent._lblplansummarydauerwert.setTextColor(_gcolortexte);
mostCurrent._lblplansummaryanzahl.setTextColor(_gcolortextehints);
mostCurrent._lblplansummaryanzahlsymbol.setTextColor(_gcolortextehints);
// Counts every session recorded for this plan.
mostCurrent._lblplansummaryanzahlwert.setText(BA.ObjectToCharSequence(mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","COUNT(*)","FK_Trainingsplan = "+BA.NumberToString(_trainingsplanid))+" Sessions"));
mostCurrent._lblplansummaryanzahlwert.setTextColor(_gcolortexte);
if (true) break;
 };
_cursor1.setPosition((int) (_cursor1.getPosition()+1));
 }
;
 };
// From four plans on, the new-plan label is hidden, matching the four bullets available.
if (_cursor1.getRowCount()>=4) {
mostCurrent._lblneuertrainingsplan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblneuertrainingsplan.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_cursor1.Close();
// The bullet is the found row's position plus one; the third plan by Anlagedatum lights bullet 3.
_set_active_bullet((int) (_cursor1.getPosition()+1));
return "";
}
public static String  _menusystemeinstellungen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Systemeinstellungen"));
return "";
}
/**
 * Copies the database file from internal storage to the app's default external folder and tells
 * the user where it went.
 */
public static String  _menuteiledb_click() throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _r = null;
// The database connection is closed during the copy and opened again afterwards.
mostCurrent._mysql._dbsql.Close();
_r = new anywheresoftware.b4a.objects.RuntimePermissions();
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._starter._dbfilename,_r.GetSafeDirDefaultExternal(""),mostCurrent._starter._dbfilename);
// The third argument lets the database file be created if it is missing.
mostCurrent._mysql._dbsql.Initialize(mostCurrent._starter._dbfiledir,mostCurrent._starter._dbfilename,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Datenbank nach "+_r.GetSafeDirDefaultExternal("")+" kopiert."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _menuvergangenesessions_click() throws Exception{
// The date filter is cleared so the list is not limited to one day.
_gvergangenesessiondatum = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Session_Vergangenheit_Uebersichtsliste"));
return "";
}
/**
 * Tracks horizontal swipes on the plan panel and always returns true, so the panel keeps receiving
 * the touch's later events.
 */
public static boolean  _pnltrainingsplan_touch(int _action,float _x,float _y) throws Exception{
// ACTION_DOWN = 0, ACTION_MOVE = 2, ACTION_UP = 1
switch (BA.switchObjectToInt(_action,(Object)(0),(Object)(2),(Object)(1))) {
case 0: {
// The start x is recorded on touch down and compared on every move event.
_pnltrainingsplan_touchstart_x = (int) (_x);
 break; }
case 2: {
// horizontal swipe switches to the next or previous plan
if (_pnltrainingsplan_touchstart_x-_x>350) {
// Example: a touch that starts at x 800 and moves to 400 gives 800-400 = 400 > 350, so the next
// plan is shown; moving right past 350 pixels shows the previous one.
_load_trainingsplan(_get_trainingsplan_next_id(_gtrainingsplanid));
 }else if(_pnltrainingsplan_touchstart_x-_x<-350) {
_load_trainingsplan(_get_trainingsplan_prev_id(_gtrainingsplanid));
 };
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Runs once per process from initializeProcessGlobals, before any activity_create, setting IDs,
 * colors, text sizes, the version and the update address.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_gtrainingsplanid = 0;
_guebungid = 0;
_gvergangenesessionid = 0;
_gvergangenesessiondatum = "";
_gcolordarkgray = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (45),(int) (45),(int) (45));
_gcolorlightgray = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (90),(int) (90),(int) (90));
_gcolortexte = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (180),(int) (180),(int) (180));
_gcolortextehints = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (130),(int) (130),(int) (130));
_gcolorbackgrounddashboard = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (60),(int) (60),(int) (60));
_gcolorbereichedashboard = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (80),(int) (80),(int) (80));
_gcolorbackgroundsonstige = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (50),(int) (50),(int) (50));
// The accent color used for the active bullet and for days with a session.
_gcolorschmuckfarbe = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (255));
_gcolorsessiontimeractive = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (112),(int) (128),(int) (144));
_gcolorsessiontimerfinished = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (24),(int) (114),(int) (0));
_gtextsizeuebungsbutton = (int) (20);
_gtextsizesortbuttons = (int) (30);
_gtagmitvergangenersesson = 0;
// Must parse as a double, because the update check compares it numerically.
_appversion = "2.01";
// The update server's address; a run may point it at another server before main starts.
_updateurl = "https://apps.example/Apps/Kieser.json";
_dbvers_notwendig = (int) (16);
return "";
}
/**
 * Colors bullet 1 to 4 in the accent color and the other three in the text color; any other value
 * changes nothing.
 */
public static String  _set_active_bullet(int _aktivebullet) throws Exception{
switch (_aktivebullet) {
case 1: {
mostCurrent._lblbullet1.setColor(_gcolorschmuckfarbe);
mostCurrent._lblbullet2.setColor(_gcolortexte);
mostCurrent._lblbullet3.setColor(_gcolortexte);
mostCurrent._lblbullet4.setColor(_gcolortexte);
 break; }
case 2: {
mostCurrent._lblbullet1.setColor(_gcolortexte);
mostCurrent._lblbullet2.setColor(_gcolorschmuckfarbe);
mostCurrent._lblbullet3.setColor(_gcolortexte);
mostCurrent._lblbullet4.setColor(_gcolortexte);
 break; }
case 3: {
mostCurrent._lblbullet1.setColor(_gcolortexte);
mostCurrent._lblbullet2.setColor(_gcolortexte);
mostCurrent._lblbullet3.setColor(_gcolorschmuckfarbe);
mostCurrent._lblbullet4.setColor(_gcolortexte);
 break; }
case 4: {
mostCurrent._lblbullet1.setColor(_gcolortexte);
mostCurrent._lblbullet2.setColor(_gcolortexte);
mostCurrent._lblbullet3.setColor(_gcolortexte);
mostCurrent._lblbullet4.setColor(_gcolorschmuckfarbe);
 break; }
}
;
return "";
}
/**
 * Opens past sessions for the day a label stands for: nothing when that day has no session, the
 * single session directly, or the list filtered by date when there are several.
 */
public static String  _starteactivityuebersichtvergangenesessions(anywheresoftware.b4a.objects.LabelWrapper _lblsender) throws Exception{
// Example: lbltag3 has tag 2, so 3 is stored.
_gtagmitvergangenersesson = (int) (BA.ObjectToNumber(_lblsender.getTag())+1);
_gvergangenesessionid = (int) (-1);
// the label tag holds the number of days back
switch (BA.switchObjectToInt(mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","Count(*)","Datum = date('now', 'localtime', '-"+BA.ObjectToString(_lblsender.getTag())+" Days')"),BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
 break; }
case 1: {
// With exactly one session that day its ID is looked up with the same date condition, for example
// date('now', 'localtime', '-2 Days') for tag 2.
_gvergangenesessionid = (int) (Double.parseDouble(mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","ID","Datum = date('now', 'localtime', '-"+BA.ObjectToString(_lblsender.getTag())+" Days')")));
_gvergangenesessiondatum = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Session_Vergangenheit"));
 break; }
default: {
// With two or more sessions the matching date becomes the list's filter and no single session is
// chosen.
_gvergangenesessiondatum = mostCurrent._mysql._lookup(mostCurrent.activityBA,"Trainingssessions","Datum","Datum = date('now', 'localtime', '-"+BA.ObjectToString(_lblsender.getTag())+" Days')");
_gvergangenesessionid = (int) (-1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Session_Vergangenheit_Uebersichtsliste"));
 break; }
}
;
return "";
}
}
