/*
 * Thin wrapper around one static SQLite connection, _dbsql, which every method uses. Write helpers
 * log their statement, run it either as a plain string or with bound ? arguments, then log the
 * changed row count; the insert, update and delete variants differ only in their log labels.
 * _lookup reads one field from the first matching row. The three transaction methods wrap begin,
 * mark-successful and end, and callers must invoke them in that order.
 */
package b4a.Kieser_Training;

import anywheresoftware.b4a.BA;

public class mysql {
private static mysql mostCurrent = new mysql();

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Only constructed in _process_globals; nothing here opens a database, so it must be initialized
 * before any other method runs.
 */
public static anywheresoftware.b4a.sql.SQL _dbsql = null;
public main _main = null;
public starter _starter = null;
public session _session = null;
public session_timer _session_timer = null;
public neuertrainingsplan _neuertrainingsplan = null;
public tp_uebungen_bearbeiten _tp_uebungen_bearbeiten = null;
public tp_uebungen_hinzu _tp_uebungen_hinzu = null;
public tp_uebungen_parameter_hinzu _tp_uebungen_parameter_hinzu = null;
public trainingsplan_konfig _trainingsplan_konfig = null;
public trainingsplan _trainingsplan = null;
public session_vergangenheit _session_vergangenheit = null;
public myfunc _myfunc = null;
public session_vergangenheit_uebersichtsliste _session_vergangenheit_uebersichtsliste = null;
public systemeinstellungen _systemeinstellungen = null;
public trainingssession _trainingssession = null;
public uebungen_vergangenheit _uebungen_vergangenheit = null;
public versionslog _versionslog = null;
public httputils2service _httputils2service = null;
public static Object  getObject() {
		 throw new RuntimeException("Code module does not support this method.");
}
/**
 * The statement text runs as given, with no parameter binding.
 */
public static String  _delete(anywheresoftware.b4a.BA _mainba,String _sql) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711141122","=====DELETE=====",0);
anywheresoftware.b4a.keywords.Common.LogImpl("711141123",_sql,0);
_dbsql.ExecNonQuery(_sql);
_getrecordsaffected(_mainba);
return "";
}
/**
 * _args must not be null, since its length is logged before execution.
 */
public static String  _delete2(anywheresoftware.b4a.BA _mainba,String _sql,String[] _args) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711206658","=====DELETE2=====",0);
anywheresoftware.b4a.keywords.Common.LogImpl("711206659",_sql,0);
anywheresoftware.b4a.keywords.Common.LogImpl("711206660","Anzahl Parameter: "+BA.NumberToString(_args.length),0);
// Each array element is bound in order to a ? placeholder in the statement.
_dbsql.ExecNonQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
_getrecordsaffected(_mainba);
return "";
}
/**
 * SQLite's changes() counts rows modified by the most recent INSERT, UPDATE or DELETE on this
 * connection. Every write helper calls it immediately after executing, so the count is that
 * statement's own; those helpers discard the returned value and only the log keeps it.
 */
public static int  _getrecordsaffected(anywheresoftware.b4a.BA _mainba) throws Exception{
int _records_affected = 0;
_records_affected = (int)(Double.parseDouble(_dbsql.ExecQuerySingleResult("SELECT changes()")));
anywheresoftware.b4a.keywords.Common.LogImpl("711730947","Records Affected: "+BA.NumberToString(_records_affected),0);
return _records_affected;
}
public static String  _insert(anywheresoftware.b4a.BA _mainba,String _sql) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711272194","=====INSERT=====",0);
anywheresoftware.b4a.keywords.Common.LogImpl("711272195",_sql,0);
_dbsql.ExecNonQuery(_sql);
_getrecordsaffected(_mainba);
return "";
}
public static String  _insert2(anywheresoftware.b4a.BA _mainba,String _sql,String[] _args) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711337730","=====INSERT2=====",0);
anywheresoftware.b4a.keywords.Common.LogImpl("711337731",_sql,0);
anywheresoftware.b4a.keywords.Common.LogImpl("711337732","Anzahl Parameter: "+BA.NumberToString(_args.length),0);
_dbsql.ExecNonQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
_getrecordsaffected(_mainba);
return "";
}
/**
 * _ssuch is a raw WHERE condition. For table "t", field "name" and condition "id=3", the query is
 * "SELECT name FROM t WHERE id=3", and the value comes from the first row only.
 */
public static String  _lookup(anywheresoftware.b4a.BA _mainba,String _stabelle,String _sfeld,String _ssuch) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _sql = "";
String _result = "";
boolean _next_row = false;
_sql = "";
_result = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "SELECT "+_sfeld+" FROM "+_stabelle+" WHERE "+_ssuch;
_cur.setObject((android.database.Cursor)(_dbsql.ExecQuery(_sql)));
_next_row = false;
_next_row = _cur.getRowCount()>=1;
if (_next_row==anywheresoftware.b4a.keywords.Common.True) { 
_cur.setPosition((int) (0));
// The column is read by the same text passed as _sfeld, so that text must match the result
// column's name.
_result = _cur.GetString(_sfeld);
 }else {
_result = "";
 };
_cur.Close();
// GetString gives null for an SQL NULL field; both that case and an empty result return "".
if (_result== null) { 
return "";
 }else {
return _result;
 }
}
/**
 * Creates the shared SQL object once for the whole module.
 */
public static String  _process_globals() throws Exception{
_dbsql = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Opens a transaction on the shared connection; it stays open until _transend.
 */
public static String  _transbeginn(anywheresoftware.b4a.BA _mainba) throws Exception{
_dbsql.BeginTransaction();
return "";
}
/**
 * Marks the open transaction successful; without this call, _transend rolls the changes back
 * instead of committing them.
 */
public static String  _transcommit(anywheresoftware.b4a.BA _mainba) throws Exception{
_dbsql.TransactionSuccessful();
return "";
}
/**
 * Closes the transaction, committing it only if _transcommit ran first.
 */
public static String  _transend(anywheresoftware.b4a.BA _mainba) throws Exception{
_dbsql.EndTransaction();
return "";
}
public static String  _update(anywheresoftware.b4a.BA _mainba,String _sql) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711403266","=====Update=====",0);
anywheresoftware.b4a.keywords.Common.LogImpl("711403267",_sql,0);
_dbsql.ExecNonQuery(_sql);
_getrecordsaffected(_mainba);
return "";
}
public static String  _update2(anywheresoftware.b4a.BA _mainba,String _sql,String[] _args) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711468802","=====Update=====",0);
anywheresoftware.b4a.keywords.Common.LogImpl("711468803",_sql,0);
anywheresoftware.b4a.keywords.Common.LogImpl("711468804","Anzahl Parameter: "+BA.NumberToString(_args.length),0);
_dbsql.ExecNonQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
_getrecordsaffected(_mainba);
return "";
}
}
