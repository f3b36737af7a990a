/*
 * Arranges three views on a grid measured in units of a 410 by 780 reference layout: a small slot
 * in the top left, a header from 60 to 350, and a list that runs from 70 down to 740 units. Each
 * left and top is a scaled start coordinate. Each width and height is the scaled end minus the
 * scaled start.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_uebungswerte_vergangenheit{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This scaling runs first, and the explicit left, top, width and height set below replace whatever
// it gives these three views.
LayoutBuilder.scaleAll(views);
// scale factors relative to a 410 x 780 reference layout
String _xscale = BA.NumberToString((_width * 1d / 410));
String _yscale = BA.NumberToString((_height * 1d / 780));
views.get("lblzurueck").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("lblzurueck").vw.setWidth((int)(Double.parseDouble(_xscale) * 50d - Double.parseDouble(_xscale) * 10d));
views.get("lblzurueck").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
views.get("lblzurueck").vw.setHeight((int)(Double.parseDouble(_yscale) * 50d - Double.parseDouble(_yscale) * 10d));
views.get("lblheader").vw.setLeft((int)(Double.parseDouble(_xscale) * 60d));
views.get("lblheader").vw.setWidth((int)(Double.parseDouble(_xscale) * 350d - Double.parseDouble(_xscale) * 60d));
views.get("lblheader").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
views.get("lblheader").vw.setHeight((int)(Double.parseDouble(_yscale) * 50d - Double.parseDouble(_yscale) * 10d));
views.get("clvanzeige").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("clvanzeige").vw.setWidth((int)(Double.parseDouble(_xscale) * 400d - Double.parseDouble(_xscale) * 10d));
views.get("clvanzeige").vw.setTop((int)(Double.parseDouble(_yscale) * 70d));
// With _height 780 the y factor is 1, so the list is 740 - 70 = 670 high and ends 40 units above
// the bottom of the reference height.
views.get("clvanzeige").vw.setHeight((int)(Double.parseDouble(_yscale) * 740d - Double.parseDouble(_yscale) * 70d));
;
}}
