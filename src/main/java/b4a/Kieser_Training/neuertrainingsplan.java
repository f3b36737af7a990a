package b4a.Kieser_Training;

import android.app.Activity;

public class neuertrainingsplan extends Activity {
	public static neuertrainingsplan mostCurrent;
public static String _layoutresult = "";
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
}
