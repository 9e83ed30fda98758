/*
 * Stands in for the Firebase Realtime Database snapshot: one node of the JSON file (see
 * FirebaseDatabase). Values come as the real client gives them: String, Boolean, Long for whole
 * numbers, Double, Map for objects, List for arrays, null when absent.
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node == JSONObject.NULL ? null : node;
    }

    public String getKey() {
        return key;
    }

    /**
     * Looks up one key only: a path with slashes gives an empty snapshot here, while the real
     * client follows each segment.
     */
    public DataSnapshot child(String path) {
        Object child = node instanceof JSONObject ? ((JSONObject) node).opt(path) : null;
        return new DataSnapshot(path, child);
    }

    /**
     * Yields nothing for an array node, where the real client gives one child per element, keyed
     * by index.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        }
        return children;
    }

    public Object getValue() {
        return toValue(node);
    }

    private static Object toValue(Object json) {
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, toValue(((JSONObject) json).opt(name)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toValue(((JSONArray) json).opt(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
