/*
 * Stands in for the Firebase Realtime Database reference (see FirebaseDatabase for where the data
 * comes from). A listener gets the node once, on the Android main thread, like the real client's
 * first callback; a missing or unreadable file reaches onCancelled.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // The file is read at once on the calling thread and only the callback is posted; the real
        // client loads data on its own thread.
        try {
            String file = System.getProperty("firebase.database.file", "stubs/server/data/firebase-config.json");
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)
                    .replace("{base}", System.getProperty("firebase.database.base", "http://127.0.0.1:8080"));
            Object node = new JSONObject(text);
            for (String key : path.split("/")) {
                if (!key.isEmpty()) node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            DataSnapshot snapshot = new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), node);
            mainThread.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError("Cannot read the database file: " + e.getMessage());
            mainThread.post(() -> listener.onCancelled(error));
        }
        return listener;
    }
}
