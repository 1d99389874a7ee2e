/*
 * Builds the grid from plain Android views inside a B4A panel. _initialize makes the panel, a
 * header LinearLayout, and a vertical LinearLayout of rows held in a ScrollView; _addtoactivity
 * then places them. _setheader and _addrow build their cells through _celula, which sizes each
 * cell by _larguras for its column and _alturalinha for its height. _setcolumnswidths reapplies
 * new widths to rows that are already built. The selected row index is kept in _linhaselecionada,
 * and only _marcalinha changes it and its highlight.
 */
package lanmetix.comercial;

import anywheresoftware.b4a.BA;

/**
 * A grid: a header row of column names over a vertically scrolling list of rows, each cell raising
 * <eventName>_CellClick(col, row) on a tap and <eventName>_CellLongClick(col, row) on a long tap.
 */
public class table {
private BA ba;
public int _mostrastatus = 0;
public String _eventname = "";
public int _numerocolunas = 0;
public int[] _larguras = null;
public int _alturalinha = 0;
public int _linhaselecionada = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltabela = null;
public android.widget.LinearLayout _pnlcabecalho = null;
public android.widget.ScrollView _svlinhas = null;
public android.widget.LinearLayout _pnllinhas = null;
public boolean IsInitialized() {
return _pnltabela != null && _pnltabela.IsInitialized();
}
public String  _initialize(BA _ba,Object _module,String _eventname,int _columns) throws Exception{
ba = _ba;
this._eventname = _eventname;
_numerocolunas = _columns;
_larguras = new int[_columns];
// Every column starts 100 dip wide and every row 30 dip tall, until _setcolumnswidths changes the
// widths.
java.util.Arrays.fill(_larguras,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_alturalinha = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
// -1 means no row is selected.
_linhaselecionada = (int) (-1);
_pnltabela = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltabela.Initialize(ba,"");
_pnlcabecalho = new android.widget.LinearLayout(ba.context);
_pnlcabecalho.setBackgroundColor(starter._dcolor);
_pnllinhas = new android.widget.LinearLayout(ba.context);
_pnllinhas.setOrientation(android.widget.LinearLayout.VERTICAL);
_svlinhas = new android.widget.ScrollView(ba.context);
_svlinhas.addView(_pnllinhas);
return "";
}
/**
 * Places the grid: the header takes one row's height at the top, the scrolling rows the rest.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _left,int _top,int _width,int _height) throws Exception{
_act.AddView((android.view.View)(_pnltabela.getObject()),_left,_top,_width,_height);
// For example, with a height of 300 px and a row height of 30 px, the header covers 0 to 30 and
// the scroll view 30 to 300.
_pnltabela.AddView(_pnlcabecalho,(int) (0),(int) (0),_width,_alturalinha);
_pnltabela.AddView(_svlinhas,(int) (0),_alturalinha,_width,(int) (_height-_alturalinha));
return "";
}
public String  _clearall() throws Exception{
_pnllinhas.removeAllViews();
// Removes all rows and detaches the panel from its parent; the header cells stay.
_pnltabela.RemoveView();
return "";
}
public String  _visible(boolean _v) throws Exception{
_pnltabela.setVisible(_v);
return "";
}
public String  _setheader(String[] _names,String[] _types) throws Exception{
// Replaces any earlier header cells. _names must not be longer than the column count, because
// _celula looks up the width by index.
_pnlcabecalho.removeAllViews();
for (int _i = 0;_i <= (int) (_names.length-1) ;_i++ ) {
android.widget.TextView _lbl = _celula(_names[_i],_i);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnlcabecalho.addView(_lbl);
 }
return "";
}
/**
 * Column widths in pixels, applied to the header and to every row.
 */
public String  _setcolumnswidths(int[] _w) throws Exception{
_larguras = _w;
_ajustalarguras(_pnlcabecalho);
// Rows are resized in place, so rows added before this call follow the new widths.
for (int _i = 0;_i <= (int) (_pnllinhas.getChildCount()-1) ;_i++ ) {
_ajustalarguras((android.view.ViewGroup) _pnllinhas.getChildAt(_i));
 }
return "";
}
public String  _addrow(String[] _values) throws Exception{
// The index is the row count before adding, so rows are numbered 0, 1, 2 in the order they are
// added. The listeners below capture it.
final int _row = _pnllinhas.getChildCount();
android.widget.LinearLayout _linha = new android.widget.LinearLayout(ba.context);
for (int _i = 0;_i <= (int) (_values.length-1) ;_i++ ) {
final int _col = _i;
android.widget.TextView _lbl = _celula(_values[_i],_i);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View v) {
_marcalinha(_row);
ba.raiseEvent(table.this,_eventname+"_CellClick",_col,_row);
}
});
_lbl.setOnLongClickListener(new android.view.View.OnLongClickListener() {
public boolean onLongClick(android.view.View v) {
_marcalinha(_row);
ba.raiseEvent(table.this,_eventname+"_CellLongClick",_col,_row);
// Returning true consumes the long tap, so no click is delivered as well.
return true;
}
});
_linha.addView(_lbl);
 }
_pnllinhas.addView(_linha);
return "";
}
/**
 * Scrolls the row to the top of the visible rows and marks it selected.
 */
public String  _jumptorow(final int _row) throws Exception{
_marcalinha(_row);
// Posted to the view so the scroll runs after pending layout. For example, row 4 with 30 px rows
// scrolls to 120 px.
_svlinhas.post(new Runnable() {
public void run() {
_svlinhas.scrollTo(0,_row*_alturalinha);
}
});
return "";
}
public String  _marcalinha(int _row) {
// The old index is checked against the row count because rows may have been cleared since it was
// set. The old row goes back to white.
if (_linhaselecionada>-1 && _linhaselecionada<_pnllinhas.getChildCount()) { 
_pnllinhas.getChildAt(_linhaselecionada).setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
_linhaselecionada = _row;
_pnllinhas.getChildAt(_row).setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (178),(int) (223),(int) (219)));
return "";
}
public android.widget.TextView  _celula(String _texto,int _col) {
android.widget.TextView _lbl = new android.widget.TextView(ba.context);
_lbl.setText(_texto);
_lbl.setTextSize((float) (14));
_lbl.setSingleLine(true);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl.setPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),0,0,0);
_lbl.setLayoutParams(new android.widget.LinearLayout.LayoutParams(_larguras[_col],_alturalinha));
return _lbl;
}
public String  _ajustalarguras(android.view.ViewGroup _linha) {
for (int _i = 0;_i <= (int) (_linha.getChildCount()-1) ;_i++ ) {
_linha.getChildAt(_i).getLayoutParams().width = _larguras[_i];
 }
// Changing the params alone does not lay the row out again, so a layout pass is requested.
_linha.requestLayout();
return "";
}
}
