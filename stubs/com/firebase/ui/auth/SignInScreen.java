// Stand-in for FirebaseUI Auth's sign-in flow (a sign-in service, not rebuilt): a plain screen
// with a display name, an e-mail and a button that signs in with the FirebaseAuth stand-in.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class SignInScreen extends Activity {
    static final String ACTION = "com.firebase.ui.auth.SIGN_IN";
    static final String THEME = "theme", LOGO = "logo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getIntExtra(THEME, 0) != 0) setTheme(getIntent().getIntExtra(THEME, 0));
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        ImageView logo = new ImageView(this);
        logo.setImageResource(getIntent().getIntExtra(LOGO, 0));
        final EditText name = new EditText(this), email = new EditText(this);
        name.setHint("Name");
        email.setHint("E-mail");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stub signs in with just a name and an address containing @, without the
                // password or provider step of FirebaseUI.
                if (name.getText().length() == 0 || !email.getText().toString().contains("@")) return;
                FirebaseAuth.getInstance().signIn(name.getText().toString(), email.getText().toString());
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        form.addView(logo);
        form.addView(name);
        form.addView(email);
        form.addView(signIn);
        setContentView(form);
    }
}
