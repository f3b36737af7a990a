/*
 * Lays out a screen on the 410 by 780 reference grid: a top row of three views, a region svanzeige
 * below it, a hint view inside that region, and a bottom strip holding pbspeichern. Most bounds
 * come from fixed reference edges. svanzeige, lbbuttonbereich and pbspeichern instead measure some
 * edges up from the actual Height. Because the height factor is Height divided by 780, Height
 * minus 90 factors equals 690 factors, so these edges sit where reference edges at 690, 700 and
 * 770 would, apart from rounding.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_trainingsplan{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// Auto-scaling runs first and the set calls below replace its results. lbbuttonbereich and
// pbspeichern only get a top and a height here, so their left and width stay as scaleAll left
// them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// These are pixels per reference unit. Width 820 and Height 1560 both give a factor of 2.0.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// Left is edge x1 times the factor, and width is edge x2 times the factor minus that, truncated to
// int. At factor 2, edges 10 and 50 give left 20 and width 80. A key missing from views makes get
// return null and the .vw access throw.
views.get("lblzurueck").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblzurueck").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblzurueck").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblzurueck").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("lblheader").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(350)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblheader").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("lblkonfiguration").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(360))*(Double.parseDouble(width_scale_factor)))));
views.get("lblkonfiguration").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(360))*(Double.parseDouble(width_scale_factor)))));
views.get("lblkonfiguration").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblkonfiguration").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("svanzeige").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("svanzeige").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("svanzeige").vw.setTop((int)((Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));
// The bottom edge is Height minus 100 units, so the height is that bottom minus the 70-unit top.
// With Height 1560 and factor 2, the top is 140, the height is 1560 - 200 - 140 = 1220, and the
// bottom is at 1360.
views.get("svanzeige").vw.setHeight((int)((1.0 * Height - (Double.parseDouble(BA.NumberToString(100))*(Double.parseDouble(height_scale_factor)))) - (Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));

views.get("lblhint").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblhint").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
// lblhint covers 130 to 190 units vertically and 10 to 400 horizontally, which lies inside the
// span svanzeige covers.
views.get("lblhint").vw.setTop((int)((Double.parseDouble(BA.NumberToString(130))*(Double.parseDouble(height_scale_factor)))));
views.get("lblhint").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(190)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(130))*(Double.parseDouble(height_scale_factor)))));

// The top is Height minus 90 units, and the height is Height minus that top, so the strip always
// reaches the layout bottom. With Height 1560 the top is 1380 and the height is 180, which leaves
// 20 pixels between it and the bottom of svanzeige at 1360.
views.get("lbbuttonbereich").vw.setTop((int)(1.0 * Height - (Double.parseDouble(BA.NumberToString(90))*(Double.parseDouble(height_scale_factor)))));
views.get("lbbuttonbereich").vw.setHeight((int)(1.0 * Height - (1.0 * Height - (Double.parseDouble(BA.NumberToString(90))*(Double.parseDouble(height_scale_factor))))));


// pbspeichern runs from 80 to 10 units above the layout bottom, inside the strip. With Height 1560
// the top is 1400, and the height is (1560 - 20) - 1400 = 140.
views.get("pbspeichern").vw.setTop((int)(1.0 * Height - (Double.parseDouble(BA.NumberToString(80))*(Double.parseDouble(height_scale_factor)))));
views.get("pbspeichern").vw.setHeight((int)((1.0 * Height - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))) - (1.0 * Height - (Double.parseDouble(BA.NumberToString(80))*(Double.parseDouble(height_scale_factor))))));

 
}
}
