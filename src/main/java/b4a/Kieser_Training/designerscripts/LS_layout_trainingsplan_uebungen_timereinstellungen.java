/*
 * Lays out a settings screen by placing each named view from the views map at coordinates taken
 * from a 410 by 780 designer grid and scaled to the real Width and Height. A header sits at the
 * top, and seven equally spaced rows follow it: countdown, usetimer, phase1, halten1, phase2,
 * halten2 and maxwh. Every row has a symbol label, a bezeichnung label and a value control, and
 * five of the rows also have a sec label to the right. Row position is worked out from the three
 * derived values StartOben, ZeileHoch and ZeileAbstand. No state outlives the single call.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Holds only the static layout method, so there are no instance fields and no shared state between
 * calls.
 */
public class LS_layout_trainingsplan_uebungen_timereinstellungen{

/**
 * Only views, Width and Height are read here. Every key looked up below must be present in views,
 * because a missing key makes get return null and the .vw access then throws a
 * NullPointerException, which leaves the remaining views unplaced.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, Map values,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{ 
// Sets the rate before scaleAll runs over every wrapper in the map. The explicit setLeft,
// setWidth, setTop and setHeight calls that follow come later, so for every view they name, their
// values replace whatever scaleAll set.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll (views);
 // Horizontal factor from the 410-unit designer width; for example, Width 820 gives ScaleX 2.0.
 // Multiplying by 1.0 forces floating-point division, so that 400/410 does not become 0.
 double ScaleX = ((Width*1.0) / (410*1.0));
 // Vertical factor from the 780-unit designer height; for example, Height 1560 gives ScaleY 2.0.
 double ScaleY = ((Height*1.0) / (780*1.0));
 // The factors are kept as strings and parsed back with Double.parseDouble at each use below, so
 // every coordinate is built from the string form rather than from ScaleX and ScaleY directly.
 String DesignerScaleW = BA.NumberToString(ScaleX); 
 String DesignerScaleH = BA.NumberToString(ScaleY); 
 // Rows: top of the first row, row height and gap between rows
 String StartOben = BA.NumberToString(Double.parseDouble(DesignerScaleH)*50d);
 // Row height of 40 designer units; with ScaleY 2.0 this is 80 pixels, and it is also the height
 // of the symbol, label and sec views in every row.
 String ZeileHoch = BA.NumberToString(Double.parseDouble(DesignerScaleH)*40d);
 // Gap of 10 designer units, giving a row pitch of ZeileHoch plus ZeileAbstand; with ScaleY 2.0
 // the pitch is 80 + 20 = 100, so row n (counting from 0) starts at 100 + 100·n.
 String ZeileAbstand = BA.NumberToString(Double.parseDouble(DesignerScaleH)*10d);

// The header's left edge is a fixed 20 pixels and is not multiplied by ScaleW, so it does not move
// when the screen width changes.
views.get("lbluebungentimereinstellungenheader").vw.setLeft((int)(0d + 20d));
// Width is the scaled right edge minus the unscaled left edge; with ScaleX 2.0 this is 760 − 20 =
// 740. On a narrow screen where ScaleX·380 is below 20, the result goes negative.
views.get("lbluebungentimereinstellungenheader").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*380d)-(0d + 20d)));
views.get("lbluebungentimereinstellungenheader").vw.setTop((int)(0d + 0d));
// The header takes the top 40 designer units. That is 10 units above StartOben, so there is a gap
// between the header and row 0.
views.get("lbluebungentimereinstellungenheader").vw.setHeight((int)((0d + Double.parseDouble(DesignerScaleH)*40d)-(0d + 0d)));
// Row 0, countdown. The symbol column spans designer x 30 to 60. Each width is computed as right
// edge minus left edge, and the (int) casts truncate each value separately; for example, ScaleX
// 2.0 gives left 60 and width 60.
views.get("lbluebungentimereinstellungencountdownsymbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungencountdownsymbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row 0 sits at StartOben with no pitch offset, which matches n = 0 in the top formula used by the
// later rows.
views.get("lbluebungentimereinstellungencountdownsymbol").vw.setTop((int)Double.parseDouble(StartOben));
// The expression is (StartOben + ZeileHoch) − StartOben, so the height is simply ZeileHoch, e.g.
// 80 at ScaleY 2.0.
views.get("lbluebungentimereinstellungencountdownsymbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)-Double.parseDouble(StartOben)));
// Label column from designer x 60 to 180, starting exactly where the symbol ends; ScaleX 2.0 gives
// left 120 and width 240.
views.get("lbluebungentimereinstellungencountdownbezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
views.get("lbluebungentimereinstellungencountdownbezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*180d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungencountdownbezeichnung").vw.setTop((int)Double.parseDouble(StartOben));
views.get("lbluebungentimereinstellungencountdownbezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)-Double.parseDouble(StartOben)));
// Value column from designer x 200 to 260, which leaves a 20-unit gap after the label column that
// ends at 180.
views.get("edtuebungentimereinstellungencountdownwert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("edtuebungentimereinstellungencountdownwert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
// The edit field is pulled up by 5 designer units so that it can be taller than the row and stay
// centred on it; with ScaleY 2.0 its top is 100 − 10 = 90.
views.get("edtuebungentimereinstellungencountdownwert").vw.setTop((int)(Double.parseDouble(StartOben)-Double.parseDouble(DesignerScaleH)*5d));
// Bottom edge is the row bottom plus 5 units and top edge is the row top minus 5 units, so the
// height is ZeileHoch plus 10 units; with ScaleY 2.0 this is 80 + 20 = 100.
views.get("edtuebungentimereinstellungencountdownwert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)+Double.parseDouble(DesignerScaleH)*5d-(Double.parseDouble(StartOben)-Double.parseDouble(DesignerScaleH)*5d)));
// The sec column runs from designer x 270 to 330, 10 units to the right of the value column's end
// at 260.
views.get("lbluebungentimereinstellungencountdownsec").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*270d));
views.get("lbluebungentimereinstellungencountdownsec").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*330d)-(0d + Double.parseDouble(DesignerScaleW)*270d)));
views.get("lbluebungentimereinstellungencountdownsec").vw.setTop((int)Double.parseDouble(StartOben));
views.get("lbluebungentimereinstellungencountdownsec").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)-Double.parseDouble(StartOben)));
// Row 1, usetimer. It reuses the symbol column; from here on, each row's top adds (ZeileHoch +
// ZeileAbstand) times the row index to StartOben.
views.get("lbluebungentimereinstellungenusetimersymbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungenusetimersymbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row index 1; with ScaleY 2.0 the top is 100 + 100·1 = 200.
views.get("lbluebungentimereinstellungenusetimersymbol").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*1d));
// Bottom is StartOben + 2·ZeileHoch + 1·ZeileAbstand. Subtracting the top leaves ZeileHoch again,
// which is 80 at ScaleY 2.0.
views.get("lbluebungentimereinstellungenusetimersymbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*2d+Double.parseDouble(ZeileAbstand)*1d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*1d)));
views.get("lbluebungentimereinstellungenusetimerbezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
// This label runs to designer x 200 instead of 180, so it reaches the value column directly. It is
// the only bezeichnung label that is wider.
views.get("lbluebungentimereinstellungenusetimerbezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*200d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungenusetimerbezeichnung").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*1d));
views.get("lbluebungentimereinstellungenusetimerbezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*2d+Double.parseDouble(ZeileAbstand)*1d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*1d)));
// The toggle goes into the value column, and this row has no sec label after it.
views.get("tgluebungentimereinstellungenusetimerwert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("tgluebungentimereinstellungenusetimerwert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
// The toggle is pulled up by 10 designer units, twice the 5-unit offset used for the edit fields;
// with ScaleY 2.0 its top is 200 − 20 = 180.
views.get("tgluebungentimereinstellungenusetimerwert").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*1d-Double.parseDouble(DesignerScaleH)*10d));
// Height is ZeileHoch plus 20 units, e.g. 80 + 40 = 120 at ScaleY 2.0. It therefore overlaps rows
// 0 and 2 by 10 units each, and the edit fields of those rows also extend 5 units towards it.
views.get("tgluebungentimereinstellungenusetimerwert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*2d+Double.parseDouble(ZeileAbstand)*1d+Double.parseDouble(DesignerScaleH)*10d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*1d-Double.parseDouble(DesignerScaleH)*10d)));
// Row 2, phase1. It has the same four columns as row 0 and is shifted down by two row pitches.
views.get("lbluebungentimereinstellungenphase1symbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungenphase1symbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row index 2; with ScaleY 2.0 the top is 300.
views.get("lbluebungentimereinstellungenphase1symbol").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d));
views.get("lbluebungentimereinstellungenphase1symbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*3d+Double.parseDouble(ZeileAbstand)*2d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d)));
views.get("lbluebungentimereinstellungenphase1bezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
views.get("lbluebungentimereinstellungenphase1bezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*180d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungenphase1bezeichnung").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d));
views.get("lbluebungentimereinstellungenphase1bezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*3d+Double.parseDouble(ZeileAbstand)*2d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d)));
views.get("edtuebungentimereinstellungenphase1wert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("edtuebungentimereinstellungenphase1wert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
views.get("edtuebungentimereinstellungenphase1wert").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d-Double.parseDouble(DesignerScaleH)*5d));
views.get("edtuebungentimereinstellungenphase1wert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*3d+Double.parseDouble(ZeileAbstand)*2d+Double.parseDouble(DesignerScaleH)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d-Double.parseDouble(DesignerScaleH)*5d)));
// The sec label lines up with the countdown row's sec label at designer x 270 to 330.
views.get("lbluebungentimereinstellungenphase1sec").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*270d));
views.get("lbluebungentimereinstellungenphase1sec").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*330d)-(0d + Double.parseDouble(DesignerScaleW)*270d)));
views.get("lbluebungentimereinstellungenphase1sec").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d));
views.get("lbluebungentimereinstellungenphase1sec").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*3d+Double.parseDouble(ZeileAbstand)*2d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*2d)));
// Row 3, halten1. It has the same column pattern as rows 0 and 2.
views.get("lbluebungentimereinstellungenhalten1symbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungenhalten1symbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row index 3; with ScaleY 2.0 the top is 400 and the bottom is 480.
views.get("lbluebungentimereinstellungenhalten1symbol").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d));
views.get("lbluebungentimereinstellungenhalten1symbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*4d+Double.parseDouble(ZeileAbstand)*3d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d)));
views.get("lbluebungentimereinstellungenhalten1bezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
views.get("lbluebungentimereinstellungenhalten1bezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*180d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungenhalten1bezeichnung").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d));
views.get("lbluebungentimereinstellungenhalten1bezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*4d+Double.parseDouble(ZeileAbstand)*3d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d)));
views.get("edtuebungentimereinstellungenhalten1wert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("edtuebungentimereinstellungenhalten1wert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
// The edit field for row 3 spans 390 to 490 at ScaleY 2.0. It ends 10 pixels below the row bottom
// and starts 10 above the row top.
views.get("edtuebungentimereinstellungenhalten1wert").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d-Double.parseDouble(DesignerScaleH)*5d));
views.get("edtuebungentimereinstellungenhalten1wert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*4d+Double.parseDouble(ZeileAbstand)*3d+Double.parseDouble(DesignerScaleH)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d-Double.parseDouble(DesignerScaleH)*5d)));
views.get("lbluebungentimereinstellungenhalten1sec").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*270d));
views.get("lbluebungentimereinstellungenhalten1sec").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*330d)-(0d + Double.parseDouble(DesignerScaleW)*270d)));
views.get("lbluebungentimereinstellungenhalten1sec").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d));
views.get("lbluebungentimereinstellungenhalten1sec").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*4d+Double.parseDouble(ZeileAbstand)*3d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*3d)));
// Row 4, phase2. It has the same column pattern.
views.get("lbluebungentimereinstellungenphase2symbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungenphase2symbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row index 4; with ScaleY 2.0 the top is 500.
views.get("lbluebungentimereinstellungenphase2symbol").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d));
views.get("lbluebungentimereinstellungenphase2symbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*5d+Double.parseDouble(ZeileAbstand)*4d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d)));
views.get("lbluebungentimereinstellungenphase2bezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
views.get("lbluebungentimereinstellungenphase2bezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*180d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungenphase2bezeichnung").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d));
views.get("lbluebungentimereinstellungenphase2bezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*5d+Double.parseDouble(ZeileAbstand)*4d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d)));
// The value field for row 4 uses the standard 200 to 260 designer column, which is 120 pixels wide
// at ScaleX 2.0.
views.get("edtuebungentimereinstellungenphase2wert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("edtuebungentimereinstellungenphase2wert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
views.get("edtuebungentimereinstellungenphase2wert").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d-Double.parseDouble(DesignerScaleH)*5d));
views.get("edtuebungentimereinstellungenphase2wert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*5d+Double.parseDouble(ZeileAbstand)*4d+Double.parseDouble(DesignerScaleH)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d-Double.parseDouble(DesignerScaleH)*5d)));
views.get("lbluebungentimereinstellungenphase2sec").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*270d));
views.get("lbluebungentimereinstellungenphase2sec").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*330d)-(0d + Double.parseDouble(DesignerScaleW)*270d)));
views.get("lbluebungentimereinstellungenphase2sec").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d));
views.get("lbluebungentimereinstellungenphase2sec").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*5d+Double.parseDouble(ZeileAbstand)*4d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*4d)));
// Row 5, halten2. It has the same column pattern.
views.get("lbluebungentimereinstellungenhalten2symbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungenhalten2symbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row index 5; with ScaleY 2.0 the top is 600 and the bottom is 680.
views.get("lbluebungentimereinstellungenhalten2symbol").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d));
views.get("lbluebungentimereinstellungenhalten2symbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*6d+Double.parseDouble(ZeileAbstand)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d)));
views.get("lbluebungentimereinstellungenhalten2bezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
views.get("lbluebungentimereinstellungenhalten2bezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*180d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungenhalten2bezeichnung").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d));
views.get("lbluebungentimereinstellungenhalten2bezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*6d+Double.parseDouble(ZeileAbstand)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d)));
// The edit field for row 5 spans 590 to 690 at ScaleY 2.0.
views.get("edtuebungentimereinstellungenhalten2wert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("edtuebungentimereinstellungenhalten2wert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
views.get("edtuebungentimereinstellungenhalten2wert").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d-Double.parseDouble(DesignerScaleH)*5d));
views.get("edtuebungentimereinstellungenhalten2wert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*6d+Double.parseDouble(ZeileAbstand)*5d+Double.parseDouble(DesignerScaleH)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d-Double.parseDouble(DesignerScaleH)*5d)));
views.get("lbluebungentimereinstellungenhalten2sec").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*270d));
views.get("lbluebungentimereinstellungenhalten2sec").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*330d)-(0d + Double.parseDouble(DesignerScaleW)*270d)));
views.get("lbluebungentimereinstellungenhalten2sec").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d));
views.get("lbluebungentimereinstellungenhalten2sec").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*6d+Double.parseDouble(ZeileAbstand)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*5d)));
// Row 6, maxwh, is the last row. Like row 1, it has no sec label.
views.get("lbluebungentimereinstellungenmaxwhsymbol").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*30d));
views.get("lbluebungentimereinstellungenmaxwhsymbol").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*60d)-(0d + Double.parseDouble(DesignerScaleW)*30d)));
// Row index 6; in designer units the top is 50 + 50·6 = 350 and the bottom is 390, well inside the
// 780-unit design height.
views.get("lbluebungentimereinstellungenmaxwhsymbol").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*6d));
views.get("lbluebungentimereinstellungenmaxwhsymbol").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*7d+Double.parseDouble(ZeileAbstand)*6d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*6d)));
views.get("lbluebungentimereinstellungenmaxwhbezeichnung").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*60d));
views.get("lbluebungentimereinstellungenmaxwhbezeichnung").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*180d)-(0d + Double.parseDouble(DesignerScaleW)*60d)));
views.get("lbluebungentimereinstellungenmaxwhbezeichnung").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*6d));
views.get("lbluebungentimereinstellungenmaxwhbezeichnung").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*7d+Double.parseDouble(ZeileAbstand)*6d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*6d)));
// The value field for the last row uses the same 200 to 260 column as every other row.
views.get("edtuebungentimereinstellungenmaxwhwert").vw.setLeft((int)(0d + Double.parseDouble(DesignerScaleW)*200d));
views.get("edtuebungentimereinstellungenmaxwhwert").vw.setWidth((int)((0d + Double.parseDouble(DesignerScaleW)*260d)-(0d + Double.parseDouble(DesignerScaleW)*200d)));
// The top is the row top minus 5 designer units, e.g. 700 − 10 = 690 at ScaleY 2.0.
views.get("edtuebungentimereinstellungenmaxwhwert").vw.setTop((int)(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*6d-Double.parseDouble(DesignerScaleH)*5d));
// The height is ZeileHoch plus 10 units, e.g. 100 at ScaleY 2.0, so the lowest placed view ends at
// 790 pixels, which is designer y 395.
views.get("edtuebungentimereinstellungenmaxwhwert").vw.setHeight((int)(Double.parseDouble(StartOben)+Double.parseDouble(ZeileHoch)*7d+Double.parseDouble(ZeileAbstand)*6d+Double.parseDouble(DesignerScaleH)*5d-(Double.parseDouble(StartOben)+(Double.parseDouble(ZeileHoch)+Double.parseDouble(ZeileAbstand))*6d-Double.parseDouble(DesignerScaleH)*5d)));

}
}
