// Stand-in for the Firebase client SDK's snapshot, which can't be reached here: a copy of a node of
// the in-memory data tree, read back as the real one does (maps with mostly dense integer keys
// come back as lists).
package com.firebase.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataSnapshot {
    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(read(mValue));
    }

    /**
     * A deep copy; a map whose keys are all indexes 0..max, more than half of them present, becomes
     * a list with null in the gaps.
     */
    private static Object read(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        HashMap<String, Object> map = new HashMap<>();
        boolean indexes = true;
        int max = -1;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            String key = entry.getKey().toString();
            map.put(key, read(entry.getValue()));
            if (key.matches("0|[1-9][0-9]{0,8}")) {
                max = Math.max(max, Integer.parseInt(key));
            } else {
                indexes = false;
            }
        }
        if (!indexes || map.size() * 2 <= max + 1) {
            return map;
        }
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            list.add(map.get(String.valueOf(i)));
        }
        return list;
    }
}
