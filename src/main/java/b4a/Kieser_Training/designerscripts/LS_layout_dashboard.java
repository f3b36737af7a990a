/*
 * Positions the views of one screen layout for the current screen size. LS_general first calls
 * LayoutBuilder.scaleAll on all named views. It then derives a horizontal and a vertical factor
 * from the given width and height against a fixed design size. From coordinates in that design
 * space it sets the left, width, top and height of each named view, fetched from _namemap. The
 * chart image is placed after lbltrainingsplan because its left edge is read back from that label,
 * and the class keeps no state between calls.
 */
package b4a.Kieser_Training.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static LS_general and no fields, so nothing carries over between calls through
 * this class and the method may be rerun with new sizes.
 */
public class LS_layout_dashboard{


/**
 * Expects _namemap to hold an entry for every view name used below; Map.get gives null for a
 * missing name and reading vw from it throws NullPointerException, so a renamed view fails here
 * instead of being skipped. If _width or _height is 0, that factor is 0 and every position and
 * size on that axis becomes 0.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LayoutValues
,java.util.Map _nameprop,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _namemap
,int _width,int _height,float _scale) throws Exception{
// The rate is set before scaleAll runs, so the call that follows already sees this value.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // Runs before any explicit placement: each setLeft, setWidth, setTop and setHeight below
 // overwrites what scaleAll left on that view, so only properties not set here keep their scaled
 // result.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_namemap);
// Every coordinate literal below is in this design space; changing a base rescales all views on
// that axis at once, e.g. a width base of 820 halves every left and width.
int _autoscalebaseheight = 780;
int _autoscalebasewidth = 410;
 // scale factors relative to the 410 x 780 design size
String _autoscalepercentwidth = BA.NumberToString(_width*1.0/_autoscalebasewidth);
// Multiplying by 1.0 makes the division floating point; plain int division would turn a 600-pixel
// width into 600/410 = 1 instead of about 1.463. Both factors are kept as text and parsed back at
// each use, so all coordinates work from the same stored value.
String _autoscalepercentheight = BA.NumberToString(_height*1.0/_autoscalebaseheight);
// Each view follows one pattern: a design box from left L to right R becomes left = factor*L,
// truncated by the int cast. For a 1080 by 1920 screen the factors are about 2.634 and 2.462, so
// this label's left is (int)26.34 = 26 and its top (int)24.62 = 24.
_namemap.get("lblletztetage").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
// Width is the scaled right edge minus the scaled left edge, truncated only after subtracting, so
// left plus width can end one pixel short: with factor 1.37, left 10 gives 13 and right 210 gives
// width (int)(287.7 - 13.7) = 273, ending at 286 instead of (int)287.7 = 287.
_namemap.get("lblletztetage").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*210.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lblletztetage").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*10.0));
_namemap.get("lblletztetage").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*60.0-Double.parseDouble(_autoscalepercentheight)*10.0));
// The eight lbltag views share design rows 60 to 100 directly under lblletztetage, each 40 units
// wide with 10-unit gaps, stepping from lbltag8 at x 10 to lbltag1 at x 360.
_namemap.get("lbltag8").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbltag8").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*50.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbltag8").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag8").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
// At 1080 by 1920 lbltag7 gets left (int)158.05 = 158 and width (int)(263.41 - 158.05) = 105, and
// each view in this row gets top (int)147.69 = 147 and height (int)(246.15 - 147.69) = 98.
_namemap.get("lbltag7").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*60.0));
_namemap.get("lbltag7").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*100.0-Double.parseDouble(_autoscalepercentwidth)*60.0));
_namemap.get("lbltag7").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag7").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag6").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*110.0));
_namemap.get("lbltag6").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*150.0-Double.parseDouble(_autoscalepercentwidth)*110.0));
_namemap.get("lbltag6").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag6").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag5").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*160.0));
_namemap.get("lbltag5").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*200.0-Double.parseDouble(_autoscalepercentwidth)*160.0));
_namemap.get("lbltag5").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag5").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag4").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*210.0));
_namemap.get("lbltag4").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*250.0-Double.parseDouble(_autoscalepercentwidth)*210.0));
_namemap.get("lbltag4").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag4").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag3").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*260.0));
_namemap.get("lbltag3").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*300.0-Double.parseDouble(_autoscalepercentwidth)*260.0));
_namemap.get("lbltag3").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag3").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag2").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*310.0));
_namemap.get("lbltag2").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*350.0-Double.parseDouble(_autoscalepercentwidth)*310.0));
_namemap.get("lbltag2").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag2").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
// lbltag1 ends at design x 400, the same right edge as the divider and panel below, leaving 10
// units of margin on each side of the 410-unit width.
_namemap.get("lbltag1").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*360.0));
_namemap.get("lbltag1").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*360.0));
_namemap.get("lbltag1").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*60.0));
_namemap.get("lbltag1").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*60.0));
// The divider is only 2 design units tall, so truncation can make it vanish on short screens: a
// height factor of 0.4 gives (int)(44.8 - 44.0) = 0.
_namemap.get("lbltrenner1").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbltrenner1").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbltrenner1").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*110.0));
_namemap.get("lbltrenner1").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*112.0-Double.parseDouble(_autoscalepercentheight)*110.0));
_namemap.get("pnltrainingsplan").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("pnltrainingsplan").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("pnltrainingsplan").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*120.0));
_namemap.get("pnltrainingsplan").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*600.0-Double.parseDouble(_autoscalepercentheight)*120.0));
_namemap.get("lbltrainingsplan").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("lbltrainingsplan").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*320.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
// Top is the literal 0 rather than a scaled value, so this label and lblneuertrainingsplan keep
// vertical position 0 at every size.
_namemap.get("lbltrainingsplan").vw.setTop((int) (0));
_namemap.get("lbltrainingsplan").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*50.0-0.0));
_namemap.get("lblneuertrainingsplan").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*330.0));
_namemap.get("lblneuertrainingsplan").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*380.0-Double.parseDouble(_autoscalepercentwidth)*330.0));
_namemap.get("lblneuertrainingsplan").vw.setTop((int) (0));
_namemap.get("lblneuertrainingsplan").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*50.0-0.0));
 // the chart image is aligned to the left edge of the plan label
_namemap.get("imgtrainingsplanschaubild").vw.setLeft(_namemap.get("lbltrainingsplan").vw.getLeft());
// The left edge is read back from lbltrainingsplan, so that label must be placed earlier in this
// method; since that value is already truncated, factor 1.37 gives left 13 and width (int)(178.1 -
// 13) = 165.
_namemap.get("imgtrainingsplanschaubild").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*130.0-_namemap.get("lbltrainingsplan").vw.getLeft()));
_namemap.get("imgtrainingsplanschaubild").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*70.0));
_namemap.get("imgtrainingsplanschaubild").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*373.0-Double.parseDouble(_autoscalepercentheight)*70.0));
// The lblplansummaryumfang, lblplansummarydauer and lblplansummaryanzahl groups share one shape
// from design x 170: a 30-unit title row to 400, then a 40-unit row with the symbol from 170 to
// 200 and the value from 200 to 400. Each group starts 100 units below the previous one.
_namemap.get("lblplansummaryumfang").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryumfang").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryumfang").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*70.0));
_namemap.get("lblplansummaryumfang").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*100.0-Double.parseDouble(_autoscalepercentheight)*70.0));
_namemap.get("lblplansummaryumfangsymbol").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryumfangsymbol").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*200.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryumfangsymbol").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*100.0));
_namemap.get("lblplansummaryumfangsymbol").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*140.0-Double.parseDouble(_autoscalepercentheight)*100.0));
_namemap.get("lblplansummaryumfangwert").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*200.0));
_namemap.get("lblplansummaryumfangwert").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*200.0));
_namemap.get("lblplansummaryumfangwert").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*100.0));
_namemap.get("lblplansummaryumfangwert").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*140.0-Double.parseDouble(_autoscalepercentheight)*100.0));
_namemap.get("lblplansummarydauer").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummarydauer").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummarydauer").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*170.0));
_namemap.get("lblplansummarydauer").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*200.0-Double.parseDouble(_autoscalepercentheight)*170.0));
_namemap.get("lblplansummarydauersymbol").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummarydauersymbol").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*200.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummarydauersymbol").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*200.0));
_namemap.get("lblplansummarydauersymbol").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*240.0-Double.parseDouble(_autoscalepercentheight)*200.0));
_namemap.get("lblplansummarydauerwert").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*200.0));
_namemap.get("lblplansummarydauerwert").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*200.0));
_namemap.get("lblplansummarydauerwert").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*200.0));
_namemap.get("lblplansummarydauerwert").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*240.0-Double.parseDouble(_autoscalepercentheight)*200.0));
_namemap.get("lblplansummaryanzahl").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryanzahl").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryanzahl").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*270.0));
_namemap.get("lblplansummaryanzahl").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*300.0-Double.parseDouble(_autoscalepercentheight)*270.0));
_namemap.get("lblplansummaryanzahlsymbol").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryanzahlsymbol").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*200.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblplansummaryanzahlsymbol").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*300.0));
_namemap.get("lblplansummaryanzahlsymbol").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*340.0-Double.parseDouble(_autoscalepercentheight)*300.0));
_namemap.get("lblplansummaryanzahlwert").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*200.0));
_namemap.get("lblplansummaryanzahlwert").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*400.0-Double.parseDouble(_autoscalepercentwidth)*200.0));
_namemap.get("lblplansummaryanzahlwert").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*300.0));
_namemap.get("lblplansummaryanzahlwert").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*340.0-Double.parseDouble(_autoscalepercentheight)*300.0));
// Both buttons share design rows 400 to 460; btntrainigdetails spans 10 to 130, the same span as
// the chart image above, and btntrainingstarten 170 to 370.
_namemap.get("btntrainigdetails").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("btntrainigdetails").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*130.0-Double.parseDouble(_autoscalepercentwidth)*10.0));
_namemap.get("btntrainigdetails").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*400.0));
_namemap.get("btntrainigdetails").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*460.0-Double.parseDouble(_autoscalepercentheight)*400.0));
_namemap.get("btntrainingstarten").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("btntrainingstarten").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*370.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("btntrainingstarten").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*400.0));
_namemap.get("btntrainingstarten").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*460.0-Double.parseDouble(_autoscalepercentheight)*400.0));
// The four lblbullet views are 10 by 10 design-unit squares on rows 615 to 625, spaced 20 units
// apart; at a width factor of 0.05 this one is (int)(9.0 - 8.5) = 0 wide.
_namemap.get("lblbullet1").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblbullet1").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*180.0-Double.parseDouble(_autoscalepercentwidth)*170.0));
_namemap.get("lblbullet1").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet1").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*625.0-Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet2").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*190.0));
_namemap.get("lblbullet2").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*200.0-Double.parseDouble(_autoscalepercentwidth)*190.0));
_namemap.get("lblbullet2").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet2").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*625.0-Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet3").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*210.0));
_namemap.get("lblbullet3").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*220.0-Double.parseDouble(_autoscalepercentwidth)*210.0));
_namemap.get("lblbullet3").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet3").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*625.0-Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet4").vw.setLeft((int) (Double.parseDouble(_autoscalepercentwidth)*230.0));
_namemap.get("lblbullet4").vw.setWidth((int) (Double.parseDouble(_autoscalepercentwidth)*240.0-Double.parseDouble(_autoscalepercentwidth)*230.0));
_namemap.get("lblbullet4").vw.setTop((int) (Double.parseDouble(_autoscalepercentheight)*615.0));
_namemap.get("lblbullet4").vw.setHeight((int) (Double.parseDouble(_autoscalepercentheight)*625.0-Double.parseDouble(_autoscalepercentheight)*615.0));
return;
}
}
