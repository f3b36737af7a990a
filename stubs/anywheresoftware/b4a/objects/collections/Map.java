/* Stand-in for B4A's Map: here the keys and values of a parsed JSON object. */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<JSONObject> {
    public Object Get(Object key) {
        // Nested values stay org.json objects here; B4A's parser gives Map and List.
        return getObject().opt(String.valueOf(key));
    }

    public Object GetDefault(Object key, Object defaultValue) {
        return getObject().has(String.valueOf(key)) ? Get(key) : defaultValue;
    }
}
