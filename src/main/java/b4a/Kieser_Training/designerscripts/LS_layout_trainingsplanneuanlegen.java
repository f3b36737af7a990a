/*
 * Positions four views on a grid measured in units of a 410 by 780 reference layout: a small
 * top-left slot, a header beside it, a label across the full width, and a text field directly
 * below the label. Each left and top is the scaled start coordinate. Each width and height is the
 * scaled end minus the scaled start, truncated by the (int) cast.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_trainingsplanneuanlegen{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This runs first, so any position or size it gives the four views is replaced by the explicit
// calls below.
LayoutBuilder.scaleAll(views);
// scale factors relative to a 410 x 780 reference layout
String _xscale = BA.NumberToString((_width * 1d / 410));
String _yscale = BA.NumberToString((_height * 1d / 780));
views.get("lblabbrechen").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("lblabbrechen").vw.setWidth((int)(Double.parseDouble(_xscale) * 50d - Double.parseDouble(_xscale) * 10d));
views.get("lblabbrechen").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
views.get("lblabbrechen").vw.setHeight((int)(Double.parseDouble(_yscale) * 50d - Double.parseDouble(_yscale) * 10d));
views.get("lblheader").vw.setLeft((int)(Double.parseDouble(_xscale) * 60d));
// The header ends at 350 rather than 400, so it leaves 60 units of the 410 reference width free on
// its right.
views.get("lblheader").vw.setWidth((int)(Double.parseDouble(_xscale) * 350d - Double.parseDouble(_xscale) * 60d));
views.get("lblheader").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
views.get("lblheader").vw.setHeight((int)(Double.parseDouble(_yscale) * 50d - Double.parseDouble(_yscale) * 10d));
views.get("lblbezeichnung").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("lblbezeichnung").vw.setWidth((int)(Double.parseDouble(_xscale) * 400d - Double.parseDouble(_xscale) * 10d));
views.get("lblbezeichnung").vw.setTop((int)(Double.parseDouble(_yscale) * 70d));
// With _height 1560 the y factor is 2, so the label's top is 140 and its height is 2*110 - 2*70 =
// 80.
views.get("lblbezeichnung").vw.setHeight((int)(Double.parseDouble(_yscale) * 110d - Double.parseDouble(_yscale) * 70d));
views.get("edtbezeichnung").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("edtbezeichnung").vw.setWidth((int)(Double.parseDouble(_xscale) * 400d - Double.parseDouble(_xscale) * 10d));
// The field starts at 110, where the label ends, so there is no vertical gap between them.
views.get("edtbezeichnung").vw.setTop((int)(Double.parseDouble(_yscale) * 110d));
views.get("edtbezeichnung").vw.setHeight((int)(Double.parseDouble(_yscale) * 170d - Double.parseDouble(_yscale) * 110d));
;
}}
