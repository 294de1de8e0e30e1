package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Main dictionary screen and the handler for the navigation drawer. Most drawer items either
 * rebuild the shared Words list and redraw it through populateListView(), or toggle a search or
 * display option stored in the "LAST" preferences file.
 */
public class Explainer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static MenuItem LogButton;
    public static Context staticContext;
    public static FirebaseUser user;
    /**
     * Eng, ArA, ArB, ArC and ArD are parallel lists: index i of each Ar list holds an Arabic entry
     * for the English entry at Eng index i. Code that walks Eng by index expects every Ar list to
     * be at least as long as Eng.
     */
    public static ArrayList<String> Eng = new ArrayList<>();
    public static ArrayList<String> ArA = new ArrayList<>();
    public static ArrayList<String> ArB = new ArrayList<>();
    public static ArrayList<String> ArC = new ArrayList<>();
    public static ArrayList<String> ArD = new ArrayList<>();
    public static ArabicGrammar Arabic = new ArabicGrammar();
    boolean searchComplete=false;
    boolean searchConjugated=false;
    boolean searchSimilar=true;
    public List<Word> Words = new ArrayList<>();
    public boolean emphatic=false;
    public boolean translit=false;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // If the drawer is open, Back only closes it. Otherwise AppRater.app_launched is called
        // and super.onBackPressed is not, so this method does not finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AppRater.app_launched(this);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.explainer, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The super result is ignored, and true is always returned so the menu is always shown.
        super.onPrepareOptionsMenu(menu);
        return true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without doing anything, so it never reaches the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_fav) {
            ImageButton favorite = findViewById(R.id.starButton);
            favorite.performLongClick();
        } else if (id == R.id.nav_arab) {
            // Clearing first means the list holds only Arabic-title entries, even when another
            // list was on screen before.
            Words.clear();
            Dim_NavButton();
            List<String> trace = new ArrayList<>();
            // The bound comes from Eng, but all four Ar lists are read at the same index, so a
            // shorter Ar list throws IndexOutOfBoundsException.
            for (int i = 0; i != Eng.size(); i++) {
                // Entries whose title is empty after Arabic.NoSpace are skipped. The trace list
                // drops repeated titles across all four columns and all rows, so the first row and
                // column holding a title decides which English meaning is shown. "sth" is expanded
                // to "something" only in the displayed meaning.
                if (!Arabic.NoSpace(GetWordTitle(ArA.get(i))).equals("") && !trace.contains(GetWordTitle(ArA.get(i))))
                { Words.add(new Word(GetWordTitle(ArA.get(i)), GetWordType(ArA.get(i)) , Eng.get(i).replace("sth", "something"),ArA.get(i),"ARa")); trace.add(GetWordTitle(ArA.get(i)));}
                if (!Arabic.NoSpace(GetWordTitle(ArB.get(i))).equals("") && !trace.contains(GetWordTitle(ArB.get(i))))
                {Words.add(new Word(GetWordTitle(ArB.get(i)), GetWordType(ArB.get(i)) , Eng.get(i).replace("sth", "something"),ArB.get(i),"ARa")); trace.add(GetWordTitle(ArB.get(i)));}
                if (!Arabic.NoSpace(GetWordTitle(ArC.get(i))).equals("") && !trace.contains(GetWordTitle(ArC.get(i))))
                {Words.add(new Word(GetWordTitle(ArC.get(i)), GetWordType(ArC.get(i)) , Eng.get(i).replace("sth", "something"),ArC.get(i),"ARa")); trace.add(GetWordTitle(ArC.get(i)));}
                if (!Arabic.NoSpace(GetWordTitle(ArD.get(i))).equals("") && !trace.contains(GetWordTitle(ArD.get(i))))
                {Words.add(new Word(GetWordTitle(ArD.get(i)), GetWordType(ArD.get(i)) , Eng.get(i).replace("sth", "something"),ArD.get(i),"ARa")); trace.add(GetWordTitle(ArD.get(i)));}
                // The sort runs on every pass of the loop rather than once after it. The final
                // order is the same, but the cost grows with the size of the list.
                Collections.sort(Words, Word.ByAlphabet);
            }
            populateListView();
        }
        else if (id == R.id.nav_engl) {
            Dim_NavButton();
            Words.clear();
            for (int i = 0; i != Eng.size(); i++) {
                    // The English list takes its Arabic title from ArA only, keeps duplicates and
                    // is not sorted, so it stays in the same order as Eng.
                    Words.add(new Word(Eng.get(i).replace("sth", "something"), "",GetWordTitle(ArA.get(i)),"","ENa"));
            }

            populateListView();
        } else if (id == R.id.about_btn) {
            Intent about = new Intent(this, About.class);
            startActivity(about);
        } else if(id==R.id.nav_quiz){
            startActivity(new Intent(this, ChooseLevel.class));
        } else if (id == R.id.nav_pronunciation) {
            Words.clear();
            Dim_NavButton();
            // The pronunciation entries are added in a fixed order and not sorted, so the order
            // written here is the order displayed. These entries use the three-argument Word
            // constructor, with no kind tag.
            Words.add(new Word("'","IPA /ʔ/ AR /ء/","' is a consonant pronounced as glottal stop, its Arabic equivalent is the Hamza /ء/ Or the Qaaf /ق/"));
            Words.add(new Word("Aa","IPA /a/ AR /ا/","A is vowel pronounced as \"A\" in the English word \"hat\", its Arabic equivalent is the Alif /ا/ Or the Fat-ha /\u064e/"));
            Words.add(new Word("Áá","IPA /a\u02d0/ AR /ا/",
                    "A is long vowel pronounced as a long \"A\""));
            Words.add(new Word("Bb","IPA /b/ AR /ب/","B is a consonant pronounced just like \"B\" in the English word \"book\", its Arabic equivalent is Baa' /ب/"));
            Words.add(new Word("Dd","IPA /d/ AR /د/ or /ض/","D is a consonant pronounced as \"D\" in the English word \"disk\", and it is not tapped or pronounced as tolled R, its Arabic equivalent is Daal /د/ or Daad /ض/"));
            Words.add(new Word("ḍ","IPA /ḍ/ AR  /ض/","ḍ is an emphatic consonant pronounced as emphatic \"D\" "));
            Words.add(new Word("Ee","IPA /e/ AR /\u0650/","E is a vowel /mid front unrounded/ pronounced as \"E\" in the English word \"let\", its Arabic equivalent the Kasra /\u0650/ or the Taa' Marbuta /ة/"));
            Words.add(new Word("Éé","IPA /e\u02d0/ AR /ا/",
                    "A is long vowel pronounced as a long \"E\""));
            Words.add(new Word("Ff","IPA /f/ AR /ف/","F is a consonant pronounced as \"F\" in the English word \"fork\", its Arabic equivalent Faa' /ف/"));
            Words.add(new Word("Gg","IPA /g/ AR //","G is a consonant pronounced always as \"G\" in the English word \"great\", there is no equivalent for it, but can be represented by the letter Ghayn //"));
            Words.add(new Word("Gh gh","IPA /ɣ/ AR /غ/","Gh is a consonant  pronounced as \"r\" in the French word word \"rêves\", its Arabic equivalent is the Ghayn /غ/"));
            Words.add(new Word("3","IPA /ʕ/ AR /ع/","3 is a number used within the words by most Arabs to represent a consonant /voiced pharyngeal fricative/. There is no equivalent for it in Latin Scripture or European Languages, its Arabic equivalent Ayn' /ع"));
            Words.add(new Word("Hh","IPA /h/ AR /\u0647\u0640/","F is a consonant pronounced as \"H\" in the English word \"here\", its Arabic equivalent Haa' /\u0647\u0640/"));
            Words.add(new Word("7","IPA /ħ/ AR /ح/","7 is a number used within the words by most Arabs to represent a consonant /voiceless pharyngeal fricative/, pronounced as a soft \"h\", its Arabic equivalent Haa' /ح/"));
            Words.add(new Word("Ii","IPA /i/ AR /ي/","E is a vowel /close front unrounded/ pronounced as \"ee\" in the English word \"free\", its Arabic equivalent the Kasra /\u0650/ or the Yaa' /ي/"));
            Words.add(new Word("Íí","IPA /i\u02d0/ AR /ا/",
                    "A is long vowel pronounced as a long \"I\""));
            Words.add(new Word("Jj","IPA /d\u0361\u0292/ AR /ج/","J is a consonant pronounced as \"J\" in the English word \"jet\", its Arabic equivalent is the Jeem /ج/"));
            Words.add(new Word("Kk","IPA /k/ AR /ك/","K is a consonant pronounced as \"K\" in the English word \"kitchen\", its Arabic equivalent is the Kaaf /ك/"));
            Words.add(new Word("Kh kh","IPA /x/ AR /خ/","Kh is a consonant /voiceless velar fricative/ pronounced as \"ch\" in the English word \"yech\", or as 'ch' in the German word \"Nacht\" its Arabic equivalent is the Khaa' /خ/"));
            Words.add(new Word("Ll","IPA /l/ AR /ل/","L is a consonant pronounced as \"L\" in the English word \"lead\", its Arabic equivalent is the Laam /ل/"));
            Words.add(new Word("Mm","IPA /m/ AR /م/","M is a consonant pronounced as \"M\" in the English word \"memory\", its Arabic equivalent is the Mim /م/"));
            Words.add(new Word("Nn","IPA /n/ AR /ن/","N is a consonant pronounced as \"N\" in the English word \"night\", its Arabic equivalent is the Nun /ن/"));
            Words.add(new Word("Oo","IPA /o/ AR /\u064f/","O is a vowel /mid back rounded/ pronounced as \"ough\" in the English word \"thought\", its Arabic equivalent the Damma /\u064f/ or the Waw /و/"));
            Words.add(new Word("Óó","IPA /o\u02d0/ AR /ا/",
                    "A is long vowel pronounced as a long \"O\""));
            Words.add(new Word("Pp","IPA /p/ AR /پ/","P is a consonant pronounced as \"P\" in the English word \"park\", it is barely used in Syrian Arabic and does not exist in Modern Standard Arabic, it has no Arabic equivalent but can be represented by /پ/"));
            Words.add(new Word("Qq","IPA /q/ AR /ق/","Q is a consonant, /voiceless uvular stop/ pronounced as harsh \"C\" in the English word \"cut\", its Arabic equivalent is the Qaaf /ق/"));
            Words.add(new Word("Rr","IPA /r/ AR /ر/","R is a consonant pronounced as a rolled R, its Arabic equivalent is the Raa' /ر/"));
            Words.add(new Word("Ss","IPA /s/ AR /س/ or /ص/","S is a consonant pronounced as \"S\" in the English word \"seek\", its Arabic equivalent is the Seen /س/"));
            Words.add(new Word("ṣ","IPA /ṣ/ AR  /ص/","ṣ is an emphatic consonant pronounced as emphatic \"S\" "));
            Words.add(new Word("Sh sh","IPA /ʃ/ AR /ش/","Sh is a consonant pronounced as \"sh\" in the French word word \"shine\", its Arabic equivalent is the Sheen /ش/"));
            Words.add(new Word("Tt","IPA /t/ AR /ت/ or /ط/","T is a consonant pronounced as \"t\" in the English word \"take\", its Arabic equivalent is the Taa' /ت/"));
            Words.add(new Word("ṭ","IPA /ṭ/ AR  /ط/","ṭ is an emphatic consonant pronounced as emphatic \"T\" "));
            Words.add(new Word("Uu","IPA /u/ AR /و/","U is a vowel /close back rounded/ pronounced as \"oo\" in the English word \"boot\", its Arabic equivalent the Damma /\u064f/ or the Waw /و/"));
            Words.add(new Word("Úú","IPA /u\u02d0/ AR /ا/",
                    "A is long vowel pronounced as a long \"U\""));
            Words.add(new Word("Ww","IPA /w/ AR /و/","W is a consonant pronounced as \"w\" in the English word \"way\", its Arabic equivalent is the Waw /و/"));
            Words.add(new Word("Yy","IPA /j/ AR /ي/","Y is a consonant pronounced as \"y\" in the English word \"yes\", its Arabic equivalent is the Yaa' /ي/"));
            Words.add(new Word("Zz","IPA /z/ AR /ز/ or /ظ/","Z is a consonant pronounced as \"z\" in the English word \"zoom\", its Arabic equivalent is the Zayn /ز/"));
            Words.add(new Word("ẓ","IPA /ẓ/ AR  /ظ/","ẓ is an emphatic consonant pronounced as emphatic \"Z\" "));
            populateListView();
        } else if(id==R.id.nav_searchConjugated){
            // Every toggle reads its current state from the stored preference, not from the field.
            // The field and the checkmark are then both set to the inverted stored value, so a
            // field that is out of step with storage is corrected here.
            SharedPreferences last = getSharedPreferences("LAST",0);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            if(last.getBoolean("searchConjugatedVerbs",false)){
                searchConjugated=false;
                editor.putBoolean("searchConjugatedVerbs",searchConjugated);
                // getItem(3).getSubMenu().getItem(1) points to a menu item by its position.
                // Reordering the drawer menu resource will check or uncheck the wrong entry.
                another.getMenu().getItem(3).getSubMenu().getItem(1).setChecked(searchConjugated);
            }else{
                searchConjugated=true;
                editor.putBoolean("searchConjugatedVerbs",searchConjugated);
                another.getMenu().getItem(3).getSubMenu().getItem(1).setChecked(searchConjugated);
            }
            // apply() writes in the background. The field and checkmark are already updated, so
            // nothing waits on the disk write.
            editor.apply();
            ApplySearchOptionIcons();

        }else if(id==R.id.nav_searchComplete){
            SharedPreferences last = getSharedPreferences("LAST",0);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            // A missing "searchComplete" key reads as false, so the first tap turns the option on.
            if(last.getBoolean("searchComplete",false)){
                searchComplete=false;
                editor.putBoolean("searchComplete",searchComplete);
                another.getMenu().getItem(3).getSubMenu().getItem(0).setChecked(searchComplete);
            }else{
                searchComplete=true;
                editor.putBoolean("searchComplete",searchComplete);
                another.getMenu().getItem(3).getSubMenu().getItem(0).setChecked(searchComplete);
            }
            editor.apply();
            ApplySearchOptionIcons();
        }else if(id==R.id.help_btn){
            Words.clear();
            Dim_NavButton();

            Words.add(new Word("Search","","By pressing the button 'Look up' the dictionary will start searching for the word entered depending on the language that was chosen."));
            Words.add(new Word("Conjugation","","By pressing on any arabic verb, auxiliary verb, or a noun, you can have an access to a list of its conjugation in various moods, and by a long click you will be directed to the meaning of this word"));
            Words.add(new Word("Arabic Letters","","The ideology behind this dictionary is to learn Syrian Arabic by latin alphabet, however, looking up words from arabic letters is available as well, but still in Beta version."));
            Words.add(new Word("Complete Search","","The Complete Search option provides looking up the given word with all its related words, and suggested words as well."));
            Words.add(new Word("Conjugation Search","","Conjugation Search option provides the ability to look up a lot of arabic conjugated, nouns and adjectives, which would make your the looking up process more efficient, but not to forget that this would cost more time searching-"));
            Words.add(new Word("Highlighted words","","By pressing on the star, while navigating a word, you can save this word to your list, which you can review later\n by pressing long on the star button or by selecting 'highlighted words' you can have access to your list, and by a long click on a highlighted word, you can remove it."));
            populateListView();
        }else if(id==R.id.nav_emphatic){
            SharedPreferences last = getSharedPreferences("LAST",0);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            if(last.getBoolean("emphatic",false)){
                emphatic=false;
                editor.putBoolean("emphatic",emphatic);
                // Display options live in submenu 2 and search options in submenu 3; the emphatic
                // toggle is at position 0 there.
                another.getMenu().getItem(2).getSubMenu().getItem(0).setChecked(emphatic);
                Button display=findViewById(R.id.WORD_2);
                String text= display.getText().toString();
                // The word currently shown on WORD_2 is looked up again so the new display setting
                // takes effect at once. Both branches do this.
                fastJump_ar(text);
            }else{
                emphatic=true;
                editor.putBoolean("emphatic",emphatic);
                another.getMenu().getItem(2).getSubMenu().getItem(0).setChecked(emphatic);
                Button display=findViewById(R.id.WORD_2);
                String text= display.getText().toString();
                fastJump_ar(text);
            }
            editor.apply();
            ApplySearchOptionIcons();
        }else if(id==R.id.translit){
            SharedPreferences last = getSharedPreferences("LAST",0);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            if(last.getBoolean("translit",false)){
                translit=false;
                editor.putBoolean("translit",translit);
                another.getMenu().getItem(2).getSubMenu().getItem(1).setChecked(translit);
                Button display=findViewById(R.id.WORD_2);
                String text= display.getText().toString();
                fastJump_ar(text);
            }else{
                translit=true;
                editor.putBoolean("translit",translit);
                another.getMenu().getItem(2).getSubMenu().getItem(1).setChecked(translit);
                Button display=findViewById(R.id.WORD_2);
                String text= display.getText().toString();
                fastJump_ar(text);
            }
            editor.apply();
            ApplySearchOptionIcons();
        }else if(id==R.id.nav_fav){
        } else if(id==R.id.nav_searchSimilar){
            SharedPreferences last = getSharedPreferences("LAST",0);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            // The field starts as true, but a missing stored key reads as false. The first tap
            // therefore stores true and leaves the option on instead of turning it off.
            if(last.getBoolean("searchSimilar",false)){
                searchSimilar=false;
                editor.putBoolean("searchSimilar",searchSimilar);
                another.getMenu().getItem(3).getSubMenu().getItem(2).setChecked(searchSimilar);
            }else{
                searchSimilar=true;
                editor.putBoolean("searchSimilar",searchSimilar);
                another.getMenu().getItem(3).getSubMenu().getItem(2).setChecked(searchSimilar);
            }
            editor.apply();
            ApplySearchOptionIcons();
        }else if (id == R.id.nav_learn_reset) {
            Reset.showRateDialog(this);
        }else if(id == R.id.nav_sign){
            // Whether to sign out or sign in is decided by the drawer item's title text. Any title
            // containing "Out" is treated as signed in.
            if(LogButton.getTitle().toString().contains("Out")) {
                // The sign-out time and flag are written through Curruser.ref before
                // AuthUI.signOut starts, while the reference still points at the current user's
                // record.
                Curruser.ref.child("LastSignedOut").setValue("" + System.currentTimeMillis());
                Curruser.ref.child("isSigned").setValue("false");
                Curruser.UpdateStatus(this,false);
                AuthUI.getInstance()
                        .signOut(this)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // commit() clears the quiz progress synchronously, before
                                // UpdateUser runs. This way the refreshed state never sees the
                                // previous user's quiz data.
                                Explainer.this.getSharedPreferences("QUIZ",Context.MODE_PRIVATE).edit().clear().commit();
                                Explainer.UpdateUser(getApplicationContext());
                                Toast.makeText(getApplicationContext(), "Signed Out!", Toast.LENGTH_LONG).show();
                                // Favorites are cleared only after sign-out succeeds. If sign-out
                                // fails, they are kept.
                                getSharedPreferences("favorite", Context.MODE_PRIVATE).edit().clear().apply();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Toast.makeText(getApplicationContext(), "Couldn't sign out!", Toast.LENGTH_LONG).show();

                            }
                        });
                // user is set to null right away, before the asynchronous sign-out finishes. It is
                // also null when sign-out then fails.
                user=null;
            }else { showSignInOptions();Curruser.newUser=true;UpdateUser(staticContext); }
        }else if(id == R.id.nav_cmt){
            // Both discussion screens need a signed-in Curruser.User. The domain is set in a
            // static field before the activity starts, so that showDiscussion can read it.
            if(Curruser.User!=null) {
                showDiscussion.curr_domain=showDiscussion.domain.OPEN_QUESTION;
                startActivity(new Intent(Explainer.this,showDiscussion.class));
            }else Toast.makeText(Explainer.this,"Please sign up to continue!",Toast.LENGTH_LONG).show();
        }else if(id == R.id.nav_report){
            if(Curruser.User!=null) {
                showDiscussion.curr_domain=showDiscussion.domain.REPORT;
                startActivity(new Intent(Explainer.this,showDiscussion.class));
            }else Toast.makeText(Explainer.this,"Please sign up to continue!",Toast.LENGTH_LONG).show();
        }

        // The drawer is closed after every item, including the toggles and items that start
        // another activity. Returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
