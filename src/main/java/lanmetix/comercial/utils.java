/*
 * Static helpers shared by the screens: padding, slicing and choosing text, parsing and rounding
 * numbers, reformatting dates, and building the drawables that colour the action bar and border
 * input fields. Each helper takes a BA context that it does not use, and none of them keeps state.
 * The two drawable helpers read starter's colour or a view's current background and then replace
 * or return a drawable.
 */
package lanmetix.comercial;

import anywheresoftware.b4a.BA;

public class utils {
/**
 * The action bar's background: a solid drawable in starter's colour.
 */
public static anywheresoftware.b4a.AbsObjectWrapper<android.graphics.drawable.Drawable>  _abcolor(BA _ba,de.amberhome.SimpleActionBar.ActionBarWrapper _acb) throws Exception{
// A new ColorDrawable is built on every call, so no two bars share one drawable instance.
anywheresoftware.b4a.AbsObjectWrapper<android.graphics.drawable.Drawable> _cd = null;
_cd = new anywheresoftware.b4a.AbsObjectWrapper<android.graphics.drawable.Drawable>();
_cd.setObject(new android.graphics.drawable.ColorDrawable(starter._dcolor));
return _cd;
}
/**
 * Draws a border of the given colour and corner radius (dip) around the view, keeping its
 * background colour inside.
 */
public static String  _drawborder2(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color,int _radius) throws Exception{
android.graphics.drawable.GradientDrawable _gd = null;
_gd = new android.graphics.drawable.GradientDrawable();
// Only a plain-colour background carries its colour over as the fill. Any other kind of background
// leaves the GradientDrawable unfilled, so only the stroke shows.
if (_v.getObject().getBackground() instanceof android.graphics.drawable.ColorDrawable) { 
_gd.setColor(((android.graphics.drawable.ColorDrawable) _v.getObject().getBackground()).getColor());};
_gd.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent(_radius));
// The stroke is always 1 dip wide; only its colour and the corner radius come from the caller.
_gd.setStroke(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_color);
_v.getObject().setBackground(_gd);
return "";
}
/**
 * Prepends the pad string until the text reaches the size. Text already at or over the size comes
 * back unchanged and is never cut. For example, "7" with size 3 and "0" gives "007".
 */
public static String  _padl(BA _ba,String _texto,int _tamanho,String _caracter) throws Exception{
while (_texto.length()<_tamanho) {
_texto = _caracter+_texto;
 }
;
return _texto;
}
/**
 * Appends the pad string until the text reaches the size. For example, "AB" with size 4 and " "
 * gives "AB  ". Longer text is returned as it is.
 */
public static String  _padr(BA _ba,String _texto,int _tamanho,String _caracter) throws Exception{
while (_texto.length()<_tamanho) {
_texto = _texto+_caracter;
 }
;
return _texto;
}
/**
 * The given number of characters from a 0-based start; a negative number (a "-" not found) gives "".
 */
public static String  _mid(BA _ba,String _texto,int _inicio,int _quantidade) throws Exception{
// Otherwise a start or end past the text's length makes substring throw
// StringIndexOutOfBoundsException.
if (_quantidade<0) { 
return "";};
return _texto.substring(_inicio,(int) (_inicio+_quantidade));
}
/**
 * The caller evaluates both values before the call, unlike a real conditional; only the chosen one
 * is returned.
 */
public static String  _iif(BA _ba,boolean _condicao,String _verdadeiro,String _falso) throws Exception{
if (_condicao) { 
return _verdadeiro;};
return _falso;
}
public static String  _convertdate(BA _ba,String _data,String _formatode,String _formatopara) throws Exception{
// Parses with the source pattern and formats with the target pattern, both in BA.cul. Text that
// does not match the source pattern makes parse throw ParseException, which reaches the caller.
return new java.text.SimpleDateFormat(_formatopara,BA.cul).format(new java.text.SimpleDateFormat(_formatode,BA.cul).parse(_data));
}
/**
 * The number rounded to the nearest whole number (weights times 100 give their hundredths).
 */
public static int  _toint(BA _ba,double _valor) throws Exception{
// Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. For example, a weight of
// 900.5 times 100 gives 90050.
return (int) (Math.round(_valor));
}
/**
 * The number in the text; empty or non-numeric text counts as 0.
 */
public static double  _val(BA _ba,String _texto) throws Exception{
try {
// trim lets padded text such as " 12 " parse. Null text throws inside the try and also yields 0.
return Double.parseDouble(_texto.trim());
 } 
       catch (Exception e) {
return 0;
 }
}
/**
 * dd/MM/yyyy (Origem) or yyyy-MM-dd (the import's Carregamento) to yyyyMMdd.
 */
public static String  _formatadatainvertida(BA _ba,String _data) throws Exception{
// A hyphen at index 4 marks the yyyy-MM-dd form, so dropping the hyphens already leaves yyyyMMdd.
if (_data.indexOf("-")==4) {
return _data.replace("-","");
}
// Otherwise dd/MM/yyyy is assumed: characters 6-9 give the year, 3-4 the month and 0-1 the day.
// Text shorter than 10 characters makes substring throw.
return _data.substring((int) (6),(int) (10))+_data.substring((int) (3),(int) (5))+_data.substring((int) (0),(int) (2));
}
}
