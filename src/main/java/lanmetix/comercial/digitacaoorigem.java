/*
 * Runs the Android screen where one Origem record is typed in, or an existing one is edited. It
 * has a header tab (farm, head count, weight, plate, date, time, feed box, notes) and a weighing
 * tab with three blocks of fields. The Activity callbacks pass each lifecycle step to a
 * process-wide BA object. That object raises named events ("activity_create", "activity_resume",
 * "ACB" item clicks, "btFazendas" clicks, tab changes), which reach the underscore-prefixed static
 * methods indexed by loadHtSubs. Screen construction waits until the root layout has been
 * measured: afterFirstLayout creates the per-instance BA, runs _globals, then raises
 * activity_create, which builds the action bar, loads the cursor in edit mode and lays out both
 * tabs. Saving validates the fields, packs them into a column map, and updates or inserts the row
 * through dbutils before finishing. Most static methods reach views only through mostCurrent, so
 * they rely on an instance being current.
 */
package lanmetix.comercial;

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

public class digitacaoorigem extends Activity implements B4AActivity{
	/**
	 * Instance that is in the foreground. It is set in onCreate and onResume and cleared to null
	 * in onPause. The static event methods below read every view through it, so between onPause
	 * and the next onResume it is null.
	 */
	public static digitacaoorigem mostCurrent;
	/**
	 * Becomes true once WaitForLayout has measured and pinned the root layout. onCreate resets it
	 * to false for every new instance, so each instance runs afterFirstLayout exactly once. It is
	 * static, so an instance that is still polling sees the flag set by a later one.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time argument. It is true only until the first
	 * activity_create in this process has been raised and stays false for every later recreation,
	 * because processBA and this flag survive the activity object.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout polls its width, and the per-instance BA is
	 * built on top of it.
	 */
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate from the application context.
	 * It is kept across rotations and recreations, so event handlers, the paused flag and hooks
	 * all go through this one object.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout
     * runs, which is how onResume tells a first start apart from a return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries added through addMenuItem, in call order. It stays null when none were added,
     * and onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it so
     * that only one instance stays alive. Because the link is weak, it does not keep a discarded
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, the dispatcher is built from the application
		// context so it can outlive this activity. Its handler table is loaded from this class's
		// methods at the same time.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.digitacaoorigem");
			processBA.loadHtSubs(this.getClass());
	        // Dips are scaled by the screen density; with a density of 2.0, DipToCurrent(60) gives
	        // 120 pixels. This happens once per process, in the same branch that creates the
	        // dispatcher.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (digitacaoorigem).");
				previous.finish();
			}
		}
        // Events raised before afterFirstLayout finishes are treated as arriving while paused.
        // afterFirstLayout, or ResumeMessage on later resumes, clears this flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Clears the link to the old instance's BA until afterFirstLayout publishes the new one,
		// so nothing reaches a BA whose views belong to a destroyed activity.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new instance's WaitForLayout does not return early because of a flag left
		// by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true.
        // Otherwise this method posts nothing, and waitForLayout runs only if the helper it was
        // handed runs it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
		/**
		 * Polls every 5 ms until the root layout has a width, then pins its size and starts the
		 * screen build. The static flag and mostCurrent decide whether a given poll still has work
		 * to do.
		 */
		static class WaitForLayout implements Runnable {
			@Override
			public void run() {
				// Stops when the build already ran or no instance is current; mostCurrent is null
				// after onPause, so a poll that fires during a pause is dropped.
				if (afterFirstLayout || mostCurrent == null)
					return;
                // A width of 0 means Android has not measured the layout yet; the runnable reposts
                // itself and tries again 5 ms later.
                if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5);
                    return;
                }
				// Writes the measured pixel size back into the layout params, so the root keeps
				// the size it had at first layout when views are added to it.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
        /**
         * Builds the per-instance BA and activity wrapper, initialises globals, then raises
         * activity_create followed by activity_resume. The order matters: the create handler reads
         * the wrapper fields that _globals fills, and resume must follow create.
         */
        private void afterFirstLayout() {
            // A poll queued for an older instance can land after a newer one became current; this
            // guard keeps it from building views for the wrong activity.
            if (this != mostCurrent)
				return;
			activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.digitacaoorigem");
            
            // Publishes the new BA through a weak reference, so process-level code can find the
            // current activity without keeping it alive.
            processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
            // Restarts view id numbering at 0 for every new instance, so ids given to the views
            // built in activity_create do not depend on earlier instances.
            anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            // Clears a dismissal state that a message box may have left behind in an earlier
            // instance.
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            // Only in the library's shell mode: a SHELL event is sent on the first creation, then
            // a CREATE event carrying the BA objects, and the wrapper is reinitialised for that
            // mode.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst)
                    processBA.raiseEvent2(null, true, "SHELL", false);
                processBA.raiseEvent2(null, true, "CREATE", true, "lanmetix.comercial.digitacaoorigem", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come from the package's main class, then this screen's globals. Both
            // run before activity_create, because _globals creates the wrapper objects that the
            // create handler initialises; without them every view field would be null.
            initializeProcessGlobals();		
            initializeGlobals();
            
            BA.LogInfo("** Activity (digitacaoorigem) Create, isFirst = " + isFirst + " **");
            // Runs _activity_create with the first-time flag. The flag is cleared only after the
            // handler returns, so the handler itself still sees true on the first run.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after the create handler, which can run any code; if another instance
            // became current meanwhile, this one raises no resume.
            if (this != mostCurrent)
				return;
            // Clears the paused flag set in onCreate, then raises the first resume. Later resumes
            // come from ResumeMessage, because onResume skips posting while activityBA is still
            // null.
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (digitacaoorigem) Resume **");
            processBA.raiseEvent(null, "activity_resume");
            // On API 11 and later the options menu is rebuilt through reflection, so items added
            // during activity_create appear. A failure is only printed, and create carries on.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
					android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        }
		/**
		 * Items are stored in call order; onCreateOptionsMenu adds them to the menu in that same
		 * order.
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
                // The action bar's home button is enabled only when a handler for its click
                // exists. The calls go through reflection, so a device without ActionBar only
                // prints the exception.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
            // A hook that returns true has built the menu itself, so none of the stored items are
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
			if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				// Each stored item becomes a native item with its title and, when present, its
				// icon.
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        // Only items marked for the bar are promoted, and only where space allows,
                        // using reflection on API 11 and later.
                        if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
				// The event name is lower-cased with the library's locale, so the raised name
				// matches the lower-case handler key; for example, an event name "Save" raises
				// "save_click".
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
			return true;
		}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item (android.R.id.home) raises activity_actionbarhomeclick and is consumed. Items added in
    // onCreateOptionsMenu have their own click listeners, which return true, so their clicks are
    // consumed there.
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
 /**
  * Forwarded to a registered hook only; no event is raised to the screen's handlers.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwarded to a registered hook only; the screen itself does nothing on stop.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when a handler exists, with the new focus state
     * as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one stored menu item. It raises "<eventname>_click" with the item title
	 * as sender and returns true, so Android treats the click as handled.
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
     * Returns the class itself, which is the value that StartActivity receives when another module
     * opens this screen, the same way this screen opens the lookups with getObject.
     */
    public static Class<?> getObject() {
		return digitacaoorigem.class;
	}
    /**
     * Cached results of subExists for the key handlers: null means not checked yet. Each instance
     * asks the dispatcher once, on its first key event.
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
			// For a delayed Back, true has already been returned by the time the handler runs. So
			// a False from the handler cannot give the key back to Android; runDirectly then calls
			// finish() itself.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		// Reached when there is no keypress handler, or when the handler returned False for a key
		// other than Back.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress handler either straight away or later from the main handler queue; kc
	 * carries the key code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Result rules: a null or true answer means the key is handled. False for Back finishes
		 * the activity and also counts as handled. False for any other key returns false, so the
		 * default behaviour applies.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run; pausing before that raises no pause
        // event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (digitacaoorigem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The user-closed argument is isFinishing(): true when the activity is closing (for
        // example after Finish or Back), false when it is only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        
        processBA.setActivityPaused(true);
        // From here on, the static event methods have no current instance; ResumeMessage and
        // WaitForLayout check this before doing any work.
        mostCurrent = null;
        // Only an instance that is kept alive is recorded, so the next onCreate can finish it; a
        // finishing instance needs no such cleanup.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before any resume event is posted, since ResumeMessage compares
        // against this field.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // While activityBA is still null, afterFirstLayout will raise the first resume itself;
        // posting here too would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted resume that fires only if the instance it was created for is still current when the
      * main queue reaches it. The activity is held weakly, so a discarded instance is not kept
      * alive.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Drops the resume if the activity was paused again or replaced before the message
            // ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (digitacaoorigem) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The dispatcher receives the full result first; the hook then sees only the request and
		// result codes, not the returned Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and gives this instance new wrapper objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission, in array order. Its flag is
     * true exactly when the matching grant result is PERMISSION_GRANTED. Both arrays are indexed together, so
     * they must have the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, through the cross-thread path. Arrays with different
        // lengths are not checked here: a longer grantResults is partly ignored, and a shorter one
        // throws.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Loads the package's main class by name and invokes its static initializeProcessGlobals with
     * no arguments. Any failure, such as a missing class or method, is rethrown unchecked, so the
     * activity creation that called it fails.
     */
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Action bar component, set up in _carregaactionbar. Its "ACB" event name sends item clicks to
 * _acb_itemclicked.
 */
public de.amberhome.SimpleActionBar.ActionBarWrapper _acb = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _salvaicon = null;
/**
 * Cursor over the Origem row being edited. It is filled by _carregacursor only in edit mode and
 * closed at the end of _carregatela after the fields are filled.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursororigem = null;
/**
 * Header tab fields. The farm, head-count, weight, plate and time fields are disabled for typing;
 * head count and weight are filled by _calcula_totais, and farm and plate by _seta_fazenda and
 * _seta_placa.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _veditfazenda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditcabecas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditpeso = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditplaca = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditdata = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vedithora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditobs = null;
/**
 * Weighing fields come in three blocks with the suffixes 1, 2 and 3: head count, weights A, B and
 * C, GTA, nota and serie. Each maps to a column with the same suffix, such as Cabe1 or Peso_A1.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _veditcab1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vedita1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditb1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditc1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditgta1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditnota1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditserie1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditcab2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vedita2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditb2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditc2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditgta2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditnota2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditserie2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditcab3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vedita3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditb3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditc3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditgta3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditnota3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditserie3 = null;
/**
 * Feed box. Loaded as checked when the Racao column reads "1", and saved as its checked state.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _vcheckracao = null;
/**
 * Image views used as lookup buttons; their "btFazendas" and "btPlacas" event names send taps to
 * the click methods below.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _vbtfazendas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vbtplacas = null;
/**
 * Tab host with two tabs, Capa (index 0) and Pesagem (index 1). _tabmanager styles it.
 */
public anywheresoftware.b4a.objects.TabHostWrapper _vtabhost = null;
public uk.co.martinpearman.b4a.tabhostextras.TabHostExtras _tabmanager = null;
/**
 * Pages of the two tabs; _carregatela clears each one and adds a single inner panel that holds its
 * views.
 */
public anywheresoftware.b4a.objects.PanelWrapper _vpanelcapa = null;
public anywheresoftware.b4a.objects.PanelWrapper _vpanelpeso = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Typed links to the other modules of the package. This code reaches through them, for example,
 * _starter's operation mode, record number, database and colour, and _utils' text and number
 * helpers.
 */
public lanmetix.comercial.main _main = null;
public lanmetix.comercial.starter _starter = null;
public lanmetix.comercial.utilscomunicacao2 _utilscomunicacao2 = null;
public lanmetix.comercial.digitacaodestino _digitacaodestino = null;
public lanmetix.comercial.digitacaoorigemlistagem _digitacaoorigemlistagem = null;
public lanmetix.comercial.utils _utils = null;
public lanmetix.comercial.consultafazendas _consultafazendas = null;
public lanmetix.comercial.digitacaodestinolistagem _digitacaodestinolistagem = null;
public lanmetix.comercial.dbutils _dbutils = null;
public lanmetix.comercial.utilsconfiguracao _utilsconfiguracao = null;
public lanmetix.comercial.consultaplacas _consultaplacas = null;
public lanmetix.comercial.digitacaocarregamento _digitacaocarregamento = null;
public lanmetix.comercial.digitacaoquilometragem _digitacaoquilometragem = null;
public lanmetix.comercial.digitacaoquilometragemsomatorio _digitacaoquilometragemsomatorio = null;
public lanmetix.comercial.menudigitacao _menudigitacao = null;
public lanmetix.comercial.digitacaomortalidade _digitacaomortalidade = null;
public lanmetix.comercial.menuconsultas _menuconsultas = null;
public lanmetix.comercial.consultaprecosfaixa _consultaprecosfaixa = null;
public lanmetix.comercial.utilsatualizaversao _utilsatualizaversao = null;
public lanmetix.comercial.consultamensagem _consultamensagem = null;
public lanmetix.comercial.consultadadoscadastrais _consultadadoscadastrais = null;
public lanmetix.comercial.notify _notify = null;
public lanmetix.comercial.digitacaorefugo _digitacaorefugo = null;
/**
 * switchObjectToInt returns the position of the item id among the listed values: 0 for the home
 * action id, 1 for the save action id, and -1 for anything else, which matches no case and does
 * nothing.
 */
public static String  _acb_itemclicked(int _itemid) throws Exception{
switch (BA.switchObjectToInt((Object)(_itemid),(Object)(mostCurrent._starter._id_action_home),(Object)(mostCurrent._starter._id_action_salva))) {
case 0: {
// Home closes the screen without saving.
mostCurrent._activity.Finish();
 break; }
case 1: {
// Save validates and stores the record; the screen closes only if validation passes.
_gravar_dados();
 break; }
}
;
return "";
}
/**
 * Builds the whole screen. Order matters: the date format is set before any date is formatted or
 * parsed, the cursor is loaded before _carregatela reads from it, and _carregatela is the step
 * that fills fields in edit mode.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// With the date format set to dd/MM/yyyy, DateTime.Date writes dates and DateParse reads them in
// the same day/month/year form used by the calendar handler.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._vtabhost.Initialize(mostCurrent.activityBA,"vTabHost");
mostCurrent._vpanelcapa.Initialize(mostCurrent.activityBA,"");
mostCurrent._vpanelpeso.Initialize(mostCurrent.activityBA,"");
mostCurrent._vtabhost.AddTab2("Capa",(android.view.View)(mostCurrent._vpanelcapa.getObject()));
mostCurrent._vtabhost.AddTab2("Pesagem",(android.view.View)(mostCurrent._vpanelpeso.getObject()));
mostCurrent._vtabhost.setCurrentTab((int) (0));
// The tab host starts 60 dip down, just below the 60-dip action bar that _carregaactionbar adds at
// the top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vtabhost.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._tabmanager.setTabTextColor((android.widget.TabHost)(mostCurrent._vtabhost.getObject()),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tabmanager.setTabTextColorStateList((android.widget.TabHost)(mostCurrent._vtabhost.getObject()),"tab_widget_text_colors");
// Tab height of 80 and text size of 14; both gradient colours are the same starter colour, so the
// tabs show a flat colour.
mostCurrent._tabmanager.setTabHeight((android.widget.TabHost)(mostCurrent._vtabhost.getObject()),(int) (80));
mostCurrent._tabmanager.setTabGradientDrawable((android.widget.TabHost)(mostCurrent._vtabhost.getObject()),"TOP_BOTTOM",mostCurrent._starter._dcolor,mostCurrent._starter._dcolor,(float) (0));
mostCurrent._tabmanager.setTabTextSize((android.widget.TabHost)(mostCurrent._vtabhost.getObject()),14);
_carregaactionbar();
_carregacursor();
_carregatela();
return "";
}
/**
 * Empty handler: nothing is saved on pause, so typed values are lost unless Save was used.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handles taps on the date field, whose event name is "btCalendario". It opens a calendar starting
 * at the field's date, or at today's date if the field is empty, and writes back the chosen date
 * on a positive answer.
 */
public static String  _btcalendario_click() throws Exception{
lanmetix.comercial.datedialogs _f = null;
_f = new lanmetix.comercial.datedialogs();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// the date is only parsed when the field is not empty
_f._initialize(mostCurrent.activityBA,mostCurrent._activity,(long) (mostCurrent._veditdata.getText().equals("") ? anywheresoftware.b4a.keywords.Common.DateTime.getNow() : anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._veditdata.getText())));
if (_f._show("Calendario")==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Day and month are left-padded to two digits: day 5 and month 3 give "05/03/" followed by the
// year, matching the dd/MM/yyyy format that DateParse reads back.
mostCurrent._veditdata.setText(BA.ObjectToCharSequence(mostCurrent._utils._padl(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_f._dateselected)),(int) (2),"0")+"/"+mostCurrent._utils._padl(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_f._dateselected)),(int) (2),"0")+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_f._dateselected))));
 };
