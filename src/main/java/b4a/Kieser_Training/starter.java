/*
 * Opens the app's SQLite database in internal storage when the process starts and, only on the
 * first run, fills it from the SQL script in the assets; all other modules then reach it through
 * mysql._dbsql.
 */
package b4a.Kieser_Training;

import anywheresoftware.b4a.BA;

/**
 * Service module. Service_Create runs once per process, before the first activity is created, and
 * opens the database that every module reaches through mysql._dbsql.
 */
public class starter {
private static starter mostCurrent = new starter();

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _dbfilename = "";
public static String _dbfiledir = "";
public b4a.Kieser_Training.main _main = null;
public b4a.Kieser_Training.mysql _mysql = null;
public static String  _process_globals() throws Exception{
_dbfilename = "Kieser_Training.db";
_dbfiledir = "";
return "";
}
/**
 * A database file that does not exist yet is created with the tables and seed data of the
 * statements in Kieser_Training.sql, which are separated by ";".
 */
public static String  _service_create() throws Exception{
boolean _neuedatenbank = false;
_dbfiledir = anywheresoftware.b4a.objects.streams.File.getDirInternal();
// Checked before Initialize, which creates a missing file, so that the existence test can still
// tell a first run afterwards.
_neuedatenbank = anywheresoftware.b4a.objects.streams.File.Exists(_dbfiledir,_dbfilename)==anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mysql._dbsql.Initialize(_dbfiledir,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
if (_neuedatenbank) {
for (String _befehl : anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"Kieser_Training.sql").split(";")) {
// Skips the blank piece after the script's last semicolon and any empty statement between two
// semicolons.
if (_befehl.trim().length()>0) {
mostCurrent._mysql._dbsql.ExecNonQuery(_befehl);
 };
 }
;
 };
return "";
}
}
