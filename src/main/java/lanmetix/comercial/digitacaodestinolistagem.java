/*
 * Lists the Destino rows of the lot held in starter._vnumeroorigem and lets the user add, alter or
 * delete them from action bar buttons. Lifecycle calls build the B4A runtime in order: onCreate,
 * then the WaitForLayout poll, then afterFirstLayout raising globals, activity_create and
 * activity_resume. The grid is rebuilt by _carregagrid from the shared cursor _vcursor, and the
 * selected row's Sequencia is kept in starter._vnumerodestino. Adding and altering open
 * digitacaodestino after setting starter._voperacao to N or A; deleting runs here and then reloads
 * the grid.
 */
package lanmetix.comercial;

import android.app.Activity;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.SimpleActionBar.ActionBarWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class digitacaodestinolistagem extends Activity implements B4AActivity{
	/**
	 * The visible instance. The static handlers below reach _vcursor, _table1 and _acb through it,
	 * and it is null while paused.
	 */
	public static digitacaodestinolistagem mostCurrent;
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
		// processBA is static, so it is set up only by the first instance in the process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanmetix.comercial", "lanmetix.comercial.digitacaodestinolistagem");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // Kept paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The size poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Retries every 5 ms until Android has given the layout a width.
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
        // Does nothing if a newer instance is current by the time the poll fires.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanmetix.comercial", "lanmetix.comercial.digitacaodestinolistagem");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // _globals must run before activity_create, because _carregaactionbar and _carregagrid use
        // the icons, bar, cursor and table it creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (digitacaodestinolistagem) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have made another instance current; resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (digitacaodestinolistagem) Resume **");
        // On first show, this resume follows create directly, so the grid is loaded right after
        // the action bar is built.
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return digitacaodestinolistagem.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Before the first layout there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (digitacaodestinolistagem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that queued resumes or polls for this instance stop early.
        mostCurrent = null;
        Msgbox.isDismissing = false;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout, when afterFirstLayout raises resume itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference, so the queued message does not hold on to a finished screen.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            digitacaodestinolistagem mc = mostCurrent;
			// The resume runs only if this instance is still the current one when the message is
			// handled.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (digitacaodestinolistagem) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection and rethrows any failure
			// unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
public ActionBarWrapper _acb = null;
public BitmapDrawable _homeicon = null;
public BitmapDrawable _novoicon = null;
public BitmapDrawable _alteraicon = null;
public BitmapDrawable _excluiicon = null;
public SQL.CursorWrapper _vcursor = null;
public table _table1 = null;
public starter _starter = null;
public utils _utils = null;
public digitacaodestino _digitacaodestino = null;
public static String  _acb_itemclicked(int _id) throws Exception{
// The match index is 0 for home, 1 for new, 2 for alter and 3 for delete. Any other id reaches the
// empty default.
switch (BA.switchObjectToInt(_id,(Object)(mostCurrent._starter._id_action_home),(Object)(mostCurrent._starter._id_action_novo),(Object)(mostCurrent._starter._id_action_altera),(Object)(mostCurrent._starter._id_action_exclui))) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
// Sets the shared operation flag before opening digitacaodestino; the selected row plays no part
// here.
mostCurrent._starter._voperacao = "N";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._digitacaodestino.getObject()));
 break; }
case 2: {
// With no rows there is nothing to alter, so the tap is ignored. Otherwise Status is read at the
// cursor's current row, which _table1_cellclick last set.
if (mostCurrent._vcursor.getRowCount()>0) { 
// A row with Status F gets a warning and digitacaodestino is not opened.
if ((mostCurrent._vcursor.GetString("Status")).equals("F")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Lote já fechado, impossivel alterar!"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else {
mostCurrent._starter._voperacao = "A";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._digitacaodestino.getObject()));
 };
 };
 break; }
