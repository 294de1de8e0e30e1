/*
 * Shows a welcome dialog for a newly signed-in profile, built in code with a dark title strip, a
 * greeting and a single "Got it!" button. Tapping the button and cancelling the dialog run the
 * same sequence. That sequence writes the Firebase user's sign-in time, name, email and photo URL
 * under Curruser.ref, then calls Curruser.getDemogs and Curruser.UpdateStatus. It then sets
 * ChooseLevel.CLOSE, starts ChooseLevel and dismisses the dialog. Curruser.ref is used outside any
 * try block, so it must be set before either path runs.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

public class NewProfileDiag {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 6;
    private final static String APP_PNAME = "com.daldalio.example_dev.syrianarabicdict";
    private final static String APP_TITLE = "Syrian Arabic Dictionary";

    public static void showRateDialog(final Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Welcome to Syrian Dictionary!");
        // Cancelling runs the same profile writes and navigation as the button, so dismissing the
        // dialog this way does not skip them.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // The sign-in time is stored as a string of epoch milliseconds rather than as a
                // number.
                Curruser.ref.child("LastSignedIn").setValue(""+System.currentTimeMillis());
                // If writing Name throws, the catch writes the display name under the User key
                // instead.
                try {
                    Curruser.ref.child("Name").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                }catch (Exception e){
                    Curruser.ref.child("User").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                }
                try {
                    // Prefixing "" means a null email is stored as the text "null" instead of
                    // throwing.
                    Curruser.ref.child("Email").setValue("" + FirebaseAuth.getInstance().getCurrentUser().getEmail());
                }catch (Exception e){}
                try {
                    // A missing photo URL makes toString throw; the exception is caught, so no
                    // Photo value is written.
                    Curruser.ref.child("Photo").setValue("" + FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                } catch (Exception e) {

                }
                Curruser.getDemogs(mContext);
                Curruser.UpdateStatus(mContext,true);
                Intent intent = new Intent(mContext, ChooseLevel.class);
                // The flag is set before startActivity, so it already holds when ChooseLevel is
                // launched.
                ChooseLevel.CLOSE=true;
                mContext.startActivity(intent);
                dialogInterface.dismiss();
            }
        });

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setMinimumWidth(500);
        LinearLayout LLtitle = new LinearLayout(mContext);
        LLtitle.setBackgroundColor(Color.rgb(35, 35, 35));
        LLtitle.setOrientation(LinearLayout.HORIZONTAL);
        TextView TVtitle = new TextView(mContext);
        TVtitle.setText("Welcome to Syrian Dictionary!");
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
        // The greeting uses the first space-separated word of the display name plus a comma and
        // then a lowercase "welcome"; for example, a name "A B" gives "A, welcome to ...". If the
        // name can't be read, the text starts with "Welcome".
        String name="";
        try{
            name=Curruser.User.getDisplayName().split(" ")[0]+", ";
        }catch (Exception e){}
        tv.setText(name+(name.equals("")?"W":"w")+"elcome to Syrian Dictionary, we wish you a great experience!\n\nIf you have already made any progress, it will be linked to your profile!");
        tv.setWidth(500);
        tv.setMinWidth(500);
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
        bC.setText("Got it!");
        bC.setMaxHeight(30);
        // Performs the same steps as the cancel listener; a change to one should be made in the
        // other so that both exits stay equivalent.
        bC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Curruser.ref.child("LastSignedIn").setValue(""+System.currentTimeMillis());
                try {
                    Curruser.ref.child("Name").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                }catch (Exception e){
                    Curruser.ref.child("User").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                }
                try {
                    Curruser.ref.child("Email").setValue("" + FirebaseAuth.getInstance().getCurrentUser().getEmail());
                }catch (Exception e){}
                try {
                    Curruser.ref.child("Photo").setValue("" + FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                } catch (Exception e) {

                }
                Curruser.getDemogs(mContext);
                Curruser.UpdateStatus(mContext,true);
                Intent intent = new Intent(mContext, ChooseLevel.class);
                ChooseLevel.CLOSE=true;
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });

        btLLOut.addView(bC);
        dialog.setContentView(ll);
        // This later title replaces the one set when the dialog was created.
        dialog.setTitle("NewUser!");
        dialog.show();
    }

    public static void app_launched(Context mContext) {
        return;
    }
}
