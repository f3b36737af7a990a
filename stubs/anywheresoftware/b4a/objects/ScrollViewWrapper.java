/* Stand-in for B4A's ScrollViewWrapper: a ScrollView whose one child is its panel. */
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

/**
 * Cannot be made in code here, unlike B4A.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }
}
