/*
 * Lays out a rounds section against a 410 x 780 design grid. A header sits over a centred
 * round-count label that has plus and minus labels beside it. A duration header and a centred
 * duration input come next, followed by a footer, a separator and a delete label in the top right
 * corner. Several views are placed relative to others already moved, so the order of statements
 * matters. The value label and the duration input keep their current widths, which the preceding
 * scaling step leaves in place, and are centred with those widths.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout_session_uebungsrunden{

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
views.get("lblrundenheader").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrundenheader").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblrundenheader").vw.setTop((int)((0) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblrundenheader").vw.setHeight((int)((50) * Double.parseDouble(BA.NumberToString(scaley)) - ((0) * Double.parseDouble(BA.NumberToString(scaley)))));

// Centre the round-count label horizontally using its existing width, e.g. width 820 and label
// width 120 give left 410 - 60 = 350.
views.get("lblrundenwert").vw.setLeft((int)(width * 1/2.0 - views.get("lblrundenwert").vw.getWidth()/2));
views.get("lblrundenwert").vw.setTop((int)((50) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblrundenwert").vw.setHeight((int)((90) * Double.parseDouble(BA.NumberToString(scaley)) - ((50) * Double.parseDouble(BA.NumberToString(scaley)))));

// The plus label goes immediately left of the count label, 40 design units wide; it reads the
// count label's left and top, so it must follow that label's placement.
views.get("lblrundenplus").vw.setLeft((int)((views.get("lblrundenwert").vw.getLeft()) - 40 * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrundenplus").vw.setTop((int)(views.get("lblrundenwert").vw.getTop()));
views.get("lblrundenplus").vw.setWidth((int)((40) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrundenplus").vw.setHeight((int)((40) * Double.parseDouble(BA.NumberToString(scaley))));

// The minus label begins at the count label's right edge, e.g. 350 + 120 = 470.
views.get("lblrundenminus").vw.setLeft((int)(views.get("lblrundenwert").vw.getLeft() + views.get("lblrundenwert").vw.getWidth()));
views.get("lblrundenminus").vw.setTop((int)(views.get("lblrundenwert").vw.getTop()));
views.get("lblrundenminus").vw.setWidth((int)(40 * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrundenminus").vw.setHeight((int)(40 * Double.parseDouble(BA.NumberToString(scaley))));

views.get("lbldauerheader").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lbldauerheader").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lbldauerheader").vw.setTop((int)((90) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lbldauerheader").vw.setHeight((int)((130) * Double.parseDouble(BA.NumberToString(scaley)) - ((90) * Double.parseDouble(BA.NumberToString(scaley)))));

// The duration input spans design rows 120 to 170, so at scaley 2.0 its top is 240 and its height
// is 100. Its left is set last, centred on the actual width with its unchanged current width.
views.get("edtdauerwert").vw.setTop((int)((120) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("edtdauerwert").vw.setHeight((int)((170) * Double.parseDouble(BA.NumberToString(scaley)) - ((120) * Double.parseDouble(BA.NumberToString(scaley)))));
views.get("edtdauerwert").vw.setLeft((int)(width * 1/2.0 - views.get("edtdauerwert").vw.getWidth()/2));

views.get("pnlrundenfooter").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlrundenfooter").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
// Footer band covers design rows 170 to 200, below the duration input's bottom edge at 170.
views.get("pnlrundenfooter").vw.setTop((int)((170) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("pnlrundenfooter").vw.setHeight((int)((200) * Double.parseDouble(BA.NumberToString(scaley)) - ((170) * Double.parseDouble(BA.NumberToString(scaley)))));

views.get("lblrundentrenner").vw.setLeft((int)((0) * Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrundentrenner").vw.setWidth((int)((400) * Double.parseDouble(BA.NumberToString(scalex)) - ((0) * Double.parseDouble(BA.NumberToString(scalex)))));
views.get("lblrundentrenner").vw.setTop((int)((10) * Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblrundentrenner").vw.setHeight((int)((12) * Double.parseDouble(BA.NumberToString(scaley)) - ((10) * Double.parseDouble(BA.NumberToString(scaley)))));

// The delete label shares the header's top, so it must come after the header is placed. It is
// right-aligned with a 2-unit margin: at width 820, scalex 2.0 and its own width 100, left is 820
// - 4 - 100 = 716.
views.get("lbluebungloeschen").vw.setTop((int)(views.get("lblrundenheader").vw.getTop()));
views.get("lbluebungloeschen").vw.setLeft((int)(width - 2 * Double.parseDouble(BA.NumberToString(scalex)) - (views.get("lbluebungloeschen").vw.getWidth())));
views.get("lbluebungloeschen").vw.setHeight((int)(40 * Double.parseDouble(BA.NumberToString(scaley))));
}
}
