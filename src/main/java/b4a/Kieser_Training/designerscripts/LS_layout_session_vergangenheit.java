/*
 * Lays out a history screen on a 410 x 780 design grid. A top bar from row 10 to 50 holds a back
 * label at the left, a header label in the middle and a delete label at the right. A list view
 * fills the area from row 70 to 740. Every coordinate is a design value scaled by width/410 or
 * height/780, and each size is the difference of two scaled edges.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout_session_vergangenheit{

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
views.get("lblzurueck").vw.setLeft((int)((10) * Double.parseDouble(BA.NumberToString(scalex))));
// Back label spans design columns 10 to 50, e.g. left 20 and width 80 at scalex 2.0.
views.get("lblzurueck").vw.setWidth((int)((50) * Double.parseDouble(BA.NumberToString(scalex)) - ((10) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblzurueck").vw.setTop((int)((10) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblzurueck").vw.setHeight((int)((50) * Double.parseDouble(BA.NumberToString(scaley)) - ((10) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("lblheader").vw.setLeft((int)((60) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblheader").vw.setWidth((int)((350) * Double.parseDouble(BA.NumberToString(scalex)) - ((60) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblheader").vw.setTop((int)((10) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblheader").vw.setHeight((int)((50) * Double.parseDouble(BA.NumberToString(scaley)) - ((10) * Double.parseDouble(BA.NumberToString(scaley)))));

// Delete label spans columns 360 to 400, leaving design columns 400 to 410 empty at the right.
views.get("lbldelete").vw.setLeft((int)((360) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lbldelete").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((360) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lbldelete").vw.setTop((int)((10) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lbldelete").vw.setHeight((int)((50) * Double.parseDouble(BA.NumberToString(scaley)) - ((10) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("clvanzeige").vw.setLeft((int)((10) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("clvanzeige").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((10) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("clvanzeige").vw.setTop((int)((70) * Double.parseDouble(BA.NumberToString(scaley))));
// The list spans design rows 70 to 740. At height 1560 (scaley 2.0) its top is 140 and its height
// is 1480 - 140 = 1340.
views.get("clvanzeige").vw.setHeight((int)((740) * Double.parseDouble(BA.NumberToString(scaley)) - ((70) * Double.parseDouble(BA.NumberToString(scaley)))));

}
}
