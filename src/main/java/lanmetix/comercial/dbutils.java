/*
 * Builds INSERT, UPDATE and DELETE statements against a table whose name is wrapped in square
 * brackets. The insert and update helpers walk a B4A List of maps and run one statement per map,
 * so each map may carry a different set of columns. Every statement runs at once through the SQL
 * object passed in.
 */
package lanmetix.comercial;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
/**
 * One INSERT per map of the list: the keys are the columns, the values are bound as parameters.
 */
public static String  _insertmaps(BA _ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
for (int _i = 0;_i <= (int) (_listofmaps.getSize()-1) ;_i++ ) {
java.util.Map<?,?> _m = (java.util.Map<?,?>) _listofmaps.Get(_i);
StringBuilder _cols = new StringBuilder();
StringBuilder _values = new StringBuilder();
List _args = new List();
_args.Initialize();
for (Object _key : _m.keySet()) {
// _args gains one entry per key, so a size above zero means a column is already written: keys Nome
// and Quant give [Nome], [Quant] and ?, ?.
if (_args.getSize()>0) { 
_cols.append(", ");
_values.append(", ");};
_cols.append("[").append(_key).append("]");
_values.append("?");
_args.Add(_m.get(_key));
 }
_sql.ExecNonQuery2("INSERT INTO ["+_tablename+"] ("+_cols+") VALUES ("+_values+")",_args);
 }
return "";
}
/**
 * One UPDATE per map of the list: SET from the keys with bound values, then the WHERE text as given.
 */
public static String  _updatemaps(BA _ba,SQL _sql,String _tablename,List _listofmaps,String _where) throws Exception{
for (int _i = 0;_i <= (int) (_listofmaps.getSize()-1) ;_i++ ) {
java.util.Map<?,?> _m = (java.util.Map<?,?>) _listofmaps.Get(_i);
StringBuilder _set = new StringBuilder();
List _args = new List();
_args.Initialize();
for (Object _key : _m.keySet()) {
if (_args.getSize()>0) { 
_set.append(", ");};
_set.append("[").append(_key).append("]=?");
_args.Add(_m.get(_key));
 }
_sql.ExecNonQuery2("UPDATE ["+_tablename+"] SET "+_set+" WHERE "+_where,_args);
 }
return "";
}
/**
 * Deletes the rows matching the WHERE text; an empty one deletes every row.
 */
public static String  _deleterecords(BA _ba,SQL _sql,String _tablename,String _where) throws Exception{
// An empty text adds no WHERE clause at all.
if (_where.length()>0) { 
_where = " WHERE "+_where;};
_sql.ExecNonQuery("DELETE FROM ["+_tablename+"]"+_where);
return "";
}
}