case 3: {
if (mostCurrent._vcursor.getRowCount()>0) { 
if ((mostCurrent._vcursor.GetString("Status")).equals("F")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Lote já fechado, impossivel alterar!"),BA.ObjectToCharSequence("Atenção"),mostCurrent.activityBA);
 }else {
// Msgbox2 waits for the answer, and only OK goes on to delete.
int _sel = 0;
_sel = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja realmente excluir o registro ?"),BA.ObjectToCharSequence("Atenção"),"OK","Cancelar","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_sel==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Deletes by the Sequencia of the selected row, then rebuilds the grid so that the table and
// cursor show the remaining rows.
mostCurrent._starter._vsql.ExecNonQuery2("DELETE FROM Destino WHERE Sequencia=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._vcursor.GetString("Sequencia")}));
_carregagrid();
 };
 };
 };
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
_carregaactionbar();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The grid is rebuilt on every resume, so what digitacaodestino saved shows on return.
 */
public static String  _activity_resume() throws Exception{
_carregagrid();
return "";
}
/**
 * Loads four asset icons and adds the bar at the top, full width and 60 dip high. The action ids
 * come from starter and must match those tested in _acb_itemclicked.
 */
public static String  _carregaactionbar() throws Exception{
mostCurrent._homeicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Home_48.png").getObject()));
mostCurrent._novoicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add-36.png").getObject()));
mostCurrent._alteraicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Altera_48.png").getObject()));
mostCurrent._excluiicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete-36.png").getObject()));
mostCurrent._acb.Initialize(mostCurrent.activityBA,"ACB");
mostCurrent._acb.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Digitação Destino"));
mostCurrent._acb.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._acb.AddHomeAction(mostCurrent._starter._id_action_home,(android.graphics.drawable.Drawable)(mostCurrent._homeicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_novo,(android.graphics.drawable.Drawable)(mostCurrent._novoicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_altera,(android.graphics.drawable.Drawable)(mostCurrent._alteraicon.getObject()));
mostCurrent._acb.AddAction(mostCurrent._starter._id_action_exclui,(android.graphics.drawable.Drawable)(mostCurrent._excluiicon.getObject()));
mostCurrent._acb.setBackground(mostCurrent._utils._abcolor(mostCurrent.activityBA,mostCurrent._acb).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * The lot's destinations: the first three columns (Fazenda, Nota, Quant) are shown, the rest is
 * kept for Sequencia and Status. The first row is selected, as in the origin listing.
 */
public static String  _carregagrid() throws Exception{
// The three aliased columns come first, so column indexes 0 to 2 are what the grid shows. The *
// then adds every column again, which is why Sequencia and Status can be read by name.
mostCurrent._vcursor.setObject((android.database.Cursor)(mostCurrent._starter._vsql.ExecQuery2("Select Nome 'Fazenda', Nota 'Nota', Quant 'Quant', * FROM Destino WHERE Numero=?",new String[]{mostCurrent._starter._vnumeroorigem})));
// On later calls the old table is cleared before it is set up again; on the first call it is only
// the empty object from _globals.
if (mostCurrent._table1.IsInitialized()) { 
mostCurrent._table1._clearall();};
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (3));
// Left is 1 dip and top is 2 dip below the action bar's height; the height is the rest of the
// screen, 100%y minus the bar minus 2 dip.
mostCurrent._table1._addtoactivity(mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+mostCurrent._acb.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._acb.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Hidden while the rows are added and shown again at the end.
mostCurrent._table1._visible(anywheresoftware.b4a.keywords.Common.False);
String[] _c = new String[(int) (3)];
String[] _type = new String[(int) (3)];
int[] _largura = new int[(int) (3)];
// The headers are the first three column names, which are the aliases Fazenda, Nota and Quant.
for (int _a = 0; _a <= 2; _a++) {
_c[_a] = mostCurrent._vcursor.GetColumnName(_a);
_type[_a] = "C";
 }
// The widths total 235 + 80 + 90 = 405 dip whatever the screen width.
_largura[(int) (0)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (235));
_largura[(int) (1)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_largura[(int) (2)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
mostCurrent._table1._setheader(_c,_type);
mostCurrent._table1._setcolumnswidths(_largura);
for (int _i = 0;_i <= (int) (mostCurrent._vcursor.getRowCount()-1) ;_i++ ) {
mostCurrent._vcursor.setPosition(_i);
String[] _sqlcols = new String[(int) (3)];
// Each cell starts empty and is then overwritten by columns 0 to 2, read by index.
Arrays.fill(_sqlcols,"");
for (int _j = 0;_j <= 2 ;_j++ ) {
_sqlcols[_j] = mostCurrent._vcursor.GetString2(_j);
 }
mostCurrent._table1._addrow(_sqlcols);
 }
// Selecting row 0 positions the cursor and sets starter._vnumerodestino, so alter and delete work
// without a tap. With no rows, _vnumerodestino keeps whatever value it had before.
if (mostCurrent._vcursor.getRowCount()>0) { 
mostCurrent._table1._jumptorow((int) (0));
_table1_cellclick((int) (0),(int) (0));
 };
mostCurrent._table1._visible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _globals() throws Exception{
// Every new instance gets fresh objects here before activity_create runs.
mostCurrent._acb = new ActionBarWrapper();
mostCurrent._homeicon = new BitmapDrawable();
mostCurrent._novoicon = new BitmapDrawable();
mostCurrent._alteraicon = new BitmapDrawable();
mostCurrent._excluiicon = new BitmapDrawable();
mostCurrent._vcursor = new SQL.CursorWrapper();
mostCurrent._table1 = new table();
return "";
}
/**
 * Rows are added in cursor order, so the row index is the cursor position of the tapped row.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
mostCurrent._vcursor.setPosition(_row);
// Publishes the row's Sequencia and leaves the cursor on this row, where the alter and delete
// actions read Status and Sequencia.
mostCurrent._starter._vnumerodestino = mostCurrent._vcursor.GetString("Sequencia");
return "";
}
}
