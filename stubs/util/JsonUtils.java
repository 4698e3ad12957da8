// Stand-in for the viewability SDK's JSON helpers.
package util;

import org.json.JSONObject;

public final class JsonUtils {
    public static boolean isSameJson(JSONObject a, JSONObject b) {
        return a == b || (a != null && b != null && a.toString().equals(b.toString()));
    }
}
