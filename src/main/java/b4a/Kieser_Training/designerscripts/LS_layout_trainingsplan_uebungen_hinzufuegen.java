/*
 * Lays out a top row of lblabbrechen and lblheader and a list clvuebungen below it on the 410 by
 * 780 reference grid. After library auto-scaling, each named view's bounds are recomputed from
 * reference edges times the width or height factor, then truncated to int.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_trainingsplan_uebungen_hinzufuegen{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// The bounds set below replace what scaleAll computed for these three views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Width 820 and Height 1560 give a factor of 2.0 in both directions.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// Left is x1 times the factor, and width is the scaled x2 minus the scaled x1. At factor 2, edges
// 10 and 50 give left 20 and width 80.
views.get("lblabbrechen").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblabbrechen").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblabbrechen").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblabbrechen").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("lblheader").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
// lblheader here runs from 60 all the way to 400, because no other view set in this row occupies
// 350 to 400.
views.get("lblheader").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblheader").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("clvuebungen").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("clvuebungen").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("clvuebungen").vw.setTop((int)((Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));
// The list spans 70 to 680, leaving 100 units below it. With Height 1560 the top is 140 and the
// height is 1360 - 140 = 1220.
views.get("clvuebungen").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(680)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));

 
}
}
