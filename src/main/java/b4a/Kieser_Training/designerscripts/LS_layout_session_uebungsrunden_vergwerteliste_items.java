/*
 * Applies only the library's automatic scaling at rate 0.3 to every view in a list item, with no
 * explicit positions.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout_session_uebungsrunden_vergwerteliste_items{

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
}
}
