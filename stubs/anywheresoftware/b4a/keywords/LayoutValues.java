/* Stand-in for B4A's LayoutValues: handed to the designer scripts, which read nothing of it. */
package anywheresoftware.b4a.keywords;

/**
 * Empty here, unlike B4A's LayoutValues, which holds the scale, width and height.
 */
public class LayoutValues {
}
