package b4a.Kieser_Training;

import android.app.Activity;

public class session_vergangenheit extends Activity {
	public static session_vergangenheit mostCurrent;
public static String _layoutresult = "";
public static String  _process_globals() throws Exception{
_layoutresult = "";
return "";
}
}
