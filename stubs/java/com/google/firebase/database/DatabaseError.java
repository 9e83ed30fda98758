/* Stands in for the Firebase Realtime Database error: the reason a read failed (see FirebaseDatabase). */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
