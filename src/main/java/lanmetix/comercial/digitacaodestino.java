/*
 * Shows a form for one Destino row tied to an origin number, with farm, quantity, weight, invoice,
 * time, people, sex, shortfall and surplus fields, and writes it back to the database shared
 * through the starter module. Android callbacks on the activity are passed to processBA, which
 * raises events handled by the static subs at the bottom, always reaching the live instance
 * through mostCurrent. Creation is deferred: onCreate installs an empty layout, WaitForLayout
 * polls until it has a width, then afterFirstLayout raises globals, which builds the view
 * wrappers, and activity_create, which runs action bar, cursor and screen setup in that order. The
 * starter module's _voperacao ("A" for an existing row) and its record numbers decide whether the
 * form is filled from the stored row and whether saving updates or inserts.
 */
package lanmetix.comercial;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;

/**
 * Runs as a single live instance: mostCurrent points at whichever instance is active, and the
 * static subs reach views only through it.
 */
public class digitacaodestino extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused. Callbacks compare against it to ignore an older instance that has been replaced.
	 */
	public static digitacaodestino mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a size, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and then cleared, so only the first creation in the process sees
	 * true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate and reused by later instances;
	 * each static sub and callback raises events through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that was paused without finishing, so the next onCreate can
     * finish it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    		
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so that WaitForLayout and afterFirstLayout act on this
        // instance.
        mostCurrent = this;
		// The dispatcher is built only on the first creation in the process; loadHtSubs registers
		// this class's subs and the display density is recorded once for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.digitacaodestino");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (digitacaodestino).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout clears the flag, because the views and
        // activityBA do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
