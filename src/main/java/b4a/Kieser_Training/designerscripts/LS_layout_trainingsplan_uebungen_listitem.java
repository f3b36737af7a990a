/*
 * Arranges five views in one row. Horizontal edges are scaled by Width divided by 410, and top and
 * height come from the Scale argument, so the row's vertical size does not depend on the Height
 * passed in. The library auto-scales all views first, and the explicit bounds then replace its
 * result for each view named here.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_trainingsplan_uebungen_listitem{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// The left, top, width and height set below overwrite what scaleAll gave these five views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Only the width factor is used for the bounds below. Width 533 gives 1.3 pixels per reference
// unit.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// The left edge is a literal 0, so this view always starts at pixel 0. Its width is 30 times the
// factor.
views.get("lbluebunglist_up").vw.setLeft((int)((0)*(Double.parseDouble(width_scale_factor))));
views.get("lbluebunglist_up").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(30)))*(Double.parseDouble(width_scale_factor)) - ((0)*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_up").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_up").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

// lbluebunglist_up ends at 30 and lbluebunglist_down starts at 30, so the two share an edge. At
// factor 1.3, the up view's width is 39 and the down view's left is 39, so they meet exactly.
views.get("lbluebunglist_down").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(30))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_down").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(60)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(30))*(Double.parseDouble(width_scale_factor)))));
// The vertical bounds use Scale. The top is 10 times Scale and the height is 60 times Scale, for
// example 20 and 120 at Scale 2.
views.get("lbluebunglist_down").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_down").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

// The cuts after the up and down views are 70 to 120, 130 to 330 and 340 to 400, so each of these
// views is 10 reference units from the next.
views.get("lbluebunglist_bezeichnung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_bezeichnung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(120)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_bezeichnung").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_bezeichnung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

views.get("lbluebunglist_beschreibung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(130))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_beschreibung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(330)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(130))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_beschreibung").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_beschreibung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

// lbluebunglist_einstellung ends at 400, which leaves 10 reference units before the 410-unit width
// of the grid. At factor 1.3, its left is 442 and its width is 520 - 442 = 78.
views.get("lbluebunglist_einstellung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(340))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_einstellung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(340))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunglist_einstellung").vw.setTop((int)((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale)));
views.get("lbluebunglist_einstellung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(70)))*(Scale) - ((0 + Double.parseDouble(BA.NumberToString(10)))*(Scale))));

 
}
}
