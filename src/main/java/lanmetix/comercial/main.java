/*
 * Launcher screen: a white page with two buttons, one opening digitacaoorigemlistagem and one
 * opening utilscomunicacao2. Its lifecycle code matches digitacaorefugo. onCreate creates
 * processBA once and polls until the layout is measured, afterFirstLayout raises globals,
 * activity_create and activity_resume, and onPause and onResume move mostCurrent. It also owns
 * initializeProcessGlobals. This method is called by afterFirstLayout here, by digitacaorefugo
 * through reflection, and by starter.onCreate, and it runs the process-wide setup of the listed
 * modules only once.
 */
package lanmetix.comercial;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so it runs once per process, however many callers reach it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // Stays paused, with no activity BA, until afterFirstLayout has built the screen.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Retries every 5 ms until the layout has been given a width.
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
        // Ignores a stale instance that stopped being mostCurrent while the poll waited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Globals come before activity_create, because activity_create calls Initialize on the
        // button wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Stops here if activity_create closed or replaced this screen.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // If the layout never completed, nothing was created, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that queued layout polls and resume messages for this instance do nothing.
        mostCurrent = null;
        Msgbox.isDismissing = false;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Only a screen that is already built posts a resume; on the first start, afterFirstLayout
        // raises it.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			// Drops the resume when another instance is current or this one paused again.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs, once per process, the _process_globals of every module that has them.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a module that throws is not run again on a later call,
    // and the failure surfaces as a RuntimeException. Running the setup twice would reset
    // starter's shared values, such as _vnumeroorigem, and replace its SQL object.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
digitacaoorigemlistagem._process_globals();
digitacaoorigem._process_globals();
digitacaodestino._process_globals();
utilscomunicacao2._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

public Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbtorigem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbtconexao = null;
public starter _starter = null;
public digitacaoorigemlistagem _digitacaoorigemlistagem = null;
public utilscomunicacao2 _utilscomunicacao2 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Each button starts 20 dip from the left and is the full width minus 40 dip wide, which leaves 20
// dip on each side. Both are 60 dip tall, placed at 40 and 120 dip from the top, with a 20 dip gap
// between them. The event names btOrigem and btConexao send taps to _btorigem_click and
// _btconexao_click.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vbtorigem.Initialize(mostCurrent.activityBA,"btOrigem");
mostCurrent._vbtorigem.setText(BA.ObjectToCharSequence("Digitação Origem"));
mostCurrent._vbtorigem.setTextSize((float) (18));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vbtorigem.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._vbtconexao.Initialize(mostCurrent.activityBA,"btConexao");
mostCurrent._vbtconexao.setText(BA.ObjectToCharSequence("Conexão de dados"));
mostCurrent._vbtconexao.setTextSize((float) (18));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vbtconexao.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btconexao_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._utilscomunicacao2.getObject()));
return "";
}
public static String  _btorigem_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._digitacaoorigemlistagem.getObject()));
return "";
}
/**
 * Creates new button wrappers for each instance before activity_create initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._vbtorigem = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vbtconexao = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * main has no process globals of its own, though initializeProcessGlobals still calls this first.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
