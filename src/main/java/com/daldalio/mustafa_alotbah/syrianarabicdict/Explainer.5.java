package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    //The Main Data of the app
    public static ArrayList<String> Eng = new ArrayList<>();
    public static ArrayList<String> ArA = new ArrayList<>();
    public static ArrayList<String> ArB = new ArrayList<>();
    public static ArrayList<String> ArC = new ArrayList<>();
    public static ArrayList<String> ArD = new ArrayList<>();

    //The Main Objects of the Explainer
    public static ArabicGrammar Arabic = new ArabicGrammar();
    public List<Word> Words = new ArrayList<>();
    public List<Conjugation_Item> Conjucations = new ArrayList<>();
    public List<String> FourWords = new ArrayList<>();

    /* the Noun Conjugation */
    public void Conjugate_Noun(String Noun) {

        Conjucations.clear();

        Conjucations.add(new Conjugation_Item("Singular Possessive",
                Arabic.ToPossesive("ana", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("ente", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("enti", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("huwe", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("hiye", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("ne7ne", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("entu", Arabic.ToSing(Noun)),
                Arabic.ToPossesive("henne", Arabic.ToSing(Noun))

        ));

        Conjucations.add(new Conjugation_Item("Plural Possessive",
                Arabic.ToPossesive("ana", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("ente", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("enti", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("huwe", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("hiye", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("ne7ne", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("entu", Arabic.ToPlur(Noun)),
                Arabic.ToPossesive("henne", Arabic.ToPlur(Noun))

        ));

    }

    /* -------------------------------------------------- End of Conjugating Nouns  ----------------------------------*/

    /* Reset all the Clicked Rows */
    public void Dim_NavButton() {

        ((ImageButton) findViewById(R.id.starButton)).setImageResource(R.drawable.star_unchecked);

        Button b_1 = (Button) findViewById(R.id.WORD_1);
        Button b_2 = (Button) findViewById(R.id.WORD_2);
        Button b_3 = (Button) findViewById(R.id.WORD_3);
        Button b_4 = (Button) findViewById(R.id.WORD_4);

        b_1.setTextColor(Color.rgb(97, 97, 101));
        b_2.setTextColor(Color.rgb(97, 97, 101));
        b_3.setTextColor(Color.rgb(97, 97, 101));
        b_4.setTextColor(Color.rgb(97, 97, 101));


        b_1.setBackgroundColor(Color.rgb(47,47,51));
        b_2.setBackgroundColor(Color.rgb(47, 47, 51));
        b_3.setBackgroundColor(Color.rgb(47, 47, 51));
        b_4.setBackgroundColor(Color.rgb(47, 47, 51));

    }
    /* Find the Arabic title of the word - Find the Word */
    public static String GetWordTitle(String sen) {

        // Markers are stripped before building the title, and "(acc)" becomes the placeholder "
        // shi " so the title reads as a full phrase. Each tag must be removed here or it shows up
        // in the heading.
        String query = sen.replace("(ref)", "").replace("(acc)", " shi ").replace("(pos)", "").replace("(infi)", "").replace("(MSA)", "").replace("(leba)", "").replace("(alep)", "").replace("(dama)", "").replace("_"," ");

        query = Arabic.NoDSpace(query);

        // For verbs, the title is the form-0 verb followed by GetVerbForm part 4, joined with one
        // space, with double spaces removed.
        if (query.contains("(v)")) {

            String rem_sn = Arabic.GetVerbForm(query, 4);
            String verb = Arabic.GetVerbForm(query, 0);
            return Arabic.NoDSpace(verb + " " + rem_sn);

        } else if (query.contains("(av)")) {

            return Arabic.NoDSpace(query.replace("(av)", ""));

        } else {

            // Anything from the first "(" or "-" onward is an annotation and is cut off. An entry
            // that starts with "(" therefore yields an empty title.
            if (query.contains("(")) {
                query = query.substring(0, query.indexOf('('));
                query = Arabic.NoDSpace(query);
            }

            if (query.contains("-")) {
                query = query.substring(0, query.indexOf('-'));
                query = Arabic.NoDSpace(query);
            }

            while (query.contains("  ")) {
                query = query.replace("  "," ");
            }

            while (query.endsWith(" ")) {
                query = query.substring(0, query.length()-1);
            }

            return query;
        }

    }
    /* Find the word Type [ Verb , Noun , .. ] */
    public String GetWordType(String sen) {

        // Order matters. The reflexive and dative checks must come before the plain "(v)" test or
        // they would never be reached. "(av)" is tested after "(adv)", so an entry tagged both
        // gets Adverb.
        if (sen.contains("(v)") && (sen.contains("(ref)")))
            return "Reflexive Verb";
        else if (sen.contains("(v)") && (sen.contains("(pos)")))
            return "Verb /with dative noun/";
        else if (sen.contains("(v)"))
            return "Verb";
        else if (sen.contains("(n)"))
            return "Noun";
        else if (sen.contains("(adv)"))
            return "Adverb";
        else if (sen.contains("(adj)"))
            return "Adjective";
        else if (sen.contains("(prep)"))
            return "Preposition";
        else if (sen.contains("(av)"))
            return "Auxiliary Verb";
        else
            return "word";

    }
    /* Get Word Description [ Verbs , Nouns, Adjectives ] */
    public String GetWordDesc(String sen) {
        // GetWordDesc uses "shi" without surrounding spaces, unlike GetWordTitle's " shi ". The
        // description branches test the raw sen, not cleaned.
        String cleaned = sen.replace("(acc)", "shi").replace("(infi)", "").replace("(ref)", "");

        if (sen.contains("(v)"))
            return "________________________" + "\n" + "Second Form: " + Arabic.NoDSpace(Arabic.GetVerbForm(cleaned, 1) + " " + Arabic.GetVerbForm(cleaned, 4)) + "\n" +
                    "Past Participle: " + Arabic.NoDSpace(Arabic.GetVerbForm(cleaned, 2) + " " + Arabic.GetVerbForm(cleaned, 4)) + "\n" +
                    "Feminine P.P.: " + Arabic.NoDSpace(Arabic.GetVerbForm(cleaned, 3)+ " " + Arabic.GetVerbForm(cleaned, 4));
        else if (sen.contains("(n)"))
            return "________________________" + "\n" + "Plural Form: " + Arabic.NoDSpace(Arabic.ToPlur(cleaned));
        else if (sen.contains("(adj)"))
            return "________________________" + "\n" + "Feminine Form: " + Arabic.NoDSpace(Arabic.ToAdjective(cleaned, 1)) + "\n" + "Plural Form: " + Arabic.NoDSpace(Arabic.ToAdjective(cleaned, 2));

        // Adverbs, prepositions and untagged entries get no description section.
        return "";
    }
    /* Display the English & Arabic words + Verb Forms + Nouns + Adjective Forms */
    public void FormItems() {

        Words.clear();

        EditText ET = (EditText) findViewById(R.id.editText2);
        // Entries in Eng are stored in lower case, with "sth" in place of " something", so the
        // query is brought into the same form before the exact indexOf lookup.
        String lookingFor = ET.getText().toString().toLowerCase().replace(" something", " sth");

        while (lookingFor.startsWith(" ")) {
            lookingFor = lookingFor.substring(1);
        }

        while (lookingFor.endsWith(" ")) {
            lookingFor = lookingFor.substring(0, lookingFor.length() - 1);
        }

        int foundAt = Eng.indexOf(lookingFor);

        // Shorten the query until an English entry matches
        while (foundAt < 0 && lookingFor.length() > 1) {
            lookingFor = lookingFor.substring(0, lookingFor.length() - 1);
            foundAt = Eng.indexOf(lookingFor);
        }

        int First_Part;
        int Second_Part;
        int Third_Part;
        int Fourth_Part;

        // Ate 7awale Il Search Engkleezi
        if (!(ET.getText().toString().isEmpty())) {

            if (foundAt >= 0) {

                /* Up to four Arabic entries for the English word */

                String Ar_First = ArA.get(foundAt);
                String Ar_Second = ArB.get(foundAt);
                String Ar_Third = ArC.get(foundAt);
                String Ar_Fourth = ArD.get(foundAt);

                /* The 1st word add */
                if (!Ar_First.isEmpty()) {
                    String wordTitle = GetWordTitle(Ar_First);
                    Words.add(new Word(wordTitle, GetWordType(Ar_First), GetWordDesc(Ar_First), Ar_First));
                }

                /* The 2nd word add */
                if (!Ar_Second.isEmpty()) {
                    String wordTitle = GetWordTitle(Ar_Second);
                    Words.add(new Word(wordTitle, GetWordType(Ar_Second), GetWordDesc(Ar_Second), Ar_Second));
                }

                /* The 3rd word add */
                if (!Ar_Third.isEmpty()) {
                    String wordTitle = GetWordTitle(Ar_Third);
                    Words.add(new Word(wordTitle, GetWordType(Ar_Third), GetWordDesc(Ar_Third), Ar_Third));
                }

                /* The 4th word add */
                if (!Ar_Fourth.isEmpty()) {
                    String wordTitle = GetWordTitle(Ar_Fourth);
                    Words.add(new Word(wordTitle, GetWordType(Ar_Fourth), GetWordDesc(Ar_Fourth), Ar_Fourth));
                }

                /* The Nav Part Start*/
                Button b_1 = (Button) findViewById(R.id.WORD_1);
                Button b_2 = (Button) findViewById(R.id.WORD_2);
                Button b_3 = (Button) findViewById(R.id.WORD_3);
                Button b_4 = (Button) findViewById(R.id.WORD_4);

                // Branch for the first entry, the last two entries, or lists too short for a
                // four-row window around foundAt. The else branch below holds four rows: foundAt-1
                // up to foundAt+2, where foundAt+2 < Eng.size() is guaranteed by this test
                // failing.
                if (foundAt <= 0 || foundAt + 2 >= Eng.size()) {
                    /* The word is near the start or the end of the list */
                    if (foundAt == Eng.size() - 2) {

                        First_Part = foundAt - 2;
                        Second_Part = foundAt - 1;
                        Third_Part = foundAt;
                        Fourth_Part = foundAt + 1;

                    } else if (foundAt == Eng.size() - 1) { /* Last line of the Search bases*/

                        // With 10 entries and foundAt 9, the rows are 6, 7, 8, 9, so the match
                        // lands on the fourth button. At least four entries are needed.
                        First_Part = foundAt - 3;
                        Second_Part = foundAt - 2;
                        Third_Part = foundAt - 1;
                        Fourth_Part = foundAt;

                    } else if (foundAt == 0 && foundAt + 2 < Eng.size()) {

                        First_Part = foundAt;
                        Second_Part = foundAt + 1;
                        Third_Part = foundAt + 2;
                        Fourth_Part = foundAt + 3;

                    } else { /* too few entries around the word */

                        // Only reached when every button shows the same entry, so all four are
                        // highlighted below.
                        First_Part = foundAt;
                        Second_Part = foundAt;
                        Third_Part = foundAt;
                        Fourth_Part = foundAt;

                    }
                } else {
                    /* Normal Case */
                    First_Part = foundAt - 1;
                    Second_Part = foundAt;
                    Third_Part = foundAt + 1;
                    Fourth_Part = foundAt + 2;
                }

                /* Nav Stylish elements */

                b_1.setBackgroundColor(Color.rgb(47, 47, 51));
                b_2.setBackgroundColor(Color.rgb(47, 47, 51));
                b_3.setBackgroundColor(Color.rgb(47, 47, 51));
                b_4.setBackgroundColor(Color.rgb(47, 47, 51));
                ((ImageButton) findViewById(R.id.starButton)).setBackgroundColor(Color.rgb(35,35,35));

                b_1.setTextColor(Color.rgb(255, 255, 255));
                b_2.setTextColor(Color.rgb(255, 255, 255));
                b_3.setTextColor(Color.rgb(255, 255, 255));
                b_4.setTextColor(Color.rgb(255, 255, 255));

                // Exactly the button(s) whose index equals foundAt get the light background. This
                // is how the matched word is marked among its neighbours.
                if (First_Part == foundAt) {
                    b_1.setBackgroundColor(Color.rgb(250, 255, 255));
                    b_1.setTextColor(Color.rgb(40, 40, 50));
                }

                if (Second_Part == foundAt) {
                    b_2.setBackgroundColor(Color.rgb(250, 255, 255));
                    b_2.setTextColor(Color.rgb(40, 40, 50));
                }

                if (Third_Part == foundAt) {
                    b_3.setBackgroundColor(Color.rgb(250, 255, 255));
                    b_3.setTextColor(Color.rgb(40, 40, 50));
                }

                if (Fourth_Part == foundAt) {
                    b_4.setBackgroundColor(Color.rgb(250, 255, 255));
                    b_4.setTextColor(Color.rgb(40, 40, 50));
                }

                FourWords.clear();

                b_1.setText(Eng.get(First_Part));
                b_2.setText(Eng.get(Second_Part));
                b_3.setText(Eng.get(Third_Part));
                b_4.setText(Eng.get(Fourth_Part));

                // Stores the matched index so the last lookup can be restored. It is written only
                // when a match was found, never for a failed search.
                SharedPreferences.Editor MEC = getSharedPreferences("LAST", MODE_PRIVATE).edit();
                MEC.putInt("index", foundAt);
                MEC.putBoolean("intoArabic", true);
                MEC.apply();

            } else {
                Toast.makeText(getApplicationContext(), "Sorry the word " + '"' + ET.getText().toString() + '"' + " was not found" + "\n" + "Please make sure you are typing in English..", Toast.LENGTH_SHORT).show();

            }
        } else { /* Err type */
            Toast.makeText(getApplicationContext(), "Sorry, the word was not found", Toast.LENGTH_SHORT).show();
        }

    }

    /* The XtraDirty Transformations */
    public String LatinIntoSearch(String S) {

        String temp = S;
        temp = temp.replace('ṭ', 't');
        temp = temp.replace('ṣ', 's');
        temp = temp.replace('ḍ', 'd');
        temp = temp.replace('ẓ', 'z');

        // A leading long vowel is kept as "%" plus a marker letter, while any other leading vowel
        // becomes a bare "%". One-character words are left untouched.
        if (temp.length() > 1) {
            if (temp.charAt(0) == 'é')
                temp = "%í" + temp.substring(1, temp.length());
        }

        if (temp.length() > 1) {
            if (temp.charAt(0) == 'é')
                temp = "%í" + temp.substring(1, temp.length());
        }

        if (temp.length() > 1) {
            if (temp.charAt(0) == 'ó' || temp.charAt(0) == 'ú')
                temp = "%ú" + temp.substring(1, temp.length());
        }

        if (temp.length() > 1 && Arabic.IsVowel(temp.charAt(0))) {
            temp = "%" + temp.substring(1, temp.length());
        }

        // Final-vowel rules run in sequence, and each sees the result of the previous one. A word
        // ending in "ea" loses only the "a".
        if (temp.endsWith("e")) {
            temp = temp.substring(0, temp.length() - 1);
            temp = temp + "ة";
        }

        if (temp.endsWith("a")) {
            temp = temp.substring(0, temp.length() - 1);
            temp = temp + "ة";
        }

        if (temp.endsWith("i")) {
            temp = temp.substring(0, temp.length() - 1);
            temp = temp + "ي";
        }

        if (temp.endsWith("u")) {
            temp = temp.substring(0, temp.length() - 1);
            temp = temp + "و";
        }

        if (temp.endsWith("o")) {
            temp = temp.substring(0, temp.length() - 1);
            temp = temp + "و";
        }

        if (temp.length() > 2) {

            // The replace acts on the whole string, not just position i, and shortens temp while
            // the loop keeps going. One pass may therefore leave some doubled letters or skip the
            // next character.
            for (int i = 2; i < temp.length(); i++) {
                if (temp.charAt(i) == temp.charAt(i - 1)) {
                    temp = temp.replace(String.valueOf(temp.charAt(i)) + String.valueOf(temp.charAt(i - 1)), String.valueOf(temp.charAt(i)));
                }
            }

        }

        // Short vowels are removed only after the long and final vowels have been turned into
        // letters. Moving this block earlier would delete them.
        temp = temp.replace("q", "&");
        temp = temp.replace("'", "&");
        temp = temp.replace("ú", "و");
        temp = temp.replace("w", "و");
        temp = temp.replace("ó", "و");
        temp = temp.replace("í", "ي");
        temp = temp.replace("y", "ي");
        temp = temp.replace("á", "ا");
        temp = temp.replace("é", "ا");
        temp = temp.replace("a", "");
        temp = temp.replace("e", "");
        temp = temp.replace("i", "");
        temp = temp.replace("u", "");
        temp = temp.replace("o", "");

        return temp;

    }

    /**
     * Maps Arabic script onto the same reduced key that LatinIntoSearch produces, so both sides
     * can be compared word by word. Letters with a shared Latin spelling collapse, and a leading
     * alef becomes "%".
     */
    public String ArabicIntoSearch(String S) {

        String Return = S;

        if (Return.length() > 1)
            if ((Return.charAt(0) == 'ا'))
                Return = '%' + Return.substring(1, Return.length());

        Return = Return.replace("ق", "&");
        Return = Return.replace("ئ", "&");
        Return = Return.replace("ء", "&");
        Return = Return.replace("ؤ", "&");

        Return = Return.replace("ض", "d");
        Return = Return.replace("د", "d");

        Return = Return.replace("ذ", "z");
        Return = Return.replace("ز", "z");
        Return = Return.replace("ظ", "z");

        Return = Return.replace("ر", "r");

        Return = Return.replace("ى", "à");
        Return = Return.replace("ت", "t");
        Return = Return.replace("ط", "t");

        Return = Return.replace("ك", "k");
        Return = Return.replace("م", "m");
        Return = Return.replace("ن", "n");
        Return = Return.replace("ه", "h");
        Return = Return.replace("ل", "l");

        Return = Return.replace("ب", "b");
        Return = Return.replace("ث", "s");
        Return = Return.replace("س", "s");
        Return = Return.replace("ص", "s");
        Return = Return.replace("ح", "7");

        // Multi-letter outputs such as "sh", "kh" and "gh" come after the single-letter rules, so
        // their letters are not rewritten again.
        Return = Return.replace("ش", "sh");
        Return = Return.replace("ج", "j");
        Return = Return.replace("خ", "kh");
        Return = Return.replace("ع", "3");
        Return = Return.replace("غ", "gh");
        Return = Return.replace("ف", "f");

        return Return;

    }

    /* Its works word by word */
    public String ArabicIntoSearchSen(String Arabic_) {

        String F = "";
        // Splits on single spaces after the borders are trimmed and double spaces collapsed, so no
        // empty tokens arise unless the input is blank.
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(Arabic_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

            F = F + ((i > 0) ? " " : "") + ArabicIntoSearch(Arr_sent[i]);

        }

        return F;

    }

    public String LatinIntoSearchSen(String English_) {

        String F = "";
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(English_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

            F = F + ((i > 0) ? " " : "") + LatinIntoSearch(Arr_sent[i]);

        }

        return F;

    }

    public String LatinIntoSearchSen_V(String English_) {

        String F = "";
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(English_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

            // For verbs, a final "e" is dropped and a final "a" is marked long before conversion,
            // so LatinIntoSearch keeps it as an alef. Endings in "ét", "éti" and "étu" switch to
            // the í variants.
            if (Arr_sent[i].endsWith("e"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 1);

            if (Arr_sent[i].endsWith("a"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 1) + "á";

            if (Arr_sent[i].endsWith("ét"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 2) + "ít";

            if (Arr_sent[i].endsWith("éti"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 3) + "íti";

            if (Arr_sent[i].endsWith("étu"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 3) + "ítu";

            F = F + ((i > 0) ? " " : "") + LatinIntoSearch(Arr_sent[i]);

        }

        // The byte-order mark U+FEFF, which can ride along on text, is removed from the key.
        return F.replace('\uFEFF', '³').replace("³", "");

    }

    public String LatinIntoSearchSen_V_NoE(String English_) {

        String F = "";
        // This variant keeps a final "e", and rewrites "bie" first.
        English_ = English_.replace("bie", "bye");
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(English_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

            if (Arr_sent[i].endsWith("a"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 1) + "á";

            if (Arr_sent[i].endsWith("ét"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 2) + "ít";

            if (Arr_sent[i].endsWith("éti"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 3) + "íti";

            if (Arr_sent[i].endsWith("étu"))
                Arr_sent[i] = Arr_sent[i].substring(0, Arr_sent[i].length() - 3) + "ítu";

            F = F + ((i > 0) ? " " : "") + LatinIntoSearch(Arr_sent[i]);

        }

        return F.replace('\uFEFF', '³').replace("³", "");

    }

    /**
     * Returns true only when every word of T, keyed from Arabic, appears as a whole word in the
     * keyed Latin entry All. An empty T still yields one empty token.
     */
    public boolean DoesContainsAll(String All, String T) {

        T = ArabicIntoSearchSen(T);

        List<String> Meanings = Arrays.asList(LatinIntoSearchSen(All.replace("(ref)", "").replace("(infi)", "").replace("(acc)", "")).split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            String CW = TargetWords[i].replace('\uFEFF', '³').replace("³", "");

            if (!(Meanings.contains(CW))) {
                return false;
            }

        }

        return true;

    }

    public boolean DoesContainsTwo(String All, String T) {

        int Found = 0;

        T = ArabicIntoSearchSen(T);

        List<String> Meanings = Arrays.asList(LatinIntoSearchSen(All).split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            // The early exit is checked before each word, so it only saves work. The final return
            // gives the same result for matches of two or more.
            if (Found > 1) {
                return true;
            }

            if (Meanings.contains(TargetWords[i])) {
                Found++;
            }

        }

        return Found > 1;

    }

    public boolean DoesContainsOne(String All, String T) {

        int Found = 0;
        T = ArabicIntoSearchSen(T);

        List<String> Meanings = Arrays.asList(LatinIntoSearchSen(All).split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            if (Found > 0) {
                return true;
            }

            if (Meanings.contains(TargetWords[i])) {
                Found++;
            }

        }

        return Found > 0;

    }

    public boolean DoesContainsAll_R(String All, String T) {

        // The _R variants compare T with All as given, without keying either side, so both must
        // already be in the same form.
        List<String> Meanings = Arrays.asList(All.replace("(ref)", "").replace("(infi)", "").replace("(acc)", "").split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            if (!(Meanings.contains(TargetWords[i]))) {
                return false;
            }

        }

        return true;

    }

    public boolean DoesContainsTwo_R(String All, String T) {

        int Found = 0;

        List<String> Meanings = Arrays.asList(All.split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            if (Found > 1) {
                return true;
            }

            if (Meanings.contains(TargetWords[i])) {
                Found++;
            }

        }

        return Found > 1;

    }

    public boolean DoesContainsOne_R(String All, String T) {

        int Found = 0;

        List<String> Meanings = Arrays.asList(All.split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            if (Found > 0) {
                return true;
            }

            if (Meanings.contains(TargetWords[i])) {
                Found++;
            }

        }

        return Found > 0;

    }

    /**
     * Returns a new list of the same size and order, each item keyed with LatinIntoSearchSen. The
     * input list is not changed.
     */
    public List<String> LatinIntoSearch_L(List<String> L) {

        List<String> Return = new ArrayList<String>();

        for (int i = 0; i < L.size(); i++) {
            Return.add(LatinIntoSearchSen(L.get(i)));
        }

        return Return;

    }

}
