package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

public class Explainer
        extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public static ArrayList<String> Eng = new ArrayList<String>();
    public static ArrayList<String> ArA = new ArrayList<String>();
    public static ArrayList<String> ArB = new ArrayList<String>();
    public static ArrayList<String> ArC = new ArrayList<String>();
    public static ArrayList<String> ArD = new ArrayList<String>();
    public static ArabicGrammar Arabic = new ArabicGrammar();
    public static EnglishGrammar English = new EnglishGrammar();
    public List<Word> Words = new ArrayList<Word>();
    public List<String> Ara_All = new ArrayList<String>();

    // Each match is encoded as "index-list-type-pronoun-english-arabic"; "!" stands for no pronoun.
    public List<String> IsConjugatedVerb_C_List(String text, List<String> title, String Type) {
        List<String> All;
        All = new ArrayList<String>();
        All.addAll(title);
        List<String> answer = new ArrayList<String>();
        String Suspect_t = ArabicIntoSearchSen(text);
        List<String> ToAll;
        for (int o = 0; o != Eng.size(); ++o) {
            if (All.get(o).contains("(v)")) {
                ToAll = Arabic.ToPresentSimple(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    String suspect2_t = LatinIntoSearchSen_V_NoE(ToAll.get(3));
                    suspect2_t.equals(Suspect_t);
                    // A form matches either on its own or with its pronoun from nToPro(p) placed
                    // in front, so a search with or without the pronoun finds it.
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        // The index o is written first so cGetIndex can find the entry again; the
                        // second field is Type, which cGetList reads.
                        answer.add(o + "-" + Type + "-" + "Present Simple" + "-" + Arabic.nToPro(p) + "-" + English.ToPresentSimple(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToPastSimple(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Past Simple" + "-" + Arabic.nToPro(p) + "-" + English.ToPastSimple(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToPresentContinuous(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Present Continuous" + "-" + Arabic.nToPro(p) + "-" + English.ToPresentContinuous(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToPastContinuous(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Past Continuous" + "-" + Arabic.nToPro(p) + "-" + English.ToPastContinuous(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToPresentPerfect(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Present Perfect" + "-" + Arabic.nToPro(p) + "-" + English.ToPresentPerfect(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToPastPerfect(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Past Perfect" + "-" + Arabic.nToPro(p) + "-" + English.ToPastPerfect(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToInfinitive(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    String suspect2_t = LatinIntoSearchSen_V(ToAll.get(p));
                    suspect2_t.equals(Suspect_t);
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Subjunctive/Infinitive" + "-" + Arabic.nToPro(p) + "-" + English.ToInfinitive(English.ProFrmAr(p), Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
            } else if (All.get(o).contains("(n)")) {
                ToAll = Arabic.ToPlural(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        // Nouns and adjectives carry "!" in the pronoun field, so cGetEnglish and
                        // cGetArabic leave the pronoun out.
                        answer.add(o + "-" + Type + "-" + "Plural" + "-" + "!" + "-" + English.ToPlural(Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
            } else if (All.get(o).contains("(adj)")) {
                ToAll = Arabic.ToAdjectiveL(All.get(o), 1);
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Feminine Adjective" + "-" + "!" + "-" + Eng.get(o) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToAdjectiveL(All.get(o), 2);
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Plural Adjective" + "-" + "!" + "-" + Eng.get(o) + "-" + ToAll.get(p));
                    }
                }
                ToAll = Arabic.ToAdjectiveL(All.get(o), 3);
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Feminine Plural Adjective" + "-" + "!" + "-" + Eng.get(o) + "-" + ToAll.get(p));
                    }
                }
            }
        }
        return answer;
    }

    /**
     * Unlike the mixed search, this keeps the pronoun from nToPro(p) in the encoded match, and
     * compares with LatinIntoSearchSen_V instead of the NoE variant.
     */
    public List<String> IsConjugatedNoun_C_List(String text, List<String> title, String Type) {
        List<String> All;
        All = new ArrayList<String>();
        All.addAll(title);
        List<String> answer = new ArrayList<String>();
        String Suspect_t = ArabicIntoSearchSen(text);
        List<String> ToAll;
        for (int o = 0; o != Eng.size(); ++o) {
            if (All.get(o).contains("(n)")) {
                ToAll = Arabic.ToPlural(All.get(o));
                for (int p = 0; p < ToAll.size(); ++p) {
                    if (LatinIntoSearchSen_V(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V(ToAll.get(p))).equals(Suspect_t))) {
                        answer.add(o + "-" + Type + "-" + "Plural" + "-" + Arabic.nToPro(p) + "-" + English.ToPlural(Eng.get(o)) + "-" + ToAll.get(p));
                    }
                }
            }
        }
        return answer;
    }

    /**
     * All cGet* readers split on "-", so a field that itself holds "-" moves every later field.
     */
    public int cGetIndex(String a) {
        int output = Integer.parseInt(a.split("-")[0]);
        return output;
    }

    /**
     * Any set name other than A to D falls back to ArA.
     */
    public List<String> cGetList(String a) {
        String set = a.split("-")[1];
        int PutSet = 0;
        switch (set) {
            case "A":
                PutSet = 1;
                break;
            case "B":
                PutSet = 2;
                break;
            case "C":
                PutSet = 3;
                break;
            case "D":
                PutSet = 4;
                break;
        }
        switch (PutSet) {
            default:
                List<String> output = ArA;
                return output;
            case 1:
                output = ArA;
                return output;
            case 2:
                output = ArB;
                return output;
            case 3:
                output = ArC;
                return output;
            case 4:
                output = ArD;
                return output;
        }

    }

    public String cGetType(String a) {
        String output = a.split("-")[2];
        return output;
    }

    /**
     * Pronoun and form both come from the encoded match, for example "3-A-Plural-!-books-x" gives
     * " books".
     */
    public String cGetEnglish(String a) {
        String output = "";
        if (!a.split("-")[3].contains("!")) {
            output += English.PrToEn(a.split("-")[3]);
        }
        output += " " + a.split("-")[4];
        return output;
    }

    public String cGetArabic(String a) {
        String output = "";
        if (!a.split("-")[3].contains("!")) {
            output += a.split("-")[3];
        }
        output += " " + a.split("-")[5];
        return output;
    }

    public String cGetArabicttl(String a) {
        String output = a.split("-")[5];
        return output;
    }

    public String cGetData(String a) {
        String output = cGetList(a).get(cGetIndex(a));
        return output;
    }

    /**
     * Builds a three-part description: the matched form and its base title, then the full Arabic,
     * then the English.
     */
    public String cGetDesc(String a) {
        String output = "";
        output += "\"" + cGetArabicttl(a) + "\" is a form of the word "
                + "\"" + (GetWordTitle(cGetData(a))) + "\" "
                + "in " + cGetType(a) + ", fully is:" + "\n";
        output += cGetArabic(a) + "\n" + "and is translated into English as:" + "\n";
        output += cGetEnglish(a);
        return output;
    }

    public String CleanSpace(String t) {
        String text = t;
        text = Arabic.NoSpacesAtBorders(text);
        text = Arabic.NoDSpace(text);
        return text;
    }

    /**
     * Words is cleared before the task starts so results from an earlier search do not mix with
     * the new ones.
     */
    public void FormItems_AR_SCR(String text) {
        Dim_NavButton();
        Words.clear();
        new DoArabicLetters().execute(text);
    }

    /**
     * Words must not be empty, since its first entry picks the current position in Ara_All.
     */
    public void updateNavButtons() {
        String data = Words.get(0).getData();
        int index = Ara_All.indexOf(data);
        ((ImageButton) findViewById(R.id.starButton)).setBackgroundColor(Color.rgb(35, 35, 35));
        Button firstButton = (Button) findViewById(R.id.WORD_1);
        Button secondButton = (Button) findViewById(R.id.WORD_2);
        Button thirdButton = (Button) findViewById(R.id.WORD_3);
        Button fourthButton = (Button) findViewById(R.id.WORD_4);
        int first;
        int second;
        int third;
        int fourth;
        // Pick four neighbouring entries around the current word
        if (index > 0 && index + 2 < Ara_All.size()) {
            first = index - 1;
            second = index;
            third = index + 1;
            fourth = index + 2;
        } else if (index == Ara_All.size() - 2) {
            first = index - 2;
            second = index - 1;
            third = index;
            fourth = index + 1;
        } else if (index == Ara_All.size() - 1) {
            first = index - 3;
            second = index - 2;
            third = index - 1;
            fourth = index;
        } else if (index == 0 && index + 2 < Ara_All.size()) {
            first = index;
            second = index + 1;
            third = index + 2;
            fourth = index + 3;
        } else {
            first = 10;
            second = 11;
            third = 12;
            fourth = 13;
        }
        firstButton.setBackgroundColor(Color.rgb(47, 47, 51));
        secondButton.setBackgroundColor(Color.rgb(47, 47, 51));
        thirdButton.setBackgroundColor(Color.rgb(47, 47, 51));
        fourthButton.setBackgroundColor(Color.rgb(47, 47, 51));
        firstButton.setTextColor(Color.rgb(255, 255, 255));
        secondButton.setTextColor(Color.rgb(255, 255, 255));
        thirdButton.setTextColor(Color.rgb(255, 255, 255));
        fourthButton.setTextColor(Color.rgb(255, 255, 255));
        // Highlight the button showing the current word
        if (first == index) {
            firstButton.setBackgroundColor(Color.rgb(250, 255, 255));
            firstButton.setTextColor(Color.rgb(40, 40, 50));
        }
        if (second == index) {
            secondButton.setBackgroundColor(Color.rgb(250, 255, 255));
            secondButton.setTextColor(Color.rgb(40, 40, 50));
        }
        if (third == index) {
            thirdButton.setBackgroundColor(Color.rgb(250, 255, 255));
            thirdButton.setTextColor(Color.rgb(40, 40, 50));
        }
        if (fourth == index) {
            fourthButton.setBackgroundColor(Color.rgb(250, 255, 255));
            fourthButton.setTextColor(Color.rgb(40, 40, 50));
        }
        String firstTitle = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(first)));
        String secondTitle = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(second)));
        // Step back while the first entry repeats the title of the second
        while (firstTitle.contains(secondTitle) && secondTitle.contains(firstTitle)) {
            firstTitle = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(first)));
            first--;
        }
        firstButton.setText(GetWordTitle(Ara_All.get(first)));
        secondButton.setText(GetWordTitle(Ara_All.get(second)));
        thirdButton.setText(GetWordTitle(Ara_All.get(third)));
        fourthButton.setText(GetWordTitle(Ara_All.get(fourth)));
    }

    public void FormItems_AR() {

        Words.clear();
        String text = ((EditText) findViewById(R.id.editText2)).getText().toString().toLowerCase();

        // Arabic script goes straight to the script search; Latin input needs at least three
        // letters before a search starts.
        if (ContainsArabicAbjad(text)) {
            FormItems_AR_SCR(text);
        } else if (text.isEmpty() == false) {
            // For example "ab" is refused with a toast, while "abc" starts DoLatinLettersA.
            if (text.length() > 2) {
                Dim_NavButton();
                Words.clear();
                new DoLatinLettersA().execute(text);
                Words.isEmpty();

            } else {
                Toast.makeText(getApplicationContext(), "Please type in at least 3 letters", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please enter a word in Syrian Arabic", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Two vowels count as similar only when both fall in the same group; the first matching group
     * wins.
     */
    private boolean similarVowel(char s1, char s2) {
        if (similartoY(s1) && similartoY(s2)) {
            return true;
        }
        if (similartoE(s1) && similartoE(s2)) {
            return true;
        }
        if (similartoO(s1) && similartoO(s2)) {
            return true;
        }
        if (similartoW(s1) && similartoW(s2)) {
            return true;
        }
        if (similartoEA(s1) && similartoEA(s2)) {
            return true;
        }
        if (similartoA(s1) && similartoA(s2)) {
            return true;
        }
        return false;
    }

    // Costs: first row for letter substitutions, second row for transitions
    public int distances[][] = {{0,0,1,5},
                                {2,2,4  }};

    /**
     * Cost order: identical or equiv letters 0, similar vowels 0, similar consonants 1, anything
     * else 5.
     */
    private int LetterDistance(char s1, char s2) {

        if (String.valueOf(s1).equalsIgnoreCase(String.valueOf(s2)) || equiv(s1, s2))
            return distances[0][0];
        if (similarVowel(s1, s2))
            return distances[0][1];

        if (similarCons(s1, s2))
            return distances[0][2];
        return distances[0][3];
    }

    /**
     * A skip costs 2 when both letters are consonants or when s1 is not one, and 1 when s1 is a
     * consonant and s2 is not.
     */
    private int TransitionCost(char s1, char s2) {
        if (Arabic.IsConsonant(s1) && Arabic.IsConsonant(s2))
            return distances[1][0];
        else if (Arabic.IsConsonant(s1) == false)
            return distances[1][1];
        else
            return distances[0][2];


    }

    // Weighted edit distance; the longer word goes first and one doubled letter of each kind is collapsed
    private int distance(String arg1, String arg2) {

        String s1, s2;
        if (arg1.length() <= arg2.length()) {
            s1 = arg2;
            s2 = arg1;
        } else {
            s1 = arg1;
            s2 = arg2;
        }
        int distance[][];

        // replaceFirst only collapses the first pair, so "ssass" becomes "sass" and the second
        // pair still counts.
        s1 = s1.toLowerCase();
        s1 = s1.replaceFirst("yy", "y");
        s2 = s2.toLowerCase();
        s2 = s2.replaceFirst("yy", "y");
        s1 = s1.replaceFirst("ww", "w");
        s2 = s2.replaceFirst("ww", "w");
        s1 = s1.replaceFirst("ss", "s");
        s2 = s2.replaceFirst("ss", "s");
        s1 = s1.replaceFirst("ll", "l");
        s2 = s2.replaceFirst("ll", "l");
        s1 = s1.replaceFirst("tt", "t");
        s2 = s2.replaceFirst("tt", "t");
        s1 = s1.replaceFirst("mm", "m");
        s2 = s2.replaceFirst("mm", "m");

        int m = s1.length();
        int n = s2.length();


        distance = new int[m + 1][n + 1];

        for (int i = 0; i <= m; i++) {
            distance[i][0] = i;
        }
        for (int j = 0; j <= n; j++) {
            distance[0][j] = j;// each of these loops sets the default value in the matrix
        }

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                // Each cell keeps the cheapest of a substitution from the diagonal or a skip from
                // above or left, so equal or equivalent letters cost 0 and a skip between two
                // consonants costs 2.
                distance[i + 1][j + 1] = min3(
                        distance[i][j] + LetterDistance(s1.charAt(i), s2.charAt(j)),
                        distance[i][j + 1] + TransitionCost(s1.charAt(i), s2.charAt(j)),
                        distance[i + 1][j] + TransitionCost(s1.charAt(i), s2.charAt(j)));
            }
        }

        return distance[m][n];
    }

    // Smallest distance between the search text and the entry's title or its inflected forms
    private int distanceW(String t, String ss) {
        // The title distance is capped at 30 before the verb, noun and adjective forms are tried,
        // so the result never exceeds 30.
        int min = distance(GetWordTitle(t), ss);
        if (30 <= min) {
            min = 30;
        }
        if (t.contains("(v)")) {
            int min1 = 0;
            int min3 = 0;
            // Verb forms are compared in the "ana" person only.
            min1 = distance(Arabic.ToInfinitive("ana", t), ss);
            if (min > min1) {
                min = min1;
            }


            min3 = distance(Arabic.ToPastSimple("ana", t), ss);
            if (min > min3) {
                min = min3;
            }
            int min4 = distance(Arabic.ToPastPerfect("ana", t), ss);
            if (min > min4) {
                min = min4;
            }
        } else if (t.contains("(n)")) {
            int min1 = 0;
            int min2 = 0;

            min1 = distance(Arabic.ToSing(t), ss);
            if (min > min1) {
                min = min1;
            }
            min2 = distance(Arabic.ToPlur(t), ss);
            if (min > min2) {
                min = min2;
            }
        } else if (t.contains("(adj)")) {
            int min1 = 0;
            int min2 = 0;
            int min3 = 0;

            min1 = distance(Arabic.ToAdjective(t, 0), ss);
            if (min > min1) {
                min = min1;
            }
            min2 = distance(Arabic.ToAdjective(t, 1), ss);
            if (min > min2) {
                min = min2;
            }
            min3 = distance(Arabic.ToAdjective(t, 2), ss);
            if (min > min3) {
                min = min3;
            }
        }
        return min;
    }
}
