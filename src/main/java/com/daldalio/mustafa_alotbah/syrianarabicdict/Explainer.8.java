package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public void showDialog(Activity activity, String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // A null title leaves the dialog without a title. Both buttons only dismiss it.
        if (title != null) builder.setTitle(title);

        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    public static ArrayList<String>    Eng = new ArrayList<String>(),
            ArA = new ArrayList<String>(),  ArB = new ArrayList<String>(),
            ArC = new ArrayList<String>(),  ArD = new ArrayList<String>();

    public List<Word> Words = new ArrayList<>(), tempWords = new ArrayList<Word>();
    public List<Conjugation_Item> Conjucations = new ArrayList<>();

    public boolean emphatic = false;
    public static TextView StatusText;
    public static TextView UserInfo;
    public static int STATUS_WAIT= 0;

    // Adds entries whose Arabic forms are close to the searched text; the list is kept at about ten entries
    private void AddSimilarWords(String Searched){
        int min;
        List<String> h = new ArrayList<>();
        // Eng and ArA..ArD are read in parallel by position, so each Arabic list must be at least
        // as long as Eng.
        for(int x = 0; x != Eng.size(); x++)
        {
            int q = distanceW(ArA.get(x),Searched);
            // h records each English entry already added, so each row contributes at most once.
            // The first of ArA, ArB, ArC, ArD within distance 10 is the one kept.
            if(q< 10 && !h.contains(Eng.get(x))) {
                // The index is the distance plus 10, so 10 means an exact match. The list adapter
                // subtracts 10 again to pick the probability icon.
                tempWords.add(new Word(Eng.get(x), "", GetWordTitle(ArA.get(x)),ArA.get(x), "ENb", q+10));
                h.add(Eng.get(x));
            }
            q = distanceW(ArB.get(x),Searched);
            if(q<10&& !h.contains(Eng.get(x))){
                tempWords.add(new Word(Eng.get(x),"",GetWordTitle(ArB.get(x)),ArB.get(x),"ENb",q+10));
                h.add(Eng.get(x));
            }
            q = distanceW(ArC.get(x),Searched);
            if(q<10&& !h.contains(Eng.get(x))){
                tempWords.add(new Word(Eng.get(x),"",GetWordTitle(ArC.get(x)),ArC.get(x),"ENb",q+10));
                h.add(Eng.get(x));
            }
            q = distanceW(ArD.get(x),Searched);
            if(q<10&& !h.contains(Eng.get(x))) {
                tempWords.add(new Word(Eng.get(x),"",GetWordTitle(ArD.get(x)),ArD.get(x),"ENb",q+10));
                h.add(Eng.get(x));
            }
            // Once more than ten entries are held, one of the first ten with the largest index is
            // dropped, but only if that index is at least 12 (distance 2 or more). Because of >=,
            // a tie removes the later position. For example, indices 10,13,11,13 remove the second
            // 13. At most one entry is removed per row, so the list can grow past eleven.
            if(tempWords.size()>10) {
                int min_= 12; min=-1;
                for (int vip = 0; vip < 10; ++vip){
                    if(tempWords.get(vip).getIndex()>=min_) {
                        min_ = tempWords.get(vip).getIndex();
                        min = vip;
                    }
                }
                if(min>-1) tempWords.remove(min);
            }
        }
    }

    //region >>>>>>>>>>>>>>>>>>>>>>>> Populating Lists >>>>>>>>>>>>>>>>>>>>>>>>
    void populateListView() {
        ArrayAdapter<Word> adapter = new myListAdapter();
        ListView list = findViewById(R.id.ListViewK);
        list.setAdapter(adapter);
    }

    void populateListView_Conjugation() {
        ArrayAdapter<Conjugation_Item> adapter = new ConjugationAdapter();
        ListView list = findViewById(R.id.ListViewK);
        list.setAdapter(adapter);
    }

    //endregion >>>>>>>>>>>>>>>>>>>>>>>> Populating Lists >>>>>>>>>>>>>>>>>>>>>>>>
    //region >>>>>>>>>>>>>>>>>>>>>>>> The Adapters >>>>>>>>>>>>>>>>>>>>>>>>
    private class ConjugationAdapter extends ArrayAdapter<Conjugation_Item> {

        public ConjugationAdapter() {
            super(Explainer.this, R.layout.conjucation_layout, Conjucations);
        }

        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = getLayoutInflater().inflate(R.layout.conjucation_layout, parent, false);
            }

            // Rows are read straight from Conjucations, which is the same list the adapter was
            // built on.
            Conjugation_Item currentWord = Conjucations.get(position);

            TextView Title = itemView.findViewById(R.id.Title),
                    verb_0 = itemView.findViewById(R.id.verb_0),
                    verb_1 = itemView.findViewById(R.id.verb_1),
                    verb_2 = itemView.findViewById(R.id.verb_2),
                    verb_3 = itemView.findViewById(R.id.verb_3),
                    verb_4 = itemView.findViewById(R.id.verb_4),
                    verb_5 = itemView.findViewById(R.id.verb_5),
                    verb_6 = itemView.findViewById(R.id.verb_6),
                    verb_7 = itemView.findViewById(R.id.verb_7);
            Title.setText(NoEmphatic(currentWord.GetType()));
            verb_0.setText(NoEmphatic(currentWord.GetANA()));
            verb_1.setText(NoEmphatic(currentWord.GetENTE()));
            verb_2.setText(NoEmphatic(currentWord.GetENTI()));
            verb_3.setText(NoEmphatic(currentWord.GetHUWE()));
            verb_4.setText(NoEmphatic(currentWord.GetHIYE()));
            verb_5.setText(NoEmphatic(currentWord.GetNE7NE()));
            verb_6.setText(NoEmphatic(currentWord.GetENTU()));
            verb_7.setText(NoEmphatic(currentWord.GetHENNE()));
            return itemView;
        }
    }

    private class myListAdapter extends ArrayAdapter<Word> {

        public myListAdapter() {
            // The adapter shares the Words list itself, so changes to Words show up on the next
            // redraw.
            super(Explainer.this, R.layout.item_word, Words);
        }

        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = getLayoutInflater().inflate(R.layout.item_word, parent, false);
            }
            try {
                Word currentWord;
                // When Words is empty, a blank Word is shown so the views below still get filled.
                if (Words.size() > 0) {
                    currentWord = Words.get(position);
                } else {
                    currentWord = new Word("", "", "");
                }
                notifyDataSetChanged();

                //Find the views to fill

                TextView Title = itemView.findViewById(R.id.word_Title),
                        Type = itemView.findViewById(R.id.word_Type),
                        Desc = itemView.findViewById(R.id.word_Desc),
                        prTxt = itemView.findViewById(R.id.prTXT);

                ImageView Likely = itemView.findViewById(R.id.probability);
                //Filling words
                Title.setText(NoEmphatic(currentWord.getTitle().replace("sth", "sth.")));
                Type.setText(NoEmphatic(currentWord.getType()));
                Desc.setText(NoEmphatic(currentWord.getDesc()));

                // After subtracting 10, a value of 0 or less shows no icon and clears prTxt.
                // Values 1, 2 and 3 map to pr3, pr2 and pr1. Any larger value leaves the recycled
                // view's image unchanged.
                if (currentWord.getIndex() - 10 <= 0){
                    prTxt.setText("");
                    Likely.setImageResource(R.color.transparent);
                }
                else if (currentWord.getIndex() - 10 == 1)Likely.setImageResource(R.drawable.pr3);
                else if (currentWord.getIndex() - 10 == 2) Likely.setImageResource(R.drawable.pr2);
                else if (currentWord.getIndex() - 10 == 3) Likely.setImageResource(R.drawable.pr1);

                if (currentWord.getLang() != "") {
                    if (currentWord.getLang().equals("AR") || currentWord.getLang().equals("EN")) {
                        Title.setTextColor(Color.rgb(213, 113, 0));
                        Desc.setTextColor(Color.rgb(213, 113, 0));
                        Type.setTextColor(Color.rgb(255,243,176));
                    } else if (currentWord.getLang().equals("ARa") || currentWord.getLang().equals("ENa")) {
                        ((ListView) findViewById(R.id.ListViewK)).setBackgroundColor(Color.rgb(255, 255, 255));
                    }
                }
                notifyDataSetChanged();
            }
            catch(Error e){

            }
            return itemView;
        }
    }
    //endregion >>>>>>>>>>>>>>>>>>>>>>>> The Adapters >>>>>>>>>>>>>>>>>>>>>>>>
    //region >>>>>>>>>>>>>>>>>>>>>>>> Helping Functions >>>>>>>>>>>>>>>>>>>>>>>>
    public ArrayList<String> GetEng(String path) {
        ArrayList<String> Start = new ArrayList<>();
        try {
            // Each line of the asset file becomes one entry, so an empty file gives an empty list.
            // Any open or read failure becomes an IllegalStateException.
            BufferedReader a = new BufferedReader(new InputStreamReader(getAssets().open(path)));
            String c = a.readLine();
            while (c != null) {
                Start.add(c); c=a.readLine();
            }
        }
        catch (Exception q) {  throw new IllegalStateException("Couldn't load array file"); }
        return Start;
    }

    public void MakeMessage(String x){
        Toast newOne = Toast.makeText(getApplicationContext(), x, Toast.LENGTH_SHORT);
        newOne.show();
    }

    public boolean ContainsArabicAbjad(String x){
        // Returns true if any of the listed Arabic letters appears anywhere in x. A string made
        // only of characters outside this list returns false.
        if(x.contains("ذ")) return true;   if(x.contains("ض")) return true;
        if(x.contains("ص")) return true;   if(x.contains("ث")) return true;
        if(x.contains("ق")) return true;   if(x.contains("ف")) return true;
        if(x.contains("غ")) return true;   if(x.contains("ع")) return true;

        if(x.contains("ه")) return true;   if(x.contains("خ")) return true;
        if(x.contains("ح")) return true;   if(x.contains("ج")) return true;
        if(x.contains("د")) return true;   if(x.contains("ش")) return true;
        if(x.contains("س")) return true;   if(x.contains("ي")) return true;

        if(x.contains("ب")) return true;   if(x.contains("ل")) return true;
        if(x.contains("ا")) return true;   if(x.contains("ت")) return true;
        if(x.contains("ن")) return true;   if(x.contains("م")) return true;
        if(x.contains("ك")) return true;   if(x.contains("ط")) return true;

        if(x.contains("ئ")) return true;   if(x.contains("ء")) return true;
        if(x.contains("ؤ")) return true;   if(x.contains("ر")) return true;
        if(x.contains("ى")) return true;   if(x.contains("ة")) return true;
        if(x.contains("و")) return true;   if(x.contains("ز")) return true;

        if(x.contains("ظ")) return true;

        return false;
    }

    public void minimizeApp() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        // This opens the home screen and leaves this activity running in the background instead of
        // finishing it.
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
    //endregion >>>>>>>>>>>>>>>>>>>>>>>> Helping Functions >>>>>>>>>>>>>>>>>>>>>>>>

