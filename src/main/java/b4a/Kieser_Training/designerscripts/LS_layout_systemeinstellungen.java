/*
 * Applies only the library's auto-scaling at rate 0.3 to every view of this layout; unlike the
 * other layouts, no view gets explicit bounds afterwards.
 */
package b4a.Kieser_Training.designerscripts;

import java.util.Map;

public class LS_layout_systemeinstellungen{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map formTags, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
