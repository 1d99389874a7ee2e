/*
 * Shows a one-column list of farms read from the Fazendas table and hands the tapped farm back to
 * a data-entry screen. Android lifecycle calls drive the B4A runtime. onCreate builds the shared
 * processBA and a BALayout, and WaitForLayout polls until that layout has a size. afterFirstLayout
 * then raises the globals and activity_create events, whose handlers are the underscore methods
 * below. Both the flag column that filters the query and the screen that receives the pick come
 * from starter._vfiltrafazenda, so the caller must set it before starting this activity. The open
 * cursor _vcursor is shared by _activity_create and _table1_cellclick.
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

public class consultafazendas extends Activity implements B4AActivity{
	/**
	 * The instance now on screen. The static event handlers reach all per-screen state through it,
	 * and onPause sets it back to null.
	 */
	public static consultafazendas mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built once per process and reused by every later instance
		// of this activity.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.consultafazendas");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // The screen stays marked as paused until afterFirstLayout has raised the create and
        // resume events.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means Android has not measured the view yet, so the check is retried
			// every 5 ms until it has been.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current before the poll ran; in that case this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.consultafazendas");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The order matters. Process globals from the main class come first, then this screen's
        // globals (_globals creates _acb, _homeicon, _vcursor and _table1), and only then
        // activity_create, which uses those objects.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (consultafazendas) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Only the first instance in the process sees isFirst as true.
		isFirst = false;
		// The create handler may have led to a new mostCurrent; when it has, resume is skipped for
		// this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (consultafazendas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return consultafazendas.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (consultafazendas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that a queued resume or layout poll aimed at this instance finds it is no
        // longer current.
        mostCurrent = null;
        Msgbox.isDismissing = false;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout. In that case afterFirstLayout raises resume
        // itself, so no message is posted here.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so that a queued message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            consultafazendas mc = mostCurrent;
			// Drops the resume when another instance became current, or this one was paused again,
			// before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (consultafazendas) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
    try {
        // Runs the static initializeProcessGlobals of the package's main class by reflection. Any
        // failure, such as the class or method not being found, is rethrown unchecked.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Common __c = null;
public de.amberhome.SimpleActionBar.ActionBarWrapper _acb = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursor = null;
public table _table1 = null;
public starter _starter = null;
public utils _utils = null;
public digitacaoorigem _digitacaoorigem = null;
public digitacaodestino _digitacaodestino = null;
public static String  _acb_itemclicked(int _id) throws Exception{
// switchObjectToInt returns the index of the matching candidate, so 0 means the home action; any
// other id matches nothing and is ignored.
switch (BA.switchObjectToInt((Object)(_id),(Object)(mostCurrent._starter._id_action_home))) {
case 0: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Lists the farms admitted by starter._vfiltrafazenda: "O" origin, "D" destination, "T" transfer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _coluna = "";
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Fazendas"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.setBackground(mostCurrent._utils._abcolor(mostCurrent.activityBA,mostCurrent._acb).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Index 0 is "D" and index 1 is "T". "O" and any other value fall to the default, so an unset
// filter lists the origin farms.
switch (BA.switchObjectToInt(mostCurrent._starter._vfiltrafazenda,"D","T")) {
case 0: {
_coluna = "Destino";
 break; }
case 1: {
_coluna = "Transferencia";
 break; }
default: {
_coluna = "Origem";
 break; }
}
;
// The column name comes only from the three fixed strings above, and the flag S is bound as a
// parameter. For example, filter T gives WHERE Transferencia=? with ? bound to 'S'.
mostCurrent._vcursor.setObject(mostCurrent._starter._vsql.ExecQuery2("SELECT Codigo, Nome, Tipo FROM Fazendas WHERE "+_coluna+"=?",new String[]{"S"}));
// Passes the event prefix Table1, which matches the _table1_cellclick handler, and a single
// column.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (1));
// Placed 62 dip down, just under the 60 dip action bar, and as tall as the rest of the screen. At
// density 2 on a 1280 px activity, 62 dip is 124 px, so the table gets 1156 px.
mostCurrent._table1._addtoactivity(mostCurrent._activity,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62))));
mostCurrent._table1._setheader(new String[]{"Fazendas"},new String[]{"C"});
mostCurrent._table1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)});
// Row i of the table is cursor position i, which _table1_cellclick relies on. An empty cursor
// makes the upper bound -1, so no rows are added. Each label joins Codigo and Nome, so 12 and Boa
// Vista give 12-Boa Vista.
for (int _i = 0;_i <= (int) (mostCurrent._vcursor.getRowCount()-1) ;_i++ ) {
mostCurrent._vcursor.setPosition(_i);
mostCurrent._table1._addrow(new String[]{mostCurrent._vcursor.GetString("Codigo")+"-"+mostCurrent._vcursor.GetString("Nome")});
 }
;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create on every new instance, so each screen gets fresh wrappers.
mostCurrent._acb = new de.amberhome.SimpleActionBar.ActionBarWrapper();
mostCurrent._homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._vcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._table1 = new table();
return "";
}
/**
 * Hands "Codigo-Nome" to the screen that asked: "O" digitacaoorigem's farm, "D" digitacaodestino's
 * farm (after storing the farm's Tipo in _vtipofornecdes), "T" its destination farm (Tipo in
 * _vtipofornecter); then closes.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
String _vfazenda = "";
// The row index doubles as the cursor position because the rows were added in cursor order.
mostCurrent._vcursor.setPosition(_row);
_vfazenda = mostCurrent._vcursor.GetString("Codigo")+"-"+mostCurrent._vcursor.GetString("Nome");
// A filter other than O, D or T hands nothing back, but the cursor is still closed and the screen
// still closes.
switch (BA.switchObjectToInt(mostCurrent._starter._vfiltrafazenda,"O","D","T")) {
case 0: {
// CallSubDelayed2 queues the call for the target activity instead of invoking it directly, so the
// target gets the value once it is running again.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._digitacaoorigem.getObject()),"seta_fazenda",(Object)(_vfazenda));
 break; }
case 1: {
// Tipo must be read here, before the cursor is closed below.
mostCurrent._starter._vtipofornecdes = mostCurrent._vcursor.GetString("Tipo");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._digitacaodestino.getObject()),"seta_fazenda",(Object)(_vfazenda));
 break; }
case 2: {
mostCurrent._starter._vtipofornecter = mostCurrent._vcursor.GetString("Tipo");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._digitacaodestino.getObject()),"seta_fazendadestino",(Object)(_vfazenda));
 break; }
}
;
mostCurrent._vcursor.Close();
mostCurrent._activity.Finish();
return "";
}
}
