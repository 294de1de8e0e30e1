// Stand-in for Firebase Authentication (a sign-in service, not rebuilt): holds the user that the
// sign-in screen of the AuthUI stand-in signed in, until sign-out.
package com.google.firebase.auth;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in with a display name and e-mail; the same e-mail always gives the same uid. */
    public FirebaseUser signIn(String displayName, String email) {
        // Uid comes from e-mail; Firebase assigns it separately.
        currentUser = new FirebaseUser(UUID.nameUUIDFromBytes(email.trim().toLowerCase().getBytes()).toString(), displayName, email);
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
