/*
 * Places five views of a layout by converting edge coordinates on a 410 by 780 reference grid into
 * pixels of the actual layout size. LS_general first lets the library auto-scale all views, then
 * overwrites the left, top, width and height of each named view, so those bounds come from the
 * grid alone. Three views share a row from 10 to 50 reference units high, and lblbezeichnung and
 * edtbezeichnung are stacked below it across the grid width from 10 to 400.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout_traingingsplan_konfig{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
// Auto-scaling runs before the explicit bounds below. For every view set afterwards, the position
// and size that scaleAll produced are replaced, and any view not set here keeps the scaled bounds.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// These are pixels per reference unit in each direction. For example, Width 820 and Height 1560
// give 2.0 and 2.0, so a reference edge at 50 lands at pixel 100.
double scr_size_width = 1.0 *Width  / 410;
double scr_size_height = 1.0 *Height  / 780;
// Both factors are kept in the string form that BA.NumberToString returns and are parsed back with
// Double.parseDouble at every use, so each coordinate uses the value as that round trip yields it.
String width_scale_factor = BA.NumberToString(scr_size_width );
String height_scale_factor = BA.NumberToString(scr_size_height );
// Each view is given by two reference edges x1 and x2. Left becomes x1 times the factor, and width
// becomes x2 times the factor minus x1 times the factor, cast to int only after the subtraction.
// With factor 2, edges 10 and 50 give left 20 and width 80. If a key is absent, views.get returns
// null and the .vw access throws.
views.get("lblabbrechen").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblabbrechen").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblabbrechen").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblabbrechen").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("lblheader").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(350)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(60))*(Double.parseDouble(width_scale_factor)))));
views.get("lblheader").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lblheader").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

views.get("lbldelete").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(360))*(Double.parseDouble(width_scale_factor)))));
views.get("lbldelete").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(360))*(Double.parseDouble(width_scale_factor)))));
views.get("lbldelete").vw.setTop((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));
views.get("lbldelete").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(50)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(height_scale_factor)))));

// lblbezeichnung ends at 110 and edtbezeichnung starts at 110, so the two touch with no gap. At
// factor 2 the label's bottom and the field's top are both at pixel 220.
views.get("lblbezeichnung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblbezeichnung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("lblbezeichnung").vw.setTop((int)((Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));
views.get("lblbezeichnung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(110)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(70))*(Double.parseDouble(height_scale_factor)))));

views.get("edtbezeichnung").vw.setLeft((int)((Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("edtbezeichnung").vw.setWidth((int)((0 + Double.parseDouble(BA.NumberToString(400)))*(Double.parseDouble(width_scale_factor)) - (Double.parseDouble(BA.NumberToString(10))*(Double.parseDouble(width_scale_factor)))));
views.get("edtbezeichnung").vw.setTop((int)((Double.parseDouble(BA.NumberToString(110))*(Double.parseDouble(height_scale_factor)))));
views.get("edtbezeichnung").vw.setHeight((int)((0 + Double.parseDouble(BA.NumberToString(170)))*(Double.parseDouble(height_scale_factor)) - (Double.parseDouble(BA.NumberToString(110))*(Double.parseDouble(height_scale_factor)))));

 
}
}
