/*
 * Lists the origin records stored in the local SQLite table Origem in a three-column table and
 * lets the user add, edit, delete, record refuse, open the destination list, and close or reopen a
 * lot from two action bars. On the first onCreate a process-wide BA is built. WaitForLayout then
 * polls until the view has a size, and afterFirstLayout creates the activity BA, runs the globals,
 * and raises activity_create and activity_resume. Those events build the bars and load the grid.
 * The static event methods reach every widget and the cursor through mostCurrent. Tapping a cell
 * copies the chosen row index and record keys into starter fields, which the delete, close and
 * other actions read.
 */
package lanmetix.comercial;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.SimpleActionBar.ActionBarWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the BA runtime can route lifecycle, menu and key events to the static
 * handler methods further down, which find the live instance through mostCurrent.
 */
public class digitacaoorigemlistagem extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it. The static
	 * handlers dereference it without a null check, so they assume an activity is live when they
	 * run.
	 */
	public static digitacaoorigemlistagem mostCurrent;
	/**
	 * Set by WaitForLayout once the first layout pass has produced a size. Each onCreate resets it
	 * so the new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as the firstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance; it raises the
	 * events and hooks and tracks whether the activity is paused.
	 */
	public static BA processBA;
    /**
     * Tied to this instance's layout. It stays null until afterFirstLayout runs, and onResume uses
     * that null to tell the first resume from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Points at an instance that paused without finishing. The next onCreate finishes it, so at
     * most one listing screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    		/**
    		 * Cached result of looking up activity_keypress. It is null until the first key press,
    		 * so the lookup runs once per instance.
    		 */
    		private Boolean onKeySubExist = null;
    		private Boolean onKeyUpSubExist = null;

    /**
     * The process BA is created only when missing. Otherwise a stale earlier instance is finished.
     * The activity is then marked paused, a fresh layout is set as content, and the wait for the
     * first layout begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// Handlers are found by reflection over this class, and the display density is
			// recorded so that dip values can later be converted to pixels.
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.digitacaoorigemlistagem");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (digitacaoorigemlistagem).");
				p.finish();
			}
		}
        // The activity stays flagged as paused until afterFirstLayout clears it, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the activity BA reference left by any earlier instance; afterFirstLayout stores a
        // weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once the layout has a size, it
	 * pins the layout params to the measured pixels and calls afterFirstLayout exactly once. It
	 * does nothing if that has already happened or no instance is current.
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
			// The measured height and width are written back into the layout params, so the
			// BALayout keeps these pixel sizes as its fixed bounds.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity BA and wrapper must exist before the events.
	 * initializeGlobals raises "globals", whose handler creates the bars, icons, cursor and table,
	 * and it must run before activity_create, which initializes and uses those objects. Resume is
	 * raised last.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.digitacaoorigemlistagem");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event and the wrapper are handed to the shell runtime before
        // normal startup continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lanmetix.comercial.digitacaoorigemlistagem", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (digitacaoorigemlistagem) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or otherwise replaced mostCurrent; in
		// that case this instance stops here without unpausing or raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (digitacaoorigemlistagem) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so the menu is
        // rebuilt after create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * The list is created lazily, and items keep the order in which they were added;
	 * onCreateOptionsMenu turns them into menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists. A
	 * hook that returns true replaces the default build. Otherwise every stored item is added with
	 * its icon. On API 11 and above, items marked addToBar are shown in the bar when there is
	 * room. Each item gets a listener that raises its lowercased event name with "_click"
	 * appended.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is reported as activity_actionbarhomeclick; every other item goes to the
        // default handling, since menu items added above carry their own click listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as the sender; returning
	 * true marks the click as handled.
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
    /**
     * Returns the class object; StartActivity and the table's initialize take this value to
     * identify the screen.
     */
    public static Class<?> getObject() {
		return digitacaoorigemlistagem.class;
	}
    /**
     * A hook that returns true consumes the key first. With an activity_keypress handler, the back
     * key on API 18 and above is consumed at once and the handler runs on a later message. Other
     * keys run the handler right away and are consumed only when it says so; otherwise they fall
     * through to the default handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is done once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
     * A runnable posted for the back key carries the key code in kc; runDirectly is also called
     * synchronously for the other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for the back key
         * finishes the activity here. Any other key then falls through to the default handling.
         */
        public boolean runDirectly(int keyCode) {
            // The event result is cast to Boolean; _activity_keypress returns a boolean, and a
            // missing handler result comes back as null.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the delayed back-key path: a null or
     * true result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * setIntent makes getIntent return the newest intent before the hook sees it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if the activity never reached afterFirstLayout or is no longer the current
     * instance. Otherwise it dismisses open dialogs, raises activity_pause with isFinishing as
     * UserClosed, marks the BA paused and clears mostCurrent. When not finishing, it keeps a weak
     * reference so the next onCreate can finish this instance.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (digitacaoorigemlistagem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne stops a later onCreate from trying to finish an instance that is
	 * already destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the first resume after create, activityBA is still null and afterFirstLayout raises the
     * resume event itself. On later resumes, a ResumeMessage is posted so activity_resume runs on
     * the handler after onResume returns.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it goes ahead only if that instance is still
     * mostCurrent, and it checks again after unpausing. It then raises activity_resume, which
     * reloads the grid here.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            digitacaoorigemlistagem mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (digitacaoorigemlistagem) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The BA gets the result first. The hook only receives the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, handled by _globals, which creates the fresh wrapper objects for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with true when it was
        // granted. grantResults is indexed in step with permissions.
        for (int i = 0;i < permissions.length;i++) {
            // grantResults is read at the same index as permissions. For example, with two
            // requested permissions and results {GRANTED, DENIED}, two events are raised: (first,
            // true) and (second, false).
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * Calls initializeProcessGlobals on the class named "<package>.main" by reflection. Any failure is
 * rethrown unchecked, so startup does not continue without the process globals.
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
 * _acb is the top bar with home, new, edit and delete actions; _acb2 is the bottom bar with
 * destination, refuse and close actions. Both are created in _globals and set up in
 * _carregaactionbar.
 */
public ActionBarWrapper _acb = null;
public ActionBarWrapper _acb2 = null;
public BitmapDrawable _homeicon = null;
public BitmapDrawable _novoicon = null;
public BitmapDrawable _alteraicon = null;
public BitmapDrawable _excluiicon = null;
public BitmapDrawable _fechaicon = null;
public BitmapDrawable _destinoicon = null;
public BitmapDrawable _refugoicon = null;
/**
 * Result of the Origem query. Its current position follows the selected table row, and the edit,
 * delete and close logic read columns such as Numero and Status from wherever it points.
 */
public SQL.CursorWrapper _vcursor = null;
/**
 * The table widget that shows the three visible columns; it is cleared and rebuilt on each grid
 * load.
 */
public table _table1 = null;
public httputils2service _httputils2service = null;
public main _main = null;
/**
 * The starter module supplies the action ids, the SQL connection _vsql and the selection fields
 * _selectedrow, _vnumeroorigem, _vcodigofazenda and _voperacao used throughout.
 */
public starter _starter = null;
public utilscomunicacao2 _utilscomunicacao2 = null;
public digitacaoorigem _digitacaoorigem = null;
public digitacaodestino _digitacaodestino = null;
public utils _utils = null;
public consultafazendas _consultafazendas = null;
public digitacaodestinolistagem _digitacaodestinolistagem = null;
public dbutils _dbutils = null;
public utilsconfiguracao _utilsconfiguracao = null;
public consultaplacas _consultaplacas = null;
public digitacaocarregamento _digitacaocarregamento = null;
public digitacaoquilometragem _digitacaoquilometragem = null;
public digitacaoquilometragemsomatorio _digitacaoquilometragemsomatorio = null;
public menudigitacao _menudigitacao = null;
public digitacaomortalidade _digitacaomortalidade = null;
public menuconsultas _menuconsultas = null;
public consultaprecosfaixa _consultaprecosfaixa = null;
public utilsatualizaversao _utilsatualizaversao = null;
public consultamensagem _consultamensagem = null;
public consultadadoscadastrais _consultadadoscadastrais = null;
public notify _notify = null;
public digitacaorefugo _digitacaorefugo = null;
/**
 * Both bars were initialized with the event name "ACB", so taps on either come here.
 * switchObjectToInt returns the index of the matching id in the listed order: home 0, new 1, edit
 * 2, delete 3, destination 4, refuse 5, close 6. An id matching none of them goes to the default
 * branch and does nothing.
 */
public static String  _acb_itemclicked(int _id) throws Exception{
 switch (BA.switchObjectToInt(_id,(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_home),(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_novo),(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_altera),(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_exclui),(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_destino),(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_refugo),(Object)(digitacaoorigemlistagem.mostCurrent._starter._id_action_fecha))) {
case 0: {
// Home simply finishes this activity.
digitacaoorigemlistagem.mostCurrent._activity.Finish();
 break; }
case 1: {
// The operation code "N" is stored in the starter before digitacaoorigem is opened; the edit
// action stores "A" instead.
digitacaoorigemlistagem.mostCurrent._starter._voperacao = "N";
anywheresoftware.b4a.keywords.Common.StartActivity(digitacaoorigemlistagem.processBA,(Object)(digitacaoorigemlistagem.mostCurrent._digitacaoorigem.getObject()));
 break; }
case 2: {
// Edit needs at least one row. A lot whose Status is "F" shows a message instead of opening the
// editor. The record edited is the one at the cursor's current position.
if (digitacaoorigemlistagem.mostCurrent._vcursor.getRowCount()>0) { 
if ((digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Status")).equals("F")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Lote já fechado, impossivel alterar!"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else {
digitacaoorigemlistagem.mostCurrent._starter._voperacao = "A";
anywheresoftware.b4a.keywords.Common.StartActivity(digitacaoorigemlistagem.processBA,(Object)(digitacaoorigemlistagem.mostCurrent._digitacaoorigem.getObject()));
 };
 };
 break; }
case 3: {
// Delete has the same guards as edit. The confirmation is modal, and only the positive "OK" button
// calls _excluir_dados; "Cancelar" leaves the record.
if (digitacaoorigemlistagem.mostCurrent._vcursor.getRowCount()>0) { 
if ((digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Status")).equals("F")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Lote já fechado, impossivel alterar!"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else {
int _sel = 0;
_sel = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja realmente excluir o registro ?"),BA.ObjectToCharSequence("Atenção"),"OK","Cancelar","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),digitacaoorigemlistagem.mostCurrent.activityBA);
if (_sel==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_excluir_dados();
 };
 };
 };
 break; }
case 4: {
// The destination list opens with no row or status check.
anywheresoftware.b4a.keywords.Common.StartActivity(digitacaoorigemlistagem.processBA,(Object)(digitacaoorigemlistagem.mostCurrent._digitacaodestinolistagem.getObject()));
 break; }
case 5: {
// Refuse is blocked only when rows exist and the current lot has Status "F". With an empty list,
// the refuse screen still opens.
if (digitacaoorigemlistagem.mostCurrent._vcursor.getRowCount()>0) { 
if ((digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Status")).equals("F")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Lote já fechado, impossivel alterar!"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 return "";
 };
 };
anywheresoftware.b4a.keywords.Common.StartActivity(digitacaoorigemlistagem.processBA,(Object)(digitacaoorigemlistagem.mostCurrent._digitacaorefugo.getObject()));
 break; }
case 6: {
// Closing or reopening needs a current row; with an empty list nothing happens.
if (digitacaoorigemlistagem.mostCurrent._vcursor.getRowCount()>0) { 
_validafechamento();
 };
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * The bars are built before the grid because _carregagrid places the table below _acb using the
 * bar's height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_carregaactionbar();
_carregagrid();
return "";
}
/**
 * Returning true consumes the key. Returning false lets runDirectly finish the activity for the
 * back key, and lets any other key fall through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// the back key is consumed while the action bar is initialized
if (digitacaoorigemlistagem.mostCurrent._acb.IsInitialized()) { 
return true;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The grid is reloaded on every resume, so changes made in the editor, destination or refuse
 * screens show up when the user returns.
 */
public static String  _activity_resume() throws Exception{
_carregagrid();
return "";
}
/**
 * Loads seven icons from the assets folder and builds both bars. The top bar gets a home action
 * plus new, edit and delete at 58 dip per action. The bottom bar gets destination, refuse and
 * close at 65 dip per action and hides its title. Each bar's background comes from utils._abcolor.
 */
public static String  _carregaactionbar() throws Exception{
digitacaoorigemlistagem.mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
digitacaoorigemlistagem.mostCurrent._novoicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add-36.png").getObject()));
digitacaoorigemlistagem.mostCurrent._alteraicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Altera_48.png").getObject()));
digitacaoorigemlistagem.mostCurrent._excluiicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete-36.png").getObject()));
digitacaoorigemlistagem.mostCurrent._fechaicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-fecha-48.png").getObject()));
digitacaoorigemlistagem.mostCurrent._destinoicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-destino-48.png").getObject()));
digitacaoorigemlistagem.mostCurrent._refugoicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-refugo-48.png").getObject()));
digitacaoorigemlistagem.mostCurrent._acb.Initialize(digitacaoorigemlistagem.mostCurrent.activityBA,"ACB");
digitacaoorigemlistagem.mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
digitacaoorigemlistagem.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Digitação Origem"));
digitacaoorigemlistagem.mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
digitacaoorigemlistagem.mostCurrent._acb.AddHomeAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._homeicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb.AddAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_novo,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._novoicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb.AddAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_altera,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._alteraicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb.AddAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_exclui,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._excluiicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb.setBackground(digitacaoorigemlistagem.mostCurrent._utils._abcolor(digitacaoorigemlistagem.mostCurrent.activityBA,digitacaoorigemlistagem.mostCurrent._acb).getObject());
digitacaoorigemlistagem.mostCurrent._acb2.Initialize(digitacaoorigemlistagem.mostCurrent.activityBA,"ACB");
digitacaoorigemlistagem.mostCurrent._acb2.setTitle(BA.ObjectToCharSequence(""));
digitacaoorigemlistagem.mostCurrent._acb2.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
digitacaoorigemlistagem.mostCurrent._acb2.AddAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_destino,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._destinoicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb2.AddAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_refugo,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._refugoicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb2.AddAction(digitacaoorigemlistagem.mostCurrent._starter._id_action_fecha,(android.graphics.drawable.Drawable)(digitacaoorigemlistagem.mostCurrent._fechaicon.getObject()));
digitacaoorigemlistagem.mostCurrent._acb2.setBackground(digitacaoorigemlistagem.mostCurrent._utils._abcolor(digitacaoorigemlistagem.mostCurrent.activityBA,digitacaoorigemlistagem.mostCurrent._acb2).getObject());
digitacaoorigemlistagem.mostCurrent._acb2.setShowTitle(anywheresoftware.b4a.keywords.Common.False);
// top bar with the record actions, bottom bar with the lot actions
digitacaoorigemlistagem.mostCurrent._activity.AddView((android.view.View)(digitacaoorigemlistagem.mostCurrent._acb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),digitacaoorigemlistagem.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The bottom bar sits at 100%y minus 65 dip. For example, with an 800 px tall activity at density
// 1, it spans y 735 to 800.
digitacaoorigemlistagem.mostCurrent._activity.AddView((android.view.View)(digitacaoorigemlistagem.mostCurrent._acb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),digitacaoorigemlistagem.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),digitacaoorigemlistagem.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
return "";
}
/**
 * Shows a non-cancellable progress dialog, closes any previous cursor, and runs the Origem query
 * again. It then rebuilds the three-column table, adds one row per record, selects the first row,
 * and finally shows the table and hides the dialog.
 */
public static String  _carregagrid() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(digitacaoorigemlistagem.mostCurrent.activityBA,BA.ObjectToCharSequence("Por favor aguarde"),anywheresoftware.b4a.keywords.Common.False);
if (digitacaoorigemlistagem.mostCurrent._vcursor.IsInitialized()) { 
digitacaoorigemlistagem.mostCurrent._vcursor.Close();};
// The three aliases make Fazenda, Nota and Data the column indexes 0 to 2. The trailing * still
// exposes every Origem column by name, such as Numero, Status, Placa and Cabe1, for the other
// methods.
digitacaoorigemlistagem.mostCurrent._vcursor.setObject((android.database.Cursor)(digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecQuery("Select nome 'Fazenda', nota1 'Nota', data 'Data', * FROM Origem")));
// An already initialized table is cleared before it is initialized again, so repeated loads on
// resume do not stack old rows.
if (digitacaoorigemlistagem.mostCurrent._table1.IsInitialized()) { 
digitacaoorigemlistagem.mostCurrent._table1._clearall();};
digitacaoorigemlistagem.mostCurrent._table1._initialize(digitacaoorigemlistagem.mostCurrent.activityBA,getObject(),"Table1",(int) (3));
digitacaoorigemlistagem.mostCurrent._table1._mostrastatus = (int) (0);
// The table top is 2 dip below the top bar, and its height is 100%y minus the bar height plus 2
// dip minus the 65 dip bottom bar. For example, with 800 px, a 60 px bar and density 1, the top is
// 62 and the height is 677.
digitacaoorigemlistagem.mostCurrent._table1._addtoactivity(digitacaoorigemlistagem.mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+digitacaoorigemlistagem.mostCurrent._acb.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),digitacaoorigemlistagem.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),digitacaoorigemlistagem.mostCurrent.activityBA)-digitacaoorigemlistagem.mostCurrent._acb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))));
// The table stays hidden while its rows are added and is made visible again at the end.
digitacaoorigemlistagem.mostCurrent._table1._visible(anywheresoftware.b4a.keywords.Common.False);
String[] _c = new String[(int) (3)];
Arrays.fill(_c,"");
String[] _type = new String[(int) (3)];
Arrays.fill(_type,"");
int[] _largura = new int[(int) (3)];
// only the first three columns (Fazenda, Nota, Data) are shown
for (int _a = 0; _a <= 2; _a++) {
_c[_a] = digitacaoorigemlistagem.mostCurrent._vcursor.GetColumnName(_a);
_type[_a] = "C";
 }
// Fixed column widths in dip: 235 for Fazenda, 80 for Nota and 90 for Data.
_largura[(int) (0)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (235));
_largura[(int) (1)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_largura[(int) (2)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
digitacaoorigemlistagem.mostCurrent._table1._setheader(_c,_type);
digitacaoorigemlistagem.mostCurrent._table1._setcolumnswidths(_largura);
{
// The limit is rowCount minus 1, so with no rows the loop body never runs and the table stays
// empty.
final int limit25 = (int) (digitacaoorigemlistagem.mostCurrent._vcursor.getRowCount()-1);
for (int _i = 0;_i <= limit25 ;_i++ ) {
digitacaoorigemlistagem.mostCurrent._vcursor.setPosition(_i);
String[] _sqlcols = new String[(int) (3)];
Arrays.fill(_sqlcols,"");
for (int _j = 0;_j <= 2 ;_j++ ) {
// Values are read by index 0 to 2, which are the three aliased columns, so each table row lines up
// with the header.
_sqlcols[_j] = digitacaoorigemlistagem.mostCurrent._vcursor.GetString2(_j);
 }
digitacaoorigemlistagem.mostCurrent._table1._addrow(_sqlcols);
 }
};
// Selecting row 0 and calling the click handler moves the cursor and copies that record's keys
// into the starter. With no rows, the starter selection fields keep whatever they held before.
if (digitacaoorigemlistagem.mostCurrent._vcursor.getRowCount()>0) { 
digitacaoorigemlistagem.mostCurrent._table1._jumptorow((int) (0));
_table1_cellclick((int) (0),(int) (0));
 };
digitacaoorigemlistagem.mostCurrent._table1._visible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Deletes the Origem record whose Numero is at the cursor's current position, but only when the
 * starter's _selectedrow is above -1. The grid is then reloaded, which reselects the first row if
 * any remain.
 */
public static String  _excluir_dados() throws Exception{
if (digitacaoorigemlistagem.mostCurrent._starter._selectedrow>-1) { 
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("DELETE FROM Origem WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
_carregagrid();
 };
return "";
}
/**
 * Runs through the "globals" event on every create, so each instance gets fresh wrapper objects
 * before _carregaactionbar and _carregagrid initialize them.
 */
public static String  _globals() throws Exception{
digitacaoorigemlistagem.mostCurrent._acb = new ActionBarWrapper();
digitacaoorigemlistagem.mostCurrent._acb2 = new ActionBarWrapper();
digitacaoorigemlistagem.mostCurrent._homeicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._novoicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._alteraicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._excluiicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._fechaicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._destinoicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._refugoicon = new BitmapDrawable();
digitacaoorigemlistagem.mostCurrent._vcursor = new SQL.CursorWrapper();
digitacaoorigemlistagem.mostCurrent._table1 = new table();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Moves the cursor to the tapped row, so later reads by column name return that record. It stores
 * the row index, Numero and Codigo in the starter for the edit, delete, close and other screens.
 * The column argument is ignored.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
digitacaoorigemlistagem.mostCurrent._vcursor.setPosition(_row);
digitacaoorigemlistagem.mostCurrent._starter._selectedrow = _row;
digitacaoorigemlistagem.mostCurrent._starter._vnumeroorigem = digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero");
digitacaoorigemlistagem.mostCurrent._starter._vcodigofazenda = digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Codigo");
return "";
}
/**
 * Same as a tap, except the farm code in _vcodigofazenda is not updated.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
digitacaoorigemlistagem.mostCurrent._vcursor.setPosition(_row);
digitacaoorigemlistagem.mostCurrent._starter._selectedrow = _row;
digitacaoorigemlistagem.mostCurrent._starter._vnumeroorigem = digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero");
return "";
}
/**
 * Loads every Destino row for the selected lot's Numero. A closed lot (Status "F") is offered for
 * reopening, which clears Status in Origem, Destino, Refugo and Mortalidade. An open lot must pass
 * the field checks in order, then have matching origin and destination head counts, before the
 * user can confirm closing it.
 */
public static String  _validafechamento() throws Exception{
SQL.CursorWrapper _vcursordestino = new SQL.CursorWrapper();
_vcursordestino.setObject((android.database.Cursor)(digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecQuery2("SELECT * FROM Destino WHERE Numero=?",new String[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")})));
if ((digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Status")).equals("F")) { 
int _sel = 0;
// In this dialog "Sim" is the positive button and "Não" the negative one. Declining skips the
// reopen and falls through to the checks, whose final else reports the lot as already closed.
_sel = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Lote já fechado, deseja reabrir este lote ?"),BA.ObjectToCharSequence("Atenção"),"Sim","","Não",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),digitacaoorigemlistagem.mostCurrent.activityBA);
if (_sel==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Origem SET Status='' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Destino SET Status='' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Refugo  SET Status='' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Mortalidade SET Status='' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
// The destination cursor is closed here because this path returns early, before the close at the
// end of the method.
_vcursordestino.Close();
_carregagrid();
return "";
 };
 };
// Only the first failing check shows its message. The order is: a destination row must exist, then
// Placa, Horaini and Data must be filled, then each of the three Cabe groups is checked.
if (_vcursordestino.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Não exite destino digitado !"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Placa").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a placa da Origem !"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Horaini").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Selecione a hora da Origem !"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Data").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Selecione a data da Origem !"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe1").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Gta1").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite o numero GTA [1]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe2").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Gta2").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite o numero GTA [2]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe3").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Gta3").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite o numero GTA [3]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe1").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Nota1").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a nota fiscal [1]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe2").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Nota2").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a nota fiscal [2]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe3").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Nota3").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a nota fiscal [3]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe1").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Serie1").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a série da nota fiscal [1]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe2").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Serie2").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a série da nota fiscal [2]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Cabe3").length()>0 && digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Serie3").length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite a série da nota fiscal [3]"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 }else if (!(digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Status")).equals("F")) { 
int _cabeorigem = 0;
int _cabedestino = 0;
// An empty Quant counts as 0. Otherwise it is parsed as a double and truncated, so "12.7" gives 12
// heads at origin.
if ((digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Quant")).equals("")) { 
_cabeorigem = 0;
 }else {
_cabeorigem = (int) (Double.parseDouble(digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Quant")));
 };
{
final int limit55 = (int) (_vcursordestino.getRowCount()-1);
// For example, destination rows with (Quant 50, Sobra 2, Falta 0) and (Quant 48, Sobra 0, Falta 1)
// add 48 and 49, for a destination total of 97.
for (int _a = 0;_a <= limit55 ;_a++ ) {
_vcursordestino.setPosition(_a);
// heads at destination: quantity minus surplus plus shortfall
_cabedestino = (int) (_cabedestino+digitacaoorigemlistagem.mostCurrent._utils._val(digitacaoorigemlistagem.mostCurrent.activityBA,_vcursordestino.GetString("Quant"))-digitacaoorigemlistagem.mostCurrent._utils._val(digitacaoorigemlistagem.mostCurrent.activityBA,_vcursordestino.GetString("SobraCabecas"))+digitacaoorigemlistagem.mostCurrent._utils._val(digitacaoorigemlistagem.mostCurrent.activityBA,_vcursordestino.GetString("FaltaCabecas")));
 }
};
// With 100 heads at origin and 97 at destination, the message shows a difference of 3. The Origem
// Status is cleared, and the grid is not reloaded in this branch.
if (_cabeorigem!=_cabedestino) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Cab.Origem :"+BA.NumberToString(_cabeorigem)+"\nCab.Destino:"+BA.NumberToString(_cabedestino)+"\nDiferença  :"+BA.NumberToString((_cabeorigem-_cabedestino))),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Origem SET Status='' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
 }else {
int _sel = 0;
_sel = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quant. cabeças da origem igual a de destino, deseja fechar este lote ?"),BA.ObjectToCharSequence("Atenção"),"Sim","","Não",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),digitacaoorigemlistagem.mostCurrent.activityBA);
// Confirming closes the lot by setting Status "F" in all four tables for this Numero, then reloads
// the grid so the status checks see the new value.
if (_sel==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Origem SET Status='F' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Destino SET Status='F' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Refugo  SET Status='F' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
digitacaoorigemlistagem.mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Mortalidade SET Status='F' WHERE Numero=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{digitacaoorigemlistagem.mostCurrent._vcursor.GetString("Numero")}));
_carregagrid();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Lote ja Fechado !"),BA.ObjectToCharSequence("Atenção"),digitacaoorigemlistagem.mostCurrent.activityBA);
 };
// Closes the destination cursor on every path that reaches the end of the method.
_vcursordestino.Close();
return "";
}
}
