/* Stand-in for B4A's JSONParser, over Android's org.json. */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(new JSONObject(text));
        return m;
    }
}
