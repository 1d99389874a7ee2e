/*
 * Service that holds the process-wide state the screens share: the SQLite connection, the current
 * record numbers, filter values, the theme color and the action bar item ids. onCreate runs
 * main.initializeProcessGlobals, which sets these static fields through _process_globals, before
 * it raises service_create. This order means _vsql exists by the time _service_create opens the
 * database.
 */
package lanmetix.comercial;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class starter extends android.app.Service{
	public static starter mostCurrent;
	public static BA processBA;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(BA.applicationContext, null, null, "lanmetix.comercial", "lanmetix.comercial.starter");
			processBA.loadHtSubs(this.getClass());
		}
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent(null, "service_create");
	}

public static anywheresoftware.b4a.sql.SQL _vsql = null;
public static String _vpathdb = "";
public static String _vappversao = "";
public static String _voperacao = "";
public static String _vnumeroorigem = "";
public static String _vnumerodestino = "";
public static String _vcodigofazenda = "";
public static String _vfiltrafazenda = "";
public static String _vtipofornecdes = "";
public static String _vtipofornecter = "";
public static int _selectedrow = 0;
public static int _dcolor = 0;
public static int _id_action_home = 0;
public static int _id_action_salva = 0;
public static int _id_action_novo = 0;
public static int _id_action_altera = 0;
public static int _id_action_exclui = 0;
public static int _id_action_destino = 0;
public static int _id_action_refugo = 0;
public static int _id_action_fecha = 0;
public static String  _process_globals() throws Exception{
_vsql = new anywheresoftware.b4a.sql.SQL();
_vpathdb = "";
_vappversao = "1.0";
_voperacao = "";
_vnumeroorigem = "";
_vnumerodestino = "";
_vcodigofazenda = "";
_vfiltrafazenda = "";
_vtipofornecdes = "";
_vtipofornecter = "";
// -1 means no row is selected.
_selectedrow = (int) (-1);
// Theme color, used for the form borders and the table header.
_dcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (105),(int) (92));
// Distinct ids for action bar items. Screens add them as item ids and compare against them in
// their item-click handlers.
_id_action_home = (int) (1);
_id_action_salva = (int) (2);
_id_action_novo = (int) (3);
_id_action_altera = (int) (4);
_id_action_exclui = (int) (5);
_id_action_destino = (int) (6);
_id_action_refugo = (int) (7);
_id_action_fecha = (int) (8);
return "";
}
/**
 * Opens Database.db3 in the internal folder, first creating it from the schema in the assets when
 * it is missing.
 */
public static String  _service_create() throws Exception{
boolean _criar = false;
String[] _comandos = null;
_vpathdb = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Checked before Initialize, because Initialize with True creates the file, after which it would
// always exist.
_criar = anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_vpathdb,"Database.db3"));
_vsql.Initialize(_vpathdb,"Database.db3",anywheresoftware.b4a.keywords.Common.True);
if (_criar) { 
_comandos = anywheresoftware.b4a.keywords.Common.Regex.Split(";",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"schema.sql"));
for (String _comando : _comandos) {
// Splitting on ";" leaves an empty or blank piece after the last statement, and such pieces are
// skipped.
if (_comando.trim().length()>0) { 
_vsql.ExecNonQuery(_comando);};
 }
 };
return "";
}
}
