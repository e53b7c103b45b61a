// Replacement for Firebase Realtime Database (a server not reachable here): an in-process tree of
// JSON values addressed by '/'-separated paths, mapped to and from classes through Gson.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> keys = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, String.join("/", keys) + "/" + path);
    }

    /** Stores the value at this path; null removes what is there. */
    public void setValue(Object value) {
        JsonElement element = value == null ? null : new Gson().toJsonTree(value);
        synchronized (database) {
            if (keys.isEmpty()) {
                // A non-object value throws here; Firebase accepts any value at the root.
                database.root = element == null ? new JsonObject() : element.getAsJsonObject();
                return;
            }
            JsonObject parent = database.root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                JsonElement next = parent.get(key);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    parent.add(key, next);
                }
                parent = next.getAsJsonObject();
            }
            String last = keys.get(keys.size() - 1);
            if (element == null) {
                // Emptied parents remain; Firebase keeps no empty nodes and prunes them.
                parent.remove(last);
            } else {
                parent.add(last, element);
            }
        }
    }

    /** Reads the value at this path once and hands it to the listener on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement element;
        synchronized (database) {
            element = database.root;
            for (String key : keys) {
                element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
            }
            element = element == null ? null : element.deepCopy();
        }
        DataSnapshot snapshot = new DataSnapshot(element);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
