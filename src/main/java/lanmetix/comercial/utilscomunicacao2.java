/*
 * Runs a three-stage sync screen: it sends locally recorded rows to a server, downloads and loads
 * a fresh data set into the local database, then asks the server for its current version. The
 * Android lifecycle methods pass control to a process-wide BA dispatcher (processBA), which calls
 * the underscore-prefixed static subs by event name, such as activity_create, conecta_click and
 * acb_itemclicked. Creation waits until the root layout has a real width before it builds the
 * activity context and raises activity_create. The Conectar button starts Exportar, whose
 * resumable state machine chains into Importar and then VerificarVersao. Each stage suspends on
 * WaitFor("jobdone") while an HTTP job runs, and all three share _vsemerro to pick the result
 * glyph shown for their row.
 */
package lanmetix.comercial;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import de.amberhome.SimpleActionBar.ActionBar;
import de.amberhome.SimpleActionBar.ActionBarWrapper;
import de.donmanfred.GoogleProgressBarWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity shell that forwards its lifecycle, menu, key and permission callbacks into processBA;
 * all screen logic lives in the static subs further down, which reach views through mostCurrent.
 */
public class utilscomunicacao2 extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. The static subs read every view through it, so they only work while it is non-null.
	 */
	public static utilscomunicacao2 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size and reset to false at each onCreate; it
	 * stops a polling runnable that is still queued from running the create sequence a second
	 * time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed to that event as
	 * firstTime and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created once by the first onCreate and reused by every later
	 * instance, so the sub table and event wiring survive activity recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance context, built in afterFirstLayout; it stays null until then, and onResume
     * relies on that to tell initial creation apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return utilscomunicacao2.class;
	}
    /**
     * Cached result of subExists for the key handlers; null means the lookup has not been done
     * yet, and onKeyDown and onKeyUp fill these fields lazily on first use.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and the mostCurrent checks in afterFirstLayout target
        // this new instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the sub table and records
        // the screen density used by later dip conversions; later creations instead finish the
        // stale paused instance, unless it is this same object.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.utilscomunicacao2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (utilscomunicacao2).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears the flag, just before
        // it raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's context, so nothing reaches a stale BA until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
       
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to the starter helper, and when that call returns true the same runnable is
        // also posted here with a 5 ms delay; the afterFirstLayout flag makes sure the create
        // sequence runs only once.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies its measured height
	 * and width into its layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before layout finished, and in that
			// case polling stops with no create.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's layout params to the size it first measured, so later AddView calls
			// work against that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and wrapper, initializes globals, raises activity_create and
	 * then activity_resume. The mostCurrent checks at the start and after create skip the rest
	 * when another instance has taken over in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.utilscomunicacao2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, and CREATE passes
        // every context to the shell before the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lanmetix.comercial.utilscomunicacao2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: the main module's process globals come first, then this activity's
        // _globals, which creates the view wrappers that activity_create immediately uses.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (utilscomunicacao2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (utilscomunicacao2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and up, so that items added
        // during create show up in the menu; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items added by the subs, creating the list on first use; onCreateOptionsMenu
	 * later turns them into real menu entries.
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
        // The home id is routed to the activity_actionbarhomeclick event and reported as handled;
        // every other id falls back to the default behaviour.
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
    	 // The hook's result is ignored, and the method always returns true so the menu is shown.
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
       // The event is raised only when the sub exists, so screens without a handler pay nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus); 
    }
	/**
	 * Raises "<eventName>_click" on the UI thread with the item's title as the sender.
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
     * Hooks get the first chance. On API 18 and up, back is posted to the handler and reported as
     * consumed at once, so activity_keypress runs after onKeyDown has returned. Other keys run at
     * once and are consumed only when runDirectly says so.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly raises activity_keypress. A null or true result counts as consumed. False on
	 * back finishes the activity, and false on any other key lets default handling run. For
	 * example, _activity_keypress returns false for back when the bar is hidden, so the screen
	 * closes.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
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
		// Stores the new intent so that later getIntent calls return it rather than the one the
		// activity was created with.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (utilscomunicacao2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is being destroyed, since a destroyed activity has
		// nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised directly, so it runs after the platform
        // finishes onResume; during initial creation afterFirstLayout raises activity_resume
        // itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so that a queued message does not keep it alive. run drops the
     * message when a different instance became current, or the activity paused, between posting
     * and running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            utilscomunicacao2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (utilscomunicacao2) Resume **");
            // Checked again after the log line, so the event is not raised on an instance that has
            // just lost current status.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA dispatches the result to whatever registered for this request; the hook
        // receives only the two codes and not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and creates this instance's wrapper objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult event for each requested permission, with its name and a
 * granted flag, and expects grantResults to line up index for index with permissions.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
    
}
/**
 * Finds the main module class through the package name plus ".main" and calls its
 * initializeProcessGlobals by reflection; any failure is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
public Common __c = null;
public ActionBarWrapper _acb = null;
/**
 * Computed in activity_create from the data state and the wifi setting; false at that point closes
 * the screen.
 */
public static boolean _vconectado = false;
/**
 * The three credentials and the server base address are read from the first CONFIGURACOES row;
 * conecta_click refuses to start while any credential is empty.
 */
public static String _vusuariocodigo = "";
public static String _vusuariosenha = "";
public static String _vusuariocpf = "";
/**
 * Base address for the export log and the version check, taken from END_ACESSO or END_AMBIENTE
 * depending on ID_AMBIENTE.
 */
public static String _vendacesso = "";
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbtconecta = null;
public anywheresoftware.b4a.phone.Phone _vfonestatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelpedido = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelpedidores = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelreceber = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelreceberres = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelversao = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabelversaores = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mytypeface = null;
/**
 * One spinner per row (export, import, version); each stage adds its own over the row's status
 * label and removes it when it finishes.
 */
public GoogleProgressBarWrapper _vprogressped = null;
public GoogleProgressBarWrapper _vprogressrec = null;
// stays true while no communication step has failed
public static boolean _vsemerro = false;
public GoogleProgressBarWrapper _vprogressver = null;
/**
 * References to other modules; this code reads only _starter, _utils, _dbutils and
 * _utilsconfiguracao.
 */
public httputils2service _httputils2service = null;
public lanmetix.comercial.main _main = null;
public lanmetix.comercial.starter _starter = null;
public lanmetix.comercial.digitacaoorigem _digitacaoorigem = null;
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

