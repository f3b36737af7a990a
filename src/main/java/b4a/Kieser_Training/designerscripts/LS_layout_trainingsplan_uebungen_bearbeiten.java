/*
 * Lays out a top row of lblzurueck, lblheader and lbluebunghinzu, and the list clvuebungen beneath
 * it, on the 410 by 780 reference grid. The library first auto-scales all views, and then each
 * named view's left, top, width and height are replaced by reference edges times the width or
 * height factor, truncated to int.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_trainingsplan_uebungen_bearbeiten{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// The explicit bounds set after scaleAll take the place of the auto-scaled ones for these views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// At Width 410 and Height 780 both factors are 1.0, so the reference coordinates below are used as
// pixels unchanged.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// Left is x1 times the factor, and width is (x2 minus x1) times the factor, truncated. At factor
// 1, edges 10 and 50 give left 10 and width 40. An absent key makes views.get return null and the
// .vw access throw.
views.get("lblzurueck").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblzurueck").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblzurueck").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblzurueck").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("lblheader").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(350)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblheader").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

// lbluebunghinzu takes 360 to 400 on the right, and lblheader fills 60 to 350 between it and
// lblzurueck, leaving 10-unit gaps on each side.
views.get("lbluebunghinzu").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(360))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunghinzu").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(360))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebunghinzu").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lbluebunghinzu").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("clvuebungen").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("clvuebungen").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("clvuebungen").vw.setTop((int)((Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));
// The list runs from 70 to 740, leaving 40 reference units free below it. With Height 1560 the top
// is 140, the height is 1480 - 140 = 1340, and the bottom is at 1480.
views.get("clvuebungen").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(740)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));

 
}
}
