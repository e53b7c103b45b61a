// Replacement for Firebase Realtime Database (a server not reachable here): an in-process tree of
// JSON values addressed by '/'-separated paths, mapped to and from classes through Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The value mapped to the class; null when nothing is stored at the path. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