public static String  _acb_itemclicked(int _itemid) throws Exception{
// switchObjectToInt gives 0 when the clicked id equals the starter's home action id, and any other
// id matches no case and does nothing.
switch (BA.switchObjectToInt(_itemid,mostCurrent._starter._id_action_home)) {
case 0: {
// Home closes the screen only while the bar is enabled; conecta_click disables it and
// VerificarVersao re-enables it, so the screen cannot be left in the middle of a sync.
if (mostCurrent._acb.getEnabled()) { 
mostCurrent._activity.Finish();
 };
 break; }
}
;
return "";
}
/**
 * Treats the device as online when the data state is "CONNECTED" or the wifi_on setting equals
 * "1". When neither holds it shows a message and calls Finish, but Finish does not return early,
 * so the configuration read and the screen build below still run.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursor = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_vconectado = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._vfonestatus.GetDataState()).equals("CONNECTED")) { 
_vconectado = anywheresoftware.b4a.keywords.Common.True;};
if ((mostCurrent._vfonestatus.GetSettings("wifi_on")).equals(BA.NumberToString(1))) { 
_vconectado = anywheresoftware.b4a.keywords.Common.True;};
if (_vconectado==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Conexão de dados indisponivel"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
_vcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the first row of CONFIGURACOES is read; setPosition(0) expects at least one row to exist.
_vcursor.setObject(mostCurrent._starter._vsql.ExecQuery("SELECT * FROM CONFIGURACOES"));
_vcursor.setPosition((int) (0));
_vusuariocodigo = _vcursor.GetString("CD_USUARIO");
_vusuariosenha = _vcursor.GetString("DS_SENHA");
_vusuariocpf = _vcursor.GetString("NR_CPF");
// An ID_AMBIENTE of "N" selects END_ACESSO, and any other value, including empty, selects
// END_AMBIENTE.
if ((_vcursor.GetString("ID_AMBIENTE")).equals("N")) { 
_vendacesso = _vcursor.GetString("END_ACESSO");
 }else {
_vendacesso = _vcursor.GetString("END_AMBIENTE");
 };
_vcursor.Close();
// Reopens Database.db3 from the starter's path if the shared connection is closed, so the later
// subs that query it have an open handle.
if (mostCurrent._starter._vsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._vsql.Initialize(mostCurrent._starter._vpathdb,"Database.db3",anywheresoftware.b4a.keywords.Common.False);
 };
_carregaactionbar();
_carregatela();
return "";
}
/**
 * Back returns the bar's visibility: visible gives true, which consumes the key and does nothing,
 * while hidden gives false, which makes runDirectly finish the activity. Every other key returns
 * false and gets default handling. The initial true is always overwritten.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_result = mostCurrent._acb.getVisible();
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the shared database on every resume when it has been closed, using the same path and
// file name as activity_create.
if (mostCurrent._starter._vsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._vsql.Initialize(mostCurrent._starter._vpathdb,"Database.db3",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds the top bar with an empty title, a 58 dip action width and a single home action using the
 * asset icon. Its background comes from _utils._abcolor, given a wrapper around a null bar. The
 * bar is added at 0,0, full width and 60 dip high, and its "ACB" event prefix routes clicks to
 * _acb_itemclicked.
 */
public static String  _carregaactionbar() throws Exception{
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Conexão de dados"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.setBackground((android.graphics.drawable.Drawable)(mostCurrent._utils._abcolor(mostCurrent.activityBA,(ActionBarWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActionBarWrapper(),(ActionBar)(anywheresoftware.b4a.keywords.Common.Null)))).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * Lays out three rows, for sending, receiving and version, at y = 80, 130 and 180 dip, each 40 dip
 * high. Each row has a caption label at x = 20 dip that is 100%x minus 90 dip wide, plus a 40 by
 * 40 dip status label at 100%x minus 65 dip. On a 360 dip wide screen the caption runs from 20 to
 * 290 dip and the status from 295 to 335 dip, with both bordered by _drawborder2.
 */
public static String  _carregatela() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursor = null;
_vcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._vlabelpedido.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelpedido.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (241),(int) (241)));
mostCurrent._vlabelpedido.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._vlabelpedido.setTextSize((float) (16));
mostCurrent._vlabelpedido.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._vlabelpedidores.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelpedidores.setTypeface((android.graphics.Typeface)(mostCurrent._mytypeface.getObject()));
mostCurrent._vlabelpedidores.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (241),(int) (241)));
mostCurrent._vlabelpedidores.setTextSize((float) (25));
mostCurrent._vlabelpedidores.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Status labels use the icon typeface loaded in _globals and start with the same waiting glyph;
// each stage later replaces it with its result glyph.
mostCurrent._vlabelpedidores.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28e))));
mostCurrent._vlabelreceber.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelreceber.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (241),(int) (241)));
mostCurrent._vlabelreceber.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._vlabelreceber.setTextSize((float) (16));
mostCurrent._vlabelreceber.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._vlabelreceberres.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelreceberres.setTypeface((android.graphics.Typeface)(mostCurrent._mytypeface.getObject()));
mostCurrent._vlabelreceberres.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (241),(int) (241)));
mostCurrent._vlabelreceberres.setTextSize((float) (25));
mostCurrent._vlabelreceberres.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._vlabelreceberres.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28e))));
mostCurrent._vlabelversao.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelversao.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (241),(int) (241)));
mostCurrent._vlabelversao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._vlabelversao.setTextSize((float) (16));
mostCurrent._vlabelversao.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._vlabelversaores.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlabelversaores.setTypeface((android.graphics.Typeface)(mostCurrent._mytypeface.getObject()));
mostCurrent._vlabelversaores.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (241),(int) (241)));
mostCurrent._vlabelversaores.setTextSize((float) (25));
mostCurrent._vlabelversaores.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._vlabelversaores.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28e))));
// The caption shows how many Carregamento rows have enviado equal to the empty string, followed by
// " Dados a enviar".
_vcursor.setObject(mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Carregamento WHERE enviado = ''"));
mostCurrent._vlabelpedido.setText(BA.ObjectToCharSequence(BA.NumberToString(_vcursor.getRowCount())+" Dados a enviar"));
_vcursor.Close();
mostCurrent._vlabelpedido.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._vlabelreceber.setText(BA.ObjectToCharSequence("Recebendo dados"));
mostCurrent._vlabelreceber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._vlabelversao.setText(BA.ObjectToCharSequence("Verificando nova versão"));
mostCurrent._vlabelversao.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The "Conecta" event name routes clicks to _conecta_click. The button is placed 70 dip above the
// bottom and 2 dip narrower than the screen, at 1 dip from the left edge, so it has a 1 dip margin
// on each side.
mostCurrent._vbtconecta.Initialize(mostCurrent.activityBA,"Conecta");
mostCurrent._vbtconecta.setText(BA.ObjectToCharSequence("Conectar"));
mostCurrent._vbtconecta.setTextSize((float) (16));
mostCurrent._vbtconecta.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vbtconecta.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vlabelpedido.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._vlabelpedido.getObject()))),mostCurrent._starter._dcolor,3);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vlabelpedidores.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._vlabelpedidores.getObject()))),mostCurrent._starter._dcolor,3);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vlabelreceber.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._vlabelreceber.getObject()))),mostCurrent._starter._dcolor,3);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vlabelreceberres.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._vlabelreceberres.getObject()))),mostCurrent._starter._dcolor,3);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vlabelversao.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._vlabelversao.getObject()))),mostCurrent._starter._dcolor,3);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vlabelversaores.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._vlabelversaores.getObject()))),mostCurrent._starter._dcolor,3);
return "";
}
/**
 * If any of the three credentials is empty, the user is sent to the configuration screen and this
 * one closes. Otherwise the bar's home action is disabled and the button is removed, so it cannot
 * be pressed again, and then the export starts.
 */
