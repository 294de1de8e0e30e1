/*
 * Builds in code a confirmation dialog for deleting a discussion post. Delete passes the post key,
 * user id, text and question flag unchanged to showDiscussion.deleteForReal and then closes the
 * dialog; Cancel only closes it. app_launched has an empty body.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class deletePost {

    private final static String APP_TITLE = "Syrian Arabic Dictionary";
    private final static String APP_PNAME = "com.daldalio.sample_author.syrianarabicdict";

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 6;

    public static void app_launched(Context mContext, String app_name) {
    }

    /**
     * Lays out a vertical container with a dark title strip, a body row asking for confirmation
     * and a button row with an empty spacer followed by Delete and Cancel; the parameters are
     * final so the Delete listener can forward them.
     */
    public static void showRateDialog(final Context mContext, final String DisKey, final String uid, final String text, final boolean question ) {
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
        String disclaimer = "are you sure you want to delete your post?";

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
        btn2.setText("Delete");
        btn2.setMaxHeight(30);

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // deleteForReal runs before dismiss, so the dialog stays up until that call
                // returns, and an exception from it leaves the dialog open.
                showDiscussion.deleteForReal(DisKey, uid, text, question, mContext);

                ratedialog.dismiss();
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
        // Replaces the title set at creation; this is the system title, not the text in the custom
        // strip.
        ratedialog.setTitle("DeletePost");
        // Any exception from show is swallowed, so the caller carries on and no dialog appears.
        try{ratedialog.show();
        }catch (Exception e) {}

    }
}
