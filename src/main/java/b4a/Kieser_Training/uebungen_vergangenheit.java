package b4a.Kieser_Training;

import android.app.Activity;

public class uebungen_vergangenheit extends Activity {
	public static uebungen_vergangenheit mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
