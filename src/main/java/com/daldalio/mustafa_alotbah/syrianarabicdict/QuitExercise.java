/*
 * Builds and shows a confirmation dialog in code, offering to leave the current exercise for the
 * level chooser. showRateDialog lays out a vertical container holding a dark title strip, a body
 * row with the caller's message and a button row. Yes opens ChooseLevel, dismisses the dialog and
 * finishes the calling activity, while Cancel only dismisses. app_launched has an empty body, so
 * calling it has no effect.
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

public class QuitExercise {

    private final static String APP_TITLE = "Syrian Arabic Dictionary";
    private final static String APP_PNAME = "com.daldalio.sample_author.syrianarabicdict";

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 6;

    public static void app_launched(Context mContext, String app_name) {
    }

    // app_name is the message shown in the dialog body
    public static void showRateDialog(final Context mContext, String app_name) {
        // The dialog is final so both button listeners can dismiss it; its whole content is built
        // from views created here, not from a layout file.
        final Dialog ratedialog = new Dialog(mContext);
        ratedialog.setTitle("Progress will be lost!");
        Curruser.assertion(331);

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setMinimumWidth(500);
        LinearLayout llTitle = new LinearLayout(mContext);
        llTitle.setBackgroundColor(Color.rgb(35, 35, 35));
        llTitle.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv = new TextView(mContext);
            tv.setText("Progress will be lost!");

        tv.setPadding(7, 2, 2, 2);
        tv.setTextColor(Color.rgb(200, 255, 255));
        llTitle.addView(tv);
        ll.addView(llTitle);

        LinearLayout llDialog = new LinearLayout(mContext);
        llTitle.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(llDialog);
        LinearLayout llImg = new LinearLayout(mContext);

        llDialog.addView(llImg);
        tv = new TextView(mContext);

        tv.setText(app_name);
        tv.setWidth(500);
        tv.setMinWidth(500);
        tv.setPadding(9,12,4,10);
        llDialog.addView(tv);

        LinearLayout llRights = new LinearLayout(mContext);
        LinearLayout llButtons = new LinearLayout(mContext);
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llRights.setMinimumWidth(150);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        llRights.setOrientation(LinearLayout.HORIZONTAL);
        llButtons.addView(llRights);
        ll.addView(llButtons);

        Button btn2;

        btn2 = new Button(mContext);
        btn2.setText("Yes");
        btn2.setMaxHeight(30);

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.drawable.roundbuttongreen);

                // mContext must be an Activity: the cast before finish throws ClassCastException
                // for any other Context, and by then ChooseLevel has already been started.
                Intent myIntent = new Intent(mContext, ChooseLevel.class);
                ll.setVisibility(View.INVISIBLE);
                mContext.startActivity(myIntent);
                // Dismissing before finish keeps the dialog from staying attached to the activity
                // window as it closes.
                ratedialog.dismiss();
                ((Activity) mContext).finish();
            }
        });

        llButtons.addView(btn2);

        btn2 = new Button(mContext);
        btn2.setText("Cancel");
        btn2.setMaxHeight(30);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratedialog.dismiss();
            }
        });
        llButtons.addView(btn2);

        ratedialog.setContentView(ll);
        Curruser.assertion(332);
        // This later title replaces the one set when the dialog was created, so the system title
        // reads QuitExercise while the custom strip still shows the warning text.
        ratedialog.setTitle("QuitExercise");

        ratedialog.show();

    }
}
