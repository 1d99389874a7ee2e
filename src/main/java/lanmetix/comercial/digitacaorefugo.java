/*
 * Android screen for recording one refugo entry: a form with a spinner of the Causa rows from the
 * shared SQLite database, a numeric Peso field, and an action bar whose save action inserts one
 * row into the Refugo table and closes the screen. onCreate creates processBA once per process and
 * starts WaitForLayout. WaitForLayout polls until the layout is measured, then afterFirstLayout
 * raises globals, activity_create and activity_resume in that order. onPause and onResume pause
 * events and move mostCurrent between instances. The static event methods reach the views only
 * through mostCurrent, so they act on whichever instance is current.
 */
package lanmetix.comercial;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class digitacaorefugo extends Activity implements B4AActivity{
	/**
	 * The instance the static methods below act on. It is set in onCreate and onResume and cleared
	 * in onPause, and delayed work compares against it to drop runs for a stale or paused
	 * instance.
	 */
	public static digitacaorefugo mostCurrent;
	/**
	 * Static, so the first WaitForLayout run that sees a measured layout sets it and any further
	 * queued run returns at once. onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process is raised, and passed to it as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process and created only while still null.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.digitacaorefugo");
			// Events raised by name, such as "activity_create", reach the matching methods below,
			// like _activity_create, through the subs loaded here.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // Stays paused, with no activity BA, until afterFirstLayout has built the screen, so
        // nothing is routed here before the views exist.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted from here only when startFromActivity returns true.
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
			// A zero width means the BALayout has not been measured yet, so the check is retried
			// in 5 ms.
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
        // A newer instance may have become current while the poll waited; the old one then builds
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.digitacaorefugo");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Order matters here. The "globals" event creates the view wrappers in _globals, and
        // activity_create then calls Initialize on them in _carregaactionbar and _carregatela;
        // those fields would still be null if create came first.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (digitacaorefugo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have closed or replaced this screen, and in that case no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (digitacaorefugo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return digitacaorefugo.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Null when the first layout never completed, so there is no created screen to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (digitacaorefugo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing: true when the screen is being closed rather than only hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that any WaitForLayout or ResumeMessage still queued finds no current
        // instance and returns.
        mostCurrent = null;
        Msgbox.isDismissing = false;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first start, when afterFirstLayout raises
        // activity_resume itself. Only a return to a screen that is already built posts a
        // ResumeMessage.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a closed activity reachable.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            digitacaorefugo mc = mostCurrent;
			// Skips the resume if the screen paused again or another instance became current
			// before the post ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (digitacaorefugo) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
		try {
	        // Looks up main by package name and calls its initializeProcessGlobals, whose flag
	        // makes the setup run once. Any failure is rethrown unchecked.
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.SimpleActionBar.ActionBarWrapper _acb = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _salvaicon = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _vlistcausa = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditpeso = null;
/**
 * Never assigned in this class. Its uses only read starter's static fields, which Java resolves by
 * the declared type, so they work while the field is null.
 */
public lanmetix.comercial.starter _starter = null;
public lanmetix.comercial.utils _utils = null;
public lanmetix.comercial.dbutils _dbutils = null;
/**
 * "ACB" is the event name given in _carregaactionbar, so action bar taps arrive here with the item
 * id. switchObjectToInt gives the position of the id among the values after it. Home (1 in
 * starter) is position 0 and closes the screen; save (2) is position 1 and writes the record. Any
 * other id matches neither case.
 */
public static String  _acb_itemclicked(int _itemid) throws Exception{
switch (BA.switchObjectToInt((Object)(_itemid),(Object)(mostCurrent._starter._id_action_home),(Object)(mostCurrent._starter._id_action_salva))) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
_gravar_dados();
 break; }
}
;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// _firsttime is not read; the bar and the form are built again on every create.
_carregaactionbar();
_carregatela();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _carregaactionbar() throws Exception{
// The bar spans the full width at the top and is 60 dip tall, with 58 dip action slots. The Home
// and Save ids come from starter so that _acb_itemclicked can tell them apart. The visible title
// "Refugo" is set on the activity, and the bar's own title is blank.
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._salvaicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Salva_48.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Refugo"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_salva,(android.graphics.drawable.Drawable)(mostCurrent._salvaicon.getObject()));
mostCurrent._acb.setBackground(mostCurrent._utils._abcolor(mostCurrent.activityBA,mostCurrent._acb).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * One spinner item per Causa row, "Codigo-Descricao", and the Peso field, on a panel under the
 * 60 dip action bar.
 */
public static String  _carregatela() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppanel = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursorcausa = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelcausa = null;
anywheresoftware.b4a.objects.LabelWrapper _vlabelpeso = null;
_ppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ppanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlistcausa.Initialize(mostCurrent.activityBA,"");
_vcursorcausa = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads from the connection that starter opens in _service_create.
_vcursorcausa.setObject(mostCurrent._starter._vsql.ExecQuery("SELECT Codigo, Descricao FROM Causa"));
{
// An empty Causa table gives a limit of -1, so the loop adds nothing and the spinner stays empty.
final int limit = (int) (_vcursorcausa.getRowCount()-1);
for (int i = 0;i <= limit ;i++ ) {
_vcursorcausa.setPosition(i);
mostCurrent._vlistcausa.Add(_vcursorcausa.GetString("Codigo")+"-"+_vcursorcausa.GetString("Descricao"));
 }
};
// Closed once every row has been copied into the spinner as text; nothing else reads the cursor.
_vcursorcausa.Close();
mostCurrent._veditpeso.Initialize(mostCurrent.activityBA,"");
mostCurrent._veditpeso.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._veditpeso.setTextSize((float) (16));
mostCurrent._veditpeso.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._veditpeso.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Opens a number keyboard that also accepts a decimal point and a minus sign.
mostCurrent._veditpeso.setInputType(android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
_vlabelcausa = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelcausa.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelcausa.setText(BA.ObjectToCharSequence("Causa"));
// Positions in dip from the top of the panel: Causa label 5 to 25, spinner 30 to 70, Peso label 75
// to 95, Peso field 100 to 140.
_ppanel.AddView((android.view.View)(_vlabelcausa.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_ppanel.AddView((android.view.View)(mostCurrent._vlistcausa.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._vlistcausa.getObject()))),mostCurrent._starter._dcolor,(int) (7));
_vlabelpeso = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabelpeso.Initialize(mostCurrent.activityBA,"vLabel");
_vlabelpeso.setText(BA.ObjectToCharSequence("Peso"));
_ppanel.AddView((android.view.View)(_vlabelpeso.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_ppanel.AddView((android.view.View)(mostCurrent._veditpeso.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._veditpeso.getObject()))),mostCurrent._starter._dcolor,(int) (7));
// The panel starts at 60 dip, just under the action bar added by _carregaactionbar.
mostCurrent._activity.AddView((android.view.View)(_ppanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _globals() throws Exception{
// Raised as "globals" from afterFirstLayout, so each new instance gets fresh wrappers before
// activity_create initializes them.
mostCurrent._acb = new de.amberhome.SimpleActionBar.ActionBarWrapper();
mostCurrent._homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._salvaicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._vlistcausa = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._veditpeso = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Writes one Refugo row for the selected lot and closes the screen. Causa is the code before the
 * "-" of the chosen item, so "2-Manco" is saved as "2".
 */
public static String  _gravar_dados() throws Exception{
anywheresoftware.b4a.objects.collections.List _lw = null;
anywheresoftware.b4a.objects.collections.Map _mw = null;
_lw = new anywheresoftware.b4a.objects.collections.List();
_mw = new anywheresoftware.b4a.objects.collections.Map();
_lw.Initialize();
_mw.Initialize();
// Numero comes from starter._vnumeroorigem, a static field shared between screens.
_mw.Put((Object)("Numero"),(Object)(mostCurrent._starter._vnumeroorigem));
_mw.Put((Object)("Causa"),(Object)(mostCurrent._utils._mid(mostCurrent.activityBA,mostCurrent._vlistcausa.getSelectedItem(),(int) (0),(int) (mostCurrent._vlistcausa.getSelectedItem().trim().indexOf("-")))));
// Peso is stored as the text exactly as typed.
_mw.Put((Object)("Peso"),(Object)(mostCurrent._veditpeso.getText()));
_mw.Put((Object)("Status"),(Object)(""));
_mw.Put((Object)("Enviado"),(Object)(""));
// _insertmaps takes a list of maps, one map per row; here the list holds a single row.
_lw.Add((Object)(_mw.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._vsql,"Refugo",_lw);
mostCurrent._activity.Finish();
return "";
}
}
