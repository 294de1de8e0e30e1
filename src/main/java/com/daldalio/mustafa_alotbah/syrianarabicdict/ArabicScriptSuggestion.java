/*
 * Builds a rough Arabic-script spelling of a dictionary word's Latin transliteration and shows it
 * in a dialog. showSuggestion calls LatinToArabic on the word, displays the result in large text,
 * and offers an "Okay!" button that only closes the dialog and a "Report!" button that hands the
 * suggestion and the word title to Curruser.writeError. LatinToArabic works on the title from
 * Explainer.GetWordTitle, splitting it into space-separated parts and mapping each part through
 * fixed string replacements plus rules that depend on the word's type and data.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ArabicScriptSuggestion {

	// Name of the application
	private final static String APP_TITLE = "Syrian Arabic Dictionary";
	// Package name of the application
	private final static String APP_PNAME = "com.daldalio.example_dev.syrianarabicdict";

	// Set number of days until the rate dialog is shown to user.
	private final static int DAYS_UNTIL_PROMPT = 3; 

	// Set number of launches until the rate dialog is shown to user.
	private final static int LAUNCHES_UNTIL_PROMPT = 6;
	
	/**
	 * The word must be non-null with non-null data and type, since LatinToArabic reads both.
	 */
	public static void showSuggestion(final Context mContext, final Word word) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Arabic Script Suggestion!");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setMinimumWidth(500);
		LinearLayout linearLayout = new LinearLayout(mContext);
		linearLayout.setBackgroundColor(Color.rgb(35, 35, 35));
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		TextView tv = new TextView(mContext);
		tv.setText("Arabic Script Suggestion!");
		tv.setPadding(7, 2, 2, 2);
		tv.setTextColor( Color.rgb(200, 255, 255));
		linearLayout.addView(tv);
		ll.addView(linearLayout);
		
		LinearLayout linearLayoutclassic = new LinearLayout(mContext);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		ll.addView(linearLayoutclassic);

		LinearLayout linearLayoutImg = new LinearLayout(mContext);
		linearLayoutclassic.addView(linearLayoutImg);
		
		tv = new TextView(mContext);
		// Computed once and captured by the report button, so the reported text is exactly what
		// the dialog shows.
		final String transl = LatinToArabic(word);
		
		tv.setText("Please remember this is a beta version!\nA suggested"
				+" way for writing " + Explainer.GetWordTitle(word.getData()) + " is:");
		tv.setWidth(500);
		tv.setMinWidth(500);
		tv.setPadding(9, 12, 4, 10);
		linearLayoutclassic.addView(tv);
		
		tv = new TextView(mContext);
		tv.setText(transl);
		tv.setWidth(500);
		tv.setMinWidth(500);
		// A size of 60 makes the Arabic suggestion the most prominent element in the dialog.
		tv.setTextSize(60);
		tv.setPadding(9, 12, 4, 10);
		ll.addView(tv);

		tv = new TextView(mContext);
		tv.setText("if you believe the transliteration is incorrect, please click on report.");
		tv.setWidth(500);
		tv.setMinWidth(500);
		tv.setPadding(9, 12, 4, 10);
		ll.addView(tv);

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
		b.setText("Okay!");
		b.setMaxHeight(30);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});        
		linearLayoutbut.addView(b);

		Button mybutton = new Button(mContext);
		mybutton.setText("Report!");
		mybutton.setMaxHeight(30);
		mybutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the suggestion and the Latin title joined by "|", then thanks the user and
				// closes the dialog.
				Curruser.writeError(transl + "|" + Explainer.GetWordTitle(word.getData()));
				Toast.makeText(mContext, "Thank you for helping the Syrian Arabic Community!", Toast.LENGTH_LONG).show();
				dialog.dismiss();
			}
		});
		linearLayoutbut.addView(mybutton);
		dialog.setContentView(ll);
		dialog.setTitle("ArSug!");
		dialog.show();        
		
	}   
	
	/**
	 * Returns a string that starts with a space, because each converted part is appended after
	 * one.
	 */
	public static String LatinToArabic(Word word) {
		// Doubled consonants are collapsed first, then "3ala " becomes "3alà" so its ending is
		// kept apart from the other vowel rules, and any "la " loses its "a" and space and joins
		// the next part.
		String[] latin = Explainer.GetWordTitle(word.getData()).replace("dd", "d").replace("ss", "s").replace("ff", "f")
		.replace("hh", "h").replace("jj", "j").replace("kk", "k").replace("ll", "l").replace("mm", "m").replace("nn", "n")
		.replace("bb", "b").replace("qq", "q").replace("rr", "r").replace("tt", "t").replace("3ala ", "3al\u00e0").replace("la ", "l").split(" ");
		String arabic = "";
		for (int i = 0 ; i < latin.length  ; i =i+1) {
			String word_part = latin[i].toLowerCase();
			// Only one initial-vowel rule can fire per part, because once the first letter is
			// replaced by an Arabic letter the later startsWith checks see no Latin vowel.
			if (word_part.startsWith("a")) word_part = "أ" + word_part.substring(1);
			if (word_part.startsWith("o") || word_part.startsWith("u")) word_part = "أُ" + word_part.substring(1);
			if (word_part.startsWith("e") || word_part.startsWith("i")) word_part = "ا" + word_part.substring(1);
			if (word_part.startsWith("á")) word_part = "آ" + word_part.substring(1);
			
			// The two-letter sequences gh, kh and sh are replaced before the single letters h, g,
			// k and s; reversing the order would split them into two separate Arabic letters.
			word_part = word_part.replace("7", "ح").replace("3", "ع").replace("gh", "غ").replace("kh", "خ").replace("sh", "ش").replace("á", "ا")
			.replace("ú", "و").replace("ó", "و").replace("í", "ي").replace("é", "ي").replace("'", "ئ").replace("b", "ب").replace("c", "ك")
			.replace("d", "د").replace("f", "ف").replace("g", "غ").replace("h", "ه").replace("j", "ج").replace("k", "ك").replace("l", "ل")
			.replace("m", "م").replace("n", "ن").replace("p", "ب").replace("q", "ق").replace("r", "ر").replace("s", "س").replace("t", "ت")
			.replace("v", "ف").replace("w", "و").replace("y", "ي").replace("z", "ز").replace("à", "ى")
			.replace("ẓ","ظ").replace("ṣ","ص").replace("ṭ","ط").replace("ḍ","ض");
			// Verbs are checked first; once their final "a" is replaced, the later ending rules no
			// longer see a vowel at the end.
			if (word.getType().contains("Verb") &&  word_part.endsWith("a")) word_part = word_part.substring(0,word_part.length() - 1) + "ى";
			// For nouns and adjectives a final "a" or "e" becomes "ه"; otherwise the next four
			// rules map a final e, a, i or u to "ه", "ا", "ي" or "و".
			if ((word.getData().contains("(n)") || word.getType().contains("(adj)")) &&  (word_part.endsWith("a") || word_part.endsWith("e"))) word_part = word_part.substring(0,word_part.length() - 1) + "ه";
			if (word_part.endsWith("e") &&  word_part.endsWith("e")) word_part = word_part.substring(0,word_part.length() - 1) + "ه";
			if (word_part.endsWith("a") &&  word_part.endsWith("a")) word_part = word_part.substring(0,word_part.length() - 1) + "ا";
			if (word_part.endsWith("i") &&  word_part.endsWith("i")) word_part = word_part.substring(0,word_part.length() - 1) + "ي";
			if (word_part.endsWith("u") &&  word_part.endsWith("u")) word_part = word_part.substring(0,word_part.length() - 1) + "و";
			// Remaining Latin vowels become Arabic diacritics
			word_part = word_part.replace("e","ِ").replace("a","َ").replace("u","ُ").replace("o","ُ").replace("i","ِ");
			// Example: "3alà" maps to "عaلى", keeps its final "ى", and after vowel marking becomes
			// "عَلى".
			arabic += " " + word_part ;
			
		}
		// Joins the article "ال", a word of its own, to the next word.
		return arabic.replace(" ال ", " ال");
	} 

	public static void app_launched(Context mContext) {}   

}
