/*
 * Stand-in for B4A's LayoutBuilder: loads a layout from res/layout, binds its named views to the
 * module's fields and events, then runs the layout's designer script.
 */
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows every view with the screen's short side beyond 320 dp, by the scale rate. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double factor = 1 + scaleRate * (Math.min(dm.widthPixels, dm.heightPixels) / dm.density / 320 - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
        }
    }

    /** The layout's top-level views become parent's children in file order. */
    public static void loadLayout(String name, ViewGroup parent, BA ba, int width, int height) throws Exception {
        String file = name.toLowerCase(BA.cul);
        Resources res = ba.context.getResources();
        // The layout is an Android XML resource here, unlike B4A, which loads its .bal layout
        // files from the assets.
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(res.getIdentifier(file, "layout", ba.context.getPackageName()), null);
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        bind(root, ba, res, views);
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
        }
        Class.forName(ba.packageName + ".designerscripts.LS_" + file)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, new LayoutValues(), new HashMap<Object, Object>(), views, width, height, Common.Density);
    }

    /** Each named view goes to the field "_name" of the module and raises the events "name_...". */
    private static void bind(ViewGroup group, BA ba, Resources res, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        Class<?> module = Class.forName(ba.className);
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v.getId() != View.NO_ID) {
                String name = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
                ViewWrapper<?> w = new ConcreteViewWrapper();
                try {
                    Field f = module.getField("_" + name);
                    if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                        w = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
                        f.set(module.getField("mostCurrent").get(null), w);
                    }
                } catch (NoSuchFieldException e) {
                    // a view that the module does not hold still raises its events
                }
                w.setObject(v);
                ViewWrapper.addEvents(ba, name, v);
                views.put(name, new ViewWrapperAndAnchor(w));
            }
            if (v instanceof ViewGroup)
                bind((ViewGroup) v, ba, res, views);
        }
    }
}
