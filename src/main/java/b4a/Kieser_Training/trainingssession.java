/*
 * Activity whose only shown code is an empty process-globals sub.
 */
package b4a.Kieser_Training;

import android.app.Activity;

/**
 * mostCurrent is declared but is never set in the code shown here.
 */
public class trainingssession extends Activity {
	public static trainingssession mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
