/*
 * Lays out one list entry after the auto-scaling pass: a header line, three heading/symbol/value
 * columns and a thin divider. Horizontal positions use the width factor against a 410-unit design.
 * Vertical positions are multiplied by the scale argument instead of the height factor, so the
 * entry's vertical layout does not depend on height. The header and the divider span the given
 * width minus 10 scaled units on each side.
 */
package b4a.Kieser_Training.designerscripts;

import java.util.Map;

public class LS_layout_session_vergangenheit_uebersichtsliste_item{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map formTags, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// scale factors relative to the 410x780 designer variant
String screenSizeFactorX = anywheresoftware.b4a.BA.NumberToString(((double)(width * 1d / 410)));
String screenSizeFactorY = anywheresoftware.b4a.BA.NumberToString(((double)(height * 1d / 780)));
views.get("lblsessionheader").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
// The width is measured from the actual right edge: with width 820, factorX is 2 and the header
// gets 820 - 20 - 20 = 780 pixels.
views.get("lblsessionheader").vw.setWidth((int)(width * 1d - Double.parseDouble(screenSizeFactorX) * 10d - Double.parseDouble(screenSizeFactorX) * 10d));
// With scale 2 the header occupies pixels 20 to 80, giving a height of (int)(80 - 20) = 60.
views.get("lblsessionheader").vw.setTop((int)(scale * 10d));
views.get("lblsessionheader").vw.setHeight((int)(scale * 40d - scale * 10d));

views.get("lblheadersessiongewicht").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lblheadersessiongewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 120d - Double.parseDouble(screenSizeFactorX) * 10d));
// Headings sit at 50-80 and symbols and values at 80-130, with no gap between the two bands.
views.get("lblheadersessiongewicht").vw.setTop((int)(scale * 50d));
views.get("lblheadersessiongewicht").vw.setHeight((int)(scale * 80d - scale * 50d));

views.get("lblsymbolsessiongewicht").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lblsymbolsessiongewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 40d - Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lblsymbolsessiongewicht").vw.setTop((int)(scale * 80d));
views.get("lblsymbolsessiongewicht").vw.setHeight((int)(scale * 130d - scale * 80d));

// The value starts at 30, inside its symbol's span of 10-40; the other columns overlap the same
// way, with 150 against 130-160 and 280 against 260-290.
views.get("lblsessiongewicht").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 30d));
views.get("lblsessiongewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 120d - Double.parseDouble(screenSizeFactorX) * 30d));
views.get("lblsessiongewicht").vw.setTop((int)((scale * 80d)));
views.get("lblsessiongewicht").vw.setHeight((int)(scale * 130d - scale * 80d));

views.get("lblheadersessionuebungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblheadersessionuebungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 250d - Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblheadersessionuebungen").vw.setTop((int)(scale * 50d));
views.get("lblheadersessionuebungen").vw.setHeight((int)(scale * 80d - scale * 50d));

views.get("lblsymbolsessionuebungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblsymbolsessionuebungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 160d - Double.parseDouble(screenSizeFactorX) * 130d));
views.get("lblsymbolsessionuebungen").vw.setTop((int)(scale * 80d));
views.get("lblsymbolsessionuebungen").vw.setHeight((int)(scale * 130d - scale * 80d));

views.get("lblsessionuebungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 150d));
views.get("lblsessionuebungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 250d - Double.parseDouble(screenSizeFactorX) * 150d));
views.get("lblsessionuebungen").vw.setTop((int)((scale * 80d)));
views.get("lblsessionuebungen").vw.setHeight((int)(scale * 130d - scale * 80d));

// The dauer column ends at design 390, which is 10 units short of the 400-unit right edge of the
// header and the divider.
views.get("lblheadersessiondauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblheadersessiondauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblheadersessiondauer").vw.setTop((int)(scale * 50d));
views.get("lblheadersessiondauer").vw.setHeight((int)(scale * 80d - scale * 50d));

views.get("lblsymbolsessiondauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblsymbolsessiondauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 290d - Double.parseDouble(screenSizeFactorX) * 260d));
views.get("lblsymbolsessiondauer").vw.setTop((int)(scale * 80d));
views.get("lblsymbolsessiondauer").vw.setHeight((int)(scale * 130d - scale * 80d));

views.get("lblsessiondauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 280d));
views.get("lblsessiondauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 390d - Double.parseDouble(screenSizeFactorX) * 280d));
views.get("lblsessiondauer").vw.setTop((int)((scale * 80d)));
views.get("lblsessiondauer").vw.setHeight((int)(scale * 130d - scale * 80d));

views.get("lblsessiondevider").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lblsessiondevider").vw.setWidth((int)(width * 1d - Double.parseDouble(screenSizeFactorX) * 10d - Double.parseDouble(screenSizeFactorX) * 10d));
// The divider is 2 units tall and sits 5 units below the values; with scale 1.5 it covers 202.5 to
// 205.5, so it gets top (int)202.5 = 202 and height (int)3.0 = 3.
views.get("lblsessiondevider").vw.setTop((int)(scale * 135d));
views.get("lblsessiondevider").vw.setHeight((int)(scale * 137d - scale * 135d));

}
}
