/* Stand-in for B4A's CompoundButtonWrapper: holds the ToggleButton wrapper. */
package anywheresoftware.b4a.objects;

import android.widget.ToggleButton;

public class CompoundButtonWrapper {
    /**
     * Initialize throws here; B4A builds toggle buttons in code.
     */
    public static class ToggleButtonWrapper extends TextViewWrapper<ToggleButton> {
        public boolean getChecked() {
            return getObject().isChecked();
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
