// Stand-in for the AdColony SDK's JSON bundle (shrunk name).
package com.adcolony.sdk;

import org.json.JSONObject;

public class f1_2 {
    public final JSONObject a = new JSONObject();

    public String p(String key) {
        return a.optString(key);
    }
}
