/*
 * Sets the bounds of one exercise row after the auto-scaling pass: a thin separator at the top,
 * then a name label and three symbol/value pairs side by side in the band 22-62. Every coordinate
 * is a design unit for a 410x780 screen multiplied by the width or height factor, so the row
 * stretches in both dimensions.
 */
package b4a.Kieser_Training.designerscripts;

import java.util.Map;

public class LS_layout_session_vergangenheit_uebungen{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map formTags, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// scale factors relative to the 410x780 designer variant
String screenSizeFactorX = anywheresoftware.b4a.BA.NumberToString(((double)(width * 1d / 410)));
String screenSizeFactorY = anywheresoftware.b4a.BA.NumberToString(((double)(height * 1d / 780)));
views.get("lbltrenner").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
// The separator spans 10-380 horizontally, which is wider than the row's last value, ending at
// 360.
views.get("lbltrenner").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 380d - Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lbltrenner").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 10d));
// The separator is 2 design units tall, and because the difference is truncated, short screens
// lose it: height 312 gives factorY 0.4, so (int)(4.8 - 4.0) = 0 pixels.
views.get("lbltrenner").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 12d - Double.parseDouble(screenSizeFactorY) * 10d));
views.get("lblbezeichnung").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
// The name label is only 40 units wide and ends 30 units before the first symbol, which starts at
// 80.
views.get("lblbezeichnung").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 50d - Double.parseDouble(screenSizeFactorX) * 10d));
// The row starts 10 units below the separator, and every label in it shares top 22 and height 40;
// with factorY 2, each is placed at 44 with a height of 80.
views.get("lblbezeichnung").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblbezeichnung").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblsymboluebungsgewicht").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 80d));
// Each symbol is 30 units wide, and its value starts 20 units after the symbol's left edge: 80-110
// with 100-160 and 180-210 with 200-250 overlap by 10, while 270-300 with 300-360 only touch.
views.get("lblsymboluebungsgewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 110d - Double.parseDouble(screenSizeFactorX) * 80d));
views.get("lblsymboluebungsgewicht").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblsymboluebungsgewicht").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lbluebungsgewicht").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 100d));
views.get("lbluebungsgewicht").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 160d - Double.parseDouble(screenSizeFactorX) * 100d));
views.get("lbluebungsgewicht").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lbluebungsgewicht").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblsymboluebungswiederholungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 180d));
views.get("lblsymboluebungswiederholungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 210d - Double.parseDouble(screenSizeFactorX) * 180d));
views.get("lblsymboluebungswiederholungen").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblsymboluebungswiederholungen").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lbluebungswiederholungen").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 200d));
views.get("lbluebungswiederholungen").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 250d - Double.parseDouble(screenSizeFactorX) * 200d));
views.get("lbluebungswiederholungen").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lbluebungswiederholungen").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblsymboluebungsdauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 270d));
views.get("lblsymboluebungsdauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 300d - Double.parseDouble(screenSizeFactorX) * 270d));
views.get("lblsymboluebungsdauer").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lblsymboluebungsdauer").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));
// At factorX 2 the last value starts at 600 and is 120 pixels wide, ending at 720 of 820.
views.get("lbluebungsdauer").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 300d));
views.get("lbluebungsdauer").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 360d - Double.parseDouble(screenSizeFactorX) * 300d));
views.get("lbluebungsdauer").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 22d));
views.get("lbluebungsdauer").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 62d - Double.parseDouble(screenSizeFactorY) * 22d));

}
}
