/*
 * Turns a string-keyed map into a JSONObject.
 */
package application.ctl_1_26.utils;

import java.util.HashMap;

import org.json.JSONObject;

public class ctl_utils
{
    public static JSONObject createJSON(HashMap<String, Object> oMap) {
        return new JSONObject(oMap);
    }
}
