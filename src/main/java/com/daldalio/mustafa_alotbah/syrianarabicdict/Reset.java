/*
 * Builds in code a confirmation dialog for erasing learning progress. Yes clears every entry of
 * the QUIZ preferences and closes the dialog; Cancel only closes it. app_launched has an empty
 * body.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Reset {

    private final static String APP_TITLE = "Syrian Arabic Dictionary";
    private final static String APP_PNAME = "com.daldalio.sample_author.syrianarabicdict";

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 6;

    public static void app_launched(Context mContext) {
    }

    /**
     * Lays out a vertical container with a dark title strip reading "Reset Learning Progress!", a
     * body row with the warning text and a button row holding an empty spacer followed by Yes and
     * Cancel.
     */
    public static void showRateDialog(final Context mContext) {
        // final so the button listeners can dismiss it.
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Progress will be lost!");

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setMinimumWidth(500);
        LinearLayout llTitle = new LinearLayout(mContext);
        llTitle.setBackgroundColor(Color.rgb(35, 35, 35));
        llTitle.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv = new TextView(mContext);
            tv.setText("Reset Learning Progress!");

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
        String disclaimer = "All the progress you have made in the learning section will" +
                " be lost, are you sure you want to proceed?";

        tv.setText(disclaimer);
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
                // clear removes the whole QUIZ file: XP total, level, every EX completion time,
                // streak and training times, and the reminder choice, which then reads back as
                // checked through its true default. commit writes synchronously before the dialog
                // closes, and its result is not checked.
                mContext.getSharedPreferences("QUIZ", Context.MODE_PRIVATE).edit().clear().commit();
                dialog.dismiss();
            }
        });
        llButtons.addView(btn2);

        btn2 = new Button(mContext);
        btn2.setText("Cancel");
        btn2.setMaxHeight(30);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llButtons.addView(btn2);

        dialog.setContentView(ll);
        // This replaces the title set at creation; it is the dialog's system title, separate from
        // the custom strip.
        dialog.setTitle("Rate iT!");
        dialog.show();
    }
}
