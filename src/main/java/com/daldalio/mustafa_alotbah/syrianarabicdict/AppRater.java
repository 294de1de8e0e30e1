/*
 * Decides when to ask the user to rate the app and shows that prompt, keeping its state in the
 * private "apprater" SharedPreferences. app_launched counts launches, records the first launch
 * time, and opens showRateDialog once the launch count reaches LAUNCHES_UNTIL_PROMPT and
 * DAYS_UNTIL_PROMPT days have passed. The same editor is handed to the dialog, whose "Gotta go!"
 * button later writes the opt-out flag and resets the counter before ending the process.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
	// Name of the application
	private final static String APP_TITLE = "Syrian Arabic Dictionary";
	// Package name of the application
	private final static String APP_PNAME = "com.daldalio.example_dev.syrianarabicdict";

	// Set number of days until the rate dialog is shown to user.
	private final static int DAYS_UNTIL_PROMPT = 3; 

	// Set number of launches until the rate dialog is shown to user.
	private final static int LAUNCHES_UNTIL_PROMPT = 6;
	
	/**
	 * Call once per launch; it increments the counter and saves it on every call unless the user
	 * has already opted out.
	 */
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater",Context.MODE_PRIVATE);
		// Returning here skips all counting, so nothing in the preferences changes after the
		// opt-out flag is set.
		if (prefs.getBoolean("RATEdontshowagain", false)) { return ; }
		
		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get first launch date
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first-launch time has been saved yet, so the current time is
		// recorded only on the first counted launch.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// The interval is computed in int milliseconds: 3 days is 259,200,000, well inside int
			// range, but 25 days (2,160,000,000) would overflow before being added to the long.
			if (System.currentTimeMillis() >= date_firstLaunch +
					(DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			} else
			{
				System.exit(0); //Quits the Application if haven't Rated.
			}
		}

		// This commit runs right after the dialog is shown, without waiting for it; any later
		// button press commits its own changes through the same editor.
		editor.commit();
	}   

	/**
	 * The editor may be null; the exit button then only closes the dialog and exits without saving
	 * anything.
	 */
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Rate " + APP_TITLE);

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setMinimumWidth(500);
		LinearLayout linearLayout = new LinearLayout(mContext);
		linearLayout.setBackgroundColor(Color.rgb(35, 35, 35));
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		TextView tv = new TextView(mContext);
		tv.setText("Any Feedback?");
		tv.setPadding(7, 2, 2, 2);
		tv.setTextColor( Color.rgb(200, 255, 255));
		linearLayout.addView(tv);
		ll.addView(linearLayout);
		
		
		LinearLayout linearLayoutclassic = new LinearLayout(mContext);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		
		
		
		ll.addView(linearLayoutclassic);
		
		
		LinearLayout linearLayoutImg = new LinearLayout(mContext);
		ImageView im = new ImageView(mContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(260, 260);
		im.setLayoutParams(params);
		im.setMaxWidth(5);
		im.setMinimumWidth(5);
		im.setImageResource(R.drawable.happystargrey);
		im.setScaleType(ImageView.ScaleType.FIT_CENTER);
		im.setPadding(20, 10, 0, 10);
		linearLayoutImg.addView(im);
		linearLayoutclassic.addView(linearLayoutImg);
		
		tv = new TextView(mContext);
		tv.setText("Thanks for choosing Syrian Dictionary,\n\nOur goal is to bring you the best experience throughout your learning process," +
				"\ntherefore we are open to any suggestions per E-mail or in the reviews.");
		tv.setWidth(500);
		tv.setMinWidth(500);
		tv.setPadding(9, 12, 4, 10);
		linearLayoutclassic.addView(tv);


		final CheckBox lat = new CheckBox(mContext);
		// Checked by default, so leaving with the box untouched keeps future prompts enabled.
		lat.setChecked(true);
		lat.setText("Remind me sometime later!");
		ll.addView(lat);
		
		LinearLayout linearLayoutbut = new LinearLayout(mContext);
		LinearLayout linearLayoutbutSpace = new LinearLayout(mContext);
		LinearLayout.LayoutParams params1;
		params1 = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.FILL_PARENT,
		        LinearLayout.LayoutParams.WRAP_CONTENT
		);
		linearLayoutbutSpace.setMinimumWidth(150);
		linearLayoutbut.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutbutSpace.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutbut.addView(linearLayoutbutSpace);
		ll.addView(linearLayoutbut);

		Button b = new Button(mContext);
		b.setText("Feedback/Rate");
		b.setMaxHeight(30);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the store listing for APP_PNAME through a market URI, then closes the
				// dialog without changing any stored value.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
				dialog.dismiss();
			}
		});        
		linearLayoutbut.addView(b);

		Button claster = new Button(mContext);
		claster.setText("Gotta go!");
		claster.setMaxHeight(30);
		claster.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editor != null) {
					// Unchecking the box stores true here, which makes app_launched return early
					// on every later launch.
					editor.putBoolean("RATEdontshowagain", !lat.isChecked());
					editor.commit();
					if(lat.isChecked()) {
						// The counter is set to 3, so the next three launches raise it to 4, 5 and
						// 6, and the prompt can show again on the third of them if the day
						// condition holds.
						editor.putLong("launch_count", DAYS_UNTIL_PROMPT);
						editor.commit();
					}
				}
				dialog.dismiss();
				// Ends the whole process after the dialog closes, not just this screen.
				System.exit(0);
			}
		});
		linearLayoutbut.addView(claster);
		dialog.setContentView(ll);
		// Set after the earlier title, so this is the title the shown dialog carries.
		dialog.setTitle("Rate iT!");
		dialog.show();        
		
	}   

}
