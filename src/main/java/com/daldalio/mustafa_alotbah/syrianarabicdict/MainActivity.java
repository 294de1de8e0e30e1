/*
 * Runs the main screen of a two-way dictionary between English and Syrian Arabic written in Latin
 * letters, using row-aligned word lists loaded from assets at startup. A search in the direction
 * held by IntoAR fills the shared Words list, which an adapter shows in the list view, and sets
 * four neighbour buttons around the match. Tapping a verb result swaps the same list view to a
 * conjugation table that ArabicGrammar builds into Conjucations. Favourites live in the "favorite"
 * preferences keyed by word text, and "LAST" lets onCreate replay the last lookup. Most actions
 * chain through performClick on the switch, search and word buttons, so their listeners must be
 * registered before those calls.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Eng and ArA to ArD are parallel lists: row i of each is one dictionary entry, so a lookup reuses
 * one index across all five. Ara_All does not follow this alignment and is only searched by value
 * or used for the Syrian neighbour buttons.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * 0 while the list shows Words and 1 while it shows the conjugation table; every search resets
     * it to 0, and the item click handler switches it.
     */
    public  int M_view = 0;

    /**
     * Rows shown by myListAdapter: search results, or favourites tagged "EN" or "AR". Searches,
     * the favourites rebuild and ConvertIntoArabic clear and refill it in place, because the
     * adapter reads this same list.
     */
    private List<Word> Words = new ArrayList<>();
    /**
     * Rows for ConjugationAdapter, rebuilt by Conjugate and its two helpers in the order the table
     * shows them.
     */
    public List<Conjugation_Item> Conjucations = new ArrayList<>();

    public List<String> Eng = new ArrayList<>();//English List
    public List<String> ArA = new ArrayList<>();//Syrian List A
    public List<String> ArB = new ArrayList<>();//Syrian List B
    public List<String> ArC = new ArrayList<>();//Syrian List C
    public List<String> ArD = new ArrayList<>();//Syrian List D
    /**
     * Filled in onCreate as the sorted, duplicate-free union of the four Syrian lists, so its
     * positions do not line up with Eng.
     */
    public List<String> Ara_All = new ArrayList<>();            //Syrian All Combined

    public List<String> FourWords = new ArrayList<>();
    public boolean IntoAR = true;//switches between English-Syrian and Syrain-English
    /**
     * Grammar helper behind every derived form: verb forms, plurals, adjective forms,
     * conjugations, and the NoDSpace and NoSpacesAtBorders text steps.
     */
    public ArabicGrammar Arabic = new ArabicGrammar();
    /**
     * Opens the About screen; the View parameter lets it act as a click handler.
     */
    public void GoToAbout(View view ) {
        Intent intent = new Intent(MainActivity.this, About.class);
        startActivity(intent);
    }
    /**
     * Opens the Explainer screen in the same way.
     */
    public void GoToNew(View view){
        Intent Explainer=new Intent(MainActivity.this,Explainer.class);
        startActivity(Explainer);
    }
    /**
     * Defined as the negation of IsVowel, so digits, spaces, punctuation and upper-case vowels all
     * count as consonants here.
     */
    public boolean IsConsonant(char ch)//input is a char and returns true if it is a consonant
    {
        return !IsVowel(ch);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent Explainer=new Intent(MainActivity.this,Explainer.class);



        // Each asset is read line by line, and line n of every file belongs to the same entry. An
        // empty line in a Syrian file means that entry has no translation in that column, and
        // FormItems skips it.
        Eng = GetEng("ENG_Code.txt");//load English
        ArA = GetEng("Ara_Code.txt");//load Syrian list A
        ArB = GetEng("arB_Code.txt");//load Syrian list B
        ArC = GetEng("arC_Code.txt");//load Syrian list C
        ArD = GetEng("arD_Code.txt");//load Syrian list D

        List<String> list = new ArrayList<String>();
        list.addAll(ArA);
        list.addAll(ArB);
        list.addAll(ArC);
        list.addAll(ArD);
        // The HashSet drops lines repeated across or within columns, and the sort uses natural
        // String order, so each distinct Syrian entry gets exactly one position.
        HashSet<String> listToSet = new HashSet<String>(list);
        Ara_All.clear();
        Ara_All.addAll(listToSet);
        Collections.sort(Ara_All);

        final EditText edtView = (EditText)findViewById(R.id.editText2);
        final Button SearchBTN = (Button) findViewById(R.id.button3);





        // In landscape the input type is set to 0 (InputType.TYPE_NULL), so focusing the box does
        // not raise the soft keyboard; the click listener below sets it back to text on demand.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            edtView.setInputType(0);
        }

        final ListView listViewKelmat = (ListView) findViewById(R.id.ListViewK);
        final Button WRD_B = (Button) findViewById(R.id.WORD_1);
        final Button WRD_I = (Button) findViewById(R.id.WORD_2);
        final Button WRD_N = (Button) findViewById(R.id.WORD_3);
        final Button WRD_NN= (Button) findViewById(R.id.WORD_4);


        final ImageButton StarButton = (ImageButton) findViewById(R.id.starButton);

        final TextView countText=(TextView)findViewById(R.id.textView4);


        // The label rounds 1.2 times the English row count down to whole thousands. With 4,500
        // rows, 1.2 × 4500 = 5400, the int cast and the integer division by 1000 give 5, and the
        // text reads "Words: +5000 ".
        double wordCount = Eng.size();

        //=========================================
        countText.setText("Words: +"+String.valueOf((int) (1.2 * wordCount)/1000 )+"000 ");
        //=========================================

        //*****************************************************************************************************



        edtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is InputType.TYPE_CLASS_TEXT, which undoes the landscape value of 0 so
                // the keyboard can appear once the box takes focus.
                edtView.setInputType(1);
                edtView.requestFocus();
            }
        });



        edtView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as Enter on the keyboard, runs the same search as the
                // button; returning true consumes the event.
                SearchBTN.performClick();
                return true;
            }
        });

        // This listener is the hub of the screen: the switch handler, neighbour buttons, item
        // clicks, the star and the startup replay all end by clicking this button.
        SearchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search is chosen by direction: FormItems_AR for Syrian input and FormItems
                // for English. M_view goes back to 0 because the list shows words again, even if a
                // conjugation table was open.
                if (!IntoAR) {
                    FormItems_AR();
                    M_view =0;
                }
                else {
                    FormItems();
                    M_view =0;
                }
                //===================
                ListView listKelimat = (ListView)findViewById(R.id.ListViewK);

                // Cream marks normal results, while the favourites view uses yellow, so every
                // search restores cream. populateListView then installs a fresh adapter over the
                // Words just filled.
                listKelimat.setBackgroundColor(Color.rgb(255,255,238));
                populateListView();
                // The star shows whether the second neighbour button's text is a favourite key. In
                // the middle of the list that button holds the match, but at either end it holds a
                // neighbour. After a failed search the buttons keep their previous text.
                SharedPreferences sharedPref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                boolean favorite = sharedPref.contains(WRD_I.getText().toString());

                if(!favorite){

                    StarButton.setImageResource(R.drawable.star_unchecked);

                }else {

                    StarButton.setImageResource(R.drawable.star_checked);

                }



            }
        });

        //**********************************************************************************************************
        //==========================================================================================================

        //SWITCH BUTTON

        final ImageButton SwitchBTN = (ImageButton) findViewById(R.id.Switch_Button);

        // Toggles the direction. IntoAR is flipped last, so a caller that clicks this button and
        // then clicks search gets the new mode.
        SwitchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                TextView TextFrom = (TextView) findViewById(R.id.Text_From);
                TextView TextTo = (TextView) findViewById(R.id.Text_To);


                // Going to Syrian-to-English collapses the four neighbour buttons to a height of
                // 0, and going back restores 32 pixels; the buttons still receive text in both
                // modes.
                if (IntoAR)
                {
                    //********************************************************************Switch to English/Syrian---> Syrian/English
                    TextFrom.setText("From: Syrian");
                    TextTo.setText("To: English");

                    Button W1 = (Button) findViewById(R.id.WORD_1);
                    Button W2 = (Button) findViewById(R.id.WORD_2);
                    Button W3 = (Button) findViewById(R.id.WORD_3);
                    Button W4 = (Button) findViewById(R.id.WORD_4);


                    W1.setHeight(0);
                    W2.setHeight(0);
                    W3.setHeight(0);
                    W4.setHeight(0);

                    IntoAR = false;
                }
                else
                {
                    //*********************************************************************Switch Syrian/English---> English/Syrian
                    TextFrom.setText("From:  English");
                    TextTo.setText("To: Syrian ");

                    Button W1 = (Button) findViewById(R.id.WORD_1);
                    Button W2 = (Button) findViewById(R.id.WORD_2);
                    Button W3 = (Button) findViewById(R.id.WORD_3);
                    Button W4= (Button) findViewById(R.id.WORD_4);


                    W1.setHeight(32);
                    W2.setHeight(32);
                    W3.setHeight(32);
                    W4.setHeight(32);


                    IntoAR = true;
                }
            }
        });
        // The same list view as listViewKelmat, looked up again for the item listeners.
        final ListView ListKelimeh = (ListView) findViewById(R.id.ListViewK);




        ListKelimeh.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Removal is offered only for rows with a language tag, which are favourites;
                // plain search rows are ignored. Returning true marks the long press as handled,
                // so no normal click follows it.
                if (position > -1 && Words.size() > 0){
                    if(Words.get(position).getLang() != "") {
                        ShowMessage(position);
                    }
                }
                return true;
            }
        });

        ListKelimeh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The test below runs M_view == 1 first, so when a table is open Words.get is never
            // called with a table row position. Plain results and table taps take the first
            // branch. Favourites take the second branch, which searches their own title in their
            // own language.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                //=======================================================================================
                if(M_view == 1 || Words.get(position).getLang() == ""){
                    // The first tap on an English-to-Syrian result opens its conjugation and sets
                    // M_view to 1. Once a table is open every tap falls to the else branch and
                    // redraws Words, which still holds the results behind the table.
                    if(IntoAR){
                        if(Words.size()> position && M_view == 0){
                            M_view = 1;
                            Conjugate(Words.get(position));
                        }else{
                            M_view = 0;
                            populateListView();
                        }
                    }else{
                        // Results of a Syrian search carry the English word as their title.
                        // Switching to English mode and then searching shows that word's Syrian
                        // entries.
                        EditText editTxt = (EditText)findViewById(R.id.editText2);
                        editTxt.setText(Words.get(position).getTitle());
                        SwitchBTN.performClick();
                        SearchBTN.performClick();
                    }
                }else{
                    // "EN" favourites are English words and "AR" favourites are Syrian titles, so
                    // the switch is clicked only when the current mode differs, before the title
                    // is searched.
                    if(Words.get(position).getLang() == "EN"){
                        if(!IntoAR){
                            SwitchBTN.performClick();
                        }
                        EditText editTxt = (EditText)findViewById(R.id.editText2);
                        editTxt.setText(Words.get(position).getTitle());
                        SearchBTN.performClick();
                    }else{
                        if(IntoAR){
                            SwitchBTN.performClick();
                        }
                        EditText editTxt = (EditText)findViewById(R.id.editText2);
                        editTxt.setText(Words.get(position).getTitle());
                        SearchBTN.performClick();
                    }
                    ListView listKelimat = (ListView)findViewById(R.id.ListViewK);

                    listKelimat.setBackgroundColor(Color.rgb(255,255,238));
                }

            }
        });


        //==========================================================================================================
        //==========================================================================================================


        final EditText TXTbox = (EditText) findViewById(R.id.editText2);


        // "LAST" holds the row index and direction of the last lookup; this editor is written only
        // on first launch.
        SharedPreferences sharedPref = getSharedPreferences("LAST",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();





        // Drawn before the branch for the first-launch case. Eng must not be empty, because
        // nextInt throws IllegalArgumentException for a bound of zero.
        int random = ( new Random()).nextInt(Eng.size());



        // Both keys must exist before the stored search is replayed. A stored false direction is
        // applied by clicking the switch before the word is searched, which works because the
        // switch and search listeners were registered above.
        if (sharedPref.contains("index") && sharedPref.contains("intoArabic")) {
            boolean switchInstance = sharedPref.getBoolean("intoArabic",true);
            if (switchInstance == false){
                SwitchBTN.performClick();
            }
            //===================================Switch====================================
            int index = sharedPref.getInt("index", 0);
            // The stored index is an Eng position written by FormItems, or an Ara_All position
            // that Explainer stored with a Syrian search; the search is run with that word and the
            // box is then cleared, so the screen shows the last result with an empty input.
            TXTbox.setText(switchInstance ? Eng.get(index) : GetWordTitle(Ara_All.get(index)));
            SearchBTN.performClick();
            TXTbox.setText("");
            //==============================================================================
        }

        else {//first time opening the app
            //===============================Random Word====================================
            editor.putInt("index", random);
            // First launch stores a random English row with direction true, then searches that
            // word and clears the box, as the replay branch does.
            editor.putBoolean("intoArabic", true);
            editor.apply();

            TXTbox.setText(Eng.get(random));
            SearchBTN.performClick();
            TXTbox.setText("");
            //==============================================================================
        }


        //**********************************************************************************************************
        WRD_B.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View p1)
            {
                // Each neighbour button copies its own text into the box and reruns the search, so
                // the window and the highlight move to that word. The same pattern repeats for the
                // other three buttons.
                EditText edt =  (EditText) findViewById(R.id.editText2);
                Button btnWRD_B =  (Button) findViewById(R.id.WORD_1);
                Button SearchBtn =  (Button) findViewById(R.id.button3);

                edt.setText(btnWRD_B.getText());
                SearchBtn.performClick();

            }
        });



        //**********************************************************************************************************
        WRD_I.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View p1)
            {
                EditText edt =  (EditText) findViewById(R.id.editText2);
                Button btnWRD_I =  (Button) findViewById(R.id.WORD_2);
                Button SearchBtn =  (Button) findViewById(R.id.button3);

                edt.setText(btnWRD_I.getText());
                SearchBtn.performClick();


            }
        });
        //**********************************************************************************************************

        WRD_N.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View p1)
            {
                EditText edt =  (EditText) findViewById(R.id.editText2);
                Button btnWRD_N =  (Button) findViewById(R.id.WORD_3);
                Button SearchBtn =  (Button) findViewById(R.id.button3);

                edt.setText(btnWRD_N.getText());
                SearchBtn.performClick();


            }
        });
        //**********************************************************************************************************

        WRD_NN.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View p1)
            {
                EditText edt =  (EditText) findViewById(R.id.editText2);
                Button btnWRD_NN =  (Button) findViewById(R.id.WORD_4);
                Button SearchBtn =  (Button) findViewById(R.id.button3);

                edt.setText(btnWRD_NN.getText());
                SearchBtn.performClick();


            }
        });
        //**********************************************************************************************************







        //******************************************************************************************

        StarButton.setOnLongClickListener(new View.OnLongClickListener() {
            // A long press on the star replaces the list with all favourites. The favourites
            // colours are applied first; then Eng and each of the four Syrian lists are scanned
            // for entries whose displayed text is a key in "favorite".
            @Override
            public boolean onLongClick(View v) {

                Words.clear();
                ListView listViewKelmat = (ListView) findViewById(R.id.ListViewK);
                StarButton.setImageResource(R.drawable.star_filled);
                //==================================================================================

                listViewKelmat.setBackgroundColor(Color.rgb(255, 243, 176));


                // The neighbour buttons are greyed out while favourites are shown; the next
                // FormItems call resets their colours.
                WRD_B.setTextColor(Color.rgb(97, 97, 101));
                WRD_I.setTextColor(Color.rgb(97, 97, 101));
                WRD_N.setTextColor(Color.rgb(97, 97, 101));
                WRD_NN.setTextColor(Color.rgb(97, 97, 101));

                WRD_B.setBackgroundColor(Color.rgb(47, 47, 51));
                WRD_I.setBackgroundColor(Color.rgb(47, 47, 51));
                WRD_N.setBackgroundColor(Color.rgb(47, 47, 51));
                WRD_NN.setBackgroundColor(Color.rgb(47, 47, 51));
                //==================================================================================

                SharedPreferences sharedPref = getSharedPreferences("favorite", Context.MODE_PRIVATE);

                List<Word> wordsDataEn = new ArrayList<>();
                List<Word> wordsDataAr = new ArrayList<>();
                wordsDataEn.clear();
                // English favourites keep the English word as title and the Syrian title from
                // column A as description. Their type and data also come from column A of the same
                // row.
                for (int i =0; i != Eng.size(); i++) {
                    boolean favorite = sharedPref.contains(Eng.get(i));
                    if (favorite)
                        wordsDataEn.add(new Word(Eng.get(i), GetWordType(ArA.get(i)), GetWordTitle(ArA.get(i)), ArA.get(i), "EN"));
                }
                // Syrian favourites are matched per column by their shown title and take the
                // English word of the same row as description. A starred title that appears in
                // several columns or rows yields one row for each occurrence.
                for (int i = 0; i != ArA.size(); i++) {
                    boolean favorite = sharedPref.contains(GetWordTitle(ArA.get(i)));
                    if (favorite)
                        wordsDataAr.add(new Word(GetWordTitle(ArA.get(i)), GetWordType(ArA.get(i)), Eng.get(i), ArA.get(i), "AR"));
                }
                for (int i = 0; i != ArB.size(); i++) {
                    boolean favorite = sharedPref.contains(GetWordTitle(ArB.get(i)));
                    if (favorite)
                        wordsDataAr.add(new Word(GetWordTitle(ArB.get(i)), GetWordType(ArB.get(i)), Eng.get(i), ArB.get(i), "AR"));
                }
                for (int i = 0; i != ArC.size(); i++) {
                    boolean favorite = sharedPref.contains(GetWordTitle(ArC.get(i)));
                    if (favorite)
                        wordsDataAr.add(new Word(GetWordTitle(ArC.get(i)), GetWordType(ArC.get(i)), Eng.get(i), ArC.get(i), "AR"));
                }
                for (int i = 0; i != ArD.size(); i++) {
                    boolean favorite = sharedPref.contains(GetWordTitle(ArD.get(i)));
                    if (favorite)
                        wordsDataAr.add(new Word(GetWordTitle(ArD.get(i)), GetWordType(ArD.get(i)), Eng.get(i), ArD.get(i), "AR"));
                }

                Words.clear();
                // The smaller group goes first, and a tie puts Syrian first. With 2 English and 5
                // Syrian favourites the English two lead; with 3 and 3 the Syrian three lead.
                if (wordsDataAr.size() > wordsDataEn.size()) {
                    Words.addAll(wordsDataEn);
                    Words.addAll(wordsDataAr);
                } else {
                    Words.addAll(wordsDataAr);
                    Words.addAll(wordsDataEn);
                }
                populateListView();
                return true;
            }
        });

        //******************************************************************************************

        StarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageButton StarButton = (ImageButton) findViewById(R.id.starButton);
                 SharedPreferences sharedPref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                // Toggling works only while the list shows plain search results, judged by the
                // first row's empty language tag. The key is the second neighbour button's text,
                // matching the check the search listener makes.
                if(Words.size()> 0 && Words.get(0).getLang() == ""){
                    boolean favorite = sharedPref.contains(WRD_I.getText().toString());
                    if(!favorite){
                        SharedPreferences.Editor editor = sharedPref.edit();
                        // A new favourite takes the next order number, as Explainer's star gives it.
                        int size = sharedPref.getInt("_size_", 0) + 1;
                        editor.putInt(WRD_I.getText().toString(), size);
                        editor.putInt("_size_", size);
                        editor.apply();
                    }else {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        // Removing a key leaves "_size_" unchanged, so order numbers keep rising
                        // and can have gaps.
                        editor.remove(WRD_I.getText().toString());
                        editor.apply();
                    }
                    // apply() updates the in-memory preferences at once, so this read already sees
                    // the change made just above.
                    boolean favoriteNew = sharedPref.contains(WRD_I.getText().toString());
                    if(!favoriteNew){
                        StarButton.setImageResource(R.drawable.star_unchecked);
                    }else {
                        StarButton.setImageResource(R.drawable.star_checked);
                    }
                }else{
                    // When favourites or nothing are listed, the star instead clicks the second
                    // neighbour button, which searches its word and leaves the favourites view.
                    WRD_I.performClick();
                }

            }
        });

        //******************************************************************************************

    }
    //********************************************************************************************
   public void ShowMessage(final int position)
   {
        // Asks before removing the favourite at the given position. Words is indexed by that
        // position both when the dialog is built and when Yes is pressed. After a removal, a
        // programmatic long press on the star rebuilds the favourites list without the word.
        new AlertDialog.Builder(this)
                .setTitle("Remove")
                .setMessage("Do you really want to remove \"" + Words.get(position).getTitle() + "\" from highlighted words?")
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences sharedPref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        // A key that is already gone is skipped with no toast and no refresh.
                        if(sharedPref.contains(Words.get(position).getTitle())){
                            editor.remove(Words.get(position).getTitle());
                            editor.apply();
                            MakeMessage(Words.get(position).getTitle() + " was removed!");
                            ImageButton StarButton = (ImageButton) findViewById(R.id.starButton);
                            StarButton.performLongClick();
                        }
                    }
                })
                .create()
                .show();
    }
    /**
     * The type strings come from GetWordType, and only "(verb)" and "(auxiliary verb)" produce a
     * table. Any other word is looked up in the opposite direction: its title goes into the box
     * and the switch is clicked before the search, so a Syrian noun found from English is then
     * searched as Syrian.
     */
    public void Conjugate(Word w)
    {
        Conjucations.clear();
        // Clearing first means a non-verb leaves Conjucations empty.
        if (w.getType() == "(verb)"){
            Conjugate_Verb(w.getData());
            populateListView_Conjugation();
        } else if (w.getType() == "(auxiliary verb)"){
            Conjugate_Aux_Verb(w.getData());
            populateListView_Conjugation();
        }else{
            Button SearchBtn =  (Button) findViewById(R.id.button3);
            ImageButton SwitchBTN = (ImageButton) findViewById(R.id.Switch_Button);
            EditText edt =  (EditText) findViewById(R.id.editText2);
            edt.setText(w.getTitle());
            SwitchBTN.performClick();
            SearchBtn.performClick();
        }
    }
    /**
     * Builds eleven table rows from the raw verb entry s. Each eight-form row passes the pronoun
     * keys ana, ente, enti, huwe, hiye, ne7ne, entu and henne in the order ConjugationAdapter
     * shows them as verb_0 to verb_7. ArabicGrammar receives the key strings themselves.
     */
    public void Conjugate_Verb(String s)
    {
        Conjucations.clear();

        Conjucations.add(new Conjugation_Item("Present Simple",           Arabic.ToPresentSimple("ana", s),    Arabic.ToPresentSimple("ente", s),    Arabic.ToPresentSimple("enti", s),    Arabic.ToPresentSimple("huwe", s),    Arabic.ToPresentSimple("hiye", s),    Arabic.ToPresentSimple("ne7ne", s),    Arabic.ToPresentSimple("entu", s),    Arabic.ToPresentSimple("henne", s)  ));
        Conjucations.add(new Conjugation_Item("Subjunctive / Infinitive", Arabic.ToInfinitive("ana", s),       Arabic.ToInfinitive("ente", s),       Arabic.ToInfinitive("enti", s),       Arabic.ToInfinitive("huwe", s),       Arabic.ToInfinitive("hiye", s),       Arabic.ToInfinitive("ne7ne", s),       Arabic.ToInfinitive("entu", s),       Arabic.ToInfinitive("henne", s)     ));
        Conjucations.add(new Conjugation_Item("Present Continuous",       Arabic.ToPresentContinuous("ana", s),Arabic.ToPresentContinuous("ente", s),Arabic.ToPresentContinuous("enti", s),Arabic.ToPresentContinuous("huwe", s),Arabic.ToPresentContinuous("hiye", s),Arabic.ToPresentContinuous("ne7ne", s),Arabic.ToPresentContinuous("entu", s),Arabic.ToPresentContinuous("henne", s)));

        // Imperative rows carry only the three forms for ente, enti and entu, each followed by
        // "!". The flag is true for the affirmative row and false for the negative one.
        Conjucations.add(new Conjugation_Item("Affirmative Imperative",   Arabic.ToImperative("ente", s, true)+"!",  Arabic.ToImperative("enti", s, true)+"!",   Arabic.ToImperative("entu", s, true)+"!" ));
        Conjucations.add(new Conjugation_Item("Negative Imperative",      Arabic.ToImperative("ente", s, false)+"!", Arabic.ToImperative("enti", s, false)+"!",  Arabic.ToImperative("entu", s, false)+"!"));

        Conjucations.add(new Conjugation_Item("Past Simple",          Arabic.ToPastSimple("ana", s),      Arabic.ToPastSimple("ente", s),    Arabic.ToPastSimple("enti", s),       Arabic.ToPastSimple("huwe", s),   Arabic.ToPastSimple("hiye", s),    Arabic.ToPastSimple("ne7ne", s),   Arabic.ToPastSimple("entu", s),       Arabic.ToPastSimple("henne", s)       ));
        Conjucations.add(new Conjugation_Item("Past Continuous",      Arabic.ToPastContinuous("ana", s),  Arabic.ToPastContinuous("ente", s),Arabic.ToPastContinuous("enti", s),   Arabic.ToPastContinuous("huwe", s),Arabic.ToPastContinuous("hiye", s),Arabic.ToPastContinuous("ne7ne", s),Arabic.ToPastContinuous("entu", s),   Arabic.ToPastContinuous("henne", s)   ));

        Conjucations.add(new Conjugation_Item("Present Perfect",      Arabic.ToPresentPerfect("ana", s),Arabic.ToPresentPerfect("ente", s),Arabic.ToPresentPerfect("enti", s),Arabic.ToPresentPerfect("huwe", s),Arabic.ToPresentPerfect("hiye", s),Arabic.ToPresentPerfect("ne7ne", s),Arabic.ToPresentPerfect("entu", s),Arabic.ToPresentPerfect("henne", s)));
        Conjucations.add(new Conjugation_Item("Past Perfect",         Arabic.ToPastPerfect("ana", s),   Arabic.ToPastPerfect("ente", s), Arabic.ToPastPerfect("enti", s), Arabic.ToPastPerfect("huwe", s), Arabic.ToPastPerfect("hiye", s), Arabic.ToPastPerfect("ne7ne", s), Arabic.ToPastPerfect("entu", s), Arabic.ToPastPerfect("henne", s) ));

        Conjucations.add(new Conjugation_Item("Future I",             Arabic.ToFutureI("ana", s),       Arabic.ToFutureI("ente", s),     Arabic.ToFutureI("enti", s),    Arabic.ToFutureI("huwe", s),   Arabic.ToFutureI("hiye", s),  Arabic.ToFutureI("ne7ne", s),  Arabic.ToFutureI("entu", s),   Arabic.ToFutureI("henne", s)   ));
        Conjucations.add(new Conjugation_Item("Future II",            Arabic.ToFutureII("ana", s),      Arabic.ToFutureII("ente", s),    Arabic.ToFutureII("enti", s),   Arabic.ToFutureII("huwe", s),  Arabic.ToFutureII("hiye", s), Arabic.ToFutureII("ne7ne", s), Arabic.ToFutureII("entu", s), Arabic.ToFutureII("henne", s) ));
    }
    /**
     * Auxiliary verbs get a shorter table over the same eight pronoun keys and the same row layout
     * as full verbs.
     */
    public void Conjugate_Aux_Verb(String s)
    {
        Conjucations.clear();
        //Present Simple, Past, Future, Present Continuous
        Conjucations.add(new Conjugation_Item("Present Simple",      Arabic.ToAuxiliaryVerb("ana",s),Arabic.ToAuxiliaryVerb("ente",s),Arabic.ToAuxiliaryVerb("enti",s),Arabic.ToAuxiliaryVerb("huwe",s),Arabic.ToAuxiliaryVerb("hiye",s),Arabic.ToAuxiliaryVerb("ne7ne",s), Arabic.ToAuxiliaryVerb("entu",s),Arabic.ToAuxiliaryVerb("henne",s)));
        Conjucations.add(new Conjugation_Item("Past",                Arabic.ToAuxiliaryVerbPast("ana",s),Arabic.ToAuxiliaryVerbPast("ente",s),Arabic.ToAuxiliaryVerbPast("enti",s),Arabic.ToAuxiliaryVerbPast("huwe",s),Arabic.ToAuxiliaryVerbPast("hiye",s),Arabic.ToAuxiliaryVerbPast("ne7ne",s), Arabic.ToAuxiliaryVerbPast("entu",s),Arabic.ToAuxiliaryVerbPast("henne",s)));
        Conjucations.add(new Conjugation_Item("Future",              Arabic.ToAuxiliaryVerbFuture("ana",s), Arabic.ToAuxiliaryVerbFuture("ente",s),Arabic.ToAuxiliaryVerbFuture("enti",s),Arabic.ToAuxiliaryVerbFuture("huwe",s),Arabic.ToAuxiliaryVerbFuture("hiye",s),Arabic.ToAuxiliaryVerbFuture("ne7ne",s), Arabic.ToAuxiliaryVerbFuture("entu",s),Arabic.ToAuxiliaryVerbFuture("henne",s)));
        Conjucations.add(new Conjugation_Item("Present Continuous",  Arabic.ToAuxiliaryVerbPresentContinuous("ana",s),Arabic.ToAuxiliaryVerbPresentContinuous("ente",s),Arabic.ToAuxiliaryVerbPresentContinuous("enti",s),Arabic.ToAuxiliaryVerbPresentContinuous("huwe",s),Arabic.ToAuxiliaryVerbPresentContinuous("hiye",s),Arabic.ToAuxiliaryVerbPresentContinuous("ne7ne",s), Arabic.ToAuxiliaryVerbPresentContinuous("entu",s),Arabic.ToAuxiliaryVerbPresentContinuous("henne",s)));

    }
    //********************************************************************************************
    public String GetWordTitle(String Title)
    {
        // Turns a raw entry into its shown title. The tags (ref), (pos), (MSA), (leba), (alep) and
        // (dama) are removed, (acc) becomes "shi" and underscores become spaces, all before the
        // type checks. Verbs return early, built from forms 0 and 4; auxiliaries return with their
        // tag dropped. Any other text is cut at its first "(" and then at its first "-". Example:
        // "ab_cd(n)" becomes "ab cd(n)", is cut to "ab cd" and is then passed to NoDSpace.
        String tit = Title;

        tit = tit.replace("(ref)", "");
        tit = tit.replace("(acc)", "shi");
        tit = tit.replace("(pos)", "");
        tit = tit.replace("(MSA)", "");
        tit = tit.replace("(leba)", "");
        tit = tit.replace("(alep)", "");
        tit = tit.replace("(dama)", "");

        tit = tit.replace("_", " ");


        if(tit.contains("(v)")){
            String suffix = Arabic.GetVerbForm(tit, 4);
            String PastTense = Arabic.GetVerbForm(tit, 0);
            // Form 4 follows the past form after one space, and NoDSpace is applied to the joined
            // text.
            return Arabic.NoDSpace(PastTense + " " + suffix);

        }else if(tit.contains("(av)")){
            tit = tit.replace("(av)","");
            return Arabic.NoDSpace(tit);
        }else if(tit.contains("(")){
            int index = tit.indexOf('(');
            tit = tit.substring(0,index);
            tit = Arabic.NoDSpace(tit);
        }




        // Verbs and auxiliaries never reach this cut because they returned above; untagged entries
        // do reach it.
        if(tit.contains("-")) {
            int index2 = tit.indexOf('-');
            tit = tit.substring(0, index2);
            tit = Arabic.NoDSpace(tit);
        }

        return tit;
    }
    public String GetWordType(String Title)
    {
        String s = Title;//copy
        // Tags are tested in a fixed order and the first hit wins, so an entry with both (v) and
        // (n) is a verb. An entry with no known tag keeps the type "word". "(av)" does not contain
        // "(v)", so auxiliaries reach their own branch.
        String NewType = "word";

        if(s.contains("(v)")){
            NewType = "(verb)";
        }else if(s.contains("(n)")){
            NewType = "(noun)";
        }else if(s.contains("(adv)")){
            NewType = "(adverb)";
        }else if(s.contains("(adj)")){
            NewType = "(adjective)";
        }else if(s.contains("(prep)")){
            NewType = "(preposition)";
        }else if(s.contains("(av)")){
            NewType = "(auxiliary verb)";
        }

        return NewType;
    }
    public String GetWordDesc(String Title)
    {
        // Extra grammar shown under a result, headed by a rule line. Verbs get the second form,
        // past participle and feminine participle, each with form 4 appended. Nouns get the
        // plural, and adjectives get the feminine and plural forms. Other types, auxiliaries
        // included, get an empty string. The (acc) swap mirrors GetWordTitle.
        String randomInfo = "";

        String s = Title.replace("(acc)", "shi");

        if(s.contains("(v)")){
            randomInfo = "________________________\n" +
                    "Second Form: " +
                    Arabic.NoDSpace(Arabic.GetVerbForm(s, 1) +" "+ Arabic.GetVerbForm(s, 4)) +
                    "\nPast Participle: " +
                    Arabic.NoDSpace(Arabic.GetVerbForm(s, 2) +" "+ Arabic.GetVerbForm(s, 4)) +
                    "\nFeminine P.P.: " +
                    Arabic.NoDSpace(Arabic.GetVerbForm(s, 3) +" "+ Arabic.GetVerbForm(s, 4))
            ;
        }else if(s.contains("(n)")){
            randomInfo = "________________________\n" +
                    "Plural Form: " +
                    Arabic.NoDSpace(Arabic.ToPlur(s))
            ;
        }else if(s.contains("(adj)")){
            randomInfo = "________________________\n" +
                    "Feminine Form: " +
                    Arabic.NoDSpace(Arabic.ToAdjective(s,1)) +
                    "\nPlural Form: "+
                    Arabic.NoDSpace(Arabic.ToAdjective(s,2))
            ;
        }
        return randomInfo;
    }
    //********************************************************************************************
    public void FormItems()//English/Syrian
    {

        // English search. The query is lower-cased, " something" becomes " sth", and leading and
        // trailing spaces are stripped. Without an exact row, the last character is dropped until
        // a row matches or one character is left. Example: "houses" with no row but a "house" row
        // resolves to "house"; "xyz" with no match down to "x" stays at -1 and shows the not-found
        // toast.
        Words.clear();

        EditText edtView = (EditText) findViewById(R.id.editText2);
        String s = edtView.getText().toString().toLowerCase();

        s = s.replace(" something"," sth");

        while (s.startsWith(" ")){
            s = s.substring(1);
        }
        while (s.endsWith(" ")){
            s = s.substring(0,s.length()-1);
        }

        int i = Eng.indexOf(s);

        while(i < 0 && s.length() > 1){
            s = s.substring(0,s.length()-1);
            i = Eng.indexOf(s);
        }
        if(!edtView.getText().toString().isEmpty()){

            if (i >= 0){
                // The four Syrian columns at row i become up to four results, in column order.
                // Empty cells are skipped, so a row with no translations gives an empty list.
                String SY1 = ArA.get(i);
                String SY2 = ArB.get(i);
                String SY3 = ArC.get(i);
                String SY4 = ArD.get(i);

                if(!SY1.isEmpty()){
                    String Title = GetWordTitle(SY1); // Deleting "-" and acc and ....
                    Words.add(new Word(Title,GetWordType(SY1),GetWordDesc(SY1),SY1));
                }
                if(!SY2.isEmpty()){
                    String Title = GetWordTitle(SY2); // Deleting "-" and acc and ....
                    Words.add(new Word(Title,GetWordType(SY2),GetWordDesc(SY2),SY2));
                }
                if(!SY3.isEmpty()){
                    String Title = GetWordTitle(SY3); // Deleting "-" and acc and ....
                    Words.add(new Word(Title,GetWordType(SY3),GetWordDesc(SY3),SY3));
                }
                if(!SY4.isEmpty()){
                    String Title = GetWordTitle(SY4); // Deleting "-" and acc and ....
                    Words.add(new Word(Title,GetWordType(SY4),GetWordDesc(SY4),SY4));
                }

                final Button W1 = (Button) findViewById(R.id.WORD_1);
                final Button W2 = (Button) findViewById(R.id.WORD_2);
                final Button W3 = (Button) findViewById(R.id.WORD_3);
                final Button W4 = (Button) findViewById(R.id.WORD_4);




                // A window of four neighbour rows is set for the buttons. With 1000 rows: i = 500
                // gives 499–502 with the match on button 2; i = 998 gives 996–999 (button 3); i =
                // 999 gives 996–999 (button 4); i = 0 gives 0–3 (button 1). The cases assume at
                // least four rows.
                int I1 = i;
                int I2 = i;
                int I3 = i;
                int I4 = i;


                if(i > 0  && i+2 < Eng.size()){
                    I1 = i-1;
                    I2 = i;
                    I3 = i+1;
                    I4 = i+2;
                }else if(i == Eng.size()-2){

                    I1 = i-2;
                    I2 = i-1;
                    I3 = i;
                    I4 = i+1;

                }else if(i == Eng.size()-1){
                    I1 = i-3;
                    I2 = i-2;
                    I3 = i-1;
                    I4 = i;
                }
                else if(i == 0  && i+2 < Eng.size()){
                    I1 = i;
                    I2 = i+1;
                    I3 = i+2;
                    I4 = i+3;
                }


                // All buttons are reset to dark first and only the one holding the match turns
                // cream, so no highlight carries over from the previous search.
                W1.setBackgroundColor(Color.rgb(47,47,51));
                W2.setBackgroundColor(Color.rgb(47,47,51));
                W3.setBackgroundColor(Color.rgb(47,47,51));
                W4.setBackgroundColor(Color.rgb(47,47,51));

                ImageButton StarButton = (ImageButton) findViewById(R.id.starButton);
                StarButton.setBackgroundColor(Color.rgb(35,35,35));

                W1.setTextColor(Color.rgb(255, 255, 255));
                W2.setTextColor(Color.rgb(255, 255, 255));
                W3.setTextColor(Color.rgb(255, 255, 255));
                W4.setTextColor(Color.rgb(255, 255, 255));

                if (I1 == i){
                    W1.setBackgroundColor(Color.rgb(255, 255, 238));
                    W1.setTextColor(Color.rgb(40, 40, 50));
                }

                if (I2 == i){
                    W2.setBackgroundColor(Color.rgb(255, 255, 238));
                    W2.setTextColor(Color.rgb(40, 40, 50));
                }
                if (I3 == i){
                    W3.setBackgroundColor(Color.rgb(255, 255, 238));
                    W3.setTextColor(Color.rgb(40, 40, 50));
                }
                if (I4 == i){
                    W4.setBackgroundColor(Color.rgb(255, 255, 238));
                    W4.setTextColor(Color.rgb(40, 40, 50));
                }



                FourWords.clear();

                W1.setText(Eng.get(I1));
                W2.setText(Eng.get(I2));
                W3.setText(Eng.get(I3));
                W4.setText(Eng.get(I4));

                // Only an English search that finds a row is recorded; onCreate replays it on the
                // next launch.
                SharedPreferences sharedPref = getSharedPreferences("LAST",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("index", i);
                editor.putBoolean("intoArabic", true);
                editor.apply();

                //********************************************************************************
            }else{
                Toast.makeText(getApplicationContext(), "Sorry the word \""+edtView.getText().toString()+"\" was not found\nPlease make sure you are typing in English..", Toast.LENGTH_SHORT).show();
                //***********************************************************************************************************************************
            }
        }else{
            Toast.makeText(getApplicationContext(), "Please enter a word in English", Toast.LENGTH_SHORT).show();
        }
    }
    public void FormItems_AR()//Syrian/English
    {

        // Syrian search over all four columns. Arabic script is rejected, and at least three
        // characters are required. A row matches when it contains the whole lower-cased query, or,
        // when the query has spaces, when every space-separated piece occurs somewhere in the row
        // in any order: "ab cd" matches "cd xy ab". Results keep the English word as title and the
        // Syrian title as description.
        Words.clear();

        EditText edtView = (EditText) findViewById(R.id.editText2);
        String s = edtView.getText().toString().toLowerCase();

        if (ContainsArabicAbjad(s)){
            MakeMessage("Sorry, Search can't be done for Arabic Alphabet.");
        }else {
            //========================================================================================
            if (!s.isEmpty()) {
                if(s.length() > 2){
                    //========================================================================================
                    for (int i = 0; i != ArA.size(); i++) {
                        // Pieces produced by two adjacent spaces are empty and contained in every
                        // row, so they never block a match. split drops trailing empty pieces, so
                        // "abc " splits to just "abc". Only the whole-query test checks i against
                        // Eng.size(), so the columns must not be longer than Eng.
                        boolean is_S = false;

                        if(s.contains(" ")) {
                            String [] ss = s.split(" ");

                            int ctr = 0;
                            for(int x = 0; x != ss.length; x++){
                                if(ArA.get(i).contains(ss[x])){
                                    ctr++;
                                }
                            }
                            if(ctr == ss.length){
                                is_S = true;
                            }
                        }

                        if ((ArA.get(i).contains(s) && i < Eng.size()) || (is_S)) {
                            Words.add(new Word(Eng.get(i), GetWordType(ArA.get(i)), GetWordTitle(ArA.get(i)), ArA.get(i)));
                        }
                    }
                    //========================================================================================
                    for (int i = 0; i != ArB.size(); i++) {
                        boolean is_S = false;

                        if(s.contains(" ")) {
                            String [] ss = s.split(" ");

                            int ctr = 0;
                            for(int x = 0; x != ss.length; x++){
                                if(ArB.get(i).contains(ss[x])){
                                    ctr++;
                                }
                            }
                            if(ctr == ss.length){
                                is_S = true;
                            }
                        }
                        if ((ArB.get(i).contains(s) && i < Eng.size()) || (is_S)) {
                            Words.add(new Word(Eng.get(i), GetWordType(ArB.get(i)), GetWordTitle(ArB.get(i)), ArB.get(i)));
                        }
                    }
                    //========================================================================================
                    for (int i = 0; i != ArC.size(); i++) {
                        boolean is_S = false;

                        if(s.contains(" ")) {
                            String [] ss = s.split(" ");

                            int ctr = 0;
                            for(int x = 0; x != ss.length; x++){
                                if(ArC.get(i).contains(ss[x])){
                                    ctr++;
                                }
                            }
                            if(ctr == ss.length){
                                is_S = true;
                            }
                        }
                        if ((ArC.get(i).contains(s) && i < Eng.size()) || (is_S)) {
                            Words.add(new Word(Eng.get(i), GetWordType(ArC.get(i)), GetWordTitle(ArC.get(i)), ArC.get(i)));
                        }
                    }
                    //========================================================================================
                    for (int i = 0; i != ArD.size(); i++) {
                        boolean is_S = false;

                        if(s.contains(" ")) {
                            String [] ss = s.split(" ");

                            int ctr = 0;
                            for(int x = 0; x != ss.length; x++){
                                if(ArD.get(i).contains(ss[x])){
                                    ctr++;
                                }
                            }
                            if(ctr == ss.length){
                                is_S = true;
                            }
                        }
                        if ((ArD.get(i).contains(s) && i < Eng.size()) || (is_S)) {
                            Words.add(new Word(Eng.get(i), GetWordType(ArD.get(i)), GetWordTitle(ArD.get(i)), ArD.get(i)));
                        }
                    }
                    //***********************************************************************************************************************************
                    if (Words.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Sorry the word \"" + edtView.getText().toString() + "\" was not found\nPlease make sure you are typing in Syrian..", Toast.LENGTH_SHORT).show();
                    }else{
                        // Results are ordered by Word.MyComparator. The raw entry of the first
                        // result is then located in Ara_All to place the neighbour buttons around
                        // it.
                        Collections.sort(Words, Word.MyComparator);
                        //*****************************************************
                        String secondWord = Words.get(0).getData();
                        int i = Ara_All.indexOf(secondWord);
                        //*****************************************************

                        int I1 = 10;
                        int I2 = 11;
                        int I3 = 12;
                        int I4 = 13;
                        //***************************************************
                        ImageButton StarButton = (ImageButton) findViewById(R.id.starButton);
                        StarButton.setBackgroundColor(Color.rgb(35,35,35));


                        final Button W1 = (Button) findViewById(R.id.WORD_1);
                        final Button W2= (Button) findViewById(R.id.WORD_2);
                        final Button W3 = (Button) findViewById(R.id.WORD_3);
                        final Button W4 = (Button) findViewById(R.id.WORD_4);

                        // This is the same four-case window as FormItems, applied to Ara_All
                        // positions. The fallback 10 to 13 set above is kept only when no case
                        // applies, for example if indexOf gave -1.
                        if(i > 0  && i+2 < Ara_All.size()){
                            I1 = i-1;
                            I2 = i;
                            I3 = i+1;
                            I4 = i+2;
                        }else if(i == Ara_All.size()-2){

                            I1 = i-2;
                            I2 = i-1;
                            I3 = i;
                            I4 = i+1;

                        }else if(i == Ara_All.size()-1){
                            I1 = i-3;
                            I2 = i-2;
                            I3 = i-1;
                            I4 = i;
                        }
                        else if(i == 0  && i+2 < Ara_All.size()){
                            I1 = i;
                            I2 = i+1;
                            I3 = i+2;
                            I4 = i+3;
                        }




                        W1.setBackgroundColor(Color.rgb(47,47,51));
                        W2.setBackgroundColor(Color.rgb(47,47,51));
                        W3.setBackgroundColor(Color.rgb(47,47,51));
                        W4.setBackgroundColor(Color.rgb(47,47,51));

                        W1.setTextColor(Color.rgb(255, 255, 255));
                        W2.setTextColor(Color.rgb(255, 255, 255));
                        W3.setTextColor(Color.rgb(255, 255, 255));
                        W4.setTextColor(Color.rgb(255, 255, 255));

                        if (I1 == i){
                            W1.setBackgroundColor(Color.rgb(255, 255, 238));
                            W1.setTextColor(Color.rgb(40, 40, 50));
                        }

                        if (I2 == i){
                            W2.setBackgroundColor(Color.rgb(255, 255, 238));
                            W2.setTextColor(Color.rgb(40, 40, 50));
                        }
                        if (I3 == i){
                            W3.setBackgroundColor(Color.rgb(255, 255, 238));
                            W3.setTextColor(Color.rgb(40, 40, 50));
                        }
                        if (I4 == i){
                            W4.setBackgroundColor(Color.rgb(255, 255, 238));
                            W4.setTextColor(Color.rgb(40, 40, 50));
                        }

                        String foo, foo2;
                        // Titles are compared after NoSpacesAtBorders, so spacing at the ends does
                        // not make equal titles look different.
                        foo = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(I1)));
                        foo2 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(I2)));


                        // The loop stops once the first and second button titles differ, moving I1
                        // back past earlier rows that show the same title as I2, down to the first row.
                        while(foo.contains(foo2) && foo2.contains(foo) && I1 > 0){
                            I1--;
                            foo = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(I1)));
                        }

                        // Only button 1 is moved back. Buttons 2 to 4 keep their window positions,
                        // and the highlight was decided before the move.
                        W1.setText(GetWordTitle(Ara_All.get(I1)));
                        W2.setText(GetWordTitle(Ara_All.get(I2)));
                        W3.setText(GetWordTitle(Ara_All.get(I3)));
                        W4.setText(GetWordTitle(Ara_All.get(I4)));
                        //***********************************************************
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Please type in at least 3 letters", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Please enter a word in Syrian Arabic", Toast.LENGTH_SHORT).show();
            }
            //========================================================================================
        }
    }
    void populateListView()
    {
        // A new adapter is set on each call. It reads Words directly, so Words must be filled
        // before this runs.
        ArrayAdapter<Word> adapter = new myListAdapter();
        ListView list = (ListView) findViewById(R.id.ListViewK);
        list.setAdapter(adapter);
    }
    void populateListView_Conjugation()
    {
        // Swaps the same list view to the table; the item click handler relies on M_view to know
        // which adapter is showing.
        ArrayAdapter<Conjugation_Item> adapter = new ConjugationAdapter();
        ListView list = (ListView) findViewById(R.id.ListViewK);
        list.setAdapter(adapter);
    }
    private class myListAdapter extends ArrayAdapter<Word>{


        public myListAdapter()
        {
            // The Words list itself becomes the adapter's backing list, so the row count follows
            // Words.
            super (MainActivity.this, R.layout.item_word, Words);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View itemview = convertView;

            if (itemview == null){
                itemview = getLayoutInflater().inflate(R.layout.item_word,parent,false);
            }

            // Rows are read from Words by position; a recycled convertView is refilled in full
            // except for the colours below.
            Word kol_kelmeh = Words.get(position);



            TextView makeText = (TextView)itemview.findViewById(R.id.word_Title);
            TextView type = (TextView)itemview.findViewById(R.id.word_Type);
            TextView descr = (TextView)itemview.findViewById(R.id.word_Desc);

            // Every "sth" in a title gets a dot after it, including one inside a longer word.
            makeText.setText(kol_kelmeh.getTitle().replace("sth","sth."));
            type.setText(kol_kelmeh.getType());
            descr.setText(kol_kelmeh.getDesc());

            // Favourite rows get an orange title and description and a pale yellow type, set
            // against the favourites background.
            if(kol_kelmeh.getLang() != ""){
                makeText.setTextColor(Color.rgb(213,113,0));
                descr.setTextColor(Color.rgb(213,113,0));
                type.setTextColor(Color.rgb(255, 243, 176));
            }

            return itemview;
        }
    }
    private class ConjugationAdapter extends ArrayAdapter<Conjugation_Item>{

        /**
         * Backed by Conjucations. The eight fields verb_0 to verb_7 take the pronoun forms in the
         * order Conjugate_Verb passes them.
         */
        public ConjugationAdapter()
        {
            super (MainActivity.this, R.layout.conjucation_layout, Conjucations);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View itemview = convertView;

            if (itemview == null){
                itemview = getLayoutInflater().inflate(R.layout.conjucation_layout,parent,false);
            }

            Conjugation_Item item = Conjucations.get(position);

            TextView type = (TextView)itemview.findViewById(R.id.Title);

            TextView ana = (TextView)itemview.findViewById(R.id.verb_0);
            TextView ente = (TextView)itemview.findViewById(R.id.verb_1);
            TextView enti = (TextView)itemview.findViewById(R.id.verb_2);
            TextView huwe = (TextView)itemview.findViewById(R.id.verb_3);
            TextView hiye = (TextView)itemview.findViewById(R.id.verb_4);
            TextView ne7ne = (TextView)itemview.findViewById(R.id.verb_5);
            TextView entu = (TextView)itemview.findViewById(R.id.verb_6);
            TextView henne = (TextView)itemview.findViewById(R.id.verb_7);

            type.setText(item.GetType());
            ana.setText(item.GetANA());
            ente.setText(item.GetENTE());
            enti.setText(item.GetENTI());
            huwe.setText(item.GetHUWE());
            hiye.setText(item.GetHIYE());
            ne7ne.setText(item.GetNE7NE());
            entu.setText(item.GetENTU());
            henne.setText(item.GetHENNE());


            return itemview;
        }
    }
    //********************************************************************************************
