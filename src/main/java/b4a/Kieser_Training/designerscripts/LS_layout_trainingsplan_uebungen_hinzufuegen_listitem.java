/*
 * Arranges three views side by side in one row. Horizontal edges are scaled by Width divided by
 * 410, while top and height use the Scale argument instead of a height factor. As a result, the
 * row's vertical size follows Scale and not the Height passed in. Auto-scaling by the library runs
 * first, and the bounds set afterwards replace it.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_trainingsplan_uebungen_hinzufuegen_listitem{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// For these three views, scaleAll's position and size are overwritten by the explicit settings
// below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Only the width factor feeds any bounds below. Width 820 gives 2.0 pixels per reference unit.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// The horizontal cuts are 10 to 60, 70 to 330 and 340 to 400, so neighbouring views are separated
// by 10 reference units. At factor 2, the first view gets left 20 and width 100.
views.get("lbluebunglist_bezeichnung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_bezeichnung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(60)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
// The top is 10 times Scale, and the height is 70 times Scale minus 10 times Scale, which is 60
// times Scale. With Scale 2 that gives a top of 20 and a height of 120, whatever the Height is.
views.get("lbluebunglist_bezeichnung").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_bezeichnung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

views.get("lbluebunglist_beschreibung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_beschreibung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(330)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_beschreibung").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_beschreibung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

views.get("lbluebunglist_hinzu").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(340))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_hinzu").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(340))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_hinzu").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_hinzu").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

 
}
}