return "";
}
/**
 * Sets the starter's farm filter to "O" before opening the farm lookup, so the lookup knows which
 * filter to apply.
 */
public static String  _btfazendas_click() throws Exception{
mostCurrent._starter._vfiltrafazenda = "O";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consultafazendas.getObject()));
return "";
}
/**
 * Opens the plate lookup. The plate field cannot be typed into, so a value reaches it through
 * _seta_placa.
 */
public static String  _btplacas_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consultaplacas.getObject()));
return "";
}
/**
 * The head-count total is the three block head counts added with _val and passed through _toint;
 * the weight total is all nine A/B/C weights added with _val. For example, counts 10, 12 and 8
 * give 30, and weights 100, 110 and 90 in block 1 alone give 300.
 */
public static String  _calcula_totais() throws Exception{
mostCurrent._veditcabecas.setText(BA.ObjectToCharSequence(mostCurrent._utils._toint(mostCurrent.activityBA,mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditcab1.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditcab2.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditcab3.getText()))));
mostCurrent._veditpeso.setText(BA.ObjectToCharSequence((mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._vedita1.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._vedita2.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._vedita3.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditb1.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditb2.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditb3.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditc1.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditc2.getText())+mostCurrent._utils._val(mostCurrent.activityBA,mostCurrent._veditc3.getText()))));
return "";
}
/**
 * Loads the two action icons from assets and adds the home and save actions, using the ids in
 * starter that _acb_itemclicked compares against. The bar is added at the top, full width and 60
 * dip high.
 */
