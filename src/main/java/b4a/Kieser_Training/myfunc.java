/*
 * Static helpers shared across the app for formatting and one layout task: converting date strings
 * between fixed layouts, turning a second count into a clock string, picking a value by whether a
 * string is empty or "null", formatting the current time with a caller-supplied pattern, and
 * sizing a scroll view's inner panel to its content. Each function stands alone and takes the
 * calling BA. _now temporarily changes the global DateTime date format and restores the device
 * default before returning.
 */
package b4a.Kieser_Training;

import anywheresoftware.b4a.BA;

public class myfunc {
private static myfunc mostCurrent = new myfunc();

/**
 * These module references are never assigned here and stay null; every function is static and
 * works only from its arguments.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public mysql _mysql = null;
public session_vergangenheit_uebersichtsliste _session_vergangenheit_uebersichtsliste = null;
public systemeinstellungen _systemeinstellungen = null;
public trainingssession _trainingssession = null;
public uebungen_vergangenheit _uebungen_vergangenheit = null;
public versionslog _versionslog = null;
public httputils2service _httputils2service = null;
/**
 * Code modules have no instance, so this always throws.
 */
public static Object  getObject() {
		 throw new RuntimeException("Code module does not support this method.");
}
/**
 * Reads day, month and year by fixed character positions, so the input must match the named layout
 * exactly, with two-digit day and month and a four-digit year.
 */
public static String  _datumformat(anywheresoftware.b4a.BA _mainba,String _sinput,String _sformat_input,String _sformat_output) throws Exception{
int _iday = 0;
 int _imonth = 0;
int _iyear = 0;

_iday = 0;
_imonth = 0;
_iyear = 0;
// An input format other than these two leaves all parts at 0, which yields "00.00.0" for the first
// output layout.
switch (BA.switchObjectToInt(_sformat_input,"DD.MM.YYYY","YYYY-MM-DD")) {
case 0: {
_iday = (int)(Double.parseDouble(_sinput.substring((int) (0),(int) (2))));
_imonth = (int)(Double.parseDouble(_sinput.substring((int) (3),(int) (5))));
_iyear = (int)(Double.parseDouble(_sinput.substring((int) (6),(int) (10))));
 break; }
case 1: {
_iday = (int)(Double.parseDouble(_sinput.substring((int) (8),(int) (10))));
_imonth = (int)(Double.parseDouble(_sinput.substring((int) (5),(int) (7))));
_iyear = (int)(Double.parseDouble(_sinput.substring((int) (0),(int) (4))));
 break; }
}
;
// NumberFormat with minimum 2 integer digits and no fractions pads day and month, so day 7 and
// month 3 become "07" and "03"; the year is not padded.
switch (BA.switchObjectToInt(_sformat_output,"DD.MM.YYYY","YYYY.MM.DD")) {
case 0: {
return anywheresoftware.b4a.keywords.Common.NumberFormat(_iday,(int) (2),(int) (0))+"."+anywheresoftware.b4a.keywords.Common.NumberFormat(_imonth,(int) (2),(int) (0))+"."+BA.NumberToString(_iyear);
 }
case 1: {
return BA.NumberToString(_iyear)+"."+anywheresoftware.b4a.keywords.Common.NumberFormat(_imonth,(int) (2),(int) (0))+"."+anywheresoftware.b4a.keywords.Common.NumberFormat(_iday,(int) (2),(int) (0));
 }
}
;
// Reached only when the output format matches neither name.
return "";
}
/**
 * Splits a second count into hours, minutes and seconds. For 3725, hours = floor(3725/3600) = 1,
 * leaving 125; minutes = floor(125/60) = 2; seconds = 5, giving "01:02:05".
 */
public static String  _get_minutesformatiert(anywheresoftware.b4a.BA _mainba,int _aktuellezeit) throws Exception{
int _stunden = 0;
int _minuten = 0;
int _sekunden = 0;

_stunden = 0;
_minuten = 0;
_sekunden = 0;
_stunden = (int) (anywheresoftware.b4a.keywords.Common.Floor(_aktuellezeit/(double)3600));
_aktuellezeit = (int) (_aktuellezeit-(3600*_stunden));
_minuten = (int) (anywheresoftware.b4a.keywords.Common.Floor(_aktuellezeit/(double)60));
_aktuellezeit = (int) (_aktuellezeit-(60*_minuten));
_sekunden = _aktuellezeit;
// Hours are dropped when zero, so 125 seconds gives "02:05" rather than "00:02:05".
if (_stunden==0) { 
return anywheresoftware.b4a.keywords.Common.NumberFormat(_minuten,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_sekunden,(int) (2),(int) (0));
 }else {
return anywheresoftware.b4a.keywords.Common.NumberFormat(_stunden,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_minuten,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_sekunden,(int) (2),(int) (0));
 }
}
/**
 * Treats null, the empty string and the literal text "null" alike as missing and returns the
 * matching caller-supplied value.
 */
public static Object  _isnull(anywheresoftware.b4a.BA _mainba,String _svalue,Object _svalue_if_null,Object _svalue_if_not) throws Exception{
if (_svalue == null || _svalue.length()==0 || (_svalue).equals("null")) { 
return _svalue_if_null;
 }else {
return _svalue_if_not;
 }
}
public static String  _now(anywheresoftware.b4a.BA _mainba,String _input_formatstring) throws Exception{
String _sformatstring = "";
String _result = "";
_sformatstring = _input_formatstring;
// Minutes and seconds are masked so the case conversion below leaves them intact
if (_sformatstring.contains(":mm") || _sformatstring.contains(":MM")) { 
_sformatstring = _sformatstring.replace(":mm",":XX").replace(":MM",":XX");};
if (_sformatstring.contains(":ss") || _sformatstring.contains(":SS")) { 
_sformatstring = _sformatstring.replace(":ss",":YY").replace(":SS",":YY");};
// Example: "DD.MM.YYYY HH:mm:ss" is masked to "DD.MM.YYYY HH:XX:YY", lower-cased here to
// "dd.MM.yyyy HH:XX:yy", then unmasked to "dd.MM.yyyy HH:mm:ss". The "m" to "M" step runs before
// ":XX" is restored, so minutes are not turned into months.
_sformatstring = _sformatstring.replace("D","d").replace("m","M").replace("Y","y").replace(":XX",":mm").replace(":yy",":ss");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_sformatstring);
_result = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// DateTime's date format is global, so it is reset to the device default for other callers.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
return _result;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Expects the panel to hold at least one view; the last child is taken to be the lowest one.
 */
public static String  _set_scrollviewpanel_max_heigt(anywheresoftware.b4a.BA _mainba,anywheresoftware.b4a.objects.ScrollViewWrapper _hsvscrollview) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _last = null;
int _totalheight = 0;
_last = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_last.setObject((android.view.View)(_hsvscrollview.getPanel().GetView((int) (_hsvscrollview.getPanel().getNumberOfViews()-1)).getObject()));
// Bottom of the last view plus a margin scaled to the screen height
_totalheight = (int) (_last.getTop()+_last.getHeight()+(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,_mainba)/(double)780)*10f);
anywheresoftware.b4a.keywords.Common.LogImpl("710944520","LastView: "+BA.ObjectToString(_last.getTag())+" / Höhe: "+BA.NumberToString(_totalheight),0);
_hsvscrollview.getPanel().setHeight(_totalheight);
// The panel is hidden and shown again right after its height is changed.
_hsvscrollview.getPanel().setVisible(anywheresoftware.b4a.keywords.Common.False);
_hsvscrollview.getPanel().setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
