/*
 * Stand-in for B4A's ViewWrapper: a view's left, top, width and height are its layout values, and
 * its events go to the subs "<eventname>_<event>" of the module behind the BA.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    protected View build(Context context) {
        // Throws for every wrapper that does not override it, unlike B4A, where Initialize builds
        // the view in code.
        throw new UnsupportedOperationException("This view is made by a layout.");
    }

    public void Initialize(BA ba, String eventName) {
        View v = build(ba.context);
        v.setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
        setObject(v);
        addEvents(ba, eventName.toLowerCase(BA.cul), v);
    }

    /** Wires the events that the module has subs for. */
    public static void addEvents(final BA ba, final String name, final View v) {
        // LongClick and FocusChanged are never wired here, unlike B4A views.
        if (ba.subExists(name + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, name + "_click"));
        if (ba.subExists(name + "_touch"))
            v.setOnTouchListener((x, e) -> Boolean.TRUE.equals(ba.raiseEvent(v, name + "_touch", e.getAction(), e.getX(), e.getY())));
        if (v instanceof CompoundButton && ba.subExists(name + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((x, checked) -> ba.raiseEvent(v, name + "_checkedchange", checked));
        if (v instanceof EditText && ba.subExists(name + "_enterpressed"))
            ((EditText) v).setOnEditorActionListener((x, action, e) -> {
                ba.raiseEvent(v, name + "_enterpressed");
                return false;
            });
        if (v instanceof EditText && ba.subExists(name + "_textchanged"))
            ((EditText) v).addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, name + "_textchanged", old, s.toString());
                }
            });
    }

    private ViewGroup.LayoutParams params() {
        return getObject().getLayoutParams();
    }

    private void changed() {
        getObject().setLayoutParams(params());
    }

    public int getLeft() {
        return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).x : getObject().getLeft();
    }

    public void setLeft(int left) {
        if (params() instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams) params()).x = left;
            changed();
        }
    }

    public int getTop() {
        return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).y : getObject().getTop();
    }

    public void setTop(int top) {
        if (params() instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams) params()).y = top;
            changed();
        }
    }

    public int getWidth() {
        return params() != null && params().width >= 0 ? params().width : getObject().getWidth();
    }

    public void setWidth(int width) {
        params().width = width;
        changed();
    }

    public int getHeight() {
        return params() != null && params().height >= 0 ? params().height : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        changed();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void RemoveView() {
        if (getObject().getParent() != null)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
