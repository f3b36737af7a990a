/*
 * Places a back label, a header label and a list view for a 410x780 design after the library's
 * auto-scaling pass. The two labels share the band 10-50. The list spans 10-400 horizontally and
 * runs from 70 down to 10 units above the bottom.
 */
package b4a.Kieser_Training.designerscripts;

import java.util.Map;

public class LS_layout_session_vergangenheit_uebersichtsliste{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map formTags, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// scale factors relative to the 410x780 designer variant
String screenSizeFactorX = anywheresoftware.b4a.BA.NumberToString(((double)(width * 1d / 410)));
String screenSizeFactorY = anywheresoftware.b4a.BA.NumberToString(((double)(height * 1d / 780)));
views.get("lblzurueck").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lblzurueck").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 50d - Double.parseDouble(screenSizeFactorX) * 10d));
views.get("lblzurueck").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 10d));
views.get("lblzurueck").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 50d - Double.parseDouble(screenSizeFactorY) * 10d));
views.get("lblheader").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 60d));
views.get("lblheader").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 400d - Double.parseDouble(screenSizeFactorX) * 60d));
views.get("lblheader").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 10d));
views.get("lblheader").vw.setHeight((int)(Double.parseDouble(screenSizeFactorY) * 50d - Double.parseDouble(screenSizeFactorY) * 10d));
views.get("clvsessions").vw.setLeft((int)(Double.parseDouble(screenSizeFactorX) * 10d));
views.get("clvsessions").vw.setWidth((int)(Double.parseDouble(screenSizeFactorX) * 400d - Double.parseDouble(screenSizeFactorX) * 10d));
views.get("clvsessions").vw.setTop((int)(Double.parseDouble(screenSizeFactorY) * 70d));
// The height is measured from the real bottom rather than from a scaled design edge, so the list
// stretches with the screen: height 780 gives 780 - 10 - 70 = 700 pixels, and height 1560 gives
// 1560 - 20 - 140 = 1400.
views.get("clvsessions").vw.setHeight((int)((height * 1d) - Double.parseDouble(screenSizeFactorY) * 10d - Double.parseDouble(screenSizeFactorY) * 70d));

}
}
