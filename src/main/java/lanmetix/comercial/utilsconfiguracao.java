/*
 * Shows the single CONFIGURACOES row in six labelled input fields and writes the fields back when
 * the save action is tapped. The Activity half follows the B4A lifecycle. onCreate installs a
 * BALayout, and WaitForLayout polls until the layout has a size. afterFirstLayout then creates the
 * activity BA, runs the globals and raises activity_create and activity_resume. Those events reach
 * the static subs below, which build the action bar and the form through mostCurrent. The home
 * action closes the screen without saving. The statics mostCurrent and processBA are shared by
 * every instance and every sub.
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

public class utilsconfiguracao extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live. onCreate and onResume set it and onPause clears it, and
	 * every deferred step checks it so that a paused or replaced instance stops.
	 */
	public static utilsconfiguracao mostCurrent;
	/**
	 * Becomes true once the layout is measured and create has run. WaitForLayout stops on it, and
	 * tests poll it to know the module is ready.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only for the first create in
	 * the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process, created by the first onCreate and reused by every later instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance builds the process BA, loads the subs of this class and records
		// the display density as the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.utilsconfiguracao");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // Events stay paused with no activity BA attached until afterFirstLayout sets both again.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and the first poll is posted here, 5 ms later, only
        // when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a non-zero width. It then fixes
	 * the layout params at the measured height and width and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause before measurement has cleared mostCurrent, which stops the polling.
			if (mostCurrent == null)
				return;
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
	/**
	 * Order matters here. The activity BA comes first because views need it, then main's process
	 * globals, then this module's globals, which create the wrappers that activity_create
	 * initializes.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its poll ran does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.utilsconfiguracao");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (utilsconfiguracao) Create, isFirst = " + isFirst + " **");
        // activity_create can finish this screen or start another, so mostCurrent is checked again
        // before resume is raised.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Every later create in the same process receives false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (utilsconfiguracao) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * Menu items are ignored; the screen's actions are on the action bar.
	 */
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return utilsconfiguracao.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no module state to notify.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // isFinishing tells the sub whether the screen is closing or only being covered.
        BA.LogInfo("** Activity (utilsconfiguracao) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing this makes any pending WaitForLayout or ResumeMessage for this instance return
        // without acting.
        mostCurrent = null;
        Msgbox.isDismissing = false;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs. A resume followed quickly by a pause or a replacement
     * therefore raises nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            utilsconfiguracao mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (utilsconfiguracao) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		// Reaches _globals, which creates fresh wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Finds main by the application package name and calls its initializeProcessGlobals reflectively.
 * Any failure, including a missing class or method, is rethrown as a RuntimeException.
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
 * Created by _globals for each instance and initialized by _carregaactionbar and _adicionacampo;
 * _gravar_dados reads the six edit texts.
 */
public de.amberhome.SimpleActionBar.ActionBarWrapper _acb = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _homeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _salvaicon = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditusuario = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditsenha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditcpf = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditambiente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditacesso = null;
public anywheresoftware.b4a.objects.EditTextWrapper _veditendambiente = null;
/**
 * These module fields stay null. Static members such as _starter._vsql are reached through them,
 * and Java resolves such access by the declared type without dereferencing the field.
 */
public lanmetix.comercial.main _main = null;
public lanmetix.comercial.starter _starter = null;
public lanmetix.comercial.utils _utils = null;
public static String  _acb_itemclicked(int _itemid) throws Exception{
// switchObjectToInt gives the position of the matching id. Home (0) closes without saving, and
// save (1) writes the fields and closes. Any other id matches no case and is ignored.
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
// The white background is set first, then the bar at the top, then the form below it.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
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
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._salvaicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Salva_48.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
// The bar's own title is blank; the screen title is set on the activity, and tests read it from
// there.
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Configuração"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_salva,(android.graphics.drawable.Drawable)(mostCurrent._salvaicon.getObject()));
mostCurrent._acb.setBackground(mostCurrent._utils._abcolor(mostCurrent.activityBA,mostCurrent._acb).getObject());
// The bar is full width and 60 dip high at the top, which is why the first field starts at 70 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * The table is expected to hold a row: only row 0 is read, and an empty table makes the reads
 * fail.
 */
public static String  _carregatela() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursor = null;
int _vhpos = 0;
_vcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_vcursor.setObject(mostCurrent._starter._vsql.ExecQuery("SELECT * FROM CONFIGURACOES"));
_vcursor.setPosition((int) (0));
// Each field takes 70 dip, so the six labels sit at 70, 140, 210, 280, 350 and 420 dip.
_vhpos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_vhpos = _adicionacampo(mostCurrent._veditusuario,"Usuário",_vcursor.GetString("CD_USUARIO"),android.text.InputType.TYPE_CLASS_TEXT,_vhpos);
// The password variation masks the stored password on screen.
_vhpos = _adicionacampo(mostCurrent._veditsenha,"Senha",_vcursor.GetString("DS_SENHA"),android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,_vhpos);
// The CPF field opens the numeric keyboard.
_vhpos = _adicionacampo(mostCurrent._veditcpf,"CPF",_vcursor.GetString("NR_CPF"),android.text.InputType.TYPE_CLASS_NUMBER,_vhpos);
_vhpos = _adicionacampo(mostCurrent._veditambiente,"Ambiente",_vcursor.GetString("ID_AMBIENTE"),android.text.InputType.TYPE_CLASS_TEXT,_vhpos);
_vhpos = _adicionacampo(mostCurrent._veditacesso,"Endereço de acesso",_vcursor.GetString("END_ACESSO"),android.text.InputType.TYPE_CLASS_TEXT,_vhpos);
_vhpos = _adicionacampo(mostCurrent._veditendambiente,"Endereço do ambiente",_vcursor.GetString("END_AMBIENTE"),android.text.InputType.TYPE_CLASS_TEXT,_vhpos);
// The values have already been copied into the edit texts, so the cursor can be closed here.
_vcursor.Close();
return "";
}
/**
 * Adds a label, initializes the given edit text under it, styles and borders it, and returns the
 * top position for the next field. The wrapper must be a fresh one from _globals, because
 * Initialize is called here.
 */
public static int  _adicionacampo(anywheresoftware.b4a.objects.EditTextWrapper _vedit,String _vtitulo,String _vvalor,int _vtipo,int _vhpos) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _vlabel = null;
_vlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_vlabel.Initialize(mostCurrent.activityBA,"");
_vlabel.setText(BA.ObjectToCharSequence(_vtitulo));
// The label spans the width less a 10 dip margin on each side and is 20 dip high.
mostCurrent._activity.AddView((android.view.View)(_vlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_vhpos,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vedit.Initialize(mostCurrent.activityBA,"");
_vedit.setTextSize((float) (16));
_vedit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_vedit.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_vedit.setInputType(_vtipo);
_vedit.setText(BA.ObjectToCharSequence(_vvalor));
// The edit sits 25 dip below its label's top and is 40 dip high.
mostCurrent._activity.AddView((android.view.View)(_vedit.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The border uses starter's colour with a 7 dip radius. If the background set above is a
// ColorDrawable, its white is kept as the fill.
mostCurrent._utils._drawborder2(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_vedit.getObject()))),mostCurrent._starter._dcolor,(int) (7));
// The next field starts 70 dip lower; for example, 70 gives 140.
return (int) (_vhpos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
}
/**
 * Fresh wrappers for each instance mean a recreated screen never reuses the views of a previous
 * one.
 */
public static String  _globals() throws Exception{
mostCurrent._acb = new de.amberhome.SimpleActionBar.ActionBarWrapper();
mostCurrent._homeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._salvaicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._veditusuario = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditsenha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditcpf = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditambiente = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditacesso = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._veditendambiente = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _gravar_dados() throws Exception{
// The UPDATE has no WHERE clause, so every row of CONFIGURACOES is rewritten. The values are bound
// in column order exactly as typed, empty text included.
mostCurrent._starter._vsql.ExecNonQuery2("UPDATE CONFIGURACOES SET CD_USUARIO=?, DS_SENHA=?, NR_CPF=?, ID_AMBIENTE=?, END_ACESSO=?, END_AMBIENTE=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._veditusuario.getText()),(Object)(mostCurrent._veditsenha.getText()),(Object)(mostCurrent._veditcpf.getText()),(Object)(mostCurrent._veditambiente.getText()),(Object)(mostCurrent._veditacesso.getText()),(Object)(mostCurrent._veditendambiente.getText())}));
// The screen closes only after the write; a failing write throws before Finish is reached.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
