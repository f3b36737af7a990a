package b4a.Kieser_Training;

import android.app.Activity;

public class systemeinstellungen extends Activity {
	public static systemeinstellungen mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
