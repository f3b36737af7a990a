/*
 * Sizes one list entry on an 80 x 90 unit design box scaled against a 410 x 780 reference. It
 * stacks a caption label over an input field inside that box, and all three views share the full
 * box width. The caption covers rows 0 to 40 and the input covers rows 40 to 90, so the two meet
 * without a gap.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout_session_uebungsparameter_item{

public static void LS_general(anywheresoftware.b4a.BA ba,
		android.view.View rootPanel,
		anywheresoftware.b4a.keywords.LayoutValues LayoutValues, 
		java.util.Map props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width,
		int height,
		float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
// The scaling runs before the explicit placements, so those placements take precedence for the
// properties they set.
LayoutBuilder.scaleAll(views);
// designer reference size is 410 x 780
double scalex = (double)(width * 1) / 410;
double scaley = (double)(height * 1) / 780;
views.get("pnlparameterbox").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlparameterbox").vw.setWidth((int)((80) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("pnlparameterbox").vw.setTop((int)((0) * Double.parseDouble(BA.NumberToString(scaley))));
// At width 410 and height 780 both factors are 1.0, giving an 80 by 90 pixel box; at width 820 the
// box becomes 160 wide.
views.get("pnlparameterbox").vw.setHeight((int)((90) * Double.parseDouble(BA.NumberToString(scaley)) - ((0) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("lblparameterlist_bezeichnung").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparameterlist_bezeichnung").vw.setWidth((int)((80) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblparameterlist_bezeichnung").vw.setTop((int)((0) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblparameterlist_bezeichnung").vw.setHeight((int)((40) * Double.parseDouble(BA.NumberToString(scaley)) - ((0) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("edtparameterlist_wert").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("edtparameterlist_wert").vw.setWidth((int)((80) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("edtparameterlist_wert").vw.setTop((int)((40) * Double.parseDouble(BA.NumberToString(scaley))));
// The input's height is the scaled row 90 minus the scaled row 40, e.g. 180 - 80 = 100 at scaley
// 2.0.
views.get("edtparameterlist_wert").vw.setHeight((int)((90) * Double.parseDouble(BA.NumberToString(scaley)) - ((40) * Double.parseDouble(BA.NumberToString(scaley)))));

}
}
