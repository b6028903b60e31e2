// Stand-in for the B4A JSON library (served by no registry), on Android's org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /**
     * Nested objects and arrays stay org.json values, where B4A's parser gives Maps and Lists.
     */
    public Map NextObject() throws JSONException {
        JSONObject o = new JSONObject(text);
        Map m = new Map();
        m.setObject(new LinkedHashMap<>());
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            m.getObject().put(key, o.get(key));
        }
        return m;
    }

    public static class JSONGenerator {
        private Map map;

        public void Initialize(Map map) {
            this.map = map;
        }

        public String ToString() {
            return new JSONObject(map.getObject()).toString();
        }
    }
}
