package com.zennezo.plamexam.util;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * JSON to map and back.
 */
public class JsonUtil {

    public static Map<String, Object> jsonToMap(String json) throws JSONException {
        return toMap(new JSONObject(json), false);
    }

    /**
     * Nested objects become maps and arrays lists; numbers, strings and booleans stay as they are.
     * The keys come in lower case: the push payload's data (read as "rootType" by the receiver)
     * and the messages' AppendInfo are looked up as "roottype", "contentid", "h5linkurl" ...
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject) throws JSONException {
        return toMap(jsonObject, true);
    }

    private static Map<String, Object> toMap(JSONObject jsonObject, boolean lowerKeys) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(lowerKeys ? key.toLowerCase(Locale.US) : key, toJava(jsonObject.get(key), lowerKeys));
        }
        return map;
    }

    private static Object toJava(Object value, boolean lowerKeys) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value, lowerKeys);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i), lowerKeys));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public static String mapToJson(Map map) {
        return new Gson().toJson(map);
    }
}