public static String  _carregaactionbar() throws Exception{
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._salvaicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Salva_48.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
// The bar's own title is empty; the text "Origem" is set on the activity instead.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Origem"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_salva,(android.graphics.drawable.Drawable)(mostCurrent._salvaicon.getObject()));
mostCurrent._acb.setBackground(mostCurrent._utils._abcolor(mostCurrent.activityBA,mostCurrent._acb).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * In edit mode ("A"), loads the Origem row whose Numero equals the starter's record number, as a
 * bound parameter. A query that finds rows moves the cursor to the first row, which _carregatela
 * then reads.
 */
public static String  _carregacursor() throws Exception{
if ((mostCurrent._starter._voperacao).equals("A")) { 
mostCurrent._vcursororigem.setObject(mostCurrent._starter._vsql.ExecQuery2("SELECT * FROM Origem WHERE Numero=?",new String[]{BA.ObjectToString(mostCurrent._starter._vnumeroorigem)}));
if (mostCurrent._vcursororigem.getRowCount()>0) { 
mostCurrent._vcursororigem.setPosition((int) (0));
 };
 };
return "";
}
/**
 * Lays out the header tab, then the weighing tab, then fills every field from the cursor in edit
 * mode. Views are placed by absolute position inside one inner panel per tab.
 */
public static String  _carregatela() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _vpanel = null;
int _vhpos = 0;
anywheresoftware.b4a.objects.LabelWrapper _vlabel = null;
int _vposl = 0;
int _vz = 0;
_vpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_vpanel.Initialize(mostCurrent.activityBA,"");
// _vhpos is the running top offset of the header tab. A label row adds 25 dip and a field row adds
// 45 dip: label at 5, field at 30, next label at 75.
_vhpos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
mostCurrent._vbtfazendas.Initialize(mostCurrent.activityBA,"btFazendas");
mostCurrent._vbtfazendas.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-pesq-fazenda-36.png").getObject()));
mostCurrent._vbtfazendas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._vbtplacas.Initialize(mostCurrent.activityBA,"btPlacas");
mostCurrent._vbtplacas.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-placa-36.png").getObject()));
mostCurrent._vbtplacas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._veditfazenda.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditfazenda.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditfazenda.setTextSize((float) (14));
mostCurrent._veditfazenda.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditfazenda.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Farm is disabled and has no input type, so it can only be filled by code through _seta_fazenda
// or the edit-mode load.
mostCurrent._veditfazenda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditfazenda.setInputType(android.text.InputType.TYPE_NULL);
mostCurrent._veditcabecas.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditcabecas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditcabecas.setTextSize((float) (16));
mostCurrent._veditcabecas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditcabecas.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Head count and weight are display-only totals; _calcula_totais overwrites them from the weighing
// blocks.
mostCurrent._veditcabecas.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditcabecas.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
mostCurrent._veditpeso.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditpeso.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditpeso.setTextSize((float) (16));
mostCurrent._veditpeso.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditpeso.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditpeso.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditpeso.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
mostCurrent._veditplaca.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditplaca.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditplaca.setTextSize((float) (16));
mostCurrent._veditplaca.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditplaca.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditplaca.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditplaca.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
// The date field is enabled but has no input type, so no keyboard opens; its "btCalendario" event
// name sends the tap to _btcalendario_click.
mostCurrent._veditdata.Initialize(mostCurrent.activityBA,"btCalendario");
mostCurrent._veditdata.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditdata.setTextSize((float) (16));
mostCurrent._veditdata.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditdata.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditdata.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._veditdata.setInputType(android.text.InputType.TYPE_NULL);
mostCurrent._vedithora.Initialize(mostCurrent.activityBA,"");
mostCurrent._vedithora.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._vedithora.setTextSize((float) (16));
mostCurrent._vedithora.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vedithora.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Time is disabled; it is set to the current time below or loaded from Horaini in edit mode.
mostCurrent._vedithora.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vedithora.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
mostCurrent._veditobs.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditobs.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditobs.setTextSize((float) (16));
mostCurrent._veditobs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditobs.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditobs.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._veditobs.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
// One label wrapper is reused for every caption: each Initialize creates a new label view, and
// views already added stay in the panel.
_vlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Fazendas"));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// Farm field takes 84% of the width and its lookup button the next 12%, on the same row.
_vpanel.AddView((android.view.View)(mostCurrent._veditfazenda.getObject()),(int) (1),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_vpanel.AddView((android.view.View)(mostCurrent._vbtfazendas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Outlines the field in the starter colour; the same call frames every input field on both tabs.
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditfazenda.getObject())),mostCurrent._starter._dcolor,7);
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Cabeças"));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Peso"));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Placas"));
// Three captions across one row at 1 dip, 32% and 64%, matching the head-count, weight and plate
// fields below them.
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vpanel.AddView((android.view.View)(mostCurrent._veditcabecas.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditcabecas.getObject())),mostCurrent._starter._dcolor,7);
_vpanel.AddView((android.view.View)(mostCurrent._veditpeso.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditpeso.getObject())),mostCurrent._starter._dcolor,7);
_vpanel.AddView((android.view.View)(mostCurrent._veditplaca.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_vpanel.AddView((android.view.View)(mostCurrent._vbtplacas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditplaca.getObject())),mostCurrent._starter._dcolor,7);
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Data"));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Hora"));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vpanel.AddView((android.view.View)(mostCurrent._veditdata.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditdata.getObject())),mostCurrent._starter._dcolor,7);
_vpanel.AddView((android.view.View)(mostCurrent._vedithora.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vedithora.getObject())),mostCurrent._starter._dcolor,7);
mostCurrent._vcheckracao.Initialize(mostCurrent.activityBA,"");
mostCurrent._vcheckracao.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vcheckracao.setTextSize((float) (20));
mostCurrent._vcheckracao.setText(BA.ObjectToCharSequence(" Ração"));
// The feed box sits to the right of the date and time fields, at 59% of the width.
_vpanel.AddView((android.view.View)(mostCurrent._vcheckracao.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Observações"));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// Notes take a 150-dip-high box that wraps text.
_vpanel.AddView((android.view.View)(mostCurrent._veditobs.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditobs.getObject())),mostCurrent._starter._dcolor,7);
_vhpos = (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// New records default to today's date and the current time; edit mode overwrites both from the
// cursor further down.
mostCurrent._veditdata.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// Hour and minute are padded to two digits, so 9:05 becomes "09:05".
mostCurrent._vedithora.setText(BA.ObjectToCharSequence(mostCurrent._utils._padl(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(int) (2),"0")+":"+mostCurrent._utils._padl(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(int) (2),"0")));
// Removes any previous inner panel, so calling this again does not stack a second copy of the tab.
mostCurrent._vpanelcapa.RemoveAllViews();
mostCurrent._vpanelcapa.AddView((android.view.View)(_vpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
// weighing tab: three columns [1] [2] [3]
_vpanel.Initialize(mostCurrent.activityBA,"");
// Block headers sit at 20%, 45% and 70% of the width, each 24% wide; these offsets match the three
// field columns placed below.
_vhpos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("[1]"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("[2]"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("[3]"));
_vlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_vhpos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// Row captions start 75 raw pixels down (this offset is not converted from dip) and then move down
// 50 dip per row, for the seven rows from "Cabeças" to "Serie".
_vz = (int) (_vz+75);
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Cabeças"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("A"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("B"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("C"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("GTA"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Nota"));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabel.setTextSize((float) (20));
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabel.Initialize(mostCurrent.activityBA,"vLabel");
_vlabel.setText(BA.ObjectToCharSequence("Serie"));
_vlabel.setTextSize((float) (20));
_vlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vpanel.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// Column 1 starts at 20% of the width, and its first field 35 dip down; each next field is 50 dip
// lower, with seven fields per column.
_vposl = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
_vz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
mostCurrent._veditcab1.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditcab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditcab1.setTextSize((float) (16));
mostCurrent._veditcab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditcab1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Head counts accept whole numbers, while the A/B/C weights accept signed decimals; GTA and nota
// are numeric, and serie is free text.
mostCurrent._veditcab1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditcab1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditcab1.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._vedita1.Initialize(mostCurrent.activityBA,"");
mostCurrent._vedita1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._vedita1.setTextSize((float) (16));
mostCurrent._vedita1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vedita1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vedita1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._vedita1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vedita1.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditb1.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditb1.setTextSize((float) (16));
mostCurrent._veditb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditb1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditb1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._veditb1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditb1.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditc1.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditc1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditc1.setTextSize((float) (16));
mostCurrent._veditc1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditc1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditc1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._veditc1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditc1.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditgta1.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditgta1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditgta1.setTextSize((float) (16));
mostCurrent._veditgta1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditgta1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditgta1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditgta1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditgta1.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditnota1.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditnota1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditnota1.setTextSize((float) (16));
mostCurrent._veditnota1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditnota1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditnota1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditnota1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditnota1.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditserie1.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditserie1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditserie1.setTextSize((float) (16));
mostCurrent._veditserie1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditserie1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditserie1.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_vpanel.AddView((android.view.View)(mostCurrent._veditserie1.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditserie1.getObject())),mostCurrent._starter._dcolor,7);
// Column 2 starts at 45% with the same 35-dip top and 50-dip step, so its rows line up with column
// 1.
_vposl = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA);
_vz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
mostCurrent._veditcab2.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditcab2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditcab2.setTextSize((float) (16));
mostCurrent._veditcab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditcab2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditcab2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditcab2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditcab2.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._vedita2.Initialize(mostCurrent.activityBA,"");
mostCurrent._vedita2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._vedita2.setTextSize((float) (16));
mostCurrent._vedita2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vedita2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vedita2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._vedita2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vedita2.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditb2.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditb2.setTextSize((float) (16));
mostCurrent._veditb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditb2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditb2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._veditb2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditb2.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditc2.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditc2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditc2.setTextSize((float) (16));
mostCurrent._veditc2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditc2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditc2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._veditc2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditc2.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditgta2.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditgta2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditgta2.setTextSize((float) (16));
mostCurrent._veditgta2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditgta2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditgta2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditgta2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditgta2.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditnota2.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditnota2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditnota2.setTextSize((float) (16));
mostCurrent._veditnota2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditnota2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditnota2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditnota2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditnota2.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditserie2.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditserie2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditserie2.setTextSize((float) (16));
mostCurrent._veditserie2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditserie2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditserie2.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_vpanel.AddView((android.view.View)(mostCurrent._veditserie2.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditserie2.getObject())),mostCurrent._starter._dcolor,7);
// Column 3 starts at 70% and follows the same vertical steps as the first two columns.
_vposl = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
_vz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
mostCurrent._veditcab3.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditcab3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditcab3.setTextSize((float) (16));
mostCurrent._veditcab3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditcab3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditcab3.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditcab3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditcab3.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._vedita3.Initialize(mostCurrent.activityBA,"");
mostCurrent._vedita3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._vedita3.setTextSize((float) (16));
mostCurrent._vedita3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vedita3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vedita3.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._vedita3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vedita3.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditb3.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditb3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditb3.setTextSize((float) (16));
mostCurrent._veditb3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditb3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditb3.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._veditb3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditb3.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditc3.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditc3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditc3.setTextSize((float) (16));
mostCurrent._veditc3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditc3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditc3.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vpanel.AddView((android.view.View)(mostCurrent._veditc3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditc3.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditgta3.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditgta3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditgta3.setTextSize((float) (16));
mostCurrent._veditgta3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditgta3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditgta3.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditgta3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditgta3.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditnota3.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditnota3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditnota3.setTextSize((float) (16));
mostCurrent._veditnota3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditnota3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditnota3.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_vpanel.AddView((android.view.View)(mostCurrent._veditnota3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditnota3.getObject())),mostCurrent._starter._dcolor,7);
_vz = (int) (_vz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._veditserie3.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditserie3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditserie3.setTextSize((float) (16));
mostCurrent._veditserie3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditserie3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditserie3.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_vpanel.AddView((android.view.View)(mostCurrent._veditserie3.getObject()),_vposl,_vz,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditserie3.getObject())),mostCurrent._starter._dcolor,7);
// Same clearing step as on the header tab, for the weighing page.
mostCurrent._vpanelpeso.RemoveAllViews();
mostCurrent._vpanelpeso.AddView((android.view.View)(_vpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
// Edit mode only: copies every column of the positioned row into its field, then recomputes the
// totals and closes the cursor.
if ((mostCurrent._starter._voperacao).equals("A")) { 
// The farm is shown as "code-name"; _gravar_dados splits this text at the first '-' to get back
// the Codigo and Nome it saves.
mostCurrent._veditfazenda.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Codigo")+"-"+_peganomefazenda(mostCurrent._vcursororigem.GetString("Codigo"))));
mostCurrent._veditcabecas.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Quant")));
mostCurrent._veditpeso.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso")));
mostCurrent._veditplaca.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Placa")));
mostCurrent._veditdata.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Data")));
mostCurrent._vedithora.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Horaini")));
mostCurrent._veditobs.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Obs")));
// The feed box is checked only when the stored Racao value is the text "1".
mostCurrent._vcheckracao.setChecked(BA.ObjectToBoolean(mostCurrent._utils._iif(mostCurrent.activityBA,(mostCurrent._vcursororigem.GetString("Racao")).equals("1"),BA.ObjectToString(true),BA.ObjectToString(false))));
mostCurrent._veditcab1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Cabe1")));
mostCurrent._vedita1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_A1")));
mostCurrent._veditb1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_B1")));
mostCurrent._veditc1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_C1")));
mostCurrent._veditgta1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Gta1")));
mostCurrent._veditnota1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Nota1")));
mostCurrent._veditserie1.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Serie1")));
mostCurrent._veditcab2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Cabe2")));
mostCurrent._vedita2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_A2")));
mostCurrent._veditb2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_B2")));
mostCurrent._veditc2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_C2")));
mostCurrent._veditgta2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Gta2")));
mostCurrent._veditnota2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Nota2")));
mostCurrent._veditserie2.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Serie2")));
mostCurrent._veditcab3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Cabe3")));
mostCurrent._vedita3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_A3")));
mostCurrent._veditb3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_B3")));
mostCurrent._veditc3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Peso_C3")));
mostCurrent._veditgta3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Gta3")));
mostCurrent._veditnota3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Nota3")));
mostCurrent._veditserie3.setText(BA.ObjectToCharSequence(mostCurrent._vcursororigem.GetString("Serie3")));
// Totals are recomputed from the block fields, so the displayed head count and weight come from
// the blocks and not from the stored Quant and Peso.
_calcula_totais();
mostCurrent._vcursororigem.Close();
 };
return "";
}
/**
 * Creates new wrapper objects for every view and the cursor. These are instance fields, so each
 * activity instance gets its own set, which activity_create then initialises.
 */
public static String  _globals() throws Exception{
mostCurrent._acb = new de.amberhome.SimpleActionBar.ActionBarWrapper();
mostCurrent._homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._salvaicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._vcursororigem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._veditfazenda = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditcabecas = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditpeso = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditplaca = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditdata = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vedithora = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditobs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditcab1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vedita1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditb1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditc1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditgta1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditnota1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditserie1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditcab2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vedita2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditb2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditc2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditgta2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditnota2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditserie2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditcab3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vedita3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditb3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditc3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditgta3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditnota3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditserie3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vcheckracao = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._vbtfazendas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vbtplacas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vtabhost = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._tabmanager = new uk.co.martinpearman.b4a.tabhostextras.TabHostExtras();
mostCurrent._vpanelcapa = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vpanelpeso = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Recomputes the totals, then runs the checks in order and shows a message box for the first one
 * that fails. When every check passes, it builds one column map, updates or inserts the Origem
 * row, and closes the screen.
 */
public static String  _gravar_dados() throws Exception{
anywheresoftware.b4a.objects.collections.List _vrecord = null;
anywheresoftware.b4a.objects.collections.Map _vmapars = null;
_vrecord = new anywheresoftware.b4a.objects.collections.List();
_vmapars = new anywheresoftware.b4a.objects.collections.Map();
_calcula_totais();
// each block [1], [2], [3] must be either completely empty or completely filled
if (mostCurrent._veditdata.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Selecione a Data"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else if(mostCurrent._vedithora.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Selecione a Hora"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else if(mostCurrent._veditplaca.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Selecione a Placa"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else if(mostCurrent._veditfazenda.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Selecione a Fazenda"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else if(!((mostCurrent._veditcab1.getText().length()==0 && mostCurrent._vedita1.getText().length()==0 && mostCurrent._veditb1.getText().length()==0 && mostCurrent._veditc1.getText().length()==0 && mostCurrent._veditgta1.getText().length()==0 && mostCurrent._veditnota1.getText().length()==0 && mostCurrent._veditserie1.getText().length()==0) || (mostCurrent._veditcab1.getText().length()!=0 && mostCurrent._vedita1.getText().length()!=0 && mostCurrent._veditb1.getText().length()!=0 && mostCurrent._veditc1.getText().length()!=0 && mostCurrent._veditgta1.getText().length()!=0 && mostCurrent._veditnota1.getText().length()!=0 && mostCurrent._veditserie1.getText().length()!=0))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digitação de dados [1] incompleta."),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else if(!((mostCurrent._veditcab2.getText().length()==0 && mostCurrent._vedita2.getText().length()==0 && mostCurrent._veditb2.getText().length()==0 && mostCurrent._veditc2.getText().length()==0 && mostCurrent._veditgta2.getText().length()==0 && mostCurrent._veditnota2.getText().length()==0 && mostCurrent._veditserie2.getText().length()==0) || (mostCurrent._veditcab2.getText().length()!=0 && mostCurrent._vedita2.getText().length()!=0 && mostCurrent._veditb2.getText().length()!=0 && mostCurrent._veditc2.getText().length()!=0 && mostCurrent._veditgta2.getText().length()!=0 && mostCurrent._veditnota2.getText().length()!=0 && mostCurrent._veditserie2.getText().length()!=0))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digitação de dados [2] incompleta."),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else if(!((mostCurrent._veditcab3.getText().length()==0 && mostCurrent._vedita3.getText().length()==0 && mostCurrent._veditb3.getText().length()==0 && mostCurrent._veditc3.getText().length()==0 && mostCurrent._veditgta3.getText().length()==0 && mostCurrent._veditnota3.getText().length()==0 && mostCurrent._veditserie3.getText().length()==0) || (mostCurrent._veditcab3.getText().length()!=0 && mostCurrent._vedita3.getText().length()!=0 && mostCurrent._veditb3.getText().length()!=0 && mostCurrent._veditc3.getText().length()!=0 && mostCurrent._veditgta3.getText().length()!=0 && mostCurrent._veditnota3.getText().length()!=0 && mostCurrent._veditserie3.getText().length()!=0))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digitação de dados [3] incompleta."),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else {
// The map keys are the Origem column names that _carregatela reads back in edit mode.
_vrecord.Initialize();
_vmapars.Initialize();
// Codigo is taken with _mid from offset 0 up to the position of the first '-'. Nome is the text
// after that dash, so "12-Boa Vista" gives the Nome "Boa Vista".
_vmapars.Put((Object)("Codigo"),(Object)(mostCurrent._utils._mid(mostCurrent.activityBA,mostCurrent._veditfazenda.getText(),(int) (0),mostCurrent._veditfazenda.getText().trim().indexOf("-"))));
_vmapars.Put((Object)("Nome"),(Object)(mostCurrent._veditfazenda.getText().substring(mostCurrent._veditfazenda.getText().trim().indexOf("-")+1)));
_vmapars.Put((Object)("Data"),(Object)(mostCurrent._veditdata.getText()));
_vmapars.Put((Object)("Quant"),(Object)(mostCurrent._veditcabecas.getText()));
_vmapars.Put((Object)("Peso"),(Object)(mostCurrent._veditpeso.getText()));
// Racao stores the checked state of the feed box.
_vmapars.Put((Object)("Racao"),(Object)(mostCurrent._vcheckracao.getChecked()));
_vmapars.Put((Object)("Horaini"),(Object)(mostCurrent._vedithora.getText()));
// Horafim gets the same value as Horaini, the single time shown on screen.
_vmapars.Put((Object)("Horafim"),(Object)(mostCurrent._vedithora.getText()));
_vmapars.Put((Object)("Placa"),(Object)(mostCurrent._veditplaca.getText()));
_vmapars.Put((Object)("Obs"),(Object)(mostCurrent._veditobs.getText()));
// Status and Env are saved empty and Total as 0 on every save, including updates.
_vmapars.Put((Object)("Status"),(Object)(""));
_vmapars.Put((Object)("Env"),(Object)(""));
_vmapars.Put((Object)("Total"),(Object)(0));
_vmapars.Put((Object)("Cabe1"),(Object)(mostCurrent._veditcab1.getText()));
_vmapars.Put((Object)("Peso_A1"),(Object)(mostCurrent._vedita1.getText()));
_vmapars.Put((Object)("Peso_B1"),(Object)(mostCurrent._veditb1.getText()));
_vmapars.Put((Object)("Peso_C1"),(Object)(mostCurrent._veditc1.getText()));
_vmapars.Put((Object)("Gta1"),(Object)(mostCurrent._veditgta1.getText()));
_vmapars.Put((Object)("Nota1"),(Object)(mostCurrent._veditnota1.getText()));
_vmapars.Put((Object)("Serie1"),(Object)(mostCurrent._veditserie1.getText()));
_vmapars.Put((Object)("Cabe2"),(Object)(mostCurrent._veditcab2.getText()));
_vmapars.Put((Object)("Peso_A2"),(Object)(mostCurrent._vedita2.getText()));
_vmapars.Put((Object)("Peso_B2"),(Object)(mostCurrent._veditb2.getText()));
_vmapars.Put((Object)("Peso_C2"),(Object)(mostCurrent._veditc2.getText()));
_vmapars.Put((Object)("Gta2"),(Object)(mostCurrent._veditgta2.getText()));
_vmapars.Put((Object)("Nota2"),(Object)(mostCurrent._veditnota2.getText()));
_vmapars.Put((Object)("Serie2"),(Object)(mostCurrent._veditserie2.getText()));
_vmapars.Put((Object)("Cabe3"),(Object)(mostCurrent._veditcab3.getText()));
_vmapars.Put((Object)("Peso_A3"),(Object)(mostCurrent._vedita3.getText()));
_vmapars.Put((Object)("Peso_B3"),(Object)(mostCurrent._veditb3.getText()));
_vmapars.Put((Object)("Peso_C3"),(Object)(mostCurrent._veditc3.getText()));
_vmapars.Put((Object)("Gta3"),(Object)(mostCurrent._veditgta3.getText()));
_vmapars.Put((Object)("Nota3"),(Object)(mostCurrent._veditnota3.getText()));
_vmapars.Put((Object)("Serie3"),(Object)(mostCurrent._veditserie3.getText()));
// The dbutils helpers take a list of records, so the single map is wrapped in a one-item list.
_vrecord.Add((Object)(_vmapars.getObject()));
// Edit mode updates the row whose Numero equals the starter's record number; any other mode
// inserts a new row.
if ((mostCurrent._starter._voperacao).equals("A")) { 
mostCurrent._dbutils._updatemaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Origem",_vrecord,"Numero='"+mostCurrent._starter._vnumeroorigem+"'");
 }else {
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Origem",_vrecord);
 };
// Reached only after a successful write; a failed check leaves the screen open with its values
// intact.
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Looks up the farm name by code with a bound parameter. When no row is found the result is null,
 * and "" is returned instead.
 */
public static String  _peganomefazenda(String _vcodigo) throws Exception{
String _vnome = mostCurrent._starter._vsql.ExecQuerySingleResult2("SELECT Nome FROM Fazendas WHERE Codigo=?",new String[]{BA.ObjectToString(_vcodigo)});
// Logs the query with the code written into the text, as a trace only; the lookup itself used the
// bound form above.
anywheresoftware.b4a.keywords.Common.Log("SELECT Nome FROM Fazendas WHERE Codigo='"+_vcodigo+"'");
return mostCurrent._utils._iif(mostCurrent.activityBA,_vnome==null,"",_vnome);
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes a farm text into the read-only farm field. _gravar_dados expects it in "code-name" form
 * so it can split it.
 */
public static String  _seta_fazenda(String _vfazenda) throws Exception{
mostCurrent._veditfazenda.setText(BA.ObjectToCharSequence(_vfazenda));
return "";
}
/**
 * Writes a plate into the read-only plate field; the field is otherwise filled only by the
 * edit-mode load.
 */
public static String  _seta_placa(String _vplaca) throws Exception{
mostCurrent._veditplaca.setText(BA.ObjectToCharSequence(_vplaca));
return "";
}
/**
 * Recomputes the totals when the user switches back to the Capa tab (index 0), so the head count
 * and weight shown there reflect what was typed on the weighing tab.
 */
public static String  _vtabhost_tabchanged() throws Exception{
if (mostCurrent._vtabhost.getCurrentTab()==0) { 
_calcula_totais();
 };
return "";
}
}
