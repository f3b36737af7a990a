package b4a.Kieser_Training;

import android.app.Activity;

public class trainingsplan_konfig extends Activity {
	public static trainingsplan_konfig mostCurrent;
public static String _layoutresult = "";
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
}
