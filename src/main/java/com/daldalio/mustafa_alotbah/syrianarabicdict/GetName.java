/*
 * Builds a confirmation dialog entirely in code, with a dark title strip, a line showing the
 * passed text, and Yes and Cancel buttons. Yes starts ChooseLevel, dismisses the dialog and
 * finishes the calling screen, so mContext must be an Activity; Cancel only dismisses the dialog.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GetName {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 6;
    private static final String APP_TITLE = "Syrian Arabic Dictionary";
    private static final String APP_PNAME = "com.daldalio.mustafa_alotbah.syrianarabicdict";
    public static void   app_launched( Context mContext, String usr_name)
    {
    }

    /**
     * Assembles ll from three rows (title strip, message row, button row) using fixed pixel sizes.
     */
    public static void showDialog(final Context mContext, String usr_name)
    {
        final Dialog dialog =new Dialog(mContext);
        dialog.setTitle("Progress will be lost!");
        final LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setMinimumWidth(500);
        final LinearLayout insideLayout = new LinearLayout(mContext);
        insideLayout.setBackgroundColor(Color.rgb(35,35,35));
        insideLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView txt = new TextView(mContext);
        txt.setText("Progress will be lost!");
        txt.setPadding(7,2,2,2);
        txt.setTextColor(Color.rgb(200,255,255));
        insideLayout.addView(txt);
        ll.addView(insideLayout);
        final LinearLayout layout = new LinearLayout(mContext);
        insideLayout.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(layout);
        final View space = new LinearLayout(mContext);
        layout.addView(space);
        final TextView t2 = new TextView(mContext);
        // usr_name is shown as the dialog body, in a row 500 pixels wide.
        t2.setText(usr_name);
        t2.setWidth(500);
        t2.setMinWidth(500);
        t2.setPadding(9,12,4,10);
        layout.addView(t2);

        final LinearLayout ln = new LinearLayout(mContext);
        final LinearLayout sub_ln = new LinearLayout(mContext);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        sub_ln.setMinimumWidth(150);
        ln.setOrientation(LinearLayout.HORIZONTAL);
        sub_ln.setOrientation(LinearLayout.HORIZONTAL);
        ln.addView(sub_ln);
        ll.addView(ln);
        final Button b1 = new Button(mContext);
        b1.setText("Yes");
        b1.setMaxHeight(30);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tints the pressed button, hides the content, starts ChooseLevel and dismisses
                // the dialog before finishing the caller; the Activity cast throws
                // ClassCastException if mContext is some other Context.
                v.setBackgroundResource(R.drawable.roundbuttongreen);
                final Intent intent = new Intent(mContext, ChooseLevel.class);
                ll.setVisibility(View.INVISIBLE);
                    mContext.startActivity(intent);
                    dialog.dismiss();
                    ((Activity)mContext).finish();
            }
        });
        ln.addView(b1);

        final Button b2 = new Button(mContext);
        b2.setText("Cancel");
        b2.setMaxHeight(30);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the calling screen running with nothing changed.
                dialog.dismiss();
            }
        });
        ln.addView(b2);
        // ll is the whole dialog content; the title is set on the dialog separately.
        dialog.setContentView(ll);
        // The warning title set at creation is set again last before show.
        dialog.setTitle("Progress will be lost!");
        dialog.show();
    }
}