public static String  _conecta_click() throws Exception{
if (_vusuariocodigo.length()<1 || _vusuariosenha.length()<1 || _vusuariocpf.length()<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("É necessário efetuar a configuração antes de conectar."),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._utilsconfiguracao.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._acb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vbtconecta.RemoveView();
_exportar();
 };
return "";
}
/**
 * The state machine is created with a null parent; parent.mostCurrent still resolves because
 * mostCurrent is a static field. resume runs synchronously until the first WaitFor and returns
 * there.
 */
public static void  _exportar() throws Exception{
ResumableSub_Exportar rsub = new ResumableSub_Exportar(null);
rsub.resume(processBA, null);
}
// resumable state machine: builds the export file, posts it and then starts the import
public static class ResumableSub_Exportar extends BA.ResumableSub {
/**
 * parent is always null here; every parent.mostCurrent and parent._vsemerro access is a static
 * access through the class.
 */
public ResumableSub_Exportar(lanmetix.comercial.utilscomunicacao2 parent) {
this.parent = parent;
}
lanmetix.comercial.utilscomunicacao2 parent;
String _vtexto = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursordados = null;
anywheresoftware.b4a.objects.collections.List _vlistexportacao = null;
String _voldformato = "";
int _n = 0;
String _text = "";
String _vtextdados = "";
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
/**
 * Each step/limit pair holds one loop's bounds, so the loop survives the suspension at WaitFor;
 * all loops step by +1.
 */
int step42;
int limit42;
int step48;
int limit48;
int step58;
int limit58;
int step68;
int limit68;
int step71;
int limit71;
int step74;
int limit74;
int step77;
int limit77;
int step100;
int limit100;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// The header record is "000" followed by the CPF through _padr at width 13 with "0", today's date
// as yyyyMMdd, and the app version through _padr at width 10 with spaces. The date format is
// switched only for this line and then restored for other code.
this.state = 1;
_vtexto = "";
_vcursordados = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_vlistexportacao = new anywheresoftware.b4a.objects.collections.List();
_vlistexportacao.Initialize();
parent.mostCurrent._vlabelpedidores.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._vprogressped.Initialize(processBA,"",(int) (3),new int[]{parent.mostCurrent._starter._dcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (142),(int) (60)),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (50))});
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._vprogressped.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_voldformato = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
_vtexto = "000"+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,parent.mostCurrent._vusuariocpf,(int) (13),"0")+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,parent.mostCurrent._starter._vappversao,(int) (10)," ");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_voldformato);
_vlistexportacao.Add((Object)(_vtexto));
// Picks Carregamento rows that are not yet marked "E" in Enviado, or whose Status is "E".
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Carregamento WHERE Enviado<>'E' OR Status='E'"));
if (true) break;

case 1:
// Loop pattern used throughout: the first case sets n = 0 and limit = rows - 1, 125 tests n <=
// limit, and 126 increments. With zero rows the limit is -1, so the body is skipped and state 10
// runs next.
this.state = 10;
step42 = 1;
limit42 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 125;
if (true) break;

case 125:
this.state = 10;
if ((step42 > 0 && _n <= limit42) || (step42 < 0 && _n >= limit42)) this.state = 3;
if (true) break;

case 126:
this.state = 125;
_n = ((int)(0 + _n + step42)) ;
if (true) break;

case 3:
this.state = 4;
_vcursordados.setPosition(_n);
// Record "203" is followed by "3" when Status is "E" and "1" otherwise, then Codigo through _padl
// at width 6 with "0", the date from _formatadatainvertida, Quantidade at width 6 and the same
// date again.
_vtexto = "203";
if (true) break;

case 4:
this.state = 9;
if ((_vcursordados.GetString("Status")).equals("E")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_vtexto = _vtexto+"3";
 if (true) break;

case 8:
this.state = 9;
_vtexto = _vtexto+"1";
 if (true) break;

case 9:
this.state = 126;
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Codigo").trim(),(int) (6),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._formatadatainvertida(parent.mostCurrent.activityBA,_vcursordados.GetString("Data"));
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Quantidade").trim(),(int) (6),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._formatadatainvertida(parent.mostCurrent.activityBA,_vcursordados.GetString("Data"));
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 10:
this.state = 11;
;
// Only finalized Origem rows (Status 'F') whose Env column is not 'E' are exported.
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Origem WHERE Env<>'E' AND Status='F'"));
if (true) break;

case 11:
this.state = 22;
step48 = 1;
limit48 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 127;
if (true) break;

case 127:
this.state = 22;
if ((step48 > 0 && _n <= limit48) || (step48 < 0 && _n >= limit48)) this.state = 13;
if (true) break;

case 128:
this.state = 127;
_n = ((int)(0 + _n + step48)) ;
if (true) break;

case 13:
this.state = 14;
_vcursordados.setPosition(_n);
// Record "250" carries Numero at width 9, Nome at width 39, the date, the plate with hyphens
// removed at width 7 and three GTA numbers at width 9 each; a Racao of "0" then appends "N", and
// any other value appends "S".
_vtexto = "250";
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Numero").trim(),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Nome").trim(),(int) (39)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._formatadatainvertida(parent.mostCurrent.activityBA,_vcursordados.GetString("Data"));
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Placa").replace("-",""),(int) (7)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Gta1"),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Gta2"),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Gta3"),(int) (9),"0");
if (true) break;

