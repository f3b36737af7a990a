/*
 * Positions a set of labels by hand after an automatic scaling pass. LS_general first applies the
 * library's auto-scaling to every view in the map. It then divides the actual width and height by
 * 410 and 780 to get two factors. Finally it overwrites each listed label's left, top, width and
 * height with design coordinates multiplied by those factors. The labels form three full-width
 * rows at the top and, below them, three columns of heading, symbol and value. Each name must be
 * present in the views map, because a null from views.get makes the .vw access throw.
 */
package b4a.Kieser_Training.designerscripts;

import java.util.Map;

public class LS_layout_session_vergangenheit_header{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map formTags, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that pass uses it; the explicit bounds below then replace the
// scaled ones for every view they name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// scale factors relative to the 410x780 designer variant
String screenSizeFactorX = anywheresoftware.b4a.BA.NumberToString(((double)(width * 1d / 410)));
// Each factor is stored as text and parsed back with Double.parseDouble at every use, so any
// rounding done by NumberToString reaches all coordinates; on an 820x1560 screen both factors are
// 2.
String screenSizeFactorY = anywheresoftware.b4a.BA.NumberToString(((double)(height * 1d / 780)));
views.get("lblwochentag").vw.setLeft(0);
// The rows take 390 of the 410 design units, leaving the right 20 uncovered; at factor 2 this
// gives (int)780 = 780 pixels.
views.get("lblwochentag").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - 0d));
views.get("lblwochentag").vw.setTop(0);
views.get("lblwochentag").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 30d - 0d));
views.get("lbldatum").vw.setLeft(0);
views.get("lbldatum").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - 0d));
// The top rows tile 0-30, 30-90 and 90-120 without gaps, and a size is the scaled far edge minus
// the scaled near edge, truncated once: with factorY 1.5, lbldatum gets top (int)45 = 45 and
// height (int)(135 - 45) = 90.
views.get("lbldatum").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 30d));
views.get("lbldatum").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 90d - Double.parseDouble(screenSizeFactorY) * 30d));
views.get("lbluhrzeit").vw.setLeft(0);
views.get("lbluhrzeit").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - 0d));
views.get("lbluhrzeit").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 90d));
views.get("lbluhrzeit").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 120d - Double.parseDouble(screenSizeFactorY) * 90d));
views.get("lblheadersessiongewicht").vw.setLeft(0);
views.get("lblheadersessiongewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 120d - 0d));
// A 20-unit gap follows the top rows; the three column headings share the band 140-170, and the
// symbols and values share 170-220.
views.get("lblheadersessiongewicht").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 140d));
views.get("lblheadersessiongewicht").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 170d - Double.parseDouble(screenSizeFactorY) * 140d));
views.get("lblsymbolsessiongewicht").vw.setLeft(0);
views.get("lblsymbolsessiongewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 25d - 0d));
views.get("lblsymbolsessiongewicht").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsymbolsessiongewicht").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 220d - Double.parseDouble(screenSizeFactorY) * 170d));
// The value starts at 20 while its symbol spans 0-25, so the two overlap by 5 design units; the
// other columns repeat this with 150 against 130-155 and 280 against 260-285.
views.get("lblsessiongewicht").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 20d));
views.get("lblsessiongewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 120d - Double.parseDouble(screenSizeFactorX) * 20d));
views.get("lblsessiongewicht").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsessiongewicht").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 220d - Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblheadersessionuebungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblheadersessionuebungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 250d - Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblheadersessionuebungen").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 140d));
views.get("lblheadersessionuebungen").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 170d - Double.parseDouble(screenSizeFactorY) * 140d));
views.get("lblsymbolsessionuebungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblsymbolsessionuebungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 155d - Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblsymbolsessionuebungen").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsymbolsessionuebungen").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 220d - Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsessionuebungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 150d));
views.get("lblsessionuebungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 250d - Double.parseDouble(screenSizeFactorX) * 150d));
views.get("lblsessionuebungen").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsessionuebungen").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 220d - Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblheadersessiondauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblheadersessiondauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblheadersessiondauer").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 140d));
views.get("lblheadersessiondauer").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 170d - Double.parseDouble(screenSizeFactorY) * 140d));
views.get("lblsymbolsessiondauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblsymbolsessiondauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 285d - Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblsymbolsessiondauer").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsymbolsessiondauer").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 220d - Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsessiondauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 280d));
views.get("lblsessiondauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - Double.parseDouble(screenSizeFactorX) * 280d));
views.get("lblsessiondauer").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 170d));
views.get("lblsessiondauer").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 220d - Double.parseDouble(screenSizeFactorY) * 170d));

}
}
