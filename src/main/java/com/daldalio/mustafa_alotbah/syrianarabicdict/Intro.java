/*
 * Builds and shows a dialog assembled entirely in code: a dark title strip with light text, a
 * fixed-size scrollable message area, and a row holding one Cancel button that dismisses it.
 * showRateDialog creates each view top-down and attaches it to a vertical root, then sets that
 * root as the dialog's content and shows it before returning. checkandInto returns at once without
 * using its context.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Intro {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 6;
    private final static String APP_PNAME = "com.daldalio.example_dev.syrianarabicdict";
    private final static String APP_TITLE = "Syrian Arabic Dictionary";

    /**
     * Every view is built against the given context, which must be able to host a dialog window;
     * the dialog is already showing when this method returns.
     */
    public static void showRateDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        // The later setTitle call just before show overwrites this value, so only that later title
        // is kept.
        dialog.setTitle("Progress will be lost!");

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setMinimumWidth(500);
        LinearLayout LLtitle = new LinearLayout(mContext);
        LLtitle.setBackgroundColor(Color.rgb(35, 35, 35));
        LLtitle.setOrientation(LinearLayout.HORIZONTAL);
        TextView TVtitle = new TextView(mContext);
        TVtitle.setText("Welcome");
        TVtitle.setPadding(7, 2, 2, 2);
        TVtitle.setTextColor(Color.rgb(200, 255, 255));

        LLtitle.addView(TVtitle);
        ll.addView(LLtitle);

        LinearLayout MSGlayout = new LinearLayout(mContext);
        LLtitle.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(MSGlayout);
        LinearLayout left = new LinearLayout(mContext);

        MSGlayout.addView(left);
        TextView tv = new TextView(mContext);
        tv.setText("");
        tv.setWidth(500);
        tv.setMinWidth(500);
        // A fixed 700-pixel height together with the scrolling movement method makes longer text
        // scroll inside the box instead of growing the dialog.
        tv.setHeight(700);
        tv.setMovementMethod(new ScrollingMovementMethod());
        tv.setPadding(9, 12, 4, 10);
        MSGlayout.addView(tv);

        LinearLayout btLLOut = new LinearLayout(mContext);
        LinearLayout btLL = new LinearLayout(mContext);
        LinearLayout.LayoutParams btLLParam = new
                LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        btLL.setMinimumWidth(150);
        btLLOut.setOrientation(LinearLayout.HORIZONTAL);
        btLL.setOrientation(LinearLayout.HORIZONTAL);

        btLLOut.addView(btLL);

        ll.addView(btLLOut);

        Button bC = new Button(mContext);
        bC.setText("Cancel");
        bC.setMaxHeight(30);
        // Dismissing is the only action here; nothing is saved or handed back to the caller.
        bC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btLLOut.addView(bC);

        // The root is set as content only after every child row has been attached to it.
        dialog.setContentView(ll);
        dialog.setTitle("Into");
        dialog.show();
    }

    public static void checkandInto(final Context context) {
        return;
    }
}
