/*
 * Positions the four views of a parameter section against a 410 x 780 design grid: a header band,
 * a content panel below it, a footer band below that, and a thin separator line. The method first
 * applies library scaling to every view and then overwrites position and size for the named views.
 * Each coordinate is a design value times scalex or scaley. Each width or height is the scaled far
 * edge minus the scaled near edge, so adjacent bands meet at the same scaled boundary.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout_session_uebungsparameter{

public static void LS_general(anywheresoftware.b4a.BA ba,
		android.view.View rootPanel,
		anywheresoftware.b4a.keywords.LayoutValues LayoutValues, 
		java.util.Map props,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width,
		int height,
		float scale) throws Exception {
	// Automatic scaling must run first; the explicit setLeft, setWidth, setTop and setHeight calls
	// below replace whatever it set for those properties.
	LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// designer reference size is 410 x 780
double scalex = (double)(width * 1) / 410;
// Ratios of the actual size to the design size, e.g. width 820 and height 1560 give scalex 2.0 and
// scaley 2.0, so a design value of 400 becomes 800 pixels.
double scaley = (double)(height * 1) / 780;
views.get("lblparameterheader").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparameterheader").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblparameterheader").vw.setTop((int)((0) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblparameterheader").vw.setHeight((int)((50) * Double.parseDouble(BA.NumberToString(scaley)) - ((0) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("pnlparameter").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlparameter").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("pnlparameter").vw.setTop((int)((50) * Double.parseDouble(BA.NumberToString(scaley))));
// The panel spans design rows 50 to 140; with scaley 2.0 that is top 100 and height 280 - 100 =
// 180.
views.get("pnlparameter").vw.setHeight((int)((140) * Double.parseDouble(BA.NumberToString(scaley)) - ((50) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("pnlparameterfooter").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlparameterfooter").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("pnlparameterfooter").vw.setTop((int)((140) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("pnlparameterfooter").vw.setHeight((int)((160) * Double.parseDouble(BA.NumberToString(scaley)) - ((140) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("lblparametertrenner").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblparametertrenner").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
// The separator occupies design rows 10 to 12, e.g. top 20 and height 4 at scaley 2.0.
views.get("lblparametertrenner").vw.setTop((int)((10) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblparametertrenner").vw.setHeight((int)((12) * Double.parseDouble(BA.NumberToString(scaley)) - ((10) * Double.parseDouble(BA.NumberToString(scaley)))));

}
}
