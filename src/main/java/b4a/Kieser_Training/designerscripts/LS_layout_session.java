/*
 * Places the views of another screen with the same scheme as the dashboard layout. After
 * LayoutBuilder.scaleAll, LS_general scales coordinates from a 410 by 780 design space to the
 * given width and height. It then sets left, width, top and height for four named views, each of
 * which must be present in _namemap.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_layout_session{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LayoutValues
,java.util.Map _nameprop,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _namemap
,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_namemap);
int _autoscalebaseheight = 780;
int _autoscalebasewidth = 410;
 // scale factors relative to the 410 x 780 design size
String _autoscalepercentwidth = BA.NumberToString(_width*1.0/_autoscalebasewidth);
String _autoscalepercentheight = BA.NumberToString(_height*1.0/_autoscalebaseheight);
// lblzurueck and lblheader share the top row from design y 10 to 50; lblzurueck is a 40 by 40
// design-unit square and lblheader starts 10 units after it at x 60.
_namemap.get("lblzurueck").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lblzurueck").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*50.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lblzurueck").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*10.0));
_namemap.get("lblzurueck").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*50.0-Double.parseDouble(_autoscalepercentheight)*10.0));
_namemap.get("lblheader").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*60.0));
_namemap.get("lblheader").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*350.0-Double.parseDouble(_autoscalepercentwidth)*60.0));
_namemap.get("lblheader").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*10.0));
_namemap.get("lblheader").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*50.0-Double.parseDouble(_autoscalepercentheight)*10.0));
// svanzeige spans design rows 70 to 700, so with a height factor of 2 its height is 1400 - 140 =
// 1260.
_namemap.get("svanzeige").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("svanzeige").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("svanzeige").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*70.0));
_namemap.get("svanzeige").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*700.0-Double.parseDouble(_autoscalepercentheight)*70.0));
// lblhint's band, rows 130 to 190 across the full 10-to-400 width, lies inside the rectangle
// svanzeige covers, so both occupy the same screen area.
_namemap.get("lblhint").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lblhint").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lblhint").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*130.0));
_namemap.get("lblhint").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*190.0-Double.parseDouble(_autoscalepercentheight)*130.0));
return;
}
}
