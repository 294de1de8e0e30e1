// Stand-in for FirebaseUI Auth's result (a sign-in service, not rebuilt): a sign-in that was left
// without signing in carries an error.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private final Exception error;

    private IdpResponse(Exception error) {
        this.error = error;
    }

    public static IdpResponse fromResultIntent(Intent data) {
        // Null data gives an error here; FirebaseUI returns null.
        return new IdpResponse(data == null ? new Exception("Sign in cancelled") : null);
    }

    public Exception getError() {
        return error;
    }
}