case 14:
this.state = 21;
if ((_vcursordados.GetString("Racao")).equals(BA.NumberToString(0))) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 21;
_vtexto = _vtexto+"N";
 if (true) break;

case 18:
this.state = 21;
_vtexto = _vtexto+"S";
 if (true) break;

case 21:
this.state = 128;
_vtexto = _vtexto+parent.mostCurrent._utils._formatadatainvertida(parent.mostCurrent.activityBA,_vcursordados.GetString("Data"));
_vtexto = _vtexto+parent.mostCurrent._utils._formatadatainvertida(parent.mostCurrent.activityBA,_vcursordados.GetString("Data"));
// Weights are multiplied by 100 and converted by _toint before padding, so for example a Peso of
// 12.34 becomes 1234 and is then padded to width 9 with "0"; Total uses width 11.
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Quant"))),(int) (5),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_A1")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_B1")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_C1")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_A2")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_B2")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_C2")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_A3")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_B3")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Peso_C3")*100)),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._utils._toint(parent.mostCurrent.activityBA,_vcursordados.GetDouble("Total")*100)),(int) (11),"0");
// Two fixed "S" characters come before Codigo, the three Nota and Serie fields and Obs, which is
// padded to 100 characters.
_vtexto = _vtexto+"S";
_vtexto = _vtexto+"S";
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Codigo"),(int) (6)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Nota1"),(int) (10),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Nota2"),(int) (10),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Nota3"),(int) (10),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Serie1"),(int) (3)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Serie2"),(int) (3)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Serie3"),(int) (3)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Obs").trim(),(int) (100)," ");
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 22:
this.state = 23;
;
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Destino WHERE Enviado<>'E' AND Status='F'"));
if (true) break;

case 23:
this.state = 32;
step58 = 1;
limit58 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 129;
if (true) break;

case 129:
this.state = 32;
if ((step58 > 0 && _n <= limit58) || (step58 < 0 && _n >= limit58)) this.state = 25;
if (true) break;

case 130:
this.state = 129;
_n = ((int)(0 + _n + step58)) ;
if (true) break;

case 25:
this.state = 26;
_vcursordados.setPosition(_n);
// Record "260" takes Numero at width 9 and Sequencia through _padr at width 5; Data is appended
// exactly as stored, without _formatadatainvertida, unlike the other record types.
_vtexto = "260";
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Numero").trim(),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Sequencia").trim(),(int) (5),"0");
_vtexto = _vtexto+_vcursordados.GetString("Data");
if (true) break;

case 26:
this.state = 31;
// A Preparada of "0" appends "N", and any other value appends "S".
if ((_vcursordados.GetString("Preparada")).equals(BA.NumberToString(0))) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_vtexto = _vtexto+"N";
 if (true) break;

case 30:
this.state = 31;
_vtexto = _vtexto+"S";
 if (true) break;

case 31:
this.state = 130;
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Pessoas").trim(),(int) (3),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Quant").trim(),(int) (5),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Peso").trim(),(int) (9),"0");
// A 100-character block of spaces sits between Peso and Codigo.
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA," ",(int) (100)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Codigo").trim(),(int) (6)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Nome").trim(),(int) (39)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Sexo").trim(),(int) (1),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Nota").trim(),(int) (10),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("CodigoDestino").trim(),(int) (6)," ");
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 32:
this.state = 33;
;
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Refugo WHERE Enviado<>'E' AND Status='F'"));
if (true) break;

case 33:
this.state = 36;
step68 = 1;
limit68 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 131;
if (true) break;

case 131:
this.state = 36;
if ((step68 > 0 && _n <= limit68) || (step68 < 0 && _n >= limit68)) this.state = 35;
if (true) break;

case 132:
this.state = 131;
_n = ((int)(0 + _n + step68)) ;
if (true) break;

case 35:
this.state = 132;
_vcursordados.setPosition(_n);
// Refugo record "251" with Numero at width 9, Causa at width 3 and Peso at width 5.
_vtexto = "251";
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Numero").trim(),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Causa").trim(),(int) (3),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Peso").trim(),(int) (5),"0");
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 36:
this.state = 37;
;
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Mortalidade WHERE Enviado<>'E' AND Status='F'"));
if (true) break;

case 37:
this.state = 40;
step71 = 1;
limit71 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 133;
if (true) break;

case 133:
this.state = 40;
if ((step71 > 0 && _n <= limit71) || (step71 < 0 && _n >= limit71)) this.state = 39;
if (true) break;

case 134:
this.state = 133;
_n = ((int)(0 + _n + step71)) ;
if (true) break;

case 39:
this.state = 134;
_vcursordados.setPosition(_n);
// Mortalidade records also start with "251", but they carry Sequencia, Quant, a 9-wide Peso and
// Mossa at width 7 as well.
_vtexto = "251";
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Numero").trim(),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Sequencia").trim(),(int) (5),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Causa").trim(),(int) (3),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Quant").trim(),(int) (5),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Peso").trim(),(int) (9),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Mossa").trim(),(int) (7)," ");
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 40:
this.state = 41;
;
// Quilometragem rows are selected when not yet sent, or when they are flagged as excluded.
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Quilometragem WHERE FlagEnviado<>'E' OR FlagExcluido='E'"));
if (true) break;

case 41:
this.state = 72;
step74 = 1;
limit74 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 135;
if (true) break;

case 135:
this.state = 72;
if ((step74 > 0 && _n <= limit74) || (step74 < 0 && _n >= limit74)) this.state = 43;
if (true) break;

case 136:
this.state = 135;
_n = ((int)(0 + _n + step74)) ;
if (true) break;

case 43:
this.state = 44;
_vcursordados.setPosition(_n);
// Record "208" takes "3" for excluded rows and "1" otherwise, then the date.
_vtexto = "208";
if (true) break;

case 44:
this.state = 49;
if ((_vcursordados.GetString("FlagExcluido")).equals("E")) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
_vtexto = _vtexto+"3";
 if (true) break;

case 48:
this.state = 49;
_vtexto = _vtexto+"1";
 if (true) break;

case 49:
this.state = 50;
_vtexto = _vtexto+parent.mostCurrent._utils._formatadatainvertida(parent.mostCurrent.activityBA,_vcursordados.GetString("Data"));
 if (true) break;

