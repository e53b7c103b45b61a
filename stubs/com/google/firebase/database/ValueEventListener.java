// Replacement for Firebase Realtime Database (a server not reachable here): an in-process tree of
// JSON values addressed by '/'-separated paths, mapped to and from classes through Gson.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
