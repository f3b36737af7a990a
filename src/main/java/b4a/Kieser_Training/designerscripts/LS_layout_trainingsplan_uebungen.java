/*
 * Stacks a header, pnluebungen and pnluebungenfooter down the 410 by 780 reference grid, and sets
 * two further views, lbluebungenbearbeiten and lbltrenner, whose edges start at 0 and run to 390
 * units. As in the other layout scripts, the library auto-scales all views first. Each named view
 * then has its bounds recomputed as reference edges times the width or height factor and truncated
 * to int.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_trainingsplan_uebungen{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// scaleAll runs before the explicit bounds, so for the views set below its position and size are
// overwritten.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Width 615 and Height 1170 give factors of 1.5 each, so every reference unit becomes 1.5 pixels.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// Left is x1 times the factor, and width is x2 minus x1 scaled and then truncated. At factor 1.5,
// edges 10 and 400 give left 15 and width 600 - 15 = 585.
views.get("lbluebungenheader").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebungenheader").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebungenheader").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lbluebungenheader").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("pnluebungen").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("pnluebungen").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
// pnluebungen starts at 50, where the header ends, and the footer starts at 150, where pnluebungen
// ends, so the three stack without gaps. The footer runs to 300.
views.get("pnluebungen").vw.setTop((int)((Double.parseDouble(BA.NumberToString(50))*(Double.parseDouble(height_scale_factor)))));
views.get("pnluebungen").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(150)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(50))*(Double.parseDouble(height_scale_factor)))));

views.get("pnluebungenfooter").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("pnluebungenfooter").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("pnluebungenfooter").vw.setTop((int)((Double.parseDouble(BA.NumberToString(150))*(Double.parseDouble(height_scale_factor)))));
views.get("pnluebungenfooter").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(300)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(150))*(Double.parseDouble(height_scale_factor)))));

// With edges at 0, the left and top are 0 at any layout size. The width is 390 units, which is 585
// pixels at factor 1.5.
views.get("lbluebungenbearbeiten").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(0))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebungenbearbeiten").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(390)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(0))*(Double.parseDouble(width_scale_factor)))));
views.get("lbluebungenbearbeiten").vw.setTop((int)((Double.parseDouble(BA.NumberToString(0))*(Double.parseDouble(height_scale_factor)))));
views.get("lbluebungenbearbeiten").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(0))*(Double.parseDouble(height_scale_factor)))));

views.get("lbltrenner").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(0))*(Double.parseDouble(width_scale_factor)))));
views.get("lbltrenner").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(390)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(0))*(Double.parseDouble(width_scale_factor)))));
// lbltrenner is only 2 reference units tall, from 60 to 62. At factor 1.5 that is 93 - 90 = 3
// pixels. Any Height below 390 makes the factor smaller than 0.5, so the product truncates to a
// height of 0.
views.get("lbltrenner").vw.setTop((int)((Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(height_scale_factor)))));
views.get("lbltrenner").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(62)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(height_scale_factor)))));

 
}
}