//region ::::::::::::::::::: LOGIN
    //region VARIABLES & STATICS
    List<AuthUI.IdpConfig> providers; public static FirebaseUser user;
    public static MenuItem LogButton; public static Context staticContext;


    public static void fetchData(final Context cc, final int attemptNr){
        //region >>> Fetching Data
        final Handler handD = new Handler();
        // The 100 ms delay is applied before every attempt, including the first.
        handD.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "QUIZ" is the same preferences file that UpdateUser clears for returning
                // sessions.
                SharedPreferences thisquiz = cc.getSharedPreferences("QUIZ", 0);
                Explainer.putStatus("Fetching Data...");

                // Waits until the current user's data has been refreshed
                while(!Curruser.uptodate){ }
                if(Curruser.uptodate){
                    // While the stored xps is below Curruser.xps, this retries after another 100
                    // ms. That happens for attempts 0 to 14, and after that the server value is
                    // written locally.
                    if(thisquiz.getInt("xpsSP", 0) < Curruser.xps){
                        if (attemptNr < 15) fetchData(cc,attemptNr+1);
                        else thisquiz.edit().putInt("xpsSP", Curruser.xps).apply();
                    }
                }
            }
        }, 100);
        //endregion
    }
    public static void UpdateUser(final Context c) {
        if (user != null) {
            String Message = user.getDisplayName();
            // UserInfo and LogButton must be assigned before UpdateUser is called.
            UserInfo.setText("Signed as " + Message);
            LogButton.setTitle("Sign Out");
            Curruser.UpdateUser(user);
            if (Curruser.isConnected) {
                if (Curruser.newUser == false) {
                    putStatus("Welcome back " + Curruser.User.getDisplayName());
                    Curruser.init();
                    fetchData(c,0);
                } else {
                    final Handler hand = new Handler();
                    final Context cc = staticContext;
                    // Waits 800 ms and then reads Curruser.newUser again, so a value changed in
                    // the meantime decides which branch runs.
                    hand.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Curruser.newUser) NewProfileDiag.showRateDialog(cc);
                            else {
                                // Local quiz progress and favorites are cleared before the status
                                // is loaded again from the user record.
                                cc.getSharedPreferences("QUIZ", 0).edit().clear().apply();
                                cc.getSharedPreferences("favorite", 0).edit().clear().apply();

                                Curruser.LoadStatus(staticContext);
                                Curruser.ref.child("LastSignedIn").setValue(System.currentTimeMillis() + "");
                                Curruser.ref.child("isSigned").setValue("true");
                                Curruser.ref.child("LastDateOnline").setValue(Explainer.DATE_TIME());

                                FirebaseAnalytics mFirebaseAnalytics =FirebaseAnalytics.getInstance(c);
                                mFirebaseAnalytics.setUserProperty("Name",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                                putStatus("Ready!");
                            }


                        }
                    }, 800);
                }
            } else putStatus("Failed to establish connection..");
            // This runs for every signed-in user, whether or not the connection succeeded.
            Curruser.LoadStatus(c);
        } else {
            UserInfo.setText("Signed out");
            LogButton.setTitle("Sign In");
        }
    }
    public static String DATE_TIME(){
        Calendar c = GregorianCalendar.getInstance();
        // Calendar.MONTH is zero-based, so January appears as 0. The fields are not zero-padded,
        // so 9:05 is written as 9:5.
        return c.get(Calendar.YEAR)+"-"+c.get(Calendar.MONTH)+"-"+c.get(Calendar.DAY_OF_MONTH)+"  " + c.get(Calendar.HOUR_OF_DAY)+":"+c.get(Calendar.MINUTE)+":"+c.get(Calendar.SECOND);
    }
    //endregion
    //region STATIC
    public static void putStatus(String status) {
        // StatusText must already be set before any status is posted.
        final TextView s = StatusText; s.setText(status);
        // Each call adds 1300 ms and each reset subtracts 1200 ms, so quick successive messages
        // stay up longer. Two calls in a row reset after 1300 and 2600 ms.
        Handler h = new Handler(); STATUS_WAIT += 1300;
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                s.setText("2019 © Jane Doe");
                STATUS_WAIT-=1200;
            }
        }, STATUS_WAIT);
    }


    //endregion



    //region LOGIN ACTIVITY
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try { IdpResponse response = IdpResponse.fromResultIntent(data);
            // 7547 is the request code passed in showSignInOptions. Any other code is treated as a
            // failure, and the error message is read from the response.
            if(requestCode == 7547 ){
                FirebaseUser fbuser = FirebaseAuth.getInstance().getCurrentUser();
                String Message = "Signed in as " + fbuser.getDisplayName();
                putStatus(Message);user = fbuser;
            }
            else {
                String Message = response.getError().getMessage();
                putStatus("" + Message); user = null;
            }
            // Exceptions in this block are swallowed, so a null user or response skips the UI
            // update silently.
            UpdateUser(getApplicationContext());
        }catch(Exception e){            }
    }
    private  void showSignInOptions(){
        startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(providers).setTheme(R.style.loginTheme).setLogo(R.drawable.icon)
                .build(), 7547);
    }
    //endregion
    public String NoEmphatic(String X){
        // When emphatic is off, the dotted letters ṭ, ṣ, ḍ and ẓ are shown as plain t, s, d and z.
        if(emphatic) return X;
        else X = X.replace('ṭ','t');
        X = X.replace('ṣ', 's'); X = X.replace('ḍ', 'd'); X = X.replace('ẓ', 'z'); return X;
    }
    //endregion :::::::::::::::::::: LOGIN

    //region ::::::::::::::::::: Functions
    private boolean equiv(char x, char y){
        // Each pair is checked in both directions, so equiv(x, y) always equals equiv(y, x).
        boolean z = false;
        if(x== 's' && y == 'ṣ')        z =true;
        else if(y== 's' && x == 'ṣ')   z =true;
        else if(x== 'd' && y == 'ḍ')   z =true;
        else if(y== 'd' && x == 'ḍ')   z =true;
        else if(x== 't' && y == 'ṭ')   z =true;
        else if(y== 't' && x == 'ṭ')   z =true;
        else if(x== 'z' && y == 'ż')   z =true;
        else if(y== 'z' && x == 'ż')   z =true;
        else if(x== '2' && y == '\'')  z =true;
        else if(y== '2' && x == '\'')  z =true;
        return z ;
    }
    /**
     * On ties, x wins over y, and y wins over z.
     */
    private int min3(int x,int y, int z){if(x <=y && x<=z)  return x; if(y<=z) return y; else return z;}
    private boolean similarCons(char x,char y){
        boolean q = false;
        // This relation is symmetric, and it is false for identical characters.
        if(x=='s' && y == 'z') q=true; else if(y=='s' && x == 'z') q=true;
        else if(x=='t' && y == 'd') q=true; else if(y=='t' && x == 'd') q=true;
        else if(x=='m' && y == 'n') q=true; else if(y=='m' && x == 'n') q=true;
        else if(x=='g' && y == 'k') q=true; else if(y=='g' && x == 'k') q=true;
        else if(x=='r' && y == 'l') q=true; else if(y=='r' && x == 'l') q=true;
        return q;
    }
    private boolean similartoA(char x) {if(x=='a' || x== 'á') return true; else return false; }
    private boolean similartoE(char x) {if(x=='e' || x== 'i' || x == 'é' || x == 'í') return true; else return false;}
    private boolean similartoO(char x) {
        if(x=='u' || x == 'o' || x == 'ú'|| x == 'ó') return true; else return false;
    }
    private boolean similartoEA(char x) { if(x=='e' || x=='a' ) return true; else return false;}
    private boolean similartoY(char x) {if(x=='y'||x=='í'||x=='i') return true; else return false;}
    private boolean similartoW(char x) {if(x=='w' || x == 'u' || x=='o') return true; else return false;}

    public boolean IsVowel(char q) {
        // à counts as a vowel here, although the similarto helpers do not include it.
        if( q=='a' ||  q=='e' ||  q=='i' ||  q=='o' || q=='u' ||  q=='á' || q == 'é' ||  q=='í' ||  q=='ó' ||  q=='ú' || q=='à'){
            return true;
        }
        return false;
    }
    //endregion Functions
}
