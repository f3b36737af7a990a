/*
 * Class whose only shown member is an empty process-globals sub.
 */
package b4a.Kieser_Training;

public class versionslog {
/**
 * Created eagerly, but never read in the code shown here.
 */
private static versionslog mostCurrent = new versionslog();
public static String  _process_globals() throws Exception{
return "";
}
}
