/* Stand-in for B4A's B4XViewWrapper: the project only makes an XUI object. */
package anywheresoftware.b4a.objects;

public class B4XViewWrapper {
    public static class XUI {
    }
}
