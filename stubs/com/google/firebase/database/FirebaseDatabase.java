// Replacement for Firebase Realtime Database (a server not reachable here): an in-process tree of
// JSON values addressed by '/'-separated paths, mapped to and from classes through Gson.
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    JsonObject root = new JsonObject();

    /**
     * Works without FirebaseApp, unlike Firebase, which throws.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