// Drops the previous instance's activity context before the new one is made in afterFirstLayout.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so a fresh WaitForLayout runs the deferred setup for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when startFromActivity returns true; it first
        // fires 5 ms later and keeps re-posting itself until the layout has a width.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Finishes creation once the layout has a size. Wrappers and events need activityBA, which
	 * needs the sized layout, so this cannot run inside onCreate.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the layout wait; building views for
        // the old one would attach them to a dead screen.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.digitacaodestino");
        
        // Registered weakly in the shared dispatcher so the activity context can be collected
        // after this instance is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // rebuilt for the shell before the normal sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lanmetix.comercial.digitacaodestino", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main module and must exist before this screen's globals
        // and create events run.
        initializeProcessGlobals();		
        // Raises globals, which builds fresh view and cursor wrappers; it must come before
        // activity_create because the setup subs call Initialize on those wrappers.
        initializeGlobals();
        
        BA.LogInfo("** Activity (digitacaodestino) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event so a later recreation passes false.
		isFirst = false;
		// activity_create may have started another activity that replaced mostCurrent; in that
		// case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (digitacaodestino) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so the call is made only on API 11 and
        // above; failures are printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items, creating the list lazily on the first add, so onCreateOptionsMenu
	 * returns false when none were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for the home click exists, and is
            // reached through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, so the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its optional icon, is shown in the bar when
		// addToBar is set and room allows, and raises "<eventName>_click" in lower case when
		// tapped.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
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
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home icon press becomes activity_actionbarhomeclick; any other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Hooks may change the menu, and returning true keeps it shown.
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
    /**
     * The focus change is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's event name; it raises "<eventName>_click" with the
	 * item title as sender and always reports the click handled.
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
     * Class token used by other modules to start this activity through StartActivity.
     */
    public static Class<?> getObject() {
		return digitacaodestino.class;
	}
    /**
     * Cache for whether a key press handler exists: null until the first key press, then true or
     * false for this instance's lifetime.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the handler lookup.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled on a later message and reported as
			// consumed straight away; the posted handler still decides whether the activity
			// finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older versions, are handled at once so the result
				// decides whether the default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the key press handler either at once through runDirectly or later as a posted Runnable
	 * with the key code in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for the back key finishes the
		 * activity itself, since the default back handling has already been bypassed; false for
		 * any other key returns false so the caller passes it on.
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
        // Same pattern as onKeyDown: a hook may consume the key, the handler lookup is cached, and
        // a null or true result from activity_keyup consumes it.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if the layout wait never completed or if a newer instance already owns
        // mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing distinguishes the user closing the screen from a temporary pause, and is
        // passed to activity_pause as the closed flag.
        BA.LogInfo("** Activity (digitacaodestino) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so posted messages and deferred work for this instance stop once it is paused.
        mostCurrent = null;
        // A paused instance that is not finishing is kept so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared on destroy, so a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is delivered on a later message, and only if this instance is still current
        	// when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to processBA; only the request and result codes go to the hook, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A granted permission is
        // passed as true and any other result as false.
        for (int i = 0;i < permissions.length;i++) {
            // A result that is not PERMISSION_GRANTED becomes false; each event is sent through
            // raiseEventFromDifferentThread with the permission name and that flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
	 * rethrown unchecked, which stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View, drawable and cursor wrappers for this screen; each one is replaced with a new wrapper in
 * _globals and set up in the setup subs.
 */
public de.amberhome.SimpleActionBar.ActionBarWrapper _acb = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _salvaicon = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursordestino = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursornota = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditfazenda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditfazendadestino = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditquantidade = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditpeso = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditpessoas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vedithora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditfaltacabecas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditsobracabecas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditfaltapeso = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditsobrapeso = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _vcheckpreparada = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _vlistsexo = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _vlistnota = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vbtfazendas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vbtfazendasdestino = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelterc = null;
/**
 * References to the other modules of the program; the subs below reach shared values and helpers
 * such as starter, utils and dbutils through mostCurrent.
 */
public httputils2service _httputils2service = null;
public lanmetix.comercial.main _main = null;
public lanmetix.comercial.starter _starter = null;
public lanmetix.comercial.utilscomunicacao2 _utilscomunicacao2 = null;
public lanmetix.comercial.digitacaoorigem _digitacaoorigem = null;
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
 * Handles taps on the custom action bar built in _carregaactionbar; the two action ids come from
 * the starter module. The returned empty string is the usual return of every sub here.
 */
public static String  _acb_itemclicked(int _itemid) throws Exception{
// switchObjectToInt gives the index of the matching id: 0 for home and 1 for save. Any other id
// matches neither case and does nothing.
switch (BA.switchObjectToInt(_itemid,mostCurrent._starter._id_action_home,mostCurrent._starter._id_action_salva)) {
case 0:
mostCurrent._activity.Finish();
 break;
case 1:
 // save, then close
_gravar_dados();
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Order matters: the date format is set before anything formats a date, and _carregacursor must
 * run before _carregatela because it builds the invoice spinner and loads the row that the screen
 * places and fills.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _gravar_dados formats today with this pattern and then converts from it to yyyyMMdd, so the two
// must agree.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_carregaactionbar();
_carregacursor();
_carregatela();
return "";
}
/**
 * The invoice cursor is closed only when the user leaves; on a plain pause it stays open because
 * the invoice spinner's click handler still reads rows from it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._vcursornota.Close();};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets the starter module's filter flag to "T" before the farm lookup screen starts, so that
 * screen can tell which farm field is being chosen; the flags "T" and "D" match the two kinds
 * handled in _peganomefazenda.
 */
public static String  _btfazdestino_click() throws Exception{
mostCurrent._starter._vfiltrafazenda = "T";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consultafazendas.getObject()));
return "";
}
/**
 * Same as the destination button but with flag "D", for the main farm field.
 */
public static String  _btfazendas_click() throws Exception{
mostCurrent._starter._vfiltrafazenda = "D";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consultafazendas.getObject()));
return "";
}
/**
 * Starts the plate lookup screen; _seta_placa is the sub that writes a chosen value back.
 */
public static String  _btplacas_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consultaplacas.getObject()));
return "";
}
/**
 * Builds the 60 dip tall custom action bar across the full width at the top, with a home action
 * and a save action both tied to ids from the starter module. _carregatela places its panel at 60
 * dip so it starts just below this bar.
 */
