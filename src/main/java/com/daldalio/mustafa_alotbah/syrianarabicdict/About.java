/*
 * Builds its screen in code rather than from a layout: one centred TextView holding the app name,
 * a blank line, and the text of Explainer.READY_STATUS.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the app's title and its copyright line.
 */
public class About extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        about.setGravity(Gravity.CENTER);
        about.setText(getString(R.string.app_name) + "\n\n" + Explainer.READY_STATUS);
        setContentView(about);
    }
}
