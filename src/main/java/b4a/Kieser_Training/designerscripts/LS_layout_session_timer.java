/*
 * Sets the scale rate and calls LayoutBuilder.scaleAll for the named views but, unlike the other
 * layouts here, sets no explicit positions, so views keep what scaleAll gives them.
 */
package b4a.Kieser_Training.designerscripts;

public class LS_layout_session_timer{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LayoutValues
,java.util.Map _nameprop,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _namemap
,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_namemap);
return;
}
}