case 50:
this.state = 55;
// Origem codes "R", "E" and "T" are padded with spaces through _padr, and every other code is
// padded with "0" through _padl, both at width 6; Destino follows the same rule in state 55.
if (_vcursordados.GetString("Origem").trim().equals("R") || _vcursordados.GetString("Origem").trim().equals("E") || _vcursordados.GetString("Origem").trim().equals("T")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Origem").trim(),(int) (6)," ");
 if (true) break;

case 54:
this.state = 55;
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Origem").trim(),(int) (6),"0");
 if (true) break;

case 55:
this.state = 60;
if (_vcursordados.GetString("Destino").trim().equals("R") || _vcursordados.GetString("Destino").trim().equals("E") || _vcursordados.GetString("Destino").trim().equals("T")) { 
this.state = 57;
}else {
this.state = 59;
}if (true) break;

case 57:
this.state = 60;
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Destino").trim(),(int) (6)," ");
 if (true) break;

case 59:
this.state = 60;
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Destino").trim(),(int) (6),"0");
 if (true) break;

case 60:
this.state = 61;
// Start, end and paved kilometres and the sequence are each padded to width 6 with "0".
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("KMInicio").trim(),(int) (6),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("KMFim").trim(),(int) (6),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("KMAsfalto").trim(),(int) (6),"0");
_vtexto = _vtexto+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,_vcursordados.GetString("Sequencia").trim(),(int) (6),"0");
if (true) break;

case 61:
this.state = 66;
// A third-party name (OrigemTerc, or DestinoTerc in state 66) is written at width 30 only when the
// code is "T"; otherwise 30 spaces keep the record length fixed.
if (_vcursordados.GetString("Origem").trim().equals("T")) { 
this.state = 63;
}else {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("OrigemTerc"),(int) (30)," ");
 if (true) break;

case 65:
this.state = 66;
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,"",(int) (30)," ");
 if (true) break;

case 66:
this.state = 71;
if (_vcursordados.GetString("Destino").trim().equals("T")) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 71;
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("DestinoTerc"),(int) (30)," ");
 if (true) break;

case 70:
this.state = 71;
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,"",(int) (30)," ");
 if (true) break;

case 71:
this.state = 136;
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 72:
this.state = 73;
;
// Messages of Tipo 'S' go out as record "050" with recipient, subject and body padded to 50, 50
// and 500 characters.
_vcursordados.setObject(parent.mostCurrent._starter._vsql.ExecQuery("SELECT * FROM Correio WHERE Tipo='S'"));
if (true) break;

case 73:
this.state = 76;
step77 = 1;
limit77 = (int) (_vcursordados.getRowCount()-1);
_n = (int) (0) ;
this.state = 137;
if (true) break;

case 137:
this.state = 76;
if ((step77 > 0 && _n <= limit77) || (step77 < 0 && _n >= limit77)) this.state = 75;
if (true) break;

case 138:
this.state = 137;
_n = ((int)(0 + _n + step77)) ;
if (true) break;

case 75:
this.state = 138;
_vcursordados.setPosition(_n);
_vtexto = "050";
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Destinatario"),(int) (50)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Assunto"),(int) (50)," ");
_vtexto = _vtexto+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,_vcursordados.GetString("Mensagem"),(int) (500)," ");
_vlistexportacao.Add((Object)(_vtexto));
 if (true) break;

case 76:
this.state = 77;
;
// The trailer "099" carries the app version, and then "999" carries the line count. The +1 is
// taken before the 999 line is added, so the count includes that line: header, three records and
// 099 make 5 lines, so the count is 6.
_vlistexportacao.Add((Object)("099"+parent.mostCurrent._utils._padr(parent.mostCurrent.activityBA,parent.mostCurrent._starter._vappversao,(int) (10)," ")));
_vlistexportacao.Add((Object)("999"+parent.mostCurrent._utils._padl(parent.mostCurrent.activityBA,BA.NumberToString(_vlistexportacao.getSize()+1),(int) (6),"0")));
if (true) break;

case 77:
this.state = 103;
if (_vlistexportacao.getSize()>0) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_text = "";
// Form body for the export: user code, CPF, fixed system and mode values, and the password.
_text = "cdUsuario="+parent.mostCurrent._vusuariocodigo;
_text = _text+"&cdTecnico="+parent.mostCurrent._vusuariocpf;
_text = _text+"&cdSistema=suilet";
_text = _text+"&cdModo=PRD";
_text = _text+"&passUsuario="+parent.mostCurrent._vusuariosenha;
_vtextdados = "";
_vtextdados = "";
 if (true) break;

case 80:
this.state = 87;
if (_vlistexportacao.getSize()>0) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 86;
step100 = 1;
limit100 = (int) (_vlistexportacao.getSize()-1);
_n = (int) (0) ;
this.state = 139;
if (true) break;

case 139:
this.state = 86;
if ((step100 > 0 && _n <= limit100) || (step100 < 0 && _n >= limit100)) this.state = 85;
if (true) break;

case 140:
this.state = 139;
_n = ((int)(0 + _n + step100)) ;
if (true) break;

case 85:
this.state = 140;
// Each line ends with "\n", and the whole block is URL-encoded as UTF-8 into the Dados field.
_vtextdados = _vtextdados+BA.ObjectToString(_vlistexportacao.Get(_n))+"\n";
 if (true) break;

case 86:
this.state = 87;
;
_text = _text+"&Dados="+java.net.URLEncoder.encode(_vtextdados,"UTF8");
 if (true) break;

case 87:
this.state = 88;
;
if (true) break;

case 88:
this.state = 95;
// When external storage is writable, a copy of the request goes to DADOS_ENVIADOS under the root.
// Its file name is the date and time with "/" and ":" turned into "-", and the password value is
// removed from the saved text.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 94;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DADOS_ENVIADOS"))) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DADOS_ENVIADOS");
 if (true) break;

case 94:
this.state = 95;
;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DADOS_ENVIADOS",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).replace("/","-")+"-"+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).replace(":","-")+".TXT",parent.mostCurrent._vendacesso+"Android.ExportarDados?"+_text.replace("&passUsuario="+parent.mostCurrent._vusuariosenha,"&passUsuario="));
 if (true) break;

