/*
 * Lays out a stack of views for the current screen size. After LayoutBuilder.scaleAll, LS_general
 * scales coordinates from a 410 by 780 design space and sets left, width, top and height for five
 * named views. lbluebungenheader, pnluebungen and pnluebungenfooter stack without design gaps, and
 * the last two views keep left at 0.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_layout_session_uebungen{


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
_namemap.get("lbluebungenheader").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbluebungenheader").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*380.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbluebungenheader").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*10.0));
_namemap.get("lbluebungenheader").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*50.0-Double.parseDouble(_autoscalepercentheight)*10.0));
// pnluebungen starts at design y 50, exactly where the header ends, and the footer at 110 where
// pnluebungen ends; because each top and height is truncated separately, a one-pixel seam or
// overlap can still appear between them.
_namemap.get("pnluebungen").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("pnluebungen").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*380.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("pnluebungen").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*50.0));
_namemap.get("pnluebungen").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*110.0-Double.parseDouble(_autoscalepercentheight)*50.0));
_namemap.get("pnluebungenfooter").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("pnluebungenfooter").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*380.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("pnluebungenfooter").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*110.0));
_namemap.get("pnluebungenfooter").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*180.0-Double.parseDouble(_autoscalepercentheight)*110.0));
// Multiplying by 0.0 keeps the left at 0 for every factor, so the width is just the scaled 380; at
// a width factor of 1.5 that is 570.
_namemap.get("lbluebungenbearbeiten").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*0.0));
_namemap.get("lbluebungenbearbeiten").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*380.0-Double.parseDouble(_autoscalepercentwidth)*0.0));
_namemap.get("lbluebungenbearbeiten").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*15.0));
_namemap.get("lbluebungenbearbeiten").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*55.0-Double.parseDouble(_autoscalepercentheight)*15.0));
_namemap.get("lbluebungentrenner").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*0.0));
_namemap.get("lbluebungentrenner").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*380.0-Double.parseDouble(_autoscalepercentwidth)*0.0));
_namemap.get("lbluebungentrenner").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*65.0));
_namemap.get("lbluebungentrenner").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*67.0-Double.parseDouble(_autoscalepercentheight)*65.0));
return;
}
}
