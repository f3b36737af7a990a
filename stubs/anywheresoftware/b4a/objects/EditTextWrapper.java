/* Stand-in for B4A's EditTextWrapper: an EditText. */
package anywheresoftware.b4a.objects;

import android.widget.EditText;

/**
 * Initialize throws here; B4A builds edit fields in code.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }
}
