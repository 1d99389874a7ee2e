package lanmetix.comercial;

public class table {
public int _mostrastatus = 0;
public boolean IsInitialized() { return false; }
public String _clearall() { return ""; }
public String _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,int _columns) { return ""; }
public String _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _left,int _top,int _width,int _height) { return ""; }
public String _visible(boolean _v) { return ""; }
public String _setheader(String[] _names,String[] _types) { return ""; }
public String _setcolumnswidths(int[] _w) { return ""; }
public String _addrow(String[] _row) { return ""; }
public String _jumptorow(int _row) { return ""; }
}
