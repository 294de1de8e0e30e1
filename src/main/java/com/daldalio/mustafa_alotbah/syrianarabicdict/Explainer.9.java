package com.daldalio.mustafa_alotbah.syrianarabicdict;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The two background search tasks that look up words by Latin and by Arabic letters,
// and update the list and status text as they run.
public class Explainer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set true in each task's onPreExecute and false in its onPostExecute, so it is true while a
     * search runs.
     */
    public static boolean isBusy;

    /**
     * Eng, ArA, ArB, ArC and ArD are parallel lists: index i in each belongs to the same entry.
     * The Latin search reads all four columns at every Eng index without a size check, so each
     * must be at least Eng.size() long.
     */
    public static ArrayList<String> Eng = new ArrayList<>();
    public static ArrayList<String> ArA = new ArrayList<>();
    public static ArrayList<String> ArB = new ArrayList<>();
    public static ArrayList<String> ArC = new ArrayList<>();
    public static ArrayList<String> ArD = new ArrayList<>();

    boolean searchComplete = false;
    boolean searchConjugated = false;
    /**
     * Read only by the Latin search, which adds similar words when no pass found anything.
     */
    boolean searchSimilar = true;

    public List<Word> Words = new ArrayList<>();

    /**
     * Filled on the background thread and copied into Words on the UI thread at each progress
     * update and at the end.
     */
    public List<Word> tempWords = new ArrayList<>();

    /**
     * Latin-letter search. It runs three passes with looser matching each time (all words, two
     * words, one word), then an optional conjugated-verb search, then optional similar-word
     * suggestions.
     */
    private class DoLatinLettersA extends AsyncTask<String, Integer, List<String>> {

        @Override
        protected void onPreExecute() {
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("Searching...");

            super.onPreExecute();
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layouttt);
            relativeLayout.setBackgroundColor(Color.rgb(202, 80, 0));
            isBusy = true;
            // Empties the visible list before the first progress update refills it from tempWords.
            Words.clear();
        }

        @Override
        protected List<String> doInBackground(String... params) {
            String SText = params[0];
            tempWords.clear();
            // Holds the English keys already added, so each Eng entry appears once, under the
            // strictest pass and earliest column that matched it.
            List<String> TemExisting = new ArrayList<>();
            for (int List = 0; List != Eng.size(); List++) {

                // The last argument grows with each pass and with column A..D: 1-4 here, 5-8 for
                // the two-word pass and 9-12 for the one-word pass. The final sort by Word.ByIndex
                // uses it to rank stricter matches first.
                if (DoesContainsAll_R(ArA.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArA.get(List)), ArA.get(List), "ENb", 1));
                    TemExisting.add(Eng.get(List));
                }
                if (DoesContainsAll_R(ArB.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArB.get(List)), ArB.get(List), "ENb", 2));
                    TemExisting.add(Eng.get(List));
                }
                if (DoesContainsAll_R(ArC.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArC.get(List)), ArC.get(List), "ENb", 3));
                    TemExisting.add(Eng.get(List));
                }
                if (DoesContainsAll_R(ArD.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArD.get(List)), ArD.get(List), "ENb", 4));
                    TemExisting.add(Eng.get(List));
                }
            }

            // Progress values step by 12 so that each stage reports a distinct percentage.
            publishProgress(12);
            for (int List = 0; List != Eng.size(); List++) {

                if (DoesContainsTwo_R(ArA.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArA.get(List)), ArA.get(List), "ENb", 5));
                    TemExisting.add(Eng.get(List));
                }
                if (DoesContainsTwo_R(ArB.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArB.get(List)), ArB.get(List), "ENb", 6));
                    TemExisting.add(Eng.get(List));
                }
                if (DoesContainsTwo_R(ArC.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArC.get(List)), ArC.get(List), "ENb", 7));
                    TemExisting.add(Eng.get(List));
                }
                if (DoesContainsTwo_R(ArD.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                    tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArD.get(List)), ArD.get(List), "ENb", 8));
                    TemExisting.add(Eng.get(List));
                }
            }
            // The one-word pass is the loosest, so it runs only when searchComplete is set.
            if (searchComplete) {
                publishProgress(24);
                for (int List = 0; List != Eng.size(); List++) {

                    if (DoesContainsOne_R(ArA.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                        tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArA.get(List)), ArA.get(List), "ENb", 9));
                        TemExisting.add(Eng.get(List));
                    }
                    if (DoesContainsOne_R(ArB.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                        tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArB.get(List)), ArB.get(List), "ENb", 10));
                        TemExisting.add(Eng.get(List));
                    }
                    if (DoesContainsOne_R(ArC.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                        tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArC.get(List)), ArC.get(List), "ENb", 11));
                        TemExisting.add(Eng.get(List));
                    }
                    if (DoesContainsOne_R(ArD.get(List), SText) && !TemExisting.contains(Eng.get(List))) {
                        tempWords.add(new Word(Eng.get(List), "", GetWordTitle(ArD.get(List)), ArD.get(List), "ENb", 12));
                        TemExisting.add(Eng.get(List));
                    }
                }
            }
            publishProgress(36);
            List<String> TempA = new ArrayList<>();
            TempA.addAll(ArA);
            List<String> TemArabicA = new ArrayList<>();
            TemArabicA.addAll(TempA);
            List<String> tempy = new ArrayList<>();
            // With searchComplete, matches are gathered from all four columns. Otherwise the
            // columns are tried in order A to D and the search stops at the first hit.
            if (searchConjugated && searchComplete) {
                tempy.addAll(IsConjugatedVerb_R_List(SText, ArA, "A"));
                publishProgress(48);
                tempy.addAll(IsConjugatedVerb_R_List(SText, ArB, "B"));
                publishProgress(60);
                tempy.addAll(IsConjugatedVerb_R_List(SText, ArC, "C"));
                publishProgress(72);
                tempy.addAll(IsConjugatedVerb_R_List(SText, ArD, "D"));
                publishProgress(84);
            } else if (searchConjugated) {
                String rr = IsConjugatedVerb_R(SText, ArA, "A");
                // "<n>" is the value returned when there is no conjugation match, and it is never
                // added.
                if (rr != "<n>") {
                    tempy.add(rr);
                }
                publishProgress(48);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_R(SText, ArB, "B");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }publishProgress(60);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_R(SText, ArC, "C");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }publishProgress(72);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_R(SText, ArD, "D");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }publishProgress(84);

            }

            publishProgress(96);

            // Suggestions are looked up only when no pass found a word. Conjugated hits in tempy
            // do not prevent this step.
            if (tempWords.isEmpty() && searchSimilar) {
                AddSimilarWords(SText);
            }

            // Only the conjugation strings are returned. The word matches travel through the
            // shared tempWords list instead.
            return tempy;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            ListView main = (ListView) findViewById(R.id.ListViewK);
            Words.clear();
            // Copying at every update lets the list fill in while the search is still running.
            Words.addAll(tempWords);
            main.requestLayout();
            try {
                populateListView();
            } catch (Error e) {

            }
            main.requestLayout();

            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("Searching... Done " + values[0] + "%");

            // Only the final update (96) is above 90, and by that point only the suggestion step
            // remains.
            if (values[0] > 90) {
                txt.setText("Searching for suggestions..");
            }
        }


        @Override
        protected void onPostExecute(List<String> result) {
            super.onPostExecute(result);

            isBusy = false;

            Words.clear();
            Words.addAll(tempWords);
            // Cleared so that the next search starts empty even if its first pass adds nothing.
            tempWords.clear();
            String ss;
            for (int i = 0; i < result.size(); i++) {
                ss = result.get(i);
                if (ss != "<n>") {
                    // Each conjugation string is decoded into an Eng index, a description and
                    // data. Rank 0 is below every pass rank, so these entries sort ahead of the
                    // pass matches.
                    Words.add(new Word(Eng.get(cGetIndex(ss)), "",cGetDesc(ss), cGetData(ss), "ENb", 0));
                }
            }
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("2019 © Sample Author");
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layouttt);
            // Restores the idle colour that replaced the busy orange set in onPreExecute.
            relativeLayout.setBackgroundColor(Color.rgb(0, 122, 204));

            EditText txtsearch = (EditText) findViewById(R.id.editText2);

            // The toast shows whatever the search box contains now, which may differ from the text
            // that was searched.
            if (Words.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Sorry the word \"" + txtsearch.getText().toString() + "\" was not found\nYou can always give a feedback about unfound word.", Toast.LENGTH_SHORT).show();
            } else {
                Collections.sort(Words, Word.ByIndex);
                updateNavButtons();
                populateListView();
            }
        }

    }
    /**
     * Arabic-letter search. It uses the same pass structure as the Latin search, but dedupes by
     * Arabic title and skips the looser passes for short queries.
     */
    private class DoArabicLetters extends AsyncTask<String, Integer, List<String>> {
        @Override
        protected void onPreExecute() {
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("Searching...");

            super.onPreExecute();

            isBusy = true;
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layouttt);
            relativeLayout.setBackgroundColor(Color.rgb(202, 80, 0));
        }

        @Override
        protected List<String> doInBackground(String... params) {
            String SText = params[0];
            // Counts space-separated words. For example, "a b c" gives 3 and runs both looser
            // passes, "a b" gives 2 and runs only the one-word pass, and a single word runs only
            // the all-words pass.
            int Len = SText.split(" ").length;
            tempWords.clear();
            List<String> TemExisting = new ArrayList<>();
            for (int List = 0; List != Eng.size(); List++) {

                // The size checks let a shorter column be skipped here. The later passes index
                // every column without a check.
                if (ArA.size() > List && DoesContainsAll(ArA.get(List), SText) && !TemExisting.contains(GetWordTitle(ArA.get(List)))) {
                    // Title and English are swapped compared with the Latin search, so the Arabic
                    // title is the main text here.
                    tempWords.add(new Word(GetWordTitle(ArA.get(List)), "",Eng.get(List), ArA.get(List), "ARb", 1));
                    // The dedupe key is the Arabic title, so the same title from another Eng row
                    // is listed only once.
                    TemExisting.add(GetWordTitle(ArA.get(List)));
                }
                if (ArB.size() > List && DoesContainsAll(ArB.get(List), SText) && !TemExisting.contains(GetWordTitle(ArB.get(List)))) {
                    tempWords.add(new Word(GetWordTitle(ArB.get(List)), "",Eng.get(List), ArB.get(List), "ARb", 2));
                    TemExisting.add(GetWordTitle(ArB.get(List)));
                }
                if (ArC.size() > List && DoesContainsAll(ArC.get(List), SText) && !TemExisting.contains(GetWordTitle(ArC.get(List)))) {
                    tempWords.add(new Word(GetWordTitle(ArC.get(List)), "",Eng.get(List), ArC.get(List), "ARb", 3));
                    TemExisting.add(GetWordTitle(ArC.get(List)));
                }
                if (ArD.size() > List && DoesContainsAll(ArD.get(List), SText) && !TemExisting.contains(GetWordTitle(ArD.get(List)))) {
                    tempWords.add(new Word(GetWordTitle(ArD.get(List)), "",Eng.get(List), ArD.get(List), "ARb", 4));
                    TemExisting.add(GetWordTitle(ArD.get(List)));
                }
            }
            publishProgress(14);

            if (Len > 2) {

                for (int List = 0; List != Eng.size(); List++) {
                    if (DoesContainsTwo(ArA.get(List), SText) && !TemExisting.contains(GetWordTitle(ArA.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArA.get(List)), "",Eng.get(List), ArA.get(List), "ARb", 5));
                        TemExisting.add(GetWordTitle(ArA.get(List)));
                    }
                    if (DoesContainsTwo(ArB.get(List), SText) && !TemExisting.contains(GetWordTitle(ArB.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArB.get(List)), "",Eng.get(List), ArB.get(List), "ARb", 6));
                        TemExisting.add(GetWordTitle(ArB.get(List)));
                    }
                    if (DoesContainsTwo(ArC.get(List), SText) && !TemExisting.contains(GetWordTitle(ArC.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArC.get(List)), "",Eng.get(List), ArC.get(List), "ARb", 7));
                        TemExisting.add(GetWordTitle(ArC.get(List)));
                    }
                    if (DoesContainsTwo(ArD.get(List), SText) && !TemExisting.contains(GetWordTitle(ArD.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArD.get(List)), "",Eng.get(List), ArD.get(List), "ARb", 8));
                        TemExisting.add(GetWordTitle(ArD.get(List)));
                    }
                }
            }
            publishProgress(28);
            if (Len > 1) {
                for (int List = 0; List != Eng.size(); List++) {

                    if (DoesContainsOne(ArA.get(List), SText) && !TemExisting.contains(GetWordTitle(ArA.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArA.get(List)), "",Eng.get(List), ArA.get(List), "ARb", 9));
                        TemExisting.add(GetWordTitle(ArA.get(List)));
                    }
                    if (DoesContainsOne(ArB.get(List), SText) && !TemExisting.contains(GetWordTitle(ArB.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArB.get(List)), "",Eng.get(List), ArB.get(List), "ARb", 10));
                        TemExisting.add(GetWordTitle(ArB.get(List)));
                    }
                    if (DoesContainsOne(ArC.get(List), SText) && !TemExisting.contains(GetWordTitle(ArC.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArC.get(List)), "",Eng.get(List), ArC.get(List), "ARb", 11));
                        TemExisting.add(GetWordTitle(ArC.get(List)));
                    }
                    if (DoesContainsOne(ArD.get(List), SText) && !TemExisting.contains(GetWordTitle(ArD.get(List)))) {
                        tempWords.add(new Word(GetWordTitle(ArD.get(List)), "",Eng.get(List), ArD.get(List), "ARb", 12));
                        TemExisting.add(GetWordTitle(ArD.get(List)));
                    }
                }
            }
            publishProgress(42);
            List<String> TempA = new ArrayList<>();
            TempA.addAll(ArA);
            List<String> TemArabicA = new ArrayList<>();
            TemArabicA.addAll(TempA);
            List<String> tempy = new ArrayList<>();
            // The percentages 56-98 continue from 42, one step per column.
            if (searchConjugated && searchComplete) {
                tempy.addAll(IsConjugatedVerb_C_List(SText, ArA, "A"));
                publishProgress(56);

                tempy.addAll(IsConjugatedVerb_C_List(SText, ArB, "B"));
                publishProgress(70);

                tempy.addAll(IsConjugatedVerb_C_List(SText, ArC, "C"));
                publishProgress(84);

                tempy.addAll(IsConjugatedVerb_C_List(SText, ArD, "D"));
                publishProgress(98);

            } else if (searchConjugated) {
                String rr = IsConjugatedVerb_C(SText, ArA, "A");
                if (rr != "<n>") {
                    tempy.add(rr);
                }
                publishProgress(56);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_C(SText, ArB, "B");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }
                publishProgress(70);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_C(SText, ArC, "C");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }
                publishProgress(70);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_C(SText, ArD, "D");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }
                publishProgress(70);

            }

            // Word matches are left in tempWords for the UI thread; only the conjugation strings
            // are returned.
            return tempy;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            ListView main = (ListView) findViewById(R.id.ListViewK);
            main.requestLayout();
            Words.clear();
            Words.addAll(tempWords);
            main.requestLayout();
            try {
                populateListView();
            } catch (Error e) {

            }
            main.requestLayout();
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("Searching... Done " + values[0] + "%");
        }


        @Override
        protected void onPostExecute(List<String> result) {
            isBusy = false;
            super.onPostExecute(result);

            // Words was refilled from tempWords at the last progress update, so the conjugation
            // hits are appended to those matches.
            String ss;
            for (int i = 0; i < result.size(); i++) {
                ss = result.get(i);
                if (ss != "<n>") {
                    // Results are tagged "ENb" with the English text first, unlike the "ARb" pass
                    // matches.
                    Words.add(new Word(Eng.get(cGetIndex(ss)),"", cGetDesc(ss), cGetData(ss), "ENb", 0));
                }
            }
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("2019 © Sample Author");
            // Sorting puts the rank-0 conjugation hits first, followed by the pass matches ranked
            // 1 to 12.
            Collections.sort(Words, Word.ByIndex);
            populateListView();
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layouttt);
            relativeLayout.setBackgroundColor(Color.rgb(0, 122, 204));
            if (Words.isEmpty()) {
                MakeMessage("Sorry, couldn't find the word!\nSearch in Arabic Alphabet is still in Beta.");
            }
        }
    }
}
