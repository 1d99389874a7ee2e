package lanmetix.comercial;

public class datedialogs {
public long _dateselected = 0;
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,long _date) { return ""; }
public int _show(String _title) { return 0; }
}
