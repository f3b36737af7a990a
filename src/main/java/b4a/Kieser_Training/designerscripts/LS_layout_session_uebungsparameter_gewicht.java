/*
 * Lays out a weight-adjustment row against a 410 x 780 design grid: a full-width header, a value
 * label centred on the actual width, plus and minus labels attached to either side of it, a
 * history label near the right edge, a footer and a separator. Placement is chained, because the
 * plus, minus and history labels read the value label's left and top after it has been moved. That
 * makes the value label's placement a precondition for them. The value label's width is never set
 * here, so centring uses whatever width it already has after the scaling step.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout_session_uebungsparameter_gewicht{

public static void LS_general(anywheresoftware.b4a.BA ba,
		android.view.View rootPanel,
		anywheresoftware.b4a.keywords.LayoutValues LayoutValues, 
		java.util.Map props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width,
		int height,
		float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// designer reference size is 410 x 780
double scalex = (double)(width * 1) / 410;
double scaley = (double)(height * 1) / 780;
views.get("lblparametergewichtheader").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichtheader").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblparametergewichtheader").vw.setTop((int)((0) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblparametergewichtheader").vw.setHeight((int)((50) * Double.parseDouble(BA.NumberToString(scaley)) - ((0) * Double.parseDouble(BA.NumberToString(scaley)))));

// Centres the value label on the actual width using its current width; integer halving of that
// width drops any odd pixel. Example: width 820 and label width 200 give left 410 - 100 = 310.
views.get("lblparametergewichtwert").vw.setLeft((int)((width * 1/2.0) - (views.get("lblparametergewichtwert").vw.getWidth()/2)));
views.get("lblparametergewichtwert").vw.setTop((int)((50) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblparametergewichtwert").vw.setHeight((int)((90) * Double.parseDouble(BA.NumberToString(scaley)) - ((50) * Double.parseDouble(BA.NumberToString(scaley)))));

// The plus label sits directly left of the value label, 40 design units wide. With value left 310
// and scalex 2.0 its left is 310 - 80 = 230, and its top matches the value label.
views.get("lblparametergewichtplus").vw.setLeft((int)((views.get("lblparametergewichtwert").vw.getLeft()) - (40) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichtplus").vw.setTop((int)(views.get("lblparametergewichtwert").vw.getTop()));
views.get("lblparametergewichtplus").vw.setWidth((int)((40) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichtplus").vw.setHeight((int)((40) * Double.parseDouble(BA.NumberToString(scaley))));

// The minus label starts at the value label's right edge, e.g. 310 + 200 = 510, so it depends on
// the value label's left being set first.
views.get("lblparametergewichtminus").vw.setLeft((int)(views.get("lblparametergewichtwert").vw.getLeft() + views.get("lblparametergewichtwert").vw.getWidth()));
views.get("lblparametergewichtminus").vw.setTop((int)(views.get("lblparametergewichtwert").vw.getTop()));
views.get("lblparametergewichtminus").vw.setWidth((int)((40) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichtminus").vw.setHeight((int)((40) * Double.parseDouble(BA.NumberToString(scaley))));

views.get("lblparametergewichtvergangenesessions").vw.setTop((int)(views.get("lblparametergewichtwert").vw.getTop()));
// The history label's right edge is at 90% of the actual width, not on the design grid. Example:
// width 820 and scalex 2.0 give left 738 - 80 = 658 and width 80.
views.get("lblparametergewichtvergangenesessions").vw.setLeft((int)((width * 0.9) - (40) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichtvergangenesessions").vw.setWidth((int)((40) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichtvergangenesessions").vw.setHeight((int)((40) * Double.parseDouble(BA.NumberToString(scaley))));

views.get("pnlparametergewichtfooter").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlparametergewichtfooter").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
// Footer band covers design rows 90 to 110, directly below the value row, which ends at 90.
views.get("pnlparametergewichtfooter").vw.setTop((int)((90) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("pnlparametergewichtfooter").vw.setHeight((int)((110) * Double.parseDouble(BA.NumberToString(scaley)) - ((90) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("lblparametergewichttrenner").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametergewichttrenner").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
// Separator at design rows 10 to 12, scaled like the other bands.
views.get("lblparametergewichttrenner").vw.setTop((int)((10) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblparametergewichttrenner").vw.setHeight((int)((12) * Double.parseDouble(BA.NumberToString(scaley)) - ((10) * Double.parseDouble(BA.NumberToString(scaley)))));

}
}
