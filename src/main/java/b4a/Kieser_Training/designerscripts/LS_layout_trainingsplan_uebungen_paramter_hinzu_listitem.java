/*
 * Lays out one list row: a label sits above a text field on the left, both 320 units wide, and a
 * narrow element on the right spans the height of both. Horizontal edges scale with _width over
 * 410. Vertical edges are fixed reference units times the density _scale, so the row's height does
 * not change with _height.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_trainingsplan_uebungen_paramter_hinzu_listitem{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// horizontal scale relative to a 410 wide reference layout; vertical positions use the density scale
String _xscale = BA.NumberToString((_width * 1d / 410));
BA.NumberToString((_height * 1d / 780));
views.get("lblparameterlist_bezeichnung").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("lblparameterlist_bezeichnung").vw.setWidth((int)(Double.parseDouble(_xscale) * 330d - Double.parseDouble(_xscale) * 10d));
// With _scale 2 the label's top is at 20 and its height is 2*50 - 2*10 = 80.
views.get("lblparameterlist_bezeichnung").vw.setTop((int)(_scale * 10d));
views.get("lblparameterlist_bezeichnung").vw.setHeight((int)(50d * _scale - _scale * 10d));
views.get("edtparameterlist_wert").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("edtparameterlist_wert").vw.setWidth((int)(Double.parseDouble(_xscale) * 330d - Double.parseDouble(_xscale) * 10d));
// The field's top at 50 units is exactly the label's bottom edge, so the two touch with no gap;
// with _scale 2 the field spans 100 to 180.
views.get("edtparameterlist_wert").vw.setTop((int)(50d * _scale));
views.get("edtparameterlist_wert").vw.setHeight((int)(90d * _scale - 50d * _scale));
// The right element covers 340 to 400 horizontally and 10 to 70 vertically, which reaches into the
// vertical ranges of both left views.
views.get("lblparameterlist_hinzu").vw.setLeft((int)(Double.parseDouble(_xscale) * 340d));
views.get("lblparameterlist_hinzu").vw.setWidth((int)(Double.parseDouble(_xscale) * 400d - Double.parseDouble(_xscale) * 340d));
views.get("lblparameterlist_hinzu").vw.setTop((int)(_scale * 10d));
views.get("lblparameterlist_hinzu").vw.setHeight((int)(_scale * 70d - _scale * 10d));
;
}}
