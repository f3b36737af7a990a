package b4a.Kieser_Training;

import android.app.Activity;

public class tp_uebungen_bearbeiten extends Activity {
	public static tp_uebungen_bearbeiten mostCurrent;
public static String _layoutresult = "";
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
}
