/*
 * Lays out one row of past values. A thin separator comes first. A band from 22 to 62 units
 * follows, holding a date column and then three symbol-and-value pairs. Within each pair the
 * symbol ends exactly where its value begins, and 10 units separate the pairs. All edges scale
 * with _width over 410 and _height over 780. Each width and height is the scaled end minus the
 * scaled start, truncated by the (int) cast.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_uebungswerte_vergangenheit_daten{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This runs before the explicit positioning, so any position or size it gives these views is
// replaced below.
LayoutBuilder.scaleAll(views);
// scale factors relative to a 410 x 780 reference layout
String _xscale = BA.NumberToString((_width * 1d / 410));
String _yscale = BA.NumberToString((_height * 1d / 780));
views.get("lbltrenner").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
views.get("lbltrenner").vw.setWidth((int)(Double.parseDouble(_xscale) * 380d - Double.parseDouble(_xscale) * 10d));
views.get("lbltrenner").vw.setTop((int)(Double.parseDouble(_yscale) * 10d));
// The separator is only 2 units high, which is 2*_height/780 pixels before truncation. With
// _height 780 that is 2 pixels, and with 390 it is 1. Below 390 the value drops under 1, so the
// cast makes the height 0 and the separator is not drawn at all.
views.get("lbltrenner").vw.setHeight((int)(Double.parseDouble(_yscale) * 12d - Double.parseDouble(_yscale) * 10d));
views.get("lbldatum").vw.setLeft((int)(Double.parseDouble(_xscale) * 10d));
// The date column spans 10 to 120 units, so it is 110 wide; with _width 820 it starts at 20 and is
// 220 wide.
views.get("lbldatum").vw.setWidth((int)(Double.parseDouble(_xscale) * 120d - Double.parseDouble(_xscale) * 10d));
// The band's top at 22 leaves 10 units below the separator's bottom edge at 12.
views.get("lbldatum").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lbldatum").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
// The weight symbol ends at 160, where the weight value begins, and the two later pairs repeat
// this at 260 and 310.
views.get("lblsymboluebungsgewicht").vw.setLeft((int)(Double.parseDouble(_xscale) * 130d));
views.get("lblsymboluebungsgewicht").vw.setWidth((int)(Double.parseDouble(_xscale) * 160d - Double.parseDouble(_xscale) * 130d));
views.get("lblsymboluebungsgewicht").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lblsymboluebungsgewicht").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
views.get("lbluebungsgewicht").vw.setLeft((int)(Double.parseDouble(_xscale) * 160d));
views.get("lbluebungsgewicht").vw.setWidth((int)(Double.parseDouble(_xscale) * 220d - Double.parseDouble(_xscale) * 160d));
views.get("lbluebungsgewicht").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lbluebungsgewicht").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
views.get("lblsymboluebungswiederholungen").vw.setLeft((int)(Double.parseDouble(_xscale) * 230d));
views.get("lblsymboluebungswiederholungen").vw.setWidth((int)(Double.parseDouble(_xscale) * 260d - Double.parseDouble(_xscale) * 230d));
views.get("lblsymboluebungswiederholungen").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lblsymboluebungswiederholungen").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
views.get("lbluebungswiederholungen").vw.setLeft((int)(Double.parseDouble(_xscale) * 260d));
// The repetitions value is only 20 units wide, against 60 for weight and duration, so at _width
// 410 it gets 20 pixels.
views.get("lbluebungswiederholungen").vw.setWidth((int)(Double.parseDouble(_xscale) * 280d - Double.parseDouble(_xscale) * 260d));
views.get("lbluebungswiederholungen").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lbluebungswiederholungen").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
views.get("lblsymboluebungsdauer").vw.setLeft((int)(Double.parseDouble(_xscale) * 290d));
views.get("lblsymboluebungsdauer").vw.setWidth((int)(Double.parseDouble(_xscale) * 310d - Double.parseDouble(_xscale) * 290d));
views.get("lblsymboluebungsdauer").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lblsymboluebungsdauer").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
views.get("lbluebungsdauer").vw.setLeft((int)(Double.parseDouble(_xscale) * 310d));
// The duration value ends at 370, 10 units short of the separator's right end at 380.
views.get("lbluebungsdauer").vw.setWidth((int)(Double.parseDouble(_xscale) * 370d - Double.parseDouble(_xscale) * 310d));
views.get("lbluebungsdauer").vw.setTop((int)(Double.parseDouble(_yscale) * 22d));
views.get("lbluebungsdauer").vw.setHeight((int)(Double.parseDouble(_yscale) * 62d - Double.parseDouble(_yscale) * 22d));
;
}}