//The List that reads from the File
    public List<String> GetEng(String filename){
        // Returns one entry per line, with line ends removed by readLine. The result is a
        // LinkedList, and Eng and ArA to ArD are these lists, so get(i) on them walks nodes from
        // the nearer end.
        List<String> list = new LinkedList<>();

        // Any failure, such as a missing asset, is rethrown as an IllegalStateException, so
        // onCreate stops instead of running with a partial list.
        try{
            BufferedReader reader;
            reader = new BufferedReader(new InputStreamReader(MainActivity.this.getAssets().open(filename)));
            // do reading, usually loop until end of file reading
            String mLine = reader.readLine();
            while (mLine != null) {
                //process line
                list.add(mLine);
                mLine = reader.readLine();
            }
            reader.close();
        }catch (Exception e){throw new IllegalStateException("Couldn't load array file");}

        return list;
    }
    //Transliterates Arabic letters and searches the Syrian list for the result
    public void ConvertIntoArabic(String cityCode)
    {
        //-------------------------------------------
        String s = cityCode;
        //-------------------------------------------
        s = s.replace('ذ', 'z'); s = s.replace('ض', 'd'); s = s.replace('ص', 's'); s = s.replace('ث', 's');
        // Most Arabic letters map to one Latin letter or digit; ع becomes 3 and ح becomes 7, غ, خ
        // and ش get two-letter spellings, and the hamza forms become an apostrophe. ق, ي, ة, و and
        // ا are handled in the loop below.
        s = s.replace('ف', 'f'); s = s.replace('ع', '3'); s = s.replace('ه', 'h');
        s = s.replace('ح', '7'); s = s.replace('ج', 'j'); s = s.replace('د', 'd'); s = s.replace('س', 's');
        s = s.replace('ب', 'b'); s = s.replace('ل', 'l'); s = s.replace('ت', 't');
        s = s.replace('ن', 'n'); s = s.replace('م', 'm'); s = s.replace('ك', 'k'); s = s.replace('ط', 't');
        s = s.replace('ئ', '\''); s = s.replace('ء', '\''); s = s.replace('ؤ', '\'');
        s = s.replace('ر', 'r'); s = s.replace('ى', 'a');
        s = s.replace('ز', 'z'); s = s.replace('ظ', 'z'); s = s.replace("غ", "gh");
        s = s.replace("خ", "kh"); s = s.replace("ش", "sh");
        //=============================================================================================================
        Words.clear();
        //=============================================================================================================
        String converted = "";

        for (int i = 0; i != ArA.size(); i++) {
            String mine = ArA.get(i);
            // Each row is rewritten so that feminine endings after "(-" become Arabic letters
            // before the vowels are stripped. Those suffix markers therefore survive the stripping
            // and can match letters left in the converted input.
            mine = mine.replace(" (-", "(-");
            mine = mine.replace("(-e", "(-ة");
            mine = mine.replace("(-a", "(-ة");
            mine = mine.replace("(-ye", "(-ية");
            mine = mine.replace("(-ya", "(-ية");

            mine = mine.replace("a", "");
            mine = mine.replace("e", "");
            mine = mine.replace("i", "");
            mine = mine.replace("o", "");
            mine = mine.replace("u", "");

            if (s.startsWith("ا"))
            {
                s = s.substring(1);
            }
            if (s.endsWith("ا"))
            {
                s = s.substring(0,s.length()-2) + "a";
            }

            // Alef is mapped to á last, so the start and end checks above still see it in Arabic
            // form.
            converted = s.replace('ق', 'q').replace('ي', 'y').replace('ة', 'e').replace('و', 'w').replace('ا', 'á');
            // A row matches when it contains the converted text, either as is or with "(-"
            // removed. Matches take the English word as title and the Syrian title as description.
            if (mine.contains(converted) || mine.replace("(-","").contains(converted)){
                Words.add(new Word(Eng.get(i), GetWordType(ArA.get(i)),GetWordTitle(ArA.get(i))));
            }
        }

        // The toast shows the converted text from the last pass of the loop.
        MakeMessage(converted);
    }
    //Here show the message
    public void MakeMessage(String cityname){
        // Shows a short toast with the given text, using the application context.
        Toast.makeText(getApplicationContext(),cityname,Toast.LENGTH_SHORT).show();
    }
    //***********************************************************************************************************
    public boolean ContainsArabicAbjad(String s)
    {
        // Returns true as soon as any listed Arabic letter occurs anywhere in s. Text with none of
        // these letters, Latin or otherwise, gives false.
        if(s.contains("ذ")){return true;}
        if(s.contains("ض")){return true;}
        if(s.contains("ص")){return true;}
        if(s.contains("ث")){return true;}

        if(s.contains("ق")){return true;}
        if(s.contains("ف")){return true;}
        if(s.contains("غ")){return true;}
        if(s.contains("ع")){return true;}

        if(s.contains("ه")){return true;}
        if(s.contains("خ")){return true;}
        if(s.contains("ح")){return true;}
        if(s.contains("ج")){return true;}

        if(s.contains("د")){return true;}
        if(s.contains("ش")){return true;}
        if(s.contains("س")){return true;}
        if(s.contains("ي")){return true;}

        if(s.contains("ب")){return true;}
        if(s.contains("ل")){return true;}
        if(s.contains("ا")){return true;}
        if(s.contains("ت")){return true;}

        if(s.contains("ن")){return true;}
        if(s.contains("م")){return true;}
        if(s.contains("ك")){return true;}
        if(s.contains("ط")){return true;}

        if(s.contains("ئ")){return true;}
        if(s.contains("ء")){return true;}
        if(s.contains("ؤ")){return true;}
        if(s.contains("ر")){return true;}

        if(s.contains("ى")){return true;}
        if(s.contains("ة")){return true;}
        if(s.contains("و")){return true;}
        if(s.contains("ز")){return true;}

        if(s.contains("ظ")){return true;}

        return false;
    }
    //***********************************************************************************************************
    public boolean IsVowel(char ch)//input is a char and returns true if it is a vowel
    {
        // Only lower-case a, e, i, o and u, their acute forms and à count as vowels; upper-case
        // letters give false.
        if (ch == 'a' || ch == 'e'  || ch == 'i'  || ch == 'o'  || ch == 'u' ||
                ch == 'á' || ch == 'é'  || ch == 'í'  || ch == 'ó'  || ch == 'ú' || ch == 'à')
        {
            return true;
        }
        return false;
    }
    //********************************************************************************************************************************************************************************************************************************
    public String Qaf(int k)//input is a number and returns the matching spelling of qaf
    {

        // 0 gives "q", 1 gives an apostrophe, and any other number gives an empty string.
        if (k == 0)
            return "q";
        if (k == 1)
            return "'";
        return "";
    }
    //--------------------------------------------------------------------------------------------
    public String Ya(int k)//input is a number and returns the matching spelling of ya
    {

        // 0 gives "y", 1 gives "é", and any other number gives an empty string.
        if (k == 0)
            return "y";
        if (k == 1)
            return "é";
        if (k == 1)
            return "í";
        if (k == 1)
            return "é";
        return "";
    }
}