case 95:
this.state = 96;
;
// The POST is sent with a timeout of 150000, and WaitFor suspends the state machine. The jobdone
// event resumes it at state 141 with the finished job.
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"",utilscomunicacao2.getObject());
_j._getrequest().setTimeout((int) (150000));
_j._poststring("http://server.example/client_agro/exportacao.php",_text);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 141;
return;
case 141:
this.state = 96;
_j = (anywheresoftware.b4a.samples.httputils2.httpjob) result[0];
;
 if (true) break;

case 96:
this.state = 101;
// On success, _marcaenviados clears the exported rows; on failure only _vsemerro is turned off, so
// the rows stay in place for the next attempt. The job is released on both paths.
if (_j._success) { 
this.state = 98;
}else {
this.state = 100;
}if (true) break;

case 98:
this.state = 101;
_marcaenviados();
_j._release();
 if (true) break;

case 100:
this.state = 101;
parent._vsemerro = anywheresoftware.b4a.keywords.Common.False;
_j._release();
 if (true) break;

case 101:
this.state = 103;
;
 if (true) break;

case 103:
this.state = 104;
;
// The spinner is removed and the row shows a success or failure glyph in its own color, depending
// on _vsemerro.
parent.mostCurrent._vprogressped.RemoveView();
if (true) break;

case 104:
this.state = 109;
if (parent._vsemerro==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 106;
}else {
this.state = 108;
}if (true) break;

case 106:
this.state = 109;
parent.mostCurrent._vlabelpedidores.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (142),(int) (60)));
parent.mostCurrent._vlabelpedidores.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c))));
 if (true) break;

case 108:
this.state = 109;
parent.mostCurrent._vlabelpedidores.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (0),(int) (0)));
parent.mostCurrent._vlabelpedidores.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057))));
 if (true) break;

case 109:
this.state = -1;
;
// The flag is reset to true before the import starts, so the import row reflects only import
// errors.
parent._vsemerro = anywheresoftware.b4a.keywords.Common.True;
_importar();
if (true) break;

            }
        }
    }
}
public static void  _importar() throws Exception{
ResumableSub_Importar rsub = new ResumableSub_Importar(null);
rsub.resume(processBA, null);
}
// resumable state machine: requests the data load, downloads it and then checks the version
public static class ResumableSub_Importar extends BA.ResumableSub {
public ResumableSub_Importar(lanmetix.comercial.utilscomunicacao2 parent) {
this.parent = parent;
}
lanmetix.comercial.utilscomunicacao2 parent;
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
String _vpasta = "";
String _xreq = "";
anywheresoftware.b4a.samples.httputils2.httpjob _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// This job object is created here and initialized only in state 6.
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_vpasta = "";
parent.mostCurrent._vlabelreceberres.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._vprogressrec.Initialize(processBA,"",(int) (3),new int[]{parent.mostCurrent._starter._dcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (142),(int) (60)),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (50))});
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._vprogressrec.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_vpasta = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
if (true) break;

case 1:
this.state = 6;
// Any carga.zip left in the internal cache from earlier is deleted before the new request.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_vpasta,"carga.zip")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.File.Delete(_vpasta,"carga.zip");
 if (true) break;

case 6:
this.state = 7;
;
_xreq = "";
// The request body is built from fixed user and password fields, the CPF, and the fixed system and
// mode values; it is sent as UTF-8 bytes with a timeout of 1500000.
_xreq = "cdUsuario=USER_PLACEHOLDER"+"&";
_xreq = _xreq+"cdTecnico="+parent.mostCurrent._vusuariocpf+"&";
_xreq = _xreq+"cdSistema=suilet"+"&";
_xreq = _xreq+"passUsuario=PASSWORD_PLACEHOLDER"+"&";
_xreq = _xreq+"cdModo=PRD";
_j._initialize(processBA,"",utilscomunicacao2.getObject());
_j._getrequest().setTimeout((int) (1500000));
_j._postbytes("http://server.example/client_agro/importacao.php",_xreq.getBytes("UTF8"));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 24;
return;
case 24:
this.state = 7;
_j = (anywheresoftware.b4a.samples.httputils2.httpjob) result[0];
;
 if (true) break;

case 7:
this.state = 16;
// After the request succeeds, a second job downloads a text file named after the CPF. If the
// download succeeds its body goes to _importa; if it fails, _vsemerro is turned off. Both jobs are
// released in state 13.
if (_j._success) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_b = new anywheresoftware.b4a.samples.httputils2.httpjob();
_b._initialize(processBA,"",utilscomunicacao2.getObject());
_b._download("http://server.example/client_agro/carga/suilet/rec/"+parent.mostCurrent._vusuariocpf+".txt");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _b);
this.state = 25;
return;
case 25:
this.state = 10;
_b = (anywheresoftware.b4a.samples.httputils2.httpjob) result[0];
;
if (true) break;

case 10:
this.state = 13;
if (_b._success) { 
this.state = 12;
}else {
this.state = 26;
}if (true) break;

case 26:
this.state = 13;
parent._vsemerro = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 12:
this.state = 13;
_importa(_b._getstring());
 if (true) break;

case 13:
this.state = 16;
;
_b._release();
_j._release();
 if (true) break;

case 15:
this.state = 16;
parent._vsemerro = anywheresoftware.b4a.keywords.Common.False;
// When the first request fails, the caption text is replaced with an error message, and only that
// job is released.
parent.mostCurrent._vlabelreceber.setText(BA.ObjectToCharSequence("Erro recebimento arquivo de dados...."));
_j._release();
 if (true) break;

case 16:
this.state = 17;
;
parent.mostCurrent._vprogressrec.RemoveView();
if (true) break;

case 17:
this.state = 22;
if (parent._vsemerro==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._vlabelreceberres.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (142),(int) (60)));
parent.mostCurrent._vlabelreceberres.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c))));
 if (true) break;

case 21:
this.state = 22;
parent.mostCurrent._vlabelreceberres.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (0),(int) (0)));
parent.mostCurrent._vlabelreceberres.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057))));
 if (true) break;

case 22:
this.state = -1;
;
// The flag is reset again so the version row starts from a clean state, and the final stage
// begins.
parent._vsemerro = anywheresoftware.b4a.keywords.Common.True;
_verificarversao();
if (true) break;

            }
        }
    }
}
/**
 * Parses the downloaded text into records and replaces nine local tables with their contents in
 * one transaction, then runs VACUUM.
 */
