/*
 * Positions and sizes the views of one layout by hand on a 410 by 780 design grid that is
 * stretched to the real width and height. The single method first lets the layout library scale
 * every view, then overwrites each named view's left, width, top and height in turn. The layout
 * has a 150-unit full-width strip at the top, a date line, and three columns, each with a header
 * row above a symbol label and a value label.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_backup{

/**
 * Only views, width and height are read here. Every key looked up must exist in views, since a
 * missing one makes get return null and the .vw access then throws NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues vals, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
// Scaling runs before the explicit placement below, so the later setLeft, setWidth, setTop and
// setHeight calls replace whatever position and size it gave these views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// These are pixels per design unit, kept as strings and parsed back at each use. For example, a
// width of 820 gives 2 and a height of 390 gives 0.5.
String ScaleStringWidth = BA.NumberToString((width * 1.0 / 410d)); 
String ScaleStringHeight = BA.NumberToString((height * 1.0 / 780d)); 

// At height 1560 this strip is (int)(150 * 2) = 300 pixels tall.
views.get("pnlsession").vw.setLeft((int)(0d));
views.get("pnlsession").vw.setWidth((int)((width * 1.0) - (0d)));
views.get("pnlsession").vw.setTop((int)(0d));
views.get("pnlsession").vw.setHeight((int)((150d * Double.parseDouble(ScaleStringHeight)) - (0d)));

// The width comes from the real width rather than from 410 units, so this label stretches with the
// screen and keeps 10-unit margins. At width 820 it starts at 20 and is 820 - 20 - 20 = 780 pixels
// wide.
views.get("lbldatum").vw.setLeft((int)(10d * Double.parseDouble(ScaleStringWidth)));
views.get("lbldatum").vw.setWidth((int)((width * 1.0) - (10d * Double.parseDouble(ScaleStringWidth)) - (10d * Double.parseDouble(ScaleStringWidth))));
views.get("lbldatum").vw.setTop((int)(10d * Double.parseDouble(ScaleStringHeight)));
views.get("lbldatum").vw.setHeight((int)((40d * Double.parseDouble(ScaleStringHeight)) - (10d * Double.parseDouble(ScaleStringHeight))));

// Each column has a header in rows 50 to 80. Below it, in rows 80 to 130, a 20-unit symbol label
// sits at the column's left edge and a value label fills the rest. Each width is the scaled right
// edge minus the scaled left edge, truncated by the int cast.
views.get("lblheadersessiongewicht").vw.setLeft((int)(0d));
views.get("lblheadersessiongewicht").vw.setWidth((int)((120d * Double.parseDouble(ScaleStringWidth)) - (0d)));
views.get("lblheadersessiongewicht").vw.setTop((int)(50d * Double.parseDouble(ScaleStringHeight)));
views.get("lblheadersessiongewicht").vw.setHeight((int)((80d * Double.parseDouble(ScaleStringHeight)) - (50d * Double.parseDouble(ScaleStringHeight))));

views.get("lblsymbolsessiongewicht").vw.setLeft((int)(0d));
views.get("lblsymbolsessiongewicht").vw.setWidth((int)((20d * Double.parseDouble(ScaleStringWidth)) - (0d)));
views.get("lblsymbolsessiongewicht").vw.setTop((int)(80d * Double.parseDouble(ScaleStringHeight)));
views.get("lblsymbolsessiongewicht").vw.setHeight((int)((130d * Double.parseDouble(ScaleStringHeight)) - (80d * Double.parseDouble(ScaleStringHeight))));

views.get("lblsessiongewicht").vw.setLeft((int)(20d * Double.parseDouble(ScaleStringWidth)));
views.get("lblsessiongewicht").vw.setWidth((int)((120d * Double.parseDouble(ScaleStringWidth)) - (20d * Double.parseDouble(ScaleStringWidth))));
views.get("lblsessiongewicht").vw.setTop((int)(80d * Double.parseDouble(ScaleStringHeight)));
views.get("lblsessiongewicht").vw.setHeight((int)((130d * Double.parseDouble(ScaleStringHeight)) - (80d * Double.parseDouble(ScaleStringHeight))));

// The second column spans 130 to 250, leaving a 10-unit gap after the first column, which ends at
// 120.
views.get("lblheadersessionuebungen").vw.setLeft((int)(130d * Double.parseDouble(ScaleStringWidth)));
views.get("lblheadersessionuebungen").vw.setWidth((int)((250d * Double.parseDouble(ScaleStringWidth)) - (130d * Double.parseDouble(ScaleStringWidth))));
views.get("lblheadersessionuebungen").vw.setTop((int)(50d * Double.parseDouble(ScaleStringHeight)));
views.get("lblheadersessionuebungen").vw.setHeight((int)((80d * Double.parseDouble(ScaleStringHeight)) - (50d * Double.parseDouble(ScaleStringHeight))));

views.get("lblsymbolsessionuebungen").vw.setLeft((int)(130d * Double.parseDouble(ScaleStringWidth)));
views.get("lblsymbolsessionuebungen").vw.setWidth((int)((150d * Double.parseDouble(ScaleStringWidth)) - (130d * Double.parseDouble(ScaleStringWidth))));
views.get("lblsymbolsessionuebungen").vw.setTop((int)(80d * Double.parseDouble(ScaleStringHeight)));
views.get("lblsymbolsessionuebungen").vw.setHeight((int)((130d * Double.parseDouble(ScaleStringHeight)) - (80d * Double.parseDouble(ScaleStringHeight))));

views.get("lblsessionuebungen").vw.setLeft((int)(150d * Double.parseDouble(ScaleStringWidth)));
views.get("lblsessionuebungen").vw.setWidth((int)((250d * Double.parseDouble(ScaleStringWidth)) - (150d * Double.parseDouble(ScaleStringWidth))));
views.get("lblsessionuebungen").vw.setTop((int)(80d * Double.parseDouble(ScaleStringHeight)));
views.get("lblsessionuebungen").vw.setHeight((int)((130d * Double.parseDouble(ScaleStringHeight)) - (80d * Double.parseDouble(ScaleStringHeight))));

// The third column spans 260 to 390, leaving 20 units free at the right of the 410-unit grid.
views.get("lblheadersessiondauer").vw.setLeft((int)(260d * Double.parseDouble(ScaleStringWidth)));
views.get("lblheadersessiondauer").vw.setWidth((int)((390d * Double.parseDouble(ScaleStringWidth)) - (260d * Double.parseDouble(ScaleStringWidth))));
views.get("lblheadersessiondauer").vw.setTop((int)(50d * Double.parseDouble(ScaleStringHeight)));
views.get("lblheadersessiondauer").vw.setHeight((int)((80d * Double.parseDouble(ScaleStringHeight)) - (50d * Double.parseDouble(ScaleStringHeight))));

views.get("lblsymbolsessiondauer").vw.setLeft((int)(260d * Double.parseDouble(ScaleStringWidth)));
views.get("lblsymbolsessiondauer").vw.setWidth((int)((280d * Double.parseDouble(ScaleStringWidth)) - (260d * Double.parseDouble(ScaleStringWidth))));
views.get("lblsymbolsessiondauer").vw.setTop((int)(80d * Double.parseDouble(ScaleStringHeight)));
views.get("lblsymbolsessiondauer").vw.setHeight((int)((130d * Double.parseDouble(ScaleStringHeight)) - (80d * Double.parseDouble(ScaleStringHeight))));

views.get("lblsessiondauer").vw.setLeft((int)(280d * Double.parseDouble(ScaleStringWidth)));
views.get("lblsessiondauer").vw.setWidth((int)((390d * Double.parseDouble(ScaleStringWidth)) - (280d * Double.parseDouble(ScaleStringWidth))));
views.get("lblsessiondauer").vw.setTop((int)(80d * Double.parseDouble(ScaleStringHeight)));
views.get("lblsessiondauer").vw.setHeight((int)((130d * Double.parseDouble(ScaleStringHeight)) - (80d * Double.parseDouble(ScaleStringHeight))));

}
}
