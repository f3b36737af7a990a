package b4a.Kieser_Training;

import android.app.Activity;

public class tp_uebungen_parameter_hinzu extends Activity {
	public static tp_uebungen_parameter_hinzu mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
