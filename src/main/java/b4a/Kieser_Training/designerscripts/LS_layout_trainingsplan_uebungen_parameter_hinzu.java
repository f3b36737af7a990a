/*
 * Places three views on a grid measured in units of a 410 by 780 reference layout: a small slot in
 * the top left, a header strip to its right, and a list that fills most of the screen below them.
 * For each view, left and top are the scaled start coordinate, and width and height are the scaled
 * end minus the scaled start. Every edge therefore stays proportional to _width and _height.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_trainingsplan_uebungen_parameter_hinzu{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This runs before the explicit positioning below, so any left, top, width or height it gives
// these three views is replaced.
LayoutBuilder.scaleAll(views);
// scale factors relative to a 410 x 780 reference layout
String _xscale = BA.NumberToString((_width * 1d / 410));
String _yscale = BA.NumberToString((_height * 1d / 780));
views.get("lblabbrechen").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
// With _width 820 the x factor is 2, so the slot starts at 20 and is 2*50 - 2*10 = 80 wide; the
// (int) cast truncates toward zero.
views.get("lblabbrechen").vw.setWidth((int)(Double.parseDouble(_xscale) * 50d - Double.parseDouble(_xscale) * 10d));
views.get("lblabbrechen").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
views.get("lblabbrechen").vw.setHeight((int)(Double.parseDouble(_yscale) * 50d - Double.parseDouble(_yscale) * 10d));
views.get("lblheader").vw.setLeft((int)(Double.parseDouble(_xscale) * 60d));
views.get("lblheader").vw.setWidth((int)(Double.parseDouble(_xscale) * 400d - Double.parseDouble(_xscale) * 60d));
views.get("lblheader").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
views.get("lblheader").vw.setHeight((int)(Double.parseDouble(_yscale) * 50d - Double.parseDouble(_yscale) * 10d));
views.get("clvparameter").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("clvparameter").vw.setWidth((int)(Double.parseDouble(_xscale) * 400d - Double.parseDouble(_xscale) * 10d));
// The list starts 20 units below the header's bottom edge at 50 and ends at 680.
views.get("clvparameter").vw.setTop((int)(Double.parseDouble(_yscale) * 70d));
views.get("clvparameter").vw.setHeight((int)(Double.parseDouble(_yscale) * 680d - Double.parseDouble(_yscale) * 70d));
;
}}