public static String  _carregaactionbar() throws Exception{
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._salvaicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Salva_48.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Origem"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.BitmapDrawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_salva,(android.graphics.drawable.BitmapDrawable)(mostCurrent._salvaicon.getObject()));
// The bar background comes from the utils module's colour helper.
mostCurrent._acb.setBackground((android.graphics.drawable.Drawable)(mostCurrent._utils._abcolor(mostCurrent.activityBA,mostCurrent._acb).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * In edit mode loads the stored Destino row by its sequence number, then loads the invoice rows of
 * the origin record and copies each invoice number into the Nota spinner.
 */
public static String  _carregacursor() throws Exception{
 // "A": editing an existing record
if ((mostCurrent._starter._voperacao).equals("A")) { 
mostCurrent._vcursordestino.setObject(mostCurrent._starter._vsql.ExecQuery2("SELECT * FROM Destino WHERE Sequencia=?",new String[]{BA.ObjectToString(mostCurrent._starter._vnumerodestino)}));
// The cursor is moved to the first row only when a match exists; _carregatela then reads the
// columns from that position.
if (mostCurrent._vcursordestino.getRowCount()>0) { 
mostCurrent._vcursordestino.setPosition((int) (0));
 };
 };
mostCurrent._vlistnota.Initialize(mostCurrent.activityBA,"VListNota");
 // the three invoices of the origin record, with their head count and total weight
mostCurrent._vcursornota.setObject(mostCurrent._starter._vsql.ExecQuery2("Select nota1, Cabe1, Peso_A1 + Peso_B1 + Peso_C1"+" From Origem WHERE Numero=?"+" UNION Select nota2, Cabe2, Peso_A2 + Peso_B2 + Peso_C2 "+" From Origem WHERE Numero=?"+" UNION Select nota3, Cabe3, Peso_A3 + Peso_B3 + Peso_C3 "+" From Origem WHERE Numero=? ",new String[]{BA.ObjectToString(mostCurrent._starter._vnumeroorigem),BA.ObjectToString(mostCurrent._starter._vnumeroorigem),BA.ObjectToString(mostCurrent._starter._vnumeroorigem)}));
// Spinner position i is filled from cursor row i, and _vlistnota_itemclick relies on this by
// moving the cursor to the clicked position.
if (mostCurrent._vcursornota.getRowCount()>0) { 
{
final int step = 1;
final int limit = (int) (mostCurrent._vcursornota.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
mostCurrent._vcursornota.setPosition(i);
mostCurrent._vlistnota.Add(mostCurrent._vcursornota.GetString2((int) (0)));
 }
};
 };
return "";
}
/**
 * Lays out the form on one panel in rows of three columns at 5 dip, 33%x and 66%x, each 30%x wide.
 * _altura is the top of the next row: a 20 dip label row advances it by 25 dip and a 40 dip input
 * row by 45 dip. From 5 dip, the farm label sits at 5, its field at 30 and the next labels at 75.
 * In edit mode the fields are then filled from the stored row.
 */
public static String  _carregatela() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppanel = null;
int _altura = 0;
anywheresoftware.b4a.objects.LabelWrapper _vlabelfaz = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelquant = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelpeso = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelnota = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelhora = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelpessoas = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelsexo = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelcab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelmedio1 = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelfaltas = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelcab2 = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelmedio2 = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelsobras = null;
_ppanel = new anywheresoftware.b4a.objects.PanelWrapper();
 // top of the next row
_altura = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_ppanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._vbtfazendas.Initialize(mostCurrent.activityBA,"btFazendas");
mostCurrent._vbtfazendas.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-pesq-fazenda-36.png").getObject()));
mostCurrent._vbtfazendas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._veditfazenda.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditfazenda.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditfazenda.setTextSize((float) (14));
mostCurrent._veditfazenda.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditfazenda.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Farm fields cannot be typed into: they are disabled with no input type and are filled only by
// code.
mostCurrent._veditfazenda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditfazenda.setInputType(android.text.InputType.TYPE_NULL);
mostCurrent._vbtfazendasdestino.Initialize(mostCurrent.activityBA,"btFazDestino");
mostCurrent._vbtfazendasdestino.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-pesq-fazenda-36.png").getObject()));
mostCurrent._vbtfazendasdestino.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._veditfazendadestino.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditfazendadestino.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditfazendadestino.setTextSize((float) (14));
mostCurrent._veditfazendadestino.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditfazendadestino.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditfazendadestino.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditfazendadestino.setInputType(android.text.InputType.TYPE_NULL);
mostCurrent._veditquantidade.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditquantidade.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditquantidade.setTextSize((float) (16));
mostCurrent._veditquantidade.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditquantidade.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditquantidade.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
mostCurrent._veditpeso.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditpeso.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditpeso.setTextSize((float) (16));
mostCurrent._veditpeso.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditpeso.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Weight accepts decimals and a sign; quantity and people accept whole numbers only.
mostCurrent._veditpeso.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
mostCurrent._veditpessoas.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditpessoas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditpessoas.setTextSize((float) (16));
mostCurrent._veditpessoas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditpessoas.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditpessoas.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
mostCurrent._vedithora.Initialize(mostCurrent.activityBA,"");
mostCurrent._vedithora.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._vedithora.setTextSize((float) (16));
mostCurrent._vedithora.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vedithora.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The time field is disabled and filled below with the current time, or with the stored time in
// edit mode.
mostCurrent._vedithora.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vedithora.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
mostCurrent._vlistsexo.Initialize(mostCurrent.activityBA,"");
// Each sex option starts with a one-character code; saving and edit-mode selection use only that
// first character.
mostCurrent._vlistsexo.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1-Macho","2-Femea","3-Misto"}));
_vlabelfaz = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelfaz.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelfaz.setText(BA.ObjectToCharSequence("Fazendas"));
_ppanel.AddView((android.view.View)(_vlabelfaz.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_ppanel.AddView((android.view.View)(mostCurrent._veditfazenda.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_ppanel.AddView((android.view.View)(mostCurrent._vbtfazendas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Each input gets a border drawn by the utils helper in the starter module's colour.
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditfazenda.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_vlabelquant = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelquant.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelquant.setText(BA.ObjectToCharSequence("Quantidade"));
_ppanel.AddView((android.view.View)(_vlabelquant.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabelpeso = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelpeso.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelpeso.setText(BA.ObjectToCharSequence("Peso"));
_ppanel.AddView((android.view.View)(_vlabelpeso.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabelnota = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelnota.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelnota.setText(BA.ObjectToCharSequence("Nota"));
_ppanel.AddView((android.view.View)(_vlabelnota.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_ppanel.AddView((android.view.View)(mostCurrent._veditquantidade.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditquantidade.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_ppanel.AddView((android.view.View)(mostCurrent._veditpeso.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditpeso.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_ppanel.AddView((android.view.View)(mostCurrent._vlistnota.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vlistnota.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_vlabelhora = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelhora.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelhora.setText(BA.ObjectToCharSequence("Hora"));
_ppanel.AddView((android.view.View)(_vlabelhora.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabelpessoas = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelpessoas.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelpessoas.setText(BA.ObjectToCharSequence("Pessoas"));
_ppanel.AddView((android.view.View)(_vlabelpessoas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vlabelsexo = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelsexo.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelsexo.setText(BA.ObjectToCharSequence("Sexo"));
_ppanel.AddView((android.view.View)(_vlabelsexo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_ppanel.AddView((android.view.View)(mostCurrent._vedithora.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vedithora.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_ppanel.AddView((android.view.View)(mostCurrent._veditpessoas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditpessoas.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_ppanel.AddView((android.view.View)(mostCurrent._vlistsexo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vlistsexo.getObject()))),mostCurrent._starter._dcolor,(int) (7));
// The row after the time and people inputs advances 50 dip instead of 45, leaving extra space
// above the checkbox.
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._vcheckpreparada.Initialize(mostCurrent.activityBA,"");
mostCurrent._vcheckpreparada.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vcheckpreparada.setTextSize((float) (20));
mostCurrent._vcheckpreparada.setText(BA.ObjectToCharSequence("Fazenda Preparada"));
_ppanel.AddView((android.view.View)(mostCurrent._vcheckpreparada.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 // current time as HH:mm
mostCurrent._vedithora.setText(BA.ObjectToCharSequence(mostCurrent._utils._padl(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(int) (2),"0")+":"+mostCurrent._utils._padl(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(int) (2),"0")));
_vlabelcab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelcab1.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelcab1.setText(BA.ObjectToCharSequence("Cabeças"));
_vlabelcab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ppanel.AddView((android.view.View)(_vlabelcab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vlabelmedio1 = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelmedio1.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelmedio1.setText(BA.ObjectToCharSequence("Peso Médio"));
_vlabelmedio1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ppanel.AddView((android.view.View)(_vlabelmedio1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vlabelfaltas = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelfaltas.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelfaltas.setText(BA.ObjectToCharSequence("FALTAS"));
_vlabelfaltas.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabelfaltas.setTextSize((float) (16));
// The bold FALTAS caption sits 5 dip below the row top in the third column, beside the shortfall
// inputs.
_ppanel.AddView((android.view.View)(_vlabelfaltas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._veditfaltacabecas.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditfaltacabecas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditfaltacabecas.setTextSize((float) (16));
mostCurrent._veditfaltacabecas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditfaltacabecas.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditfaltacabecas.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_ppanel.AddView((android.view.View)(mostCurrent._veditfaltacabecas.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditfaltacabecas.getObject()))),mostCurrent._starter._dcolor,(int) (7));
mostCurrent._veditfaltapeso.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditfaltapeso.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditfaltapeso.setTextSize((float) (16));
mostCurrent._veditfaltapeso.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditfaltapeso.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditfaltapeso.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_ppanel.AddView((android.view.View)(mostCurrent._veditfaltapeso.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditfaltapeso.getObject()))),mostCurrent._starter._dcolor,(int) (7));
// The surplus block repeats the shortfall block: a caption row, 25 dip, then the inputs row.
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_vlabelcab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelcab2.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelcab2.setText(BA.ObjectToCharSequence("Cabeças"));
_vlabelcab2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ppanel.AddView((android.view.View)(_vlabelcab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vlabelmedio2 = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelmedio2.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelmedio2.setText(BA.ObjectToCharSequence("Peso Médio"));
_vlabelmedio2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ppanel.AddView((android.view.View)(_vlabelmedio2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_vlabelsobras = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelsobras.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelsobras.setText(BA.ObjectToCharSequence("SOBRAS"));
_vlabelsobras.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vlabelsobras.setTextSize((float) (16));
_ppanel.AddView((android.view.View)(_vlabelsobras.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._veditsobracabecas.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditsobracabecas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditsobracabecas.setTextSize((float) (16));
mostCurrent._veditsobracabecas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditsobracabecas.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditsobracabecas.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_ppanel.AddView((android.view.View)(mostCurrent._veditsobracabecas.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditsobracabecas.getObject()))),mostCurrent._starter._dcolor,(int) (7));
mostCurrent._veditsobrapeso.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditsobrapeso.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditsobrapeso.setTextSize((float) (16));
mostCurrent._veditsobrapeso.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditsobrapeso.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._veditsobrapeso.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_ppanel.AddView((android.view.View)(mostCurrent._veditsobrapeso.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditsobrapeso.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 // destination farm fields stay hidden until seta_fazenda shows them
mostCurrent._vlabelterc.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelterc.setText(BA.ObjectToCharSequence("Fazenda Destino"));
mostCurrent._vlabelterc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditfazendadestino.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vbtfazendasdestino.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ppanel.AddView((android.view.View)(mostCurrent._vlabelterc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_ppanel.AddView((android.view.View)(mostCurrent._veditfazendadestino.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_ppanel.AddView((android.view.View)(mostCurrent._vbtfazendasdestino.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),_altura,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_altura = (int) (_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditfazendadestino.getObject()))),mostCurrent._starter._dcolor,(int) (7));
// The panel starts at 60 dip, just under the action bar, and is sized to the full screen width and
// height.
mostCurrent._activity.AddView((android.view.View)(_ppanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 // edit mode: fill the fields from the stored record
if ((mostCurrent._starter._voperacao).equals("A")) { 
// Each farm field shows the code followed by "-name" from _peganomefazenda, such as "123" + "-Boa
// Vista" = "123-Boa Vista". This call also stores the main farm's type that _seta_fazenda reads
// below, so it must come before that call.
mostCurrent._veditfazenda.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("Codigo")+_peganomefazenda(mostCurrent._vcursordestino.GetString("Codigo"),"D")));
// The lookup with "T" records the destination farm's type; _seta_fazenda may then clear this text
// again when the main farm is not of type "030".
mostCurrent._veditfazendadestino.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("CodigoDestino")+_peganomefazenda(mostCurrent._vcursordestino.GetString("CodigoDestino"),"T")));
mostCurrent._veditquantidade.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("Quant")));
mostCurrent._veditpeso.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("Peso")));
mostCurrent._veditpessoas.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("Pessoas")));
mostCurrent._vedithora.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("Hora")));
// The stored Preparada value is checked only against "1"; anything else leaves the box unchecked.
mostCurrent._vcheckpreparada.setChecked(BA.ObjectToBoolean(mostCurrent._utils._iif(mostCurrent.activityBA,(mostCurrent._vcursordestino.GetString("Preparada")).equals("1"),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._veditfaltacabecas.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("FaltaCabecas")));
mostCurrent._veditsobracabecas.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("SobraCabecas")));
mostCurrent._veditfaltapeso.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("FaltaPeso")));
mostCurrent._veditsobrapeso.setText(BA.ObjectToCharSequence(mostCurrent._vcursordestino.GetString("SobraPeso")));
// Re-applies the current text only to decide whether the destination farm section is shown.
_seta_fazenda(mostCurrent._veditfazenda.getText());
{
final int step = 1;
final int limit = (int) (mostCurrent._vlistnota.getSize()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
// The stored invoice is selected in the spinner. Calling the click handler refills quantity and
// weight from that invoice row, so these fields end up with the invoice values, not the stored
// Quant and Peso set above.
if ((mostCurrent._vlistnota.GetItem(i)).equals(mostCurrent._vcursordestino.GetString("Nota"))) { 
_vlistnota_itemclick(i,mostCurrent._vcursordestino.GetString("Nota"));
mostCurrent._vlistnota.setSelectedIndex(i);
 };
 }
};
{
final int step = 1;
final int limit = (int) (mostCurrent._vlistsexo.getSize()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
// Options are matched on their first character, so a stored Sexo of "2" selects index 1,
// "2-Femea". With no match the spinner keeps its default item.
if ((mostCurrent._utils._mid(mostCurrent.activityBA,mostCurrent._vlistsexo.GetItem(i),(int) (0),(int) (1))).equals(mostCurrent._vcursordestino.GetString("Sexo"))) { 
mostCurrent._vlistsexo.setSelectedIndex(i);
 };
 }
};
// Closed once the form is filled, since only the invoice cursor is read after setup.
mostCurrent._vcursordestino.Close();
 };
return "";
}
/**
 * Creates a new wrapper for each view, drawable and cursor field of the current instance. Runs
 * before activity_create, whose setup subs call Initialize on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._acb = new de.amberhome.SimpleActionBar.ActionBarWrapper();
mostCurrent._homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._salvaicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._vcursordestino = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._vcursornota = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._veditfazenda = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditfazendadestino = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditquantidade = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditpeso = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditpessoas = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vedithora = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditfaltacabecas = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditsobracabecas = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditfaltapeso = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditsobrapeso = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vcheckpreparada = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._vlistsexo = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._vlistnota = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._vbtfazendas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vbtfazendasdestino = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vlabelterc = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds one column-to-value map from the form, wraps it in a one-element list and updates the row
 * matching the current sequence number in edit mode or inserts a new row otherwise. Status and
 * Enviado are written empty on every save.
 */
public static String  _gravar_dados() throws Exception{
anywheresoftware.b4a.objects.collections.List _lw = null;
anywheresoftware.b4a.objects.collections.Map _mw = null;
String _vdata = "";
_lw = new anywheresoftware.b4a.objects.collections.List();
_mw = new anywheresoftware.b4a.objects.collections.Map();
// Today is formatted with the dd/MM/yyyy pattern set in activity_create and then converted to
// yyyyMMdd.
_vdata = mostCurrent._utils._convertdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat(),"yyyyMMdd");
_lw.Initialize();
_mw.Initialize();
_mw.Put((Object)("Numero"),(Object)(mostCurrent._starter._vnumeroorigem));
 // the farm fields hold "code-name"
_mw.Put((Object)("Codigo"),(Object)(mostCurrent._utils._mid(mostCurrent.activityBA,mostCurrent._veditfazenda.getText(),(int) (0),(int) (mostCurrent._veditfazenda.getText().trim().indexOf("-")))));
_mw.Put((Object)("CodigoDestino"),(Object)(mostCurrent._utils._mid(mostCurrent.activityBA,mostCurrent._veditfazendadestino.getText(),(int) (0),(int) (mostCurrent._veditfazendadestino.getText().trim().indexOf("-")))));
// The name is everything after the first dash, so "123-Boa Vista" gives "Boa Vista".
_mw.Put((Object)("Nome"),(Object)(mostCurrent._veditfazenda.getText().substring((int) (mostCurrent._veditfazenda.getText().trim().indexOf("-")+1))));
_mw.Put((Object)("Data"),(Object)(_vdata));
_mw.Put((Object)("Quant"),(Object)(mostCurrent._veditquantidade.getText()));
_mw.Put((Object)("Peso"),(Object)(mostCurrent._veditpeso.getText()));
_mw.Put((Object)("Preparada"),(Object)(mostCurrent._vcheckpreparada.getChecked()));
_mw.Put((Object)("Hora"),(Object)(mostCurrent._vedithora.getText()));
_mw.Put((Object)("Pessoas"),(Object)(mostCurrent._veditpessoas.getText()));
// The invoice is taken from the spinner selection, not from the invoice cursor.
_mw.Put((Object)("Nota"),(Object)(mostCurrent._vlistnota.getSelectedItem()));
// Only the one-character code of the selected sex option is stored, such as "1" for "1-Macho".
_mw.Put((Object)("Sexo"),(Object)(mostCurrent._utils._mid(mostCurrent.activityBA,mostCurrent._vlistsexo.getSelectedItem(),(int) (0),(int) (1))));
_mw.Put((Object)("FaltaCabecas"),(Object)(mostCurrent._veditfaltacabecas.getText()));
_mw.Put((Object)("FaltaPeso"),(Object)(mostCurrent._veditfaltapeso.getText()));
_mw.Put((Object)("SobraCabecas"),(Object)(mostCurrent._veditsobracabecas.getText()));
_mw.Put((Object)("SobraPeso"),(Object)(mostCurrent._veditsobrapeso.getText()));
_mw.Put((Object)("Status"),(Object)(""));
_mw.Put((Object)("Enviado"),(Object)(""));
_lw.Add((Object)(_mw.getObject()));
if ((mostCurrent._starter._voperacao).equals("A")) { 
mostCurrent._dbutils._updatemaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Destino",_lw,"Sequencia='"+mostCurrent._starter._vnumerodestino+"'");
 }else {
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Destino",_lw);
 };
return "";
}
/**
 * Looks up a farm's name and type by code and returns "-name", or an empty string when no name is
 * found, so callers can append it straight after the code. The type is stored in the starter
 * module under the slot picked by _tipo: "D" for the main farm, "T" for the destination farm, and
 * any other value stores nothing.
 */
public static String  _peganomefazenda(String _vcodigo,String _tipo) throws Exception{
String _vretorno = "";
String _vtipofornec = "";
_vretorno = "";
_vtipofornec = "";
_vretorno = mostCurrent._starter._vsql.ExecQuerySingleResult2("SELECT Nome FROM Fazendas WHERE Codigo=?",new String[]{BA.ObjectToString(_vcodigo)});
_vtipofornec = mostCurrent._starter._vsql.ExecQuerySingleResult2("SELECT Tipo FROM Fazendas WHERE Codigo=?",new String[]{BA.ObjectToString(_vcodigo)});
 // remember the farm type for the field it belongs to
if ((_tipo).equals("D")) { 
mostCurrent._starter._vtipofornecdes = _vtipofornec;
 }else if((_tipo).equals("T")) { 
mostCurrent._starter._vtipofornecter = _vtipofornec;
 };
return mostCurrent._utils._iif(mostCurrent.activityBA,_vretorno== null,"","-"+_vretorno);
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the given farm text and shows or hides the destination section from the main farm type
 * last stored by _peganomefazenda. A type other than "030" hides the section and clears the
 * destination text, so a stale destination is not saved.
 */
public static String  _seta_fazenda(String _fazenda) throws Exception{
mostCurrent._veditfazenda.setText(BA.ObjectToCharSequence(_fazenda));
 // type "030" needs a destination farm
if ((mostCurrent._starter._vtipofornecdes).equals("030")) { 
mostCurrent._vlabelterc.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._veditfazendadestino.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vbtfazendasdestino.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._vlabelterc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditfazendadestino.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vbtfazendasdestino.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._veditfazendadestino.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Writes the given destination farm text; visibility is left unchanged.
 */
public static String  _seta_fazendadestino(String _fazenda) throws Exception{
mostCurrent._veditfazendadestino.setText(BA.ObjectToCharSequence(_fazenda));
return "";
}
/**
 * Writes the given value into the people field.
 */
public static String  _seta_placa(String _placa) throws Exception{
mostCurrent._veditpessoas.setText(BA.ObjectToCharSequence(_placa));
return "";
}
/**
 * Moves the invoice cursor to the clicked spinner position, which matches the cursor row because
 * the spinner was filled from it in order, and copies column 1 (head count) into quantity and
 * column 2 (summed weight) into weight.
 */
public static String  _vlistnota_itemclick(int _position,Object _value) throws Exception{
mostCurrent._vcursornota.setPosition(_position);
mostCurrent._veditquantidade.setText(BA.ObjectToCharSequence(mostCurrent._vcursornota.GetString2((int) (1))));
mostCurrent._veditpeso.setText(BA.ObjectToCharSequence(mostCurrent._vcursornota.GetString2((int) (2))));
return "";
}

/**
 * Delivers activity_resume on a later message. The weak reference lets the paused instance be
 * collected, and run does nothing if another instance has become current or none is.
 */
private static class ResumeMessage implements Runnable {
	    private final WeakReference<Activity> activity;
	    public ResumeMessage(Activity activity) {
	    	this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			digitacaodestino mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			// Events are unpaused before the resume event so the handler can raise further events.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (digitacaodestino) Resume **");
		    if (mc == mostCurrent)
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);		}
    }
    /**
     * Polls until the activity's layout has a width, retrying every 5 ms. The afterFirstLayout
     * flag makes extra posted copies return at once, and a null mostCurrent means the instance was
     * paused first, so the wait stops.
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
			// The measured size is written into the layout parameters to fix the layout at that
			// size before views are added in afterFirstLayout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
