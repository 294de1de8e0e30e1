package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dictionary screen. It looks words up in four parallel Arabic columns keyed by one English list,
 * ranks the hits and fills the word buttons, result list and conjugation tables.
 */
public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Eng, ArA, ArB, ArC and ArD are parallel: index i in each column belongs to the same English
     * entry Eng.get(i).
     */
    public static ArrayList<String> Eng = new ArrayList<>();
    public static ArrayList<String> ArA = new ArrayList<>();
    public static ArrayList<String> ArB = new ArrayList<>();
    public static ArrayList<String> ArC = new ArrayList<>();
    public static ArrayList<String> ArD = new ArrayList<>();
    public static ArabicGrammar Arabic = new ArabicGrammar();
    public List<Word> Words = new ArrayList<>();
    public List<Conjugation_Item> Conjucations = new ArrayList<>();
    public List<String> Ara_All = new ArrayList<>();
    public boolean IntoAR = true;

    /**
     * Jumps to the entry for s. An exact English key takes the short path. Otherwise Arabic titles
     * are matched, from exact down to loose, and the first non-empty tier wins.
     */
    public void fastJump_ar(String s) {
        int COMP = 10;
        Words.clear();
        // An exact English key skips all ranking. The text goes into the edit field and the search
        // button is clicked, so the normal search path does the work.
        if (Eng.contains(s)) {
            EditText EDT = (EditText) findViewById(R.id.editText2);
            Button BTN = (Button) findViewById(R.id.WORD_2);
            Button BT = (Button) findViewById(R.id.button3);
            EDT.setText(s);

            ImageButton Imgbtn = (ImageButton) findViewById(R.id.Switch_Button);
            // The switch button toggles direction. It is clicked only when not already in Arabic
            // mode, so the search always runs in Arabic mode.
            if (IntoAR == false)
                Imgbtn.performClick();
            BT.performClick();

            ListView List = (ListView) findViewById(R.id.ListViewK);
            List.setBackgroundColor(Color.rgb(250, 255, 255));
            ImageButton Im = (ImageButton) findViewById(R.id.starButton);
            SharedPreferences pref_favorite = getSharedPreferences("favorite", Context.MODE_PRIVATE);
            // Favorites are stored as ints keyed by the word's title. The default of -1 means "not
            // a favorite", so any stored value of 0 or more shows the checked star.
            String FavoriteVal = String.valueOf(pref_favorite.getInt(BTN.getText().toString(), -1));

            if (Integer.parseInt(FavoriteVal) < 0) {
                Im.setImageResource(R.drawable.star_unchecked);
            } else {
                Im.setImageResource(R.drawable.star_checked);
            }
            return;
        }
        List<String> Found = new ArrayList<>();

        CleanSpace(s);
        CleanSpace(GetWordTitle(ArA.get(17)));
        // The loop is bounded by Eng and ArB, but ArC and ArD are also read at i, so they must be
        // at least as long.
        for (int i = 0; i < Eng.size() && i < ArB.size(); i++) {

            // Exact title matches all get rank 0. The same English entry can be added once per
            // matching column.
            if (CleanSpace(GetWordTitle(ArA.get(i))).equals(CleanSpace(s))) {
                Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArA.get(i)), ArA.get(i), "", 0);
                Words.add(Fr);
            }
            if (CleanSpace(GetWordTitle(ArB.get(i))).equals(CleanSpace(s))) {
                Word Se = new Word(Eng.get(i), "", GetWordTitle(ArB.get(i)), ArB.get(i), "", 0);
                Words.add(Se);
            }
            if (CleanSpace(GetWordTitle(ArC.get(i))).equals(CleanSpace(s))) {
                Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArC.get(i)), ArC.get(i), "", 0);
                Words.add(Fr);
            }
            if (CleanSpace(GetWordTitle(ArD.get(i))).equals(CleanSpace(s))) {
                Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArD.get(i)), ArD.get(i), "", 0);
                Words.add(Fr);
            }

        }

        // No exact match: fall back to ever looser matches, each ranked lower
        if (Words.isEmpty()) {
            for (int i = 0; i != Eng.size(); i++) {
                // From here on, Found keeps each English entry to a single result. The first
                // matching column, in the order A, B, C, D, decides its rank: 2 to 5 here, 6 to 9
                // for the two-word tier and 10 to 13 for the one-word tier.
                if (DoesContainsAll_R(ArA.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArA.get(i)), ArA.get(i), "", 2);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsAll_R(ArB.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Se = new Word(Eng.get(i), "", GetWordTitle(ArB.get(i)), ArB.get(i), "", 3);
                    Words.add(Se);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsAll_R(ArC.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArC.get(i)), ArC.get(i), "", 4);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsAll_R(ArD.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArD.get(i)), ArD.get(i), "", 5);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }

            }

        }
        // This tier runs only if the stricter tier found nothing. Found carries over, but it is
        // always empty here, because any earlier addition would have made Words non-empty.
        if (Words.isEmpty()) {
            for (int i = 0; i != Eng.size(); i++) {
                if (DoesContainsTwo_R(ArA.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArA.get(i)), ArA.get(i), "", 6);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsTwo_R(ArB.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Se = new Word(Eng.get(i), "", GetWordTitle(ArB.get(i)), ArB.get(i), "", 7);
                    Words.add(Se);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsTwo_R(ArC.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArC.get(i)), ArC.get(i), "", 8);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsTwo_R(ArD.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArD.get(i)), ArD.get(i), "", 9);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
            }

        }


        // COMP is 10, so one-word matches rank 10 to 13 and sort after every two-word match (6 to
        // 9).
        if (Words.isEmpty()) {
            for (int i = 0; i != Eng.size(); i++) {
                if (DoesContainsOne_R(ArA.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArA.get(i)), ArA.get(i), "", COMP);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsOne_R(ArB.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Se = new Word(Eng.get(i), "", GetWordTitle(ArB.get(i)), ArB.get(i), "", COMP + 1);
                    Words.add(Se);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsOne_R(ArC.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArC.get(i)), ArC.get(i), "", COMP + 2);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
                if (DoesContainsOne_R(ArD.get(i), (s)) && !Found.contains(Eng.get(i))) {
                    Word Fr = new Word(Eng.get(i), "", GetWordTitle(ArD.get(i)), ArD.get(i), "", COMP + 3);
                    Words.add(Fr);
                    Found.add(Eng.get(i));
                }
            }
        }
        if (!Words.isEmpty()) {
            EditText EDT = (EditText) findViewById(R.id.editText2);
            EDT.setText(s);
            ImageButton Imgbtn = (ImageButton) findViewById(R.id.Switch_Button);
            // The opposite test to the English path: the switch is clicked only when in Arabic
            // mode, so Arabic-title hits leave that mode.
            if (IntoAR)
                Imgbtn.performClick();
            // After sorting, element 0 has the lowest rank and is the best hit. Its full data
            // string is then found in Ara_All. indexOf gives -1 if it is absent, and that falls
            // through to the fixed 10 to 13 window.
            Collections.sort(Words, Word.MyComparator);
            String value = Words.get(0).getData();
            int ind = Ara_All.indexOf(value);
            int i1, i2, i3, i4;
            ImageButton Imgbtn1 = (ImageButton) findViewById(R.id.starButton);

            Imgbtn1.setBackgroundColor(Color.rgb(35, 35, 35));


            Button Word1, Word2, Word3, Word4;
            Word1 = (Button) findViewById(R.id.WORD_1);
            Word2 = (Button) findViewById(R.id.WORD_2);
            Word3 = (Button) findViewById(R.id.WORD_3);
            Word4 = (Button) findViewById(R.id.WORD_4);
            // Picks four consecutive entries around ind for the word buttons, with ind second
            // where possible. With a size of 100: ind 50 gives 49 to 52, ind 98 gives 96 to 99,
            // ind 99 gives 96 to 99, and ind 0 gives 0 to 3.
            if (ind > 0 && (ind + 2) < Ara_All.size()) {
                i1 = ind - 1;
                i2 = ind;
                i3 = ind + 1;
                i4 = ind + 2;
            } else if (ind == Ara_All.size() - 2) {
                i1 = ind - 2;
                i2 = ind - 1;
                i3 = ind;
                i4 = ind + 1;
            } else if (ind == Ara_All.size() - 1) {
                i1 = ind - 3;
                i2 = ind - 2;
                i3 = ind - 1;
                i4 = ind;
            } else if (ind == 0 && (ind + 2) < Ara_All.size()) {
                i1 = ind;
                i2 = ind + 1;
                i3 = ind + 2;
                i4 = ind + 3;
            } else {
                i1 = 10;
                i2 = 11;
                i3 = 12;
                i4 = 13;
            }
            //save to last
            SharedPreferences pref_last = getSharedPreferences("LAST", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref_last.edit();
            edit.putInt("index", ind);
            // The last position is saved with intoArabic false, so a restore reopens it in the
            // non-Arabic direction.
            edit.putBoolean("intoArabic", false);
            edit.apply();

            // All four buttons are first reset to the dark style, so that only the button holding
            // ind ends up highlighted below.
            Word1.setBackgroundColor(Color.rgb(47, 47, 51));
            Word2.setBackgroundColor(Color.rgb(47, 47, 51));
            Word3.setBackgroundColor(Color.rgb(47, 47, 51));
            Word4.setBackgroundColor(Color.rgb(47, 47, 51));
            Word1.setTextColor(Color.rgb(255, 255, 255));
            Word2.setTextColor(Color.rgb(255, 255, 255));
            Word3.setTextColor(Color.rgb(255, 255, 255));
            Word4.setTextColor(Color.rgb(255, 255, 255));
            if (i1 == ind) {
                Word1.setBackgroundColor(Color.rgb(250, 255, 255));
                Word1.setTextColor(Color.rgb(40, 40, 50));
            }
            if (i2 == ind) {
                Word2.setBackgroundColor(Color.rgb(250, 255, 255));
                Word2.setTextColor(Color.rgb(40, 40, 50));
            }
            if (i3 == ind) {
                Word3.setBackgroundColor(Color.rgb(250, 255, 255));
                Word3.setTextColor(Color.rgb(40, 40, 50));
            }
            if (i4 == ind) {
                Word4.setBackgroundColor(Color.rgb(250, 255, 255));
                Word4.setTextColor(Color.rgb(40, 40, 50));
            }

            // The next loops move the neighbouring indices past entries whose title repeats the
            // one beside it, so adjacent buttons show distinct words. The two-way contains test
            // amounts to equality after border spaces are trimmed.
            String str1 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(i1)));
            String str2 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(i2)));
            while ((str1).contains((str2)) && str2.contains(str1)) {
                str1 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(i1)));
                i1--;
            }
            str1 = CleanSpace(GetWordTitle(Ara_All.get(i2)));
            str2 = CleanSpace(GetWordTitle(Ara_All.get(i3)));
            // i3 moves forward until its title differs from i2's.
            while (str1.equals(str2)) {
                i3++;
                str2 = CleanSpace(GetWordTitle(Ara_All.get(i3)));
            }
            str1 = CleanSpace(GetWordTitle(Ara_All.get(i3)));
            str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            // i4 moves forward until its title differs from i3's.
            while (str1.equals(str2)) {
                i4++;
                str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            }
            str1 = CleanSpace(GetWordTitle(Ara_All.get(i2)));
            str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            // If i4 still shows i2's title, i4 jumps two entries at a time.
            while (str1.equals(str2)) {
                i4 = i4 + 2;
                str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            }
            Word1.setText(GetWordTitle(Ara_All.get(i1)));
            Word2.setText(GetWordTitle(Ara_All.get(i2)));
            Word3.setText(GetWordTitle(Ara_All.get(i3)));
            Word4.setText(GetWordTitle(Ara_All.get(i4)));
            ListView list = (ListView) findViewById(R.id.ListViewK);
            list.setBackgroundColor(Color.rgb(250, 255, 255));
            SharedPreferences pref_favorite = getSharedPreferences("favorite", Context.MODE_PRIVATE);
            // The star state follows the second button's title, which is the matched entry when
            // ind sits second in the window.
            String FavoriteVal = String.valueOf(pref_favorite.getInt(Word2.getText().toString(), -1));

            if (Integer.parseInt(FavoriteVal) < 0) {
                Imgbtn1.setImageResource(R.drawable.star_unchecked);
            } else {
                Imgbtn1.setImageResource(R.drawable.star_checked);
            }
        }
        // The result list is filled only when some tier matched. With no match, the previous
        // screen is left unchanged.
        if (!Words.isEmpty())
            populateListView();

    }

    /**
     * Sets the check icons in the drawer from saved flags, and a missing flag shows as unchecked.
     * The menu positions are fixed: group 3 holds searchComplete (0), searchConjugatedVerbs (1)
     * and searchSimilar (2), and group 2 holds emphatic (0) and translit (1). Reordering the menu
     * needs the same change here.
     */
    public void ApplySearchOptionIcons() {
        SharedPreferences pref_last = getSharedPreferences("LAST", Context.MODE_PRIVATE);
        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);


        if (pref_last.getBoolean("searchConjugatedVerbs", false))
            navigationView.getMenu().getItem(3).getSubMenu().getItem(1).setIcon(R.drawable.icon_checked);
        else
            navigationView.getMenu().getItem(3).getSubMenu().getItem(1).setIcon(R.drawable.icon_unchecked);


        if (pref_last.getBoolean("searchComplete", false))
            navigationView.getMenu().getItem(3).getSubMenu().getItem(0).setIcon(R.drawable.icon_checked);
        else
            navigationView.getMenu().getItem(3).getSubMenu().getItem(0).setIcon(R.drawable.icon_unchecked);


        if (pref_last.getBoolean("emphatic", false))
            navigationView.getMenu().getItem(2).getSubMenu().getItem(0).setIcon(R.drawable.icon_checked);
        else
            navigationView.getMenu().getItem(2).getSubMenu().getItem(0).setIcon(R.drawable.icon_unchecked);

        if (pref_last.getBoolean("searchSimilar", false))
            navigationView.getMenu().getItem(3).getSubMenu().getItem(2).setIcon(R.drawable.icon_checked);
        else
            navigationView.getMenu().getItem(3).getSubMenu().getItem(2).setIcon(R.drawable.icon_unchecked);


        if (pref_last.getBoolean("translit", false))
            navigationView.getMenu().getItem(2).getSubMenu().getItem(1).setIcon(R.drawable.icon_checked);
        else
            navigationView.getMenu().getItem(2).getSubMenu().getItem(1).setIcon(R.drawable.icon_unchecked);

    }


    /**
     * Asks before removing Words.get(position) from the favorites. position must index the current
     * Words list. Words is read again inside onClick, so it must not change while the dialog is
     * open.
     */
    public void ShowMessage(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("Remove")
                .setMessage("Do you really want to remove \""
                        + Words.get(position).getTitle()
                        + "\" from highlighted words?")
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        SharedPreferences pref_fav = getSharedPreferences("favorite", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit_fav = pref_fav.edit();
                        // Removal and the message happen only if the title is actually stored. The
                        // star's long click is then fired to refresh what is shown.
                        if (pref_fav.contains(Words.get(position).getTitle())) {
                            edit_fav.remove(Words.get(position).getTitle());
                            edit_fav.apply();
                            MakeMessage(Words.get(position).getTitle() + " was removed!");
                            ImageButton starButton = (ImageButton) findViewById(R.id.starButton);
                            starButton.performLongClick();
                        }
                    }
                }).create().show();
    }

    /**
     * The order of the checks matters. "Auxiliary Verb" also contains "Verb", so it must be tested
     * first. Types that are neither verb nor noun fall back to a plain lookup of the title.
     */
    public void Conjugate(Word word) {
        Conjucations.clear();
        if (word.getType().contains("Auxiliary Verb")) {
            Conjugate_Aux_Verb(word.getData());
            populateListView_Conjugation();
        } else if (word.getType().contains("Verb")) {
            Conjugate_Verb(word.getData());
            populateListView_Conjugation();
        } else if (word.getType().contains("Noun")) {
            Conjugate_Noun(word.getData());
            populateListView_Conjugation();
        } else {
            fastJump_ar(word.getTitle());
        }
    }

    /**
     * Builds the tense tables for a regular verb. The eight persons are always passed in the same
     * order: ana, ente, enti, huwe, hiye, ne7ne, entu, henne.
     */
    public void Conjugate_Verb(String s) {
        Conjucations.clear();
        // "(acc)" in the entry is replaced by "shi" before any form is built, so every tense
        // receives the same text.
        String v = s.replace("(acc)", "shi");
        Conjucations.add(new Conjugation_Item("Present Simple",
                Arabic.ToPresentSimple("ana", v), Arabic.ToPresentSimple("ente", v),
                Arabic.ToPresentSimple("enti", v), Arabic.ToPresentSimple("huwe", v),
                Arabic.ToPresentSimple("hiye", v), Arabic.ToPresentSimple("ne7ne", v),
                Arabic.ToPresentSimple("entu", v), Arabic.ToPresentSimple("henne", v)));
        Conjucations.add(new Conjugation_Item("Subjunctive / Infinitive",
                Arabic.ToInfinitive("ana", v), Arabic.ToInfinitive("ente", v),
                Arabic.ToInfinitive("enti", v), Arabic.ToInfinitive("huwe", v),
                Arabic.ToInfinitive("hiye", v), Arabic.ToInfinitive("ne7ne", v),
                Arabic.ToInfinitive("entu", v), Arabic.ToInfinitive("henne", v)));
        Conjucations.add(new Conjugation_Item("Present Continuous",
                Arabic.ToPresentContinuous("ana", v), Arabic.ToPresentContinuous("ente", v),
                Arabic.ToPresentContinuous("enti", v), Arabic.ToPresentContinuous("huwe", v),
                Arabic.ToPresentContinuous("hiye", v), Arabic.ToPresentContinuous("ne7ne", v),
                Arabic.ToPresentContinuous("entu", v), Arabic.ToPresentContinuous("henne", v)));
        // Imperatives have only the three second-person forms, ente, enti and entu, each ending in
        // "!". The boolean selects affirmative (true) or negative (false).
        Conjucations.add(new Conjugation_Item("Affirmative Imperative",
                Arabic.ToImperative("ente", v, true) + "!",
                Arabic.ToImperative("enti", v, true) + "!",
                Arabic.ToImperative("entu", v, true) + "!"));
        Conjucations.add(new Conjugation_Item("Negative Imperative",
                Arabic.ToImperative("ente", v, false) + "!",
                Arabic.ToImperative("enti", v, false) + "!",
                Arabic.ToImperative("entu", v, false) + "!"));
        Conjucations.add(new Conjugation_Item("Past Simple",
                Arabic.ToPastSimple("ana", v), Arabic.ToPastSimple("ente", v),
                Arabic.ToPastSimple("enti", v), Arabic.ToPastSimple("huwe", v),
                Arabic.ToPastSimple("hiye", v), Arabic.ToPastSimple("ne7ne", v),
                Arabic.ToPastSimple("entu", v), Arabic.ToPastSimple("henne", v)));
        Conjucations.add(new Conjugation_Item("Past Continuous",
                Arabic.ToPastContinuous("ana", v), Arabic.ToPastContinuous("ente", v),
                Arabic.ToPastContinuous("enti", v), Arabic.ToPastContinuous("huwe", v),
                Arabic.ToPastContinuous("hiye", v), Arabic.ToPastContinuous("ne7ne", v),
                Arabic.ToPastContinuous("entu", v), Arabic.ToPastContinuous("henne", v)));
        Conjucations.add(new Conjugation_Item("Present Perfect",
                Arabic.ToPresentPerfect("ana", v), Arabic.ToPresentPerfect("ente", v),
                Arabic.ToPresentPerfect("enti", v), Arabic.ToPresentPerfect("huwe", v),
                Arabic.ToPresentPerfect("hiye", v), Arabic.ToPresentPerfect("ne7ne", v),
                Arabic.ToPresentPerfect("entu", v), Arabic.ToPresentPerfect("henne", v)));
        Conjucations.add(new Conjugation_Item("Past Perfect",
                Arabic.ToPastPerfect("ana", v), Arabic.ToPastPerfect("ente", v),
                Arabic.ToPastPerfect("enti", v), Arabic.ToPastPerfect("huwe", v),
                Arabic.ToPastPerfect("hiye", v), Arabic.ToPastPerfect("ne7ne", v),
                Arabic.ToPastPerfect("entu", v), Arabic.ToPastPerfect("henne", v)));
        Conjucations.add(new Conjugation_Item("Future I",
                Arabic.ToFutureI("ana", v), Arabic.ToFutureI("ente", v),
                Arabic.ToFutureI("enti", v), Arabic.ToFutureI("huwe", v),
                Arabic.ToFutureI("hiye", v), Arabic.ToFutureI("ne7ne", v),
                Arabic.ToFutureI("entu", v), Arabic.ToFutureI("henne", v)));
        Conjucations.add(new Conjugation_Item("Future II",
                Arabic.ToFutureII("ana", v), Arabic.ToFutureII("ente", v),
                Arabic.ToFutureII("enti", v), Arabic.ToFutureII("huwe", v),
                Arabic.ToFutureII("hiye", v), Arabic.ToFutureII("ne7ne", v),
                Arabic.ToFutureII("entu", v), Arabic.ToFutureII("henne", v)));
    }

    /**
     * Auxiliary verbs get only four tenses, each built by its own ToAuxiliaryVerb method. The
     * entry text is passed unchanged, with no "(acc)" replacement.
     */
    public void Conjugate_Aux_Verb(String s) {
        Conjucations.clear();
        Conjucations.add(new Conjugation_Item("Present Simple",
                Arabic.ToAuxiliaryVerb("ana", s), Arabic.ToAuxiliaryVerb("ente", s),
                Arabic.ToAuxiliaryVerb("enti", s), Arabic.ToAuxiliaryVerb("huwe", s),
                Arabic.ToAuxiliaryVerb("hiye", s), Arabic.ToAuxiliaryVerb("ne7ne", s),
                Arabic.ToAuxiliaryVerb("entu", s), Arabic.ToAuxiliaryVerb("henne", s)));
        Conjucations.add(new Conjugation_Item("Past",
                Arabic.ToAuxiliaryVerbPast("ana", s), Arabic.ToAuxiliaryVerbPast("ente", s),
                Arabic.ToAuxiliaryVerbPast("enti", s), Arabic.ToAuxiliaryVerbPast("huwe", s),
                Arabic.ToAuxiliaryVerbPast("hiye", s), Arabic.ToAuxiliaryVerbPast("ne7ne", s),
                Arabic.ToAuxiliaryVerbPast("entu", s), Arabic.ToAuxiliaryVerbPast("henne", s)));
        Conjucations.add(new Conjugation_Item("Future",
                Arabic.ToAuxiliaryVerbFuture("ana", s), Arabic.ToAuxiliaryVerbFuture("ente", s),
                Arabic.ToAuxiliaryVerbFuture("enti", s), Arabic.ToAuxiliaryVerbFuture("huwe", s),
                Arabic.ToAuxiliaryVerbFuture("hiye", s), Arabic.ToAuxiliaryVerbFuture("ne7ne", s),
                Arabic.ToAuxiliaryVerbFuture("entu", s), Arabic.ToAuxiliaryVerbFuture("henne", s)));
        Conjucations.add(new Conjugation_Item("Present Continuous",
                Arabic.ToAuxiliaryVerbPresentContinuous("ana", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("ente", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("enti", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("huwe", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("hiye", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("ne7ne", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("entu", s),
                Arabic.ToAuxiliaryVerbPresentContinuous("henne", s)));
    }


}
