/*
 * Stands in for the Firebase Realtime Database client (com.google.firebase.database), which is not
 * served: only the members the app calls. The database is a JSON file, read at each
 * addValueEventListener: its path is the system property "firebase.database.file" (default
 * stubs/server/data/firebase-config.json, relative to the working directory). In string values
 * "{base}" becomes the system property "firebase.database.base" (default http://127.0.0.1:8080),
 * so a test sets that to the API replacement server's getBaseUrl() and the config's apiUrl points
 * the app at it.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /**
     * Works in this stub without an initialized FirebaseApp, unlike Firebase, whose getInstance
     * throws when there is none.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
