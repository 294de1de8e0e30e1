/*
 * Holds a sign-in request code and a shared FirebaseUI provider list, on top of Explainer.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import com.firebase.ui.auth.AuthUI;

import java.util.List;

public class Sign extends Explainer{

    public static final int MY_REQUEST_CODE = 7547;

    public static List<AuthUI.IdpConfig> providers;
}
