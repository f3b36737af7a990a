package b4a.Kieser_Training;

import android.app.Activity;

public class session_vergangenheit_uebersichtsliste extends Activity {
	public static session_vergangenheit_uebersichtsliste mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
