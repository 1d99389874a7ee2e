/*
 * Stores a context and a start date in _initialize. _show must be called after it, because it
 * builds the DatePicker from ba.context and _dateselected. The dialog is shown through
 * Msgbox.msgbox, which waits for the dialog to close, so the button pressed is known when _show
 * continues.
 */
package lanmetix.comercial;

import anywheresoftware.b4a.BA;

/**
 * A modal date dialog: a DatePicker with OK and Cancelar, opening on the date given to _initialize.
 */
public class datedialogs {
private BA ba;
public long _dateselected = 0;
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,long _date) throws Exception{
ba = _ba;
_dateselected = _date;
return "";
}
/**
 * Returns DialogResponse.POSITIVE on OK, with _dateselected set to the chosen day; any other
 * answer leaves _dateselected as it was.
 */
public int  _show(String _title) throws Exception{
// A one-element array lets the anonymous listener write the answer. It stays CANCEL when the
// dialog closes without a button.
final int[] _resposta = {anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL};
java.util.Calendar _c = java.util.Calendar.getInstance();
_c.setTimeInMillis(_dateselected);
android.widget.DatePicker _dp = new android.widget.DatePicker(ba.context);
_dp.updateDate(_c.get(java.util.Calendar.YEAR),_c.get(java.util.Calendar.MONTH),_c.get(java.util.Calendar.DAY_OF_MONTH));
android.content.DialogInterface.OnClickListener _ouvinte = new android.content.DialogInterface.OnClickListener() {
public void onClick(android.content.DialogInterface dialog, int which) {
_resposta[0] = which;
}
};
android.app.AlertDialog _d = new android.app.AlertDialog.Builder(ba.context).setTitle(_title).setView(_dp).setPositiveButton("OK",_ouvinte).setNegativeButton("Cancelar",_ouvinte).create();
anywheresoftware.b4a.Msgbox.msgbox(_d,anywheresoftware.b4a.keywords.Common.False);
if (_resposta[0]==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Clearing first zeroes the time fields, so the result is midnight of the picked day in the
// default time zone; DatePicker and Calendar both count months from 0.
_c.clear();
_c.set(_dp.getYear(),_dp.getMonth(),_dp.getDayOfMonth());
_dateselected = _c.getTimeInMillis();};
return _resposta[0];
}
}