public static String  _importa(String _texto) throws Exception{
anywheresoftware.b4a.objects.collections.List _linhas = null;
int _b = 0;
int _n = 0;
String _vlinha = "";
String _vlinhasemdado = "";
String[] _dados = null;
anywheresoftware.b4a.objects.collections.Map _linha = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
_linhas = new anywheresoftware.b4a.objects.collections.List();
_b = 0;
_n = 0;
_vlinha = "";
_vlinhasemdado = "";
_linhas.Initialize();
_b = (int) (1);
// split the response into records, each one ending with "}"
while (_b==1) {
try {
// Each record is the text from index 2 up to the first "}", and then the text after that "}" is
// kept. For example, "xxR1}yyR2}" gives "R1", then "R2", leaving an empty string with no "}",
// which ends the loop. Text with no "}" at all makes substring throw, which is caught and ends the
// loop with no records.
_linhas.Add((Object)(_texto.substring((int) (2),_texto.indexOf("}"))));
_texto = _texto.substring((int) (_texto.indexOf("}")+1),_texto.length());
if (_texto.contains("}")==anywheresoftware.b4a.keywords.Common.False) { 
_b = (int) (0);};
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
_b = (int) (0);
 };
 }
;
// The tables are only cleared when at least one record was found, so an empty or unreadable
// download leaves the existing data in place.
if (_linhas.getSize()>0) { 
mostCurrent._starter._vsql.BeginTransaction();
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Carregamento","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Causa","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Faixa","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Fazendas","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Inventario","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Inventario_Item","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Placa","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Remuneracao","");
mostCurrent._dbutils._deleterecords(mostCurrent.activityBA,mostCurrent._starter._vsql,"Usuario","");
_dados = new String[(int) (0)];
java.util.Arrays.fill(_dados,"");
_list2 = new anywheresoftware.b4a.objects.collections.List();
_linha = new anywheresoftware.b4a.objects.collections.Map();
{
final int step93 = 1;
final int limit93 = (int) (_linhas.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit93 ;_n = _n + step93 ) {
// The map and list are reset for each record, so each _insertmaps call writes only the current
// row.
_linha.Initialize();
_list2.Initialize();
_vlinha = BA.ObjectToString(_linhas.Get(_n));
// String.replace is literal here: each backslash followed by "?" becomes a space before the record
// is split on "_".
_vlinhasemdado = _vlinha.replace("\\?"," ");
_dados = anywheresoftware.b4a.keywords.Common.Regex.Split("_",_vlinhasemdado);
try {
// Field 0 selects the table: 100 is Inventario, 101 Fazendas, 102 Usuario, 150 Causa, 151 Faixa,
// 152 Remuneracao, 153 Placa, 154 Inventario_Item and 155 Carregamento. Any other type is ignored.
if ((_dados[(int) (0)]).equals("100")) { 
_linha.Put((Object)("Fazenda"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("Chave"),(Object)(_dados[(int) (2)]));
_linha.Put((Object)("Observacao"),(Object)(_dados[(int) (3)]));
_linha.Put((Object)("Enviar"),(Object)(""));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Inventario",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("101")) { 
_linha.Put((Object)("Codigo"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("Nome"),(Object)(_dados[(int) (2)]));
_linha.Put((Object)("Tipo"),(Object)(_dados[(int) (3)]));
_linha.Put((Object)("ID"),(Object)(_dados[(int) (4)]));
_linha.Put((Object)("Logradouro"),(Object)(_dados[(int) (5)]));
_linha.Put((Object)("Inventario"),(Object)(_dados[(int) (6)]));
_linha.Put((Object)("Origem"),(Object)(_dados[(int) (7)]));
_linha.Put((Object)("Destino"),(Object)(_dados[(int) (8)]));
_linha.Put((Object)("Transferencia"),(Object)(_dados[(int) (9)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Fazendas",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("102")) { 
_linha.Put((Object)("Codigo"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("Nome"),(Object)(_dados[(int) (2)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Usuario",_list2);
// A user record also copies the name into NM_USUARIO of every Configuracoes row.
mostCurrent._starter._vsql.ExecNonQuery2("UPDATE Configuracoes SET NM_USUARIO=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_dados[(int) (2)])}));
 }else 
{
if ((_dados[(int) (0)]).equals("150")) { 
_linha.Put((Object)("Codigo"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("Descricao"),(Object)(_dados[(int) (2)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Causa",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("151")) { 
_linha.Put((Object)("Codigo"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("FaixaINI"),(Object)(_dados[(int) (2)]));
_linha.Put((Object)("FaixaFIM"),(Object)(_dados[(int) (3)]));
_linha.Put((Object)("TipoFornecedor"),(Object)(_dados[(int) (4)]));
_linha.Put((Object)("Chave"),(Object)(_dados[(int) (5)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Faixa",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("152")) { 
_linha.Put((Object)("Tipo"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("Faixa"),(Object)(_dados[(int) (2)]));
_linha.Put((Object)("Data"),(Object)(_dados[(int) (3)]));
_linha.Put((Object)("Valor"),(Object)(_dados[(int) (4)]));
_linha.Put((Object)("Chave"),(Object)(_dados[(int) (5)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Remuneracao",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("153")) { 
_linha.Put((Object)("Placa"),(Object)(_dados[(int) (1)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Placa",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("154")) { 
_linha.Put((Object)("Fazenda"),(Object)(_dados[(int) (1)]));
_linha.Put((Object)("Mossa"),(Object)(_dados[(int) (2)]));
_linha.Put((Object)("Sexo"),(Object)(_dados[(int) (3)]));
_linha.Put((Object)("ID"),(Object)(_dados[(int) (4)]));
_linha.Put((Object)("Observacao"),(Object)(_dados[(int) (5)]));
_linha.Put((Object)("Raca"),(Object)(_dados[(int) (6)]));
_linha.Put((Object)("Lote"),(Object)(_dados[(int) (7)]));
_linha.Put((Object)("CentroCusto"),(Object)(_dados[(int) (8)]));
_linha.Put((Object)("Sequencia"),(Object)(_dados[(int) (9)]));
_linha.Put((Object)("Data"),(Object)(_dados[(int) (10)]));
_linha.Put((Object)("Ordem"),(Object)(_dados[(int) (11)]));
_linha.Put((Object)("Enviar"),(Object)(_dados[(int) (12)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Inventario_Item",_list2);
 }else 
{
if ((_dados[(int) (0)]).equals("155")) { 
_linha.Put((Object)("Codigo"),(Object)(_dados[(int) (1)]));
// Carregamento dates arrive as dd/MM/yy and are stored as yyyy-MM-dd, and the quantity passes
// through _val.
_linha.Put((Object)("data"),(Object)(mostCurrent._utils._convertdate(mostCurrent.activityBA,_dados[(int) (2)],"dd/MM/yy","yyyy-MM-dd")));
_linha.Put((Object)("quantidade"),(Object)(mostCurrent._utils._val(mostCurrent.activityBA,_dados[(int) (3)])));
_linha.Put((Object)("enviado"),(Object)(_dados[(int) (4)]));
_linha.Put((Object)("Lote"),(Object)(_dados[(int) (5)]));
_linha.Put((Object)("Status"),(Object)(_dados[(int) (6)]));
_linha.Put((Object)("Final"),(Object)(_dados[(int) (7)]));
_linha.Put((Object)("Previsao"),(Object)(_dados[(int) (8)]));
_linha.Put((Object)("Imp"),(Object)(_dados[(int) (9)]));
_list2.Add((Object)(_linha.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Carregamento",_list2);
 }
}
}
}
}
}
}
}
};
 } 
       catch (Exception e93) {
			// A record with too few fields throws on the array index. The error is only logged,
			// and the remaining records still go into the same transaction.
			processBA.setLastException(e93);
anywheresoftware.b4a.keywords.Common.Log("Error Import: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 }
};
// The commit happens after every record, so failed rows are skipped but not rolled back.
mostCurrent._starter._vsql.TransactionSuccessful();
mostCurrent._starter._vsql.EndTransaction();
 };
try {
// VACUUM runs after EndTransaction because SQLite refuses it inside a transaction; a failure is
// only logged.
mostCurrent._starter._vsql.ExecNonQuery("VACUUM");
 } 
       catch (Exception e101) {
			processBA.setLastException(e101);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs only after a successful export. In one transaction it deletes the finalized Origem,
 * Destino, Refugo and Mortalidade rows and marks every Quilometragem row as sent. Carregamento and
 * Correio rows are left unchanged.
 */
public static String  _marcaenviados() throws Exception{
mostCurrent._starter._vsql.BeginTransaction();
mostCurrent._starter._vsql.ExecNonQuery("DELETE FROM Origem WHERE Status='F'");
mostCurrent._starter._vsql.ExecNonQuery("DELETE FROM Destino WHERE Status='F'");
mostCurrent._starter._vsql.ExecNonQuery("DELETE FROM Refugo WHERE Status='F'");
mostCurrent._starter._vsql.ExecNonQuery("DELETE FROM Mortalidade WHERE Status='F'");
mostCurrent._starter._vsql.ExecNonQuery("UPDATE Quilometragem set FlagEnviado='E'");
mostCurrent._starter._vsql.TransactionSuccessful();
mostCurrent._starter._vsql.EndTransaction();
return "";
}
/**
 * Runs before activity_create on every creation. It gives the new instance fresh view, phone and
 * typeface wrappers, loads the icon font from the assets and sets _vsemerro back to true.
 */
public static String  _globals() throws Exception{
mostCurrent._acb = new ActionBarWrapper();
mostCurrent._homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_vconectado = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._vbtconecta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vfonestatus = new anywheresoftware.b4a.phone.Phone();
mostCurrent._vusuariocodigo = "";
mostCurrent._vusuariosenha = "";
mostCurrent._vusuariocpf = "";
mostCurrent._vendacesso = "";
mostCurrent._vlabelpedido = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlabelpedidores = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlabelreceber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlabelreceberres = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlabelversao = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlabelversaores = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mytypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._mytypeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("B4X_FontAwesome.otf"));
mostCurrent._vprogressped = new GoogleProgressBarWrapper();
mostCurrent._vprogressrec = new GoogleProgressBarWrapper();
mostCurrent._vprogressver = new GoogleProgressBarWrapper();
_vsemerro = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static void  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
public static void  _verificarversao() throws Exception{
ResumableSub_VerificarVersao rsub = new ResumableSub_VerificarVersao(null);
rsub.resume(processBA, null);
}
// resumable state machine: asks the server for the current version and ends the communication
public static class ResumableSub_VerificarVersao extends BA.ResumableSub {
public ResumableSub_VerificarVersao(lanmetix.comercial.utilscomunicacao2 parent) {
this.parent = parent;
}
lanmetix.comercial.utilscomunicacao2 parent;
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
String _vresposta = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The version request posts an empty body to the base address plus "Android.VerificarVersao" with
// a much shorter timeout of 1500.
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_vresposta = "";
parent.mostCurrent._vprogressver.Initialize(processBA,"",(int) (3),new int[]{parent.mostCurrent._starter._dcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (142),(int) (60)),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (50))});
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._vprogressver.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
parent.mostCurrent._vlabelversaores.setText(BA.ObjectToCharSequence(""));
_j._initialize(processBA,"",utilscomunicacao2.getObject());
_j._getrequest().setTimeout((int) (1500));
_j._poststring(parent.mostCurrent._vendacesso+"Android.VerificarVersao","");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 17;
return;
case 17:
this.state = 1;
_j = (anywheresoftware.b4a.samples.httputils2.httpjob) result[0];
;
 if (true) break;

case 1:
this.state = 10;
if (_j._success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_vresposta = _j._getstring();
 if (true) break;

case 4:
this.state = 7;
// The response, with ".apk" removed, is parsed as a number and compared with the app version:
// "2.5.apk" against "2.4" gives 2.5 > 2.4. A non-numeric response makes parseDouble throw a
// NumberFormatException.
if ((double)(Double.parseDouble(_vresposta.replace(".apk",""))) > (double)(Double.parseDouble(parent.mostCurrent._starter._vappversao))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
// A failed request only logs the job's text, and the sub continues on to release the job.
anywheresoftware.b4a.keywords.Common.Log("Verificando versão: "+_j._getstring());
 if (true) break;

case 10:
this.state = 11;
;
_j._release();
parent.mostCurrent._vprogressver.RemoveView();
if (true) break;

case 11:
this.state = 16;
if (parent._vsemerro==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
parent.mostCurrent._vlabelversaores.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (142),(int) (60)));
parent.mostCurrent._vlabelversaores.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c))));
 if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._vlabelversaores.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (0),(int) (0)));
parent.mostCurrent._vlabelversaores.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057))));
 if (true) break;

case 16:
this.state = -1;
;
// Closing step: the toast announces the end of the communication, and re-enabling the bar's home
// action allows _acb_itemclicked to close the screen again.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Comunicação Encerrada..."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._acb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
}
