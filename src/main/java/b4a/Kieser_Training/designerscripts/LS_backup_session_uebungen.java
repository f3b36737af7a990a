/*
 * Places four views on a 410 by 780 design grid stretched to the real screen size: a header in
 * rows 10 to 50, a panel in rows 50 to 110, a footer in rows 110 to 120, and a separator line two
 * units tall. All views are scaled first and then given explicit bounds.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_backup_session_uebungen{

/**
 * Only views, width and height are read, and every key looked up must exist in views.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues vals, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// At width 410 and height 780 both factors are 1.
String ScaleStringWidth = BA.NumberToString((width * 1.0 / 410d)); 
String ScaleStringHeight = BA.NumberToString((height * 1.0 / 780d)); 

// The header, panel and footer share left edge 10 and right edge 400, so all three are 390 units
// wide and stacked with no vertical gap.
views.get("lbluebungenheader").vw.setLeft((int)(10d * Double.parseDouble(ScaleStringWidth)));
views.get("lbluebungenheader").vw.setWidth((int)((400d * Double.parseDouble(ScaleStringWidth)) - (10d * Double.parseDouble(ScaleStringWidth))));
views.get("lbluebungenheader").vw.setTop((int)(10d * Double.parseDouble(ScaleStringHeight)));
views.get("lbluebungenheader").vw.setHeight((int)((50d * Double.parseDouble(ScaleStringHeight)) - (10d * Double.parseDouble(ScaleStringHeight))));

views.get("pnluebungen").vw.setLeft((int)(10d * Double.parseDouble(ScaleStringWidth)));
views.get("pnluebungen").vw.setWidth((int)((400d * Double.parseDouble(ScaleStringWidth)) - (10d * Double.parseDouble(ScaleStringWidth))));
views.get("pnluebungen").vw.setTop((int)(50d * Double.parseDouble(ScaleStringHeight)));
views.get("pnluebungen").vw.setHeight((int)((110d * Double.parseDouble(ScaleStringHeight)) - (50d * Double.parseDouble(ScaleStringHeight))));

views.get("pnluebungenfooter").vw.setLeft((int)(10d * Double.parseDouble(ScaleStringWidth)));
views.get("pnluebungenfooter").vw.setWidth((int)((400d * Double.parseDouble(ScaleStringWidth)) - (10d * Double.parseDouble(ScaleStringWidth))));
views.get("pnluebungenfooter").vw.setTop((int)(110d * Double.parseDouble(ScaleStringHeight)));
views.get("pnluebungenfooter").vw.setHeight((int)((120d * Double.parseDouble(ScaleStringHeight)) - (110d * Double.parseDouble(ScaleStringHeight))));

// Being only two units tall, this line can truncate to nothing. At height 300 the scale is about
// 0.385, so 7 and 5 units become about 2.69 and 1.92, and (int)(0.77) gives 0 pixels.
views.get("lbluebungentrenner").vw.setLeft((int)(0d * Double.parseDouble(ScaleStringWidth)));
views.get("lbluebungentrenner").vw.setWidth((int)((390d * Double.parseDouble(ScaleStringWidth)) - (0d * Double.parseDouble(ScaleStringWidth))));
views.get("lbluebungentrenner").vw.setTop((int)(5d * Double.parseDouble(ScaleStringHeight)));
views.get("lbluebungentrenner").vw.setHeight((int)((7d * Double.parseDouble(ScaleStringHeight)) - (5d * Double.parseDouble(ScaleStringHeight))));

}
}
