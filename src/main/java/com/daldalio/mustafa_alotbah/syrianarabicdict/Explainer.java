/*
 * Runs the dictionary's main screen: onCreate reads parallel asset lists, line i of the English
 * list pairing with line i of four Arabic lists, and wires the search box, direction switch, four
 * neighbour buttons, star and drawer. English lookups run synchronously in FormItems; Syrian input
 * starts a background task that fills tempWords, which is copied into Words on the main thread at
 * each progress step. Words feeds myListAdapter, and a tap can swap in the conjugation rows of
 * Conjucations. Options, the last word and favourites persist in the LAST and favorite
 * preferences, and static fields let sign-in and status helpers reach the header and status line.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseUser;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import android.support.v4.view.GravityCompat;
import android.widget.Toast;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.os.AsyncTask;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Text the status line goes back to after each putStatus message and at the end of every
     * background search.
     */
    public static final String READY_STATUS = "2019 \u00a9 Jane Doe";
    /**
     * Each background search task sets this before it starts and clears it when it finishes. The
     * search button ignores clicks while it is true, so only one task runs at a time from that
     * button.
     */
    public static boolean isBusy;
    /**
     * Bound to the status line in onCreate. putStatus and the static helpers write through this
     * field, so they need onCreate to have run first.
     */
    public static TextView StatusText;
    /**
     * Header label that UpdateUser rewrites for the signed-in or signed-out state. onCreate finds
     * it before the connection listener or UpdateUser can first run.
     */
    public static TextView UserInfo;
    /**
     * Total delay in milliseconds that pending status resets are scheduled against. putStatus adds
     * 1300 per message and each reset subtracts it again, so it returns to zero once all resets
     * have run.
     */
    public static int STATUS_WAIT=0;
    /**
     * Request code that showSignInOptions passes to startActivityForResult. onActivityResult only
     * treats a result as a sign-in when it carries this code and RESULT_OK.
     */
    private static final int MY_REQUEST_CODE = 7547;
    /**
     * This activity, stored in onCreate so that static code can reach a Context. That code
     * includes UpdateUser with its delayed sign-in runnable, and the long-press script suggestion.
     */
    public static Context staticContext;
    /**
     * Navigation drawer header view, taken in onCreate; UserInfo is looked up inside it.
     */
    public static View hd;
    // Firebase instance variables
    public static FirebaseUser user;
    /**
     * Sign-in item of the drawer menu. UpdateUser sets its title, and the nav_sign branch reads
     * that title to choose between signing in and signing out, so the two must stay in step.
     */
    public static MenuItem LogButton;

    /**
     * Parallel word lists read from assets in onCreate. Line i of Eng pairs with line i of ArA,
     * ArB, ArC and ArD: up to four raw, marked-up Arabic entries, any of which may be an empty
     * line. Loops run i up to Eng.size() and read the four Arabic lists at the same i, so each
     * must have at least as many lines as Eng.
     */
    public static ArrayList<String> Eng=new ArrayList<>();
    public static ArrayList<String> ArA=new ArrayList<>();
    public static ArrayList<String> ArB=new ArrayList<>();
    public static ArrayList<String> ArC=new ArrayList<>();
    public static ArrayList<String> ArD=new ArrayList<>();
    /**
     * Lines of quiz.txt and Desc.txt, loaded in onCreate like the word lists and shared
     * statically.
     */
    public static ArrayList<String> Quiz=new ArrayList<>();
    public static ArrayList<String> descLst=new ArrayList<>();
    /**
     * Shared grammar helpers. They build titles, inflected forms and pronoun mappings for every
     * lookup and conjugation table.
     */
    public static ArabicGrammar Arabic=new ArabicGrammar();
    public static EnglishGrammar English=new EnglishGrammar();


    public int progri=-1;
    public List<String> tempList=new ArrayList<>();
    /**
     * Search options restored from the LAST preferences in onCreate and flipped from the drawer.
     * The background search tasks read them to decide which stages to run.
     */
    boolean searchComplete=false;
    boolean searchConjugated=false;
    boolean searchSimilar=false;
    /**
     * 0 while the list shows words, 1 while it shows a conjugation table. A tap in the list
     * switches between the two.
     */
    public int M_view=0;
    /**
     * Rows of the main list. myListAdapter is built on this very list, so every branch that
     * changes it calls populateListView to rebuild the adapter. Only main-thread code touches it;
     * background work goes through tempWords.
     */
    public List<Word> Words=new ArrayList<>();
    // Filled by the background searches while their progress updates copy it on the main thread.
    public List<com.daldalio.mustafa_alotbah.syrianarabicdict.Word> tempWords=Collections.synchronizedList(new ArrayList<Word>());
    /**
     * Rows of the conjugation table. The Conjugate methods refill it and ConjugationAdapter shows
     * it.
     */
    public List<Conjugation_Item> Conjucations=new ArrayList<>();
    /**
     * Every distinct raw line of the four Arabic lists, sorted. Positions in it drive the four
     * neighbour buttons after a Syrian-side lookup. The saved index refers to this list when the
     * stored direction is Syrian to English.
     */
    public List<String> Ara_All=new ArrayList<>();
    public List<String> FourWords=new ArrayList<>();
    /**
     * Sign-in methods offered by showSignInOptions. They are set in onCreate before the first
     * sign-in screen can open.
     */
    List<AuthUI.IdpConfig> providers;
    /**
     * Kept so that onDestroy can detach the connection listener from the shared reference.
     */
    ValueEventListener connectionListener;

    /**
     * True for English to Syrian lookups, false for the reverse. The switch button flips it
     * together with the labels and button heights. FormItems and fastJump_ar store the matching
     * direction under intoArabic.
     */
    public boolean IntoAR=true;
    /**
     * When false, NoEmphatic maps the dotted emphatic letters to plain ones in every displayed row
     * and conjugation cell.
     */
    public boolean emphatic=false;
    /**
     * When true, a long press on a result row opens ArabicScriptSuggestion for that row instead of
     * its usual action.
     */
    public boolean translit=false;

    /**
     * Costs for the weighted edit distance. Row 0 is read by LetterDistance: 0 for the same or
     * equivalent letters, 0 for similar vowels, 1 for similar consonants, 5 for anything else. Row
     * 1 is read by TransitionCost for skip moves: 2 when both letters are consonants and 2 when
     * the first is not a consonant.
     */
    public int [][] distances={{0,0,1,5},{2,2,4}};


    /**
     * Opens the About screen. The View parameter gives it the click-handler signature; the view
     * itself is not read.
     */
    public void GoToAbout(View view){
        Intent i=new Intent(Explainer.this, About.class);
        startActivity(i);
    }

    /**
     * Opens the quiz level chooser. Like GoToAbout, it ignores its View.
     */
    public void GoToQuiz(View view){
        Intent i=new Intent(Explainer.this, ChooseLevel.class);
        startActivity(i);

    }




    /**
     * Builds the screen in a fixed order: layout and drawer views first, then the connection
     * listener and sign-in state, then the word lists and listeners, and last the saved direction,
     * word and options. Each step relies on the earlier ones. For example, fastJump_ar needs the
     * lists and the search and switch listeners, and putStatus needs StatusText.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_explainer);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Bound before the connection listener is added, because that callback calls putStatus,
        // which writes to this view.
        StatusText = findViewById(R.id.textView3);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer. syncState sets the icon to
        // match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);






        // The header view at index 0 holds the signed-in label, and the menu holds the sign-in
        // item. Both are stored statically for UpdateUser.
        final NavigationView uNView = (NavigationView) findViewById(R.id.nav_view);
        hd = uNView.getHeaderView(0);
        UserInfo = (TextView) hd.findViewById(R.id.textView);

        Menu sidemenu = uNView.getMenu();
        LogButton = sidemenu.findItem(R.id.nav_sign);


        // Stored before any listener can fire, so the static helpers and the delayed sign-in
        // runnable in UpdateUser have a Context.
        staticContext = this;
        final Button SearchBTN = findViewById(R.id.button3);


        // check connection

        connectionListener = Curruser.connectedRef.addValueEventListener(new ValueEventListener() {
            // Runs on each change of the connection flag. Curruser.isConnected is set before
            // UpdateUser because UpdateUser branches on it. A lost connection only updates the
            // flag and the status line.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The flag is unboxed into a primitive, so the snapshot must hold a Boolean value.
                boolean connected = snapshot.getValue(Boolean.class);
                putStatus("Checking connection..");
                if (connected) {
                    Curruser.isConnected = true;
                    UpdateUser(Explainer.this);
                    putStatus("Connecting...");
                    Curruser.init();


                } else {
                    Curruser.isConnected = false;
                    putStatus("Not connected!");


                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        Curruser.database = FirebaseDatabase.getInstance();

        // Email and Google sign-in. They are set before showSignInOptions can be called just
        // below.
        providers = Arrays.asList(
                new AuthUI.IdpConfig.EmailBuilder().build(),
                new AuthUI.IdpConfig.GoogleBuilder().build());
        getSharedPreferences("USER", MODE_PRIVATE);

        // With no signed-in user the sign-in screen opens right away. UpdateUser runs either way
        // so the header shows the current state.
        user = FirebaseAuth.getInstance().getCurrentUser();
        if(user == null) {
            showSignInOptions();
        }
        UpdateUser(Explainer.this);

         final TextView tf = (TextView) findViewById(R.id.Text_From);
         final TextView tt = (TextView) findViewById(R.id.Text_To);
         tf.setText("From: \ud83c\uddfa\ud83c\uddf8 English") ; tt.setText("To: \ud83c\uddf8\ud83c\uddfe Syrian ");
        // Each list holds its asset's lines in order, so one index lines up across Eng and the
        // four Arabic lists. GetEng throws IllegalStateException if an asset cannot be read, which
        // stops onCreate.
        Eng = GetEng("ENG_Code.txt");
        ArA = GetEng("Ara_Code.txt");
        ArB = GetEng("arB_Code.txt");
        ArC = GetEng("arC_Code.txt");
        ArD = GetEng("arD_Code.txt");
        descLst = GetEng("Desc.txt");
        Quiz = GetEng("quiz.txt");

        // Ara_All is the union of the four Arabic lists. The HashSet removes duplicate lines and
        // the result is then sorted, so neighbouring positions hold neighbouring lines. It is
        // cleared first so the sorted set is its only content.
        List<String> temp = new ArrayList<String>();
        temp.addAll(ArA);
        temp.addAll(ArB);
        temp.addAll(ArC);
        temp.addAll(ArD);
        Set<String> kk = new HashSet<String>(temp);
        Ara_All.clear();
        Ara_All.addAll(kk);
        Collections.sort(Ara_All);
        final EditText edtView = findViewById(R.id.editText2);
        SearchBTN.getBackground().setColorFilter(Color.rgb(3,188,150), PorterDuff.Mode.MULTIPLY);
        // In landscape the box starts with no input type so the soft keyboard stays closed. The
        // click listener below restores text input on the first tap.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            edtView.setInputType(InputType.TYPE_NULL);
        }
        ListView listView = findViewById(R.id.ListViewK);
        final Button WRD_B = findViewById(R.id.WORD_1);
        final Button WRD_I = findViewById(R.id.WORD_2);
        final Button WRD_N = findViewById(R.id.WORD_3);
        final Button WRD_NN = findViewById(R.id.WORD_4);
        final ImageButton StarButton = findViewById(R.id.starButton);
        final TextView madeby = (TextView) findViewById(R.id.textView4);
        // Shows a rounded-down word count. The cast applies to r*1.2 before the integer division
        // by ten, and a 0 is appended. For 2345 lines, 2814 divided by 10 is 281, shown as Words:
        // +2810.
        int r = Eng.size(); madeby.setText("Words: +"+String.valueOf((int) (r*1.2)/10)+"0 ");
        edtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                    edtView.setInputType(InputType.TYPE_CLASS_TEXT);
                    edtView.requestFocus();
                }
        });

        // Any editor action, such as the keyboard's done key, runs the same search as the button.
        // Returning true marks the action as handled.
        edtView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                  SearchBTN.performClick();
                return true;
            }
        });

        // Runs a search in the current direction. English lookups fill Words synchronously and are
        // drawn at once. The star then shows whether the middle button's text is a favourite.
        // Curruser.updateLastHeard runs even when the click is ignored because a search is busy.
        SearchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBusy) {
                    if (!IntoAR) {
                        // FormItems_AR starts a background task that draws its own results, so
                        // populateListView is not called in this branch.
                        FormItems_AR();
                        M_view = 0; // init list view
                    } else {
                        FormItems();
                        populateListView();
                        M_view = 0; // init list view
                    }
                    ListView listViewK= findViewById(R.id.ListViewK);
                    // Resets the list background that the favourites view changes.
                    listViewK.setBackgroundColor(Color.rgb(250 , 255 , 255 )) ;
                    // A missing key reads as -1. Stored favourites have values from 1 up, so only
                    // they show the checked star.
                    final SharedPreferences pref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                    if (pref.getInt(WRD_I.getText().toString(),-1)< 0)
                        StarButton.setImageResource(R.drawable.star_unchecked);
                    else
                        StarButton.setImageResource(R.drawable.star_checked);
                     }
                Curruser.updateLastHeard();
            }
        });

        Curruser.getDemogs(this);
        final ImageButton SwitchBTN = (ImageButton) findViewById(R.id.Switch_Button);
        // Flips the lookup direction. Going to Syrian to English sets the four neighbour buttons
        // to height 0 and rotates the icon back by 360 degrees. Coming back sets them to height 32
        // and rotates it forward. fastJump_ar and onCreate rely on performClick here to change
        // IntoAR together with the labels.
        SwitchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tf = (TextView) findViewById(R.id.Text_From);
                TextView tt = (TextView) findViewById(R.id.Text_To);
                if(IntoAR) {
                    tf.setText("From:  \ud83c\uddf8\ud83c\uddfe Syrian");
                    tt.setText("To: \ud83c\uddfa\ud83c\uddf8 English" );

                    Button WRD_B = (Button) findViewById(R.id.WORD_1);
                    Button WRD_I = (Button) findViewById(R.id.WORD_2);
                    Button WRD_N = (Button) findViewById(R.id.WORD_3);
                    Button WRD_NN = (Button) findViewById(R.id.WORD_4);
                    WRD_B.setHeight(0);WRD_I.setHeight(0);WRD_N.setHeight(0);WRD_NN.setHeight(0);
                    IntoAR=false;

                    SwitchBTN.animate().rotation(SwitchBTN.getRotation()-360 ).start();
                }
                else {
                    tf.setText("From: \ud83c\uddfa\ud83c\uddf8 English" );
                    tt.setText("To: \ud83c\uddf8\ud83c\uddfe Syrian " );
                    Button WRD_B = (Button) findViewById(R.id.WORD_1);
                    Button WRD_I = (Button) findViewById(R.id.WORD_2);
                    Button WRD_N = (Button) findViewById(R.id.WORD_3);
                    Button WRD_NN = (Button) findViewById(R.id.WORD_4);
                    WRD_B.setHeight(32);WRD_I.setHeight(32);WRD_N.setHeight(32);WRD_NN.setHeight(32);
                    IntoAR=true;
                    SwitchBTN.animate().rotation(SwitchBTN.getRotation()+360 ).start();
                }
            }
        });
        ListView listViewK= findViewById(R.id.ListViewK);
        // With translit on, a long press opens the script suggestion for the row. Otherwise a row
        // that carries a language tag, as favourites rows do, asks to remove it, and a row whose
        // data is a verb or noun jumps to that word. Any exception is swallowed. Returning true
        // keeps the press from also counting as a click.
        listViewK.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {

                try {
                    if (translit) {
                        ArabicScriptSuggestion.showSuggestion(staticContext, Words.get(position));
                    }else if ((position > -1) && (Words.size() > 0) && (Words.get(position).getLang() != ""))
                          ShowMessage(position);
                    else if ( (position > -1) && (Words.size() > 0) && ( (Words.get(position).getData().contains("(v)")) || (Words.get(position).getData().contains("(n)"))) ) {
                          String S = Words.get(position).getTitle();
                          fastJump_ar(S);
                    }
                }catch (Exception e)  {}
                return true;
            }
        });

        ImageView mnuButton = (ImageView) findViewById(R.id.mnuButton);

        // The menu image opens the drawer from the left edge, the same drawer the toolbar toggle
        // controls.
        mnuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
               drawer.openDrawer(Gravity.LEFT);
            }
        });



        // A tap in a conjugation table, or on a row without a language tag, toggles the table in
        // English to Syrian mode: the first tap conjugates the row and sets M_view to 1, the next
        // rebuilds the word list and sets it back to 0. In the other direction such a tap jumps to
        // the row's title. Rows tagged EN, ENa or ENb switch to English to Syrian before jumping;
        // other tagged rows switch to Syrian to English.
        listViewK.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                        try {
                            if ((M_view == 1) || ((position < Words.size()) && (Words.get(position).getLang() == "")) ) { // conjugation and singular and plural
                                if (IntoAR) {
                                    if ((Words.size() > position)&&(M_view == 0)) {
                                        M_view = 1; // Conjugation
                                        Conjugate(Words.get(position));
                                    }
                                    else { M_view = 0; populateListView(); }
                                }
                                else  // Goto Arabic word
                                    fastJump_ar(Words.get(position).getTitle());
                            }
                        else  // Goto English word
                              {
                                  if ((Words.get(position).getLang() == "EN" ) || (Words.get(position).getLang() == "ENa" ) || (Words.get(position).getLang() == "ENb" ))   {
                                      if (!IntoAR)  SwitchBTN.performClick();
                                      fastJump_ar(Words.get(position).getTitle());
                                 }
                              else { // Arabic word
                                      if (IntoAR)  SwitchBTN.performClick();
                                      fastJump_ar(Words.get(position).getTitle());
                                  }
                              ListView listViewK= findViewById(R.id.ListViewK);
                              listViewK.setBackgroundColor(Color.rgb(250 , 255 , 255 )) ;
                            }
                        } catch (Exception e) { }
                        }
                   });
        // The LAST preferences hold the saved direction, the last index and the search options.
        // They are read below in that order.
        final EditText editText = findViewById(R.id.editText2);
        SharedPreferences pref = getSharedPreferences("LAST",Context.MODE_PRIVATE);
        // Show Random element
        final SharedPreferences.Editor editor=pref.edit();
        // A random English line. It is used only on the first run, when no index is stored yet.
        Random rand = new Random();
        int Index = rand.nextInt(Eng.size());
        Boolean bb = IntoAR;
        boolean vvv = pref.contains("intoArabic");
        boolean vvv1 = pref.getBoolean("intoArabic",true);
        // On first run the stored direction defaults to English-to-Arabic; otherwise a stored
        // false is applied by clicking the switch, which also runs its layout code.
        if (!vvv) {
            editor.putBoolean("intoArabic", true);
            editor.apply();
        } else { if (pref.getBoolean("intoArabic",true)==false) SwitchBTN.performClick();  }
        bb = IntoAR;
        // First run: store the random index and look up that English word. fastJump_ar fills the
        // search box itself and searches through the button, so the box is cleared afterwards.
        if (!pref.contains("index")) {
            editor.putInt("index",Index);
            editor.apply();
            editText.setText(Eng.get(Index));
            fastJump_ar(Eng.get(Index));
            editText.setText("");
        } else {
            // Later runs restore the last word. The direction was restored first, so IntoAR tells
            // which list the saved index belongs to: Eng when true, as FormItems stores it, and
            // Ara_All when false, as fastJump_ar stores it. The size checks skip an index that no
            // longer fits its list.
            if ((IntoAR)&&(Eng.size() > pref.getInt("index",0)))  editText.setText(Eng.get(pref.getInt("index",0)));
            else if (Ara_All.size() > pref.getInt("index",0))  editText.setText(GetWordTitle(Ara_All.get(pref.getInt("index",0))));
            fastJump_ar(editText.getText().toString());
            editText.setText("");

        }
       // Setting : Stored selection

        if (!pref.contains("searchConjugatedVerbs"))editor.putBoolean("searchConjugatedVerbs",false);
        else{ searchConjugated = pref.getBoolean("searchConjugatedVerbs",false);
              // The menu item at position 3 holds a submenu with the search options in the order
              // searchComplete, searchConjugated, searchSimilar. The item at position 2 holds
              // emphatic and translit. These positions must match the menu layout and
              // ApplySearchOptionIcons. A missing key is written as false and the field keeps its
              // default.
              navigationView.getMenu().getItem(3).getSubMenu().getItem(1).setChecked(searchConjugated);
              ApplySearchOptionIcons();
        }
        // Each apply saves the false default written when the key was missing. When the key was
        // present, the editor has nothing pending.
        editor.apply();
        // searchConjugated { true:  for search verbs conjugated }
        //------------------
        if (!pref.contains("searchComplete"))editor.putBoolean("searchComplete",false);
        else{ searchComplete = pref.getBoolean("searchComplete",false);
            navigationView.getMenu().getItem(3).getSubMenu().getItem(0).setChecked(searchComplete);
            ApplySearchOptionIcons();
        }
        editor.apply();
        // searchComplete { true: select search by beginning stored }
        //------------------
        if (!pref.contains("searchSimilar"))editor.putBoolean("searchSimilar",false);
        else{ searchSimilar = pref.getBoolean("searchSimilar",false);
            navigationView.getMenu().getItem(3).getSubMenu().getItem(2).setChecked(searchSimilar);
            ApplySearchOptionIcons();
        }
        editor.apply();
        //------------------
        if (!pref.contains("emphatic"))editor.putBoolean("emphatic",false);
        else{ emphatic = pref.getBoolean("emphatic",false);
            navigationView.getMenu().getItem(2).getSubMenu().getItem(0).setChecked(emphatic);
            ApplySearchOptionIcons();
        }
        editor.apply();

        if (!pref.contains("translit"))editor.putBoolean("translit",false);
        else{ translit = pref.getBoolean("translit",false);
            navigationView.getMenu().getItem(2).getSubMenu().getItem(1).setChecked(translit);
            ApplySearchOptionIcons();
        }
        editor.apply();
        //------------------


        WRD_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fastJump_ar(  ( (Button)findViewById(R.id.WORD_1) ).getText().toString()  );
            }
        });
        WRD_I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fastJump_ar(  ( (Button)findViewById(R.id.WORD_2) ).getText().toString()  );
            }
        });
        WRD_N.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fastJump_ar(  ( (Button)findViewById(R.id.WORD_3) ).getText().toString()  );
            }
        });
        WRD_NN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fastJump_ar(  ( (Button)findViewById(R.id.WORD_4) ).getText().toString()  );
            }
        });



          // Shows the favourites list. The favorite preferences map a word to the order number it
          // was starred with, starting at 1. English favourites are keyed by the English line and
          // Syrian ones by an Arabic title, which is checked in all four columns of every row.
          StarButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
               Words.clear();
                   ListView listViewK= findViewById(R.id.ListViewK);

                    // The filled star and the dim neighbour buttons show that no single word is
                    // current.
                    StarButton.setImageResource(R.drawable.star_filled);
                    listViewK.setBackgroundColor(Color.rgb(255 , 243 , 176 )) ;
                    WRD_B.setTextColor(Color.rgb(97 , 97 , 101 )) ;
                    WRD_I.setTextColor(Color.rgb(97 , 97 , 101 )) ;
                    WRD_N.setTextColor(Color.rgb(97 , 97 , 101 )) ;
                    WRD_NN.setTextColor(Color.rgb(97 , 97 , 101 )) ;
                    WRD_B.setBackgroundColor(Color.rgb(47 , 47 , 51 )) ;
                    WRD_I.setBackgroundColor(Color.rgb(47 , 47 , 51 )) ;
                    WRD_N.setBackgroundColor(Color.rgb(47 , 47 , 51 )) ;
                    WRD_NN.setBackgroundColor(Color.rgb(47 , 47 , 51 )) ;
                    SharedPreferences pref_F = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                    List<Word> StaticSet_En = new ArrayList<Word>();
                    List<Word> StaticSet_Ar = new ArrayList<Word>();
                    StaticSet_En.clear();
                    for (int ri = 0 ; ri != Eng.size(); ri++) {
                        // The default -1 and stored numbers from 1 up keep only real favourites.
                        // Each English favourite row is tagged EN and carries its order number as
                        // index.
                        int li = pref_F.getInt(Eng.get(ri),-1);
                        if (li > 0) StaticSet_En.add(
                                new Word(
                                        Eng.get(ri),
                                        GetWordType(ArA.get(ri)),
                                        GetWordTitle(ArA.get(ri)),
                                        ArA.get(ri),
                                        "EN",li
                          ));
            };
                    // freeDup keeps each Arabic title once, because the same title can appear in
                    // several columns or rows. The first occurrence, by row and then by column,
                    // wins.
                    List<String> freeDup = new ArrayList<String>();
                    for (int ri = 0 ; ri != Eng.size(); ri++) {
                            if (pref_F.getInt(GetWordTitle(ArA.get(ri)),-1) > 0) {
                                if (!freeDup.contains(GetWordTitle(ArA.get(ri)))){
                                    int li = pref_F.getInt(GetWordTitle(ArA.get(ri)),-1);
                                    if (li > 0) {
                                        StaticSet_Ar.add(
                                                new Word(
                                                        GetWordTitle(ArA.get(ri)),
                                                        GetWordType(ArA.get(ri)),
                                                        Eng.get(ri),
                                                        ArA.get(ri),
                                                        "AR", li
                                        ));
                                        freeDup.add(GetWordTitle(ArA.get(ri)));
                                    }
                                } }
                            if (pref_F.getInt(GetWordTitle(ArB.get(ri)),-1) > 0) {
                                if (!freeDup.contains(GetWordTitle(ArB.get(ri)))){
                                    int li = pref_F.getInt(GetWordTitle(ArB.get(ri)),-1);
                                                if (li > 0) {
                                                    StaticSet_Ar.add(
                                                            new Word(
                                                                    GetWordTitle(ArB.get(ri)),
                                                                    GetWordType(ArB.get(ri)),
                                                                    Eng.get(ri),
                                                                    ArB.get(ri),
                                                                    "AR", li
                    ));
                                                    freeDup.add(GetWordTitle(ArB.get(ri)));
                                                }
                                } }
                            if (pref_F.getInt(GetWordTitle(ArC.get(ri)),-1) > 0) {
                                if (!freeDup.contains(GetWordTitle(ArC.get(ri)))){
                                    int li = pref_F.getInt(GetWordTitle(ArC.get(ri)),-1);
                                    if (li > 0) {
                                        StaticSet_Ar.add(
                                                new Word(
                                                        GetWordTitle(ArC.get(ri)),
                                                        GetWordType(ArC.get(ri)),
                                                        Eng.get(ri),
                                                        ArC.get(ri),
                                                        "AR", li
                                        ));
                                        freeDup.add(GetWordTitle(ArC.get(ri)));
                                    }
                                } }
                            if (pref_F.getInt(GetWordTitle(ArD.get(ri)),-1) > 0) {
                                 if (!freeDup.contains(GetWordTitle(ArD.get(ri)))){
                                    int li = pref_F.getInt(GetWordTitle(ArD.get(ri)),-1);
                                    if (li > 0) {
                                              StaticSet_Ar.add(
                                                      new Word(
                                                              GetWordTitle(ArD.get(ri)),
                                                              GetWordType(ArD.get(ri)),
                                                              Eng.get(ri),
                                                              ArD.get(ri),
                                                              "AR", li
                                      ));
                                              freeDup.add(GetWordTitle(ArD.get(ri)));
                                    }
                                } }
                       }

                        // Collections.sort is stable, so entries that Word.ByNIndex ranks equal
                        // keep the concatenation order. In that order the smaller of the two sets
                        // comes first, and Syrian comes first on a tie.
                        Words.clear();
                        if(StaticSet_Ar.size() > StaticSet_En.size()) {
                            Words.addAll(StaticSet_En);
                            Words.addAll (StaticSet_Ar);
                        }
                        else {
                            Words.addAll(StaticSet_Ar) ;
                            Words.addAll (StaticSet_En);
                        }
                        Collections.sort(Words,Word.ByNIndex);
                      populateListView();
                return true;
                }
            });


        // Stars or unstars the current word, which is the text of the middle neighbour button.
        // This happens only while the list shows an ordinary lookup, whose first row carries no
        // language tag; otherwise the tap looks that word up instead.
        StarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageButton temp = (ImageButton)findViewById(R.id.starButton);
                final SharedPreferences pref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                // _size_ counts favourites ever added. A new favourite is stored as count plus
                // one, so later favourites get larger numbers. Removing one deletes its key and
                // leaves the counter, so numbers are not reused.
                int xSize = pref.getInt("_size_",0);
                if ((Words.size()>0)&&(Words.get(0).getLang()=="")) {
                   if (pref.getInt(WRD_I.getText().toString(),-1) < 0) {
                       SharedPreferences.Editor editor=pref.edit();
                       editor.putInt(WRD_I.getText().toString(),xSize+1);
                       editor.putInt("_size_",xSize+1);
                       editor.apply();
                       // Curruser.AddWord receives the new number twice: as the word's number and
                       // as the new count.
                       Curruser.AddWord(WRD_I.getText().toString(),xSize+1,xSize+1);

                   }
                   else {
                       SharedPreferences.Editor editor=pref.edit();
                       editor.remove(WRD_I.getText().toString());
                       editor.apply();
                       Curruser.RemoveWord(WRD_I.getText().toString(),xSize);
                   }


                   // apply updates the in-memory preferences at once, so this read already sees
                   // the change just made and picks the matching star.
                   if (pref.getInt(WRD_I.getText().toString(),-1) < 0) {
                       temp.setImageResource(R.drawable.star_unchecked);
                   } else {
                       temp.setImageResource(R.drawable.star_checked);
                   }
                }
                else { WRD_I.performClick(); }
            }
        });
        // Intro.checkandInto runs once every listener exists. The final status message marks the
        // end of setup.
        Intro.checkandInto(Explainer.this);
        putStatus("Starting...");
        }

    /**
     * Detaches the connection listener so its callbacks stop reaching this activity and its views
     * once it is gone.
     */
    @Override
    protected void onDestroy() {
        Curruser.connectedRef.removeEventListener(connectionListener);
        super.onDestroy();
    }

    /**
     * Back closes an open drawer. Otherwise it hands over to AppRater.app_launched instead of
     * calling super, so this method never finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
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

    /**
     * Returning true keeps the options menu shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;

    }
    /**
     * The settings item is consumed with no action; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Handles drawer items. Views built here, such as the full word lists, help and pronunciation
     * tables, replace Words and call populateListView. Option toggles are saved to LAST and
     * refresh the icons. Every path ends by closing the drawer and returning true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Reuses the star's long-press handler, which builds and shows the favourites.
        if (id == R.id.nav_fav) {
            ImageButton favorite = findViewById(R.id.starButton);
            favorite.performLongClick();
        } else if (id == R.id.nav_arab) {
            // Lists every distinct Arabic title once, tagged ARa, with its English line as
            // description and sth spelt out. Titles that Arabic.NoSpace reduces to an empty string
            // are skipped. The list is re-sorted with Word.ByAlphabet after each row, so it ends
            // sorted.
            Words.clear();
            Dim_NavButton();
            List<String> trace = new ArrayList<>();
            for (int i = 0; i != Eng.size(); i++) {
                if (!Arabic.NoSpace(GetWordTitle(ArA.get(i))).equals("") && !trace.contains(GetWordTitle(ArA.get(i))))
                { Words.add(new Word(GetWordTitle(ArA.get(i)), GetWordType(ArA.get(i)) , Eng.get(i).replace("sth", "something"),ArA.get(i),"ARa")); trace.add(GetWordTitle(ArA.get(i)));}
                if (!Arabic.NoSpace(GetWordTitle(ArB.get(i))).equals("") && !trace.contains(GetWordTitle(ArB.get(i))))
                {Words.add(new Word(GetWordTitle(ArB.get(i)), GetWordType(ArB.get(i)) , Eng.get(i).replace("sth", "something"),ArB.get(i),"ARa")); trace.add(GetWordTitle(ArB.get(i)));}
                if (!Arabic.NoSpace(GetWordTitle(ArC.get(i))).equals("") && !trace.contains(GetWordTitle(ArC.get(i))))
                {Words.add(new Word(GetWordTitle(ArC.get(i)), GetWordType(ArC.get(i)) , Eng.get(i).replace("sth", "something"),ArC.get(i),"ARa")); trace.add(GetWordTitle(ArC.get(i)));}
                if (!Arabic.NoSpace(GetWordTitle(ArD.get(i))).equals("") && !trace.contains(GetWordTitle(ArD.get(i))))
                {Words.add(new Word(GetWordTitle(ArD.get(i)), GetWordType(ArD.get(i)) , Eng.get(i).replace("sth", "something"),ArD.get(i),"ARa")); trace.add(GetWordTitle(ArD.get(i)));}
                Collections.sort(Words, Word.ByAlphabet);
            }
            populateListView();
        }
        else if (id == R.id.nav_engl) {
            // Lists every English line in file order, with sth spelt out and the first Arabic
            // column's title as description, tagged ENa.
            Dim_NavButton();
            Words.clear();
            for (int i = 0; i != Eng.size(); i++) {
                    Words.add(new Word(Eng.get(i).replace("sth", "something"), "",GetWordTitle(ArA.get(i)),"","ENa"));
            }

            populateListView();
        } else if (id == R.id.about_btn) {
            Intent about = new Intent(this, About.class);
            startActivity(about);
        } else if(id==R.id.nav_quiz){
            startActivity(new Intent(this, ChooseLevel.class));
        } else if (id == R.id.nav_pronunciation) {
            // A fixed table of transcription letters with their sounds and Arabic counterparts.
            // The neighbour buttons are dimmed first because no single word is current.
            Words.clear();
            Dim_NavButton();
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
            Words.add(new Word("Hh","IPA /h/ AR /\u0647\u0640/","H is a consonant pronounced as \"H\" in the English word \"here\", its Arabic equivalent Haa' /\u0647\u0640/"));
            Words.add(new Word("7","IPA /ħ/ AR /ح/","7 is a number used within the words by most Arabs to represent a consonant /voiceless pharyngeal fricative/, pronounced as a soft \"h\", its Arabic equivalent Haa' /ح/"));
            Words.add(new Word("Ii","IPA /i/ AR /ي/","I is a vowel /close front unrounded/ pronounced as \"ee\" in the English word \"free\", its Arabic equivalent the Kasra /\u0650/ or the Yaa' /ي/"));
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
            // Each option toggle reads the stored value, not the field, and flips it. It writes
            // the result to both the field and LAST and updates the check mark.
            // ApplySearchOptionIcons then redraws every icon from LAST.
            SharedPreferences last = getSharedPreferences("LAST",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            if(last.getBoolean("searchConjugatedVerbs",false)){
                searchConjugated=false;
                editor.putBoolean("searchConjugatedVerbs",searchConjugated);
                another.getMenu().getItem(3).getSubMenu().getItem(1).setChecked(searchConjugated);
            }else{
                searchConjugated=true;
                editor.putBoolean("searchConjugatedVerbs",searchConjugated);
                another.getMenu().getItem(3).getSubMenu().getItem(1).setChecked(searchConjugated);
            }
            editor.apply();
            ApplySearchOptionIcons();

        }else if(id==R.id.nav_searchComplete){
            SharedPreferences last = getSharedPreferences("LAST",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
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
            // Flipping emphatic or translit also re-runs fastJump_ar on the middle button's word,
            // so the visible rows are drawn again under the new setting.
            SharedPreferences last = getSharedPreferences("LAST",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            if(last.getBoolean("emphatic",false)){
                emphatic=false;
                editor.putBoolean("emphatic",emphatic);
                another.getMenu().getItem(2).getSubMenu().getItem(0).setChecked(emphatic);
                Button display=findViewById(R.id.WORD_2);
                String text= display.getText().toString();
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
            SharedPreferences last = getSharedPreferences("LAST",Context.MODE_PRIVATE);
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
            SharedPreferences last = getSharedPreferences("LAST",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = last.edit();
            NavigationView another= findViewById(R.id.nav_view);
            // A missing stored key reads as false, as the field starts, so the first tap turns
            // the option on.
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
            // The item's title, set by UpdateUser, decides the action. Signing out first records
            // the time and isSigned false, then asks FirebaseUI to sign out. user is cleared at
            // once, while the quiz and favourite preferences are cleared, and the header
            // refreshed, only on success. Signing in opens the sign-in screen and marks
            // Curruser.newUser before refreshing the header.
            if(LogButton.getTitle().toString().contains("Out")) {
                Curruser.ref.child("LastSignedOut").setValue("" + System.currentTimeMillis());
                Curruser.ref.child("isSigned").setValue("false");
                Curruser.UpdateStatus(this,false);
                AuthUI.getInstance()
                        .signOut(this)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // A failed sign-out is reported by the failure listener alone.
                                if (!task.isSuccessful()) return;
                                // commit writes the cleared quiz preferences synchronously before
                                // the header is refreshed; the favourites are cleared with apply.
                                Explainer.this.getSharedPreferences("QUIZ",Context.MODE_PRIVATE).edit().clear().commit();
                                Explainer.UpdateUser(getApplicationContext());
                                Toast.makeText(getApplicationContext(), "Signed Out!", Toast.LENGTH_LONG).show();
                                getSharedPreferences("favorite", Context.MODE_PRIVATE).edit().clear().apply();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Toast.makeText(getApplicationContext(), "Couldn't sign out!", Toast.LENGTH_LONG).show();

                            }
                        });
                user=null;
            }else { showSignInOptions();Curruser.newUser=true;UpdateUser(staticContext); }
        }else if(id == R.id.nav_cmt){
            // The discussion screens need a signed-in Curruser.User. The static domain is set
            // before the screen starts, so it opens on open questions or on reports.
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

        // Every item, handled or not, closes the drawer and reports itself as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the lookup for s, which may be an English line or an Arabic title. An English line
     * goes through the search box and button in English to Syrian mode. Anything else is matched
     * against the Arabic columns in stages of falling strictness. The results switch the screen to
     * Syrian to English, and the neighbour buttons are placed around the best match in Ara_All.
     */
    public void fastJump_ar(String s) {
        // Base index for the loosest stage, where rows get 10 to 13. Exact matches get 0,
        // all-words matches 2 to 5 and two-word matches 6 to 9, so lower numbers mean closer
        // matches.
        int COMP = 10;
        Words.clear();
        // An exact English line is looked up through the search button, which runs FormItems, so
        // the neighbour buttons and saved index come from there. Apart from the direction, only
        // the list colour and the star are set here.
        if (Eng.contains(s)) {
            EditText EDT = (EditText) findViewById(R.id.editText2);
            Button BTN = (Button) findViewById(R.id.WORD_2);
            Button BT = (Button) findViewById(R.id.button3);
            EDT.setText(s);

            ImageButton Imgbtn = (ImageButton) findViewById(R.id.Switch_Button);
            if (IntoAR == false)
                Imgbtn.performClick();
            BT.performClick();

            ListView List = (ListView) findViewById(R.id.ListViewK);
            List.setBackgroundColor(Color.rgb(250, 255, 255));
            ImageButton Im = (ImageButton) findViewById(R.id.starButton);
            SharedPreferences pref_favorite = getSharedPreferences("favorite", Context.MODE_PRIVATE);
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
        // Exact stage: a column matches when its title equals s after border and double spaces are
        // cleaned. Every matching column adds its own row with index 0, so one English line can
        // appear more than once.
        for (int i = 0; i < Eng.size() && i < ArB.size(); i++) {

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
            // Found holds the English lines already listed, so the first matching column of a row
            // wins and a repeated English line is not added twice. The all-words test needs every
            // word of s to be a whole word of the raw line.
            for (int i = 0; i != Eng.size(); i++) {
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
        // Two-word stage: at least two words of s must appear as whole words of the raw line.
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


        // One-word stage: a single shared word is enough.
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
        // Results switch the screen to Syrian to English. After sorting with Word.MyComparator,
        // the first row's data is looked up in Ara_All to centre the neighbour buttons. That data
        // is a raw line of one of the Arabic columns, and Ara_All holds every such line.
        if (!Words.isEmpty()) {
            EditText EDT = (EditText) findViewById(R.id.editText2);
            EDT.setText(s);
            ImageButton Imgbtn = (ImageButton) findViewById(R.id.Switch_Button);
            if (IntoAR)
                Imgbtn.performClick();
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
            // Chooses four consecutive positions with the match second where possible. With 100
            // entries: index 50 gives 49 to 52; 98 gives 96 to 99 with the match third; 99 gives
            // 96 to 99 with it fourth; 0 gives 0 to 3 with it first. Any other case uses the fixed
            // positions 10 to 13.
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
            // The saved index is a position in Ara_All, paired with intoArabic false, which is how
            // onCreate reads it back.
            edit.putInt("index", ind);
            edit.putBoolean("intoArabic", false);
            edit.apply();

            // All four buttons are drawn dark first. The one whose position equals the match is
            // then drawn light, marking the current word.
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
            // one beside it, so adjacent buttons show distinct words, and stop at the ends of
            // the list. The two-way contains test amounts to equality after border spaces are
            // trimmed.
            String str1 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(i1)));
            String str2 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(i2)));
            while ((str1).contains((str2)) && str2.contains(str1) && i1 > 0) {
                i1--;
                str1 = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(i1)));
            }
            str1 = CleanSpace(GetWordTitle(Ara_All.get(i2)));
            str2 = CleanSpace(GetWordTitle(Ara_All.get(i3)));
            while (str1.equals(str2) && i3 < Ara_All.size() - 1) {
                i3++;
                str2 = CleanSpace(GetWordTitle(Ara_All.get(i3)));
            }
            str1 = CleanSpace(GetWordTitle(Ara_All.get(i3)));
            str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            while (str1.equals(str2) && i4 < Ara_All.size() - 1) {
                i4++;
                str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            }
            // The fourth button is also compared with the second and moved two positions at a time
            // while their titles are equal, staying inside the list.
            str1 = CleanSpace(GetWordTitle(Ara_All.get(i2)));
            str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            while (str1.equals(str2) && i4 + 2 < Ara_All.size()) {
                i4 = i4 + 2;
                str2 = CleanSpace(GetWordTitle(Ara_All.get(i4)));
            }
            Word1.setText(GetWordTitle(Ara_All.get(i1)));
            Word2.setText(GetWordTitle(Ara_All.get(i2)));
            Word3.setText(GetWordTitle(Ara_All.get(i3)));
            Word4.setText(GetWordTitle(Ara_All.get(i4)));
            ListView list = (ListView) findViewById(R.id.ListViewK);
            list.setBackgroundColor(Color.rgb(250, 255, 255));
            // The star follows the middle button's text as a key in the favourites.
            SharedPreferences pref_favorite = getSharedPreferences("favorite", Context.MODE_PRIVATE);
            String FavoriteVal = String.valueOf(pref_favorite.getInt(Word2.getText().toString(), -1));

            if (Integer.parseInt(FavoriteVal) < 0) {
                Imgbtn1.setImageResource(R.drawable.star_unchecked);
            } else {
                Imgbtn1.setImageResource(R.drawable.star_checked);
            }
        }
        // With no match at all, the adapter is not rebuilt and the buttons keep their previous
        // words.
        if (!Words.isEmpty())
            populateListView();

    }

    /**
     * Redraws the five option icons from the LAST preferences, not from the fields, so it must run
     * after the preference is written. The menu positions match those used for the check marks.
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
     * Asks before removing the row's title from the favourites. The Yes handler reads Words at the
     * same position when pressed, so it depends on the list not changing while the dialog is open.
     * After removal, the star's long press rebuilds the favourites list without that word.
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
                        // Only a title stored as a key is removed. Otherwise the dialog closes
                        // with no change.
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
     * Chooses the table from the row's type text. The auxiliary test must come first because
     * Auxiliary Verb also contains Verb. The reflexive and dative verb types contain Verb and take
     * the verb table. Rows of any other type are looked up by title instead.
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
     * Builds the verb table from the raw line, with the (acc) marker spelt as shi. Each full tense
     * lists eight forms in the order ana, ente, enti, huwe, hiye, ne7ne, entu, henne, which
     * ConjugationAdapter shows as verb_0 to verb_7. The imperatives list only ente, enti and entu,
     * with true for the affirmative row and false for the negative one.
     */
    public void Conjugate_Verb(String s) {
        Conjucations.clear();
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
     * Auxiliary verbs get four tenses over the same eight persons. The raw line is passed
     * unchanged.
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

    /* the Noun Conjugation */
    public void Conjugate_Noun(String Noun) {

        // Two rows: the possessive forms of the singular and of the plural, each over the eight
        // persons in the table's column order.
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

        // Draws all four neighbour buttons dim and the star unchecked, for lists that have no
        // single current word.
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

        // Markers are removed, (acc) becomes shi with spaces around it, and underscores become
        // spaces. A verb's title is verb form 0 followed by form 4, and an auxiliary verb's is the
        // line without its marker. Any other line is cut at the first parenthesis and at the first
        // hyphen, runs of spaces become one and trailing spaces are dropped, so abc (n) yields
        // abc.
        String query = sen.replace("(ref)", "").replace("(acc)", " shi ").replace("(pos)", "").replace("(infi)", "").replace("(MSA)", "").replace("(leba)", "").replace("(alep)", "").replace("(dama)", "").replace("_"," ");

        query = Arabic.NoDSpace(query);

        if (query.contains("(v)")) {

            String rem_sn = Arabic.GetVerbForm(query, 4);
            String verb = Arabic.GetVerbForm(query, 0);
            return Arabic.NoDSpace(verb + " " + rem_sn);

        } else if (query.contains("(av)")) {

            return Arabic.NoDSpace(query.replace("(av)", ""));

        } else {

            if (query.contains("(")) {
                query = query.substring(0, query.indexOf('('));
                query = Arabic.NoDSpace(query);
            }

            if (query.contains("-")) {
                query = query.substring(0, query.indexOf('-'));
                query = Arabic.NoDSpace(query);
            }

            // A single replace pass turns three spaces into two, so the loop repeats until no
            // double space is left.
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

        // The first matching test wins, so the reflexive and dative checks come before plain (v).
        // A line with no known marker is typed as word. Conjugate reads these exact strings.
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
        // Builds the extra lines under a row's title. Verbs get forms 1, 2 and 3, each followed by
        // form 4; nouns get the plural; adjectives get forms 1 and 2. The tests read the original
        // line while the forms are built from the cleaned copy. Any other type gives an empty
        // string.
        String cleaned = sen.replace("(acc)", "shi").replace("(infi)", "").replace("(ref)", "");

        if (sen.contains("(v)"))
            return "________________________" + "\n" + "Second Form: " + Arabic.NoDSpace(Arabic.GetVerbForm(cleaned, 1) + " " + Arabic.GetVerbForm(cleaned, 4)) + "\n" +
                    "Past Participle: " + Arabic.NoDSpace(Arabic.GetVerbForm(cleaned, 2) + " " + Arabic.GetVerbForm(cleaned, 4)) + "\n" +
                    "Feminine P.P.: " + Arabic.NoDSpace(Arabic.GetVerbForm(cleaned, 3)+ " " + Arabic.GetVerbForm(cleaned, 4));
        else if (sen.contains("(n)"))
            return "________________________" + "\n" + "Plural Form: " + Arabic.NoDSpace(Arabic.ToPlur(cleaned));
        else if (sen.contains("(adj)"))
            return "________________________" + "\n" + "Feminine Form: " + Arabic.NoDSpace(Arabic.ToAdjective(cleaned, 1)) + "\n" + "Plural Form: " + Arabic.NoDSpace(Arabic.ToAdjective(cleaned, 2));

        return "";
    }
    /* Display the English & Arabic words + Verb Forms + Nouns + Adjective Forms */
    public void FormItems() {

        // English to Syrian lookup. The query is lowercased, something becomes sth as in the data,
        // and border spaces are trimmed. Each Arabic column with a non-empty line adds a row, the
        // neighbour buttons show the English lines around the match, and the index is saved with
        // intoArabic true. An empty box or no match shows a toast and leaves Words empty.
        Words.clear();

        EditText ET = (EditText) findViewById(R.id.editText2);
        String lookingFor = ET.getText().toString().toLowerCase().replace(" something", " sth");

        while (lookingFor.startsWith(" ")) {
            lookingFor = lookingFor.substring(1);
        }

        while (lookingFor.endsWith(" ")) {
            lookingFor = lookingFor.substring(0, lookingFor.length() - 1);
        }

        // indexOf needs the whole line to match. If houses is absent and house is present, the
        // loop below stops at house. If no shorter prefix, down to the first letter alone, is a
        // line, foundAt stays -1.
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

                // Window of four English lines, with the match second where possible. With 500
                // lines: index 10 gives 9 to 12; 498 gives 496 to 499; 499 gives 496 to 499; 0
                // gives 0 to 3. If the list is too short for any of these, every button shows the
                // match and all four are highlighted.
                if (foundAt <= 0 || foundAt + 2 >= Eng.size()) {
                    /* The word is near the start or the end of the list */
                    if (foundAt == Eng.size() - 2) {

                        First_Part = foundAt - 2;
                        Second_Part = foundAt - 1;
                        Third_Part = foundAt;
                        Fourth_Part = foundAt + 1;

                    } else if (foundAt == Eng.size() - 1) { /* Last line of the Search bases*/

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

                // The saved index is a position in Eng, paired with intoArabic true, as onCreate
                // expects when restoring.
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

        // Reduces one transcribed word to a search key. Emphatic letters become plain; a leading
        // vowel is marked with %; a final e or a becomes ة and a final i, u or o its Arabic
        // letter; doubled letters shrink; q and the apostrophe become &. Long vowels become Arabic
        // letters and short vowels are dropped. ArabicIntoSearch makes the same kind of key from
        // Arabic script.
        String temp = S;
        temp = temp.replace('ṭ', 't');
        temp = temp.replace('ṣ', 's');
        temp = temp.replace('ḍ', 'd');
        temp = temp.replace('ẓ', 'z');

        // Leading é and í become %í, and leading ó or ú become %ú. Then any other leading vowel,
        // as Arabic.IsVowel judges it, becomes %. A word's initial vowel is thus marked the way
        // ArabicIntoSearch marks a leading alif.
        if (temp.length() > 1) {
            if (temp.charAt(0) == 'é')
                temp = "%í" + temp.substring(1, temp.length());
        }

        if (temp.length() > 1) {
            if (temp.charAt(0) == 'í')
                temp = "%í" + temp.substring(1, temp.length());
        }

        if (temp.length() > 1) {
            if (temp.charAt(0) == 'ó' || temp.charAt(0) == 'ú')
                temp = "%ú" + temp.substring(1, temp.length());
        }

        if (temp.length() > 1 && Arabic.IsVowel(temp.charAt(0))) {
            temp = "%" + temp.substring(1, temp.length());
        }

        // The final-letter checks run one after another. Once a final e has become ة, no later
        // final rule applies.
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

            // The scan starts at index 2, so a doubled pair at the very start stays. A match
            // replaces every copy of that pair in the word: kallem becomes kalem here and, after
            // the vowel rules below, klm.
            for (int i = 2; i < temp.length(); i++) {
                if (temp.charAt(i) == temp.charAt(i - 1)) {
                    temp = temp.replace(String.valueOf(temp.charAt(i)) + String.valueOf(temp.charAt(i - 1)), String.valueOf(temp.charAt(i)));
                }
            }

        }

        // Order matters: long vowels become Arabic letters before the bare vowels are deleted.
        // madrase ends as mdrsة: the final e became ة above, and the a letters are dropped here.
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
     * Reduces one Arabic word to the same kind of key as LatinIntoSearch. A leading ا becomes %, ق
     * and the hamza letters become &, consonants become Latin letters, and ا, و, ي and ة stay as
     * they are. For مدرسة the key is mdrsة, the same as for madrase.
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

        // Trims border spaces and collapses double spaces, applies ArabicIntoSearch to each
        // space-separated word, and rejoins the keys with single spaces.
        String F = "";
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(Arabic_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

            F = F + ((i > 0) ? " " : "") + ArabicIntoSearch(Arr_sent[i]);

        }

        return F;

    }

    /**
     * Same as ArabicIntoSearchSen, but for transcribed text through LatinIntoSearch.
     */
    public String LatinIntoSearchSen(String English_) {

        String F = "";
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(English_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

            F = F + ((i > 0) ? " " : "") + LatinIntoSearch(Arr_sent[i]);

        }

        return F;

    }

    /**
     * Variant for generated forms. Before each key is built, a final e is dropped instead of
     * becoming ة, a final a becomes á, and the endings ét, éti and étu become ít, íti and ítu. So
     * katabe keys as ktb here but as ktbة in LatinIntoSearchSen. Byte-order marks, and any ³, are
     * removed from the result.
     */
    public String LatinIntoSearchSen_V(String English_) {

        String F = "";
        String[] Arr_sent = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(English_)).split(" ");

        for (int i = 0; i < Arr_sent.length; i++) {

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

        return F.replace('\uFEFF', '³').replace("³", "");

    }

    /**
     * Like LatinIntoSearchSen_V, but keeps a final e, so it still becomes ة. It also first
     * rewrites every bie as bye in the whole text.
     */
    public String LatinIntoSearchSen_V_NoE(String English_) {

        String F = "";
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
     * True when every word of the Arabic-script query T, keyed with ArabicIntoSearchSen, is a
     * whole word of the line keyed with LatinIntoSearchSen. The (ref), (infi) and (acc) markers
     * are removed from the line first, and byte-order marks from each query word.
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

    /**
     * Counts query words that are whole words of the keyed line and returns true once two are
     * found. Here the line is keyed with its markers left in.
     */
    public boolean DoesContainsTwo(String All, String T) {

        int Found = 0;

        T = ArabicIntoSearchSen(T);

        List<String> Meanings = Arrays.asList(LatinIntoSearchSen(All).split(" "));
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

    /**
     * Like DoesContainsTwo, but one shared word is enough.
     */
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

    /**
     * Compares transcribed text directly, with no keying. Every query word must equal a
     * space-separated token of the raw line after (ref), (infi) and (acc) are removed.
     */
    public boolean DoesContainsAll_R(String All, String T) {

        List<String> Meanings = Arrays.asList(All.replace("(ref)", "").replace("(infi)", "").replace("(acc)", "").split(" "));
        String[] TargetWords = Arabic.NoDSpace(Arabic.NoSpacesAtBorders(T)).split(" ");

        for (int i = 0; i < TargetWords.length; i++) {

            if (!(Meanings.contains(TargetWords[i]))) {
                return false;
            }

        }

        return true;

    }

    /**
     * True when at least two query words equal tokens of the raw line. For the line aa bb cc and
     * the query bb zz cc, bb and cc count, so the result is true.
     */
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

    /**
     * True when any query word equals a token of the raw line.
     */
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
     * Keys each string with LatinIntoSearchSen and keeps positions, so an index in the result
     * names the same person or form as in the input.
     */
    public List<String> LatinIntoSearch_L(List<String> L) {

        List<String> Return = new ArrayList<String>();

        for (int i = 0; i < L.size(); i++) {
            Return.add(LatinIntoSearchSen(L.get(i)));
        }

        return Return;

    }

    // Matches a query against the inflected forms of each entry; returns "<n>" when nothing matches.
    public String IsConjugatedVerb_C(String query,List<String> Verb_list,String word){
        // The query is keyed from Arabic script and compared with the key of each generated form.
        // For verbs, the position of the matched form in its tense list gives the pronoun through
        // Arabic.nToPro and the English pronoun through English.ProFrmAr, so those mappings must
        // follow the same person order. Nouns and adjectives also match when the pronoun's key and
        // the form's key, joined, equal the query. The first match, by row and then tense, is
        // returned.
        String LatinQuery=ArabicIntoSearchSen(query);
        for (int i=0;i!=Eng.size();i++){
            if (Verb_list.get(i).contains("(v)")){
                List<String> V_s = Arabic.ToPresentSimple(Verb_list.get(i));
                List<String> T_s = LatinIntoSearch_L(V_s);
                if (T_s.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s.indexOf(LatinQuery));
                    return i+"-"+word+"-Present Simple-"+FF+"-"+ English.ToPresentSimple(English.ProFrmAr(T_s.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s.get(T_s.indexOf(LatinQuery));
                }
                List<String> V_s1 = Arabic.ToPastSimple(Verb_list.get(i));
                List<String> T_s1 = LatinIntoSearch_L(V_s1);
                if (T_s1.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s1.indexOf(LatinQuery));
                    return i+"-"+word+"-Past Simple-"+FF+"-"+ English.ToPastSimple(English.ProFrmAr(T_s1.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s1.get(T_s1.indexOf(LatinQuery));
                }
                List<String> V_s2 = Arabic.ToPresentContinuous(Verb_list.get(i));
                List<String> T_s2 = LatinIntoSearch_L(V_s2);
                if (T_s2.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s2.indexOf(LatinQuery));
                    return i+"-"+word+"-Present Continuous-"+FF+"-"+ English.ToPresentContinuous(English.ProFrmAr(T_s2.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s2.get(T_s2.indexOf(LatinQuery));
                }
                List<String> V_s3 = Arabic.ToPastContinuous(Verb_list.get(i));
                List<String> T_s3 = LatinIntoSearch_L(V_s3);
                if (T_s3.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s3.indexOf(LatinQuery));
                    return i+"-"+word+"-Past Continuous-"+FF+"-"+ English.ToPastContinuous(English.ProFrmAr(T_s3.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s3.get(T_s3.indexOf(LatinQuery));
                }
                List<String> V_s4 = Arabic.ToPresentPerfect(Verb_list.get(i));
                List<String> T_s4 = LatinIntoSearch_L(V_s4);
                if (T_s4.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s4.indexOf(LatinQuery));
                    return i+"-"+word+"-Present Perfect-"+FF+"-"+ English.ToPresentPerfect(English.ProFrmAr(T_s4.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s4.get(T_s4.indexOf(LatinQuery));
                }
                List<String> V_s5 = Arabic.ToPastPerfect(Verb_list.get(i));
                List<String> T_s5 = LatinIntoSearch_L(V_s5);
                if (T_s5.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s5.indexOf(LatinQuery));
                    return i+"-"+word+"-Past Perfect-"+FF+"-"+ English.ToPastPerfect(English.ProFrmAr(T_s5.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s5.get(T_s5.indexOf(LatinQuery));
                }
            }else if (Verb_list.get(i).contains("(n)")){
                List<String> V_s = Arabic.ToPlural(Verb_list.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s.get(j)).equals(LatinQuery)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s.get(j))).equals(LatinQuery)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }
                }
            }else if (Verb_list.get(i).contains("(adj)")){
                List<String> V_s = Arabic.ToAdjectiveL(Verb_list.get(i),1);
                for (int j=0;j<V_s.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s.get(j)).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s.get(j))).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }
                }
                List<String> V_s1 = Arabic.ToAdjectiveL(Verb_list.get(i),2);
                for (int j=0;j<V_s1.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s1.get(j)).equals(LatinQuery)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s1.get(j))).equals(LatinQuery)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }
                }
                List<String> V_s2 = Arabic.ToAdjectiveL(Verb_list.get(i),3);
                for (int j=0;j<V_s2.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s2.get(j)).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s2.get(j))).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }
                }
            }
        }
        return "<n>";
    }
    /*Inverse lookup: matches the query directly against the Arabic forms
    * */
    public String IsConjugatedVerb_R(String query,List<String> Verb_list,String word){
        // Compares the query as typed with each generated form, and with the pronoun and form
        // joined by a space. Unlike IsConjugatedVerb_C, it also tries the subjunctive forms of
        // verbs. The result uses the same encoding, or <n> when nothing matches.
        List<String> VerbList=new ArrayList<>();
        VerbList.addAll(Verb_list);
        List<String> AllMeaning=new ArrayList<>();
        for (int i=0;i!=Eng.size();i++){
            if (VerbList.get(i).contains("(v)")){
                List<String> V_s = Arabic.ToPresentSimple(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        return i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        return i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j);
                    }
                }
                List<String> V_s1 = Arabic.ToPastSimple(VerbList.get(i));
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){
                        return i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){
                        return i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j);
                    }
                }
                List<String> V_s2 = Arabic.ToPresentContinuous(VerbList.get(i));
                for (int j=0;j<V_s2.size();j++){
                    if (V_s2.get(j).equals(query)){
                        return i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s2.get(j)).equals(query)){
                        return i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j);
                    }
                }
                List<String> V_s3 = Arabic.ToPastContinuous(VerbList.get(i));
                for (int j=0;j<V_s3.size();j++){
                    if (V_s3.get(j).equals(query)){
                        return i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s3.get(j)).equals(query)){
                        return i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j);
                    }
                }
                List<String> V_s4 = Arabic.ToPresentPerfect(VerbList.get(i));
                for (int j=0;j<V_s4.size();j++){
                    if (V_s4.get(j).equals(query)){
                        return i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s4.get(j)).equals(query)){
                        return i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j);
                    }
                }
                List<String> V_s5 = Arabic.ToPastPerfect(VerbList.get(i));
                for (int j=0;j<V_s5.size();j++){
                    if (V_s5.get(j).equals(query)){
                        return i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s5.get(j)).equals(query)){
                        return i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j);
                    }
                }
                List<String> V_s6 = Arabic.ToInfinitive(VerbList.get(i));
                for (int j=0;j<V_s6.size();j++){
                    String B= V_s6.get(j);
                    if (V_s6.get(j).equals(query)){
                        return i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s6.get(j)).equals(query)){
                        return i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j);
                    }
                }
            }else if (VerbList.get(i).contains("(n)")){
                List<String> V_s = Arabic.ToPlural(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }
                }
            }else if (VerbList.get(i).contains("(adj)")){
                List<String> V_s = Arabic.ToAdjectiveL(VerbList.get(i),1);
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }
                }
                List<String> V_s1 = Arabic.ToAdjectiveL(VerbList.get(i),2);
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }
                }
                List<String> V_s2 = Arabic.ToAdjectiveL(VerbList.get(i),3);
                for (int j=0;j<V_s2.size();j++){
                    if (V_s2.get(j).equals(query)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s2.get(j)).equals(query)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }
                }
            }
        }
        return "<n>";
    }
    // Like IsConjugatedVerb_R, but collects every match instead of returning the first one.
    public List<String> IsConjugatedVerb_R_List(String query,List<String> Verb_list,String word){
        // Scans every row and every form, so one query can yield several encoded matches, in row
        // and then tense order. An empty list means none.
        List<String> VerbList=new ArrayList<>();
        VerbList.addAll(Verb_list);
        List<String> TempExcle = new ArrayList<>();
        for (int i=0;i!=Eng.size();i++){
            if (VerbList.get(i).contains("(v)")){
                List<String> V_s = Arabic.ToPresentSimple(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j));
                    }
                }
                List<String> V_s1 = Arabic.ToPastSimple(VerbList.get(i));
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j));
                    }
                }
                List<String> V_s2 = Arabic.ToPresentContinuous(VerbList.get(i));
                for (int j=0;j<V_s2.size();j++){
                    if (V_s2.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s2.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j));
                    }
                }
                List<String> V_s3 = Arabic.ToPastContinuous(VerbList.get(i));
                for (int j=0;j<V_s3.size();j++){
                    if (V_s3.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s3.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j));
                    }
                }
                List<String> V_s4 = Arabic.ToPresentPerfect(VerbList.get(i));
                for (int j=0;j<V_s4.size();j++){
                    if (V_s4.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s4.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j));
                    }
                }
                List<String> V_s5 = Arabic.ToPastPerfect(VerbList.get(i));
                for (int j=0;j<V_s5.size();j++){
                    if (V_s5.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s5.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j));
                    }
                }
                List<String> V_s6 = Arabic.ToInfinitive(VerbList.get(i));
                for (int j=0;j<V_s6.size();j++){
                    String B= V_s6.get(j);
                    if (V_s6.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s6.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j));
                    }
                }
            }else if (VerbList.get(i).contains("(n)")){
                List<String> V_s = Arabic.ToPlural(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j));
                    }
                }
            }else if (VerbList.get(i).contains("(adj)")){
                List<String> V_s = Arabic.ToAdjectiveL(VerbList.get(i),1);
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j));
                    }
                }
                List<String> V_s1 = Arabic.ToAdjectiveL(VerbList.get(i),2);
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){

                        TempExcle.add(i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){

                        TempExcle.add(i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j));
                    }
                }
                List<String> V_s2 = Arabic.ToAdjectiveL(VerbList.get(i),3);
                for (int j=0;j<V_s2.size();j++){
                    if (V_s2.get(j).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s2.get(j)).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j));
                    }
                }
            }
        }
        return TempExcle;
    }

    // Each match is encoded as "index-list-type-pronoun-english-arabic"; "!" stands for no pronoun.
    public List<String> IsConjugatedVerb_C_List(String text, List<String> title, String Type) {
        // Keys the Arabic-script text once and collects every verb, noun and adjective form whose
        // key matches, either alone or after its pronoun's key. Forms are keyed with
        // LatinIntoSearchSen_V_NoE and pronouns with LatinIntoSearchSen_V.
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
                    if (LatinIntoSearchSen_V_NoE(ToAll.get(p)).equals(Suspect_t)
                            || ((LatinIntoSearchSen_V(Arabic.nToPro(p)) + " " + LatinIntoSearchSen_V_NoE(ToAll.get(p))).equals(Suspect_t))) {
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
     * Like the noun part of IsConjugatedVerb_C_List, but keys both form and pronoun with
     * LatinIntoSearchSen_V and records the pronoun of the position instead of !.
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
     * Reads the row index, the first hyphen-separated field. All the cGet methods split on
     * hyphens, so a field containing a hyphen shifts every later field. For 12-B-Past
     * Simple-ana-X-Y this gives 12.
     */
    public int cGetIndex(String a) {
        return Integer.parseInt(a.split("-")[0]);
    }

    /**
     * Maps the second field to its Arabic list: A, B, C and D give ArA to ArD, and any other value
     * falls back to ArA.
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
                return ArA;
            case 1:
                return ArA;
            case 2:
                return ArB;
            case 3:
                return ArC;
            case 4:
                return ArD;
        }

    }

    /**
     * The third field, the form's name, such as Past Simple or Plural.
     */
    public String cGetType(String a) {
        return a.split("-")[2];
    }

    /**
     * English rendering: English.PrToEn of the fourth field unless that field is !, then a space
     * and the fifth field. For 12-B-Past Simple-ana-X-Y this is PrToEn of ana followed by X; with
     * ! it is a space and X.
     */
    public String cGetEnglish(String a) {
        String output = "";
        if (!a.split("-")[3].contains("!")) {
            output += English.PrToEn(a.split("-")[3]);
        }
        output += " " + a.split("-")[4];
        return output;
    }

    /**
     * Arabic rendering: the pronoun field unless it is !, then a space and the sixth field.
     * 12-B-Past Simple-ana-X-Y gives ana Y.
     */
    public String cGetArabic(String a) {
        String output = "";
        if (!a.split("-")[3].contains("!")) {
            output += a.split("-")[3];
        }
        output += " " + a.split("-")[5];
        return output;
    }

    /**
     * The bare Arabic form, the sixth field.
     */
    public String cGetArabicttl(String a) {
        return a.split("-")[5];
    }

    /**
     * Raw line of the matched row in the matched list: 12-B-Past Simple-ana-X-Y gives ArB.get(12).
     */
    public String cGetData(String a) {
        return cGetList(a).get(cGetIndex(a));
    }

    /**
     * Builds the row description for a conjugated match: the quoted form, the title of the word it
     * comes from and the form's name, then the full Arabic and its English translation on separate
     * lines.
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

    /**
     * Trims border spaces and collapses double spaces with the grammar helpers, so titles compare
     * equal despite their spacing.
     */
    public String CleanSpace(String t) {
        String text = t;
        text = Arabic.NoSpacesAtBorders(text);
        text = Arabic.NoDSpace(text);
        return text;
    }

    /**
     * Starts the Arabic-script search. A new task is created each time because an AsyncTask
     * instance can run only once. Its updates and result fill Words.
     */
    public void FormItems_AR_SCR(String text) {
        Dim_NavButton();
        Words.clear();
        new DoArabicLetters().execute(text);
    }

    public void updateNavButtons() {
        // Centres the neighbour buttons on the first result, as the end of fastJump_ar does, and
        // needs Words to be non-empty. That row's data is a raw line from one of the Arabic
        // columns, so Ara_All finds it.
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
        // Step back while the first entry repeats the title of the second, down to the first entry
        while (firstTitle.contains(secondTitle) && secondTitle.contains(firstTitle) && first > 0) {
            first--;
            firstTitle = Arabic.NoSpacesAtBorders(GetWordTitle(Ara_All.get(first)));
        }
        firstButton.setText(GetWordTitle(Ara_All.get(first)));
        secondButton.setText(GetWordTitle(Ara_All.get(second)));
        thirdButton.setText(GetWordTitle(Ara_All.get(third)));
        fourthButton.setText(GetWordTitle(Ara_All.get(fourth)));
    }

    /**
     * Syrian to English lookup from the search box. Text that contains any listed Arabic letter
     * goes to the script search. Transcribed text needs at least three characters, so ab only
     * shows a toast, and an empty box shows another toast. Both searches run in the background and
     * draw their own results.
     */
    public void FormItems_AR() {

        Words.clear();
        String text = ((EditText) findViewById(R.id.editText2)).getText().toString().toLowerCase();

        if (ContainsArabicAbjad(text)) {
            FormItems_AR_SCR(text);
        } else if (text.isEmpty() == false) {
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
     * True when both letters fall in one of the groups y, í, i; e, i, é, í; u, o, ú, ó; w, u, o;
     * e, a; a, á. The groups overlap, so i matches y and e, e matches a and é, and o matches w.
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

    /**
     * Cost of matching one letter against another, read from row 0 of distances. It is 0 for the
     * same letter in any case or for an equivalent pair such as t and ṭ, 0 for similar vowels, 1
     * for similar consonants such as t and d, and 5 otherwise.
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
     * Cost of a skip move, from the letter pair at the current cell. It is 2 when both are
     * consonants per Arabic.IsConsonant, 2 when the first is not a consonant, and 1 when only the
     * second is not.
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

        // The longer string always becomes s1; with equal lengths arg2 does. Both are lowercased,
        // and the first yy, ww, ss, ll, tt and mm of each is reduced to one letter. For bad and
        // bat, the diagonal costs 0, 0 and then 1 for t against d, and any path with skips costs
        // at least 2, so the result is 1.
        String s1, s2;
        if (arg1.length() <= arg2.length()) {
            s1 = arg2;
            s2 = arg1;
        } else {
            s1 = arg1;
            s2 = arg2;
        }
        int distance[][];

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

        // The first column and row cost one per letter, the price of aligning a prefix against
        // nothing.
        for (int i = 0; i <= m; i++) {
            distance[i][0] = i;
        }
        for (int j = 0; j <= n; j++) {
            distance[0][j] = j;// each of these loops sets the default value in the matrix
        }

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                // Each cell keeps the cheapest of matching both letters or skipping one. Both skip
                // moves use the transition cost of the current pair.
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
        // An empty column is no rendering at all, so it is never a near spelling.
        if (t.isEmpty()) return 30;
        // The title's distance is capped at 30. For verbs the ana forms of the infinitive, past
        // simple and past perfect can lower it; for nouns the singular and plural; for adjectives
        // forms 0, 1 and 2.
        int min = distance(GetWordTitle(t), ss);
        if (30 <= min) {
            min = 30;
        }
        if (t.contains("(v)")) {
            int min1 = 0;
            int min3 = 0;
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

    /**
     * Plain OK and Cancel dialog. Both buttons only dismiss it, and the title is skipped when
     * null.
     */
    public void showDialog(Activity activity, String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        if (title != null) builder.setTitle(title);

        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    // Adds entries whose Arabic forms are close to the searched text; the list is kept at about ten entries
    private void AddSimilarWords(String Searched){
        // Runs on the search task's thread. Each row adds at most one entry: its first column
        // within distance 9, with index distance plus 10, so 10 to 19. Once tempWords holds more
        // than ten entries, one entry among the first ten may be removed after each row, as the
        // scan below picks.
        int min;
        List<String> h = new ArrayList<>();
        for(int x = 0; x != Eng.size(); x++)
        {
            int q = distanceW(ArA.get(x),Searched);
            if(q< 10 && !h.contains(Eng.get(x))) {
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
            if(tempWords.size()>10) {
                int min_= 12; min=-1;
                // min_ starts at 12 and >= lets later equal values win, so entries at distance 0
                // or 1 are never removed here. If the first ten indices include 13, 15 and a later
                // 15 and nothing higher, the later 15 is removed. If none reaches 12, min stays -1
                // and nothing is removed.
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
        // A new adapter over Words is set each time, so the list is redrawn from that list's
        // current contents.
        ArrayAdapter<Word> adapter = new myListAdapter();
        ListView list = findViewById(R.id.ListViewK);
        list.setAdapter(adapter);
    }

    /**
     * Same for the conjugation rows in Conjucations. The ListView shows one adapter at a time, so
     * this replaces the word rows until populateListView runs again.
     */
    void populateListView_Conjugation() {
        ArrayAdapter<Conjugation_Item> adapter = new ConjugationAdapter();
        ListView list = findViewById(R.id.ListViewK);
        list.setAdapter(adapter);
    }

    //endregion >>>>>>>>>>>>>>>>>>>>>>>> Populating Lists >>>>>>>>>>>>>>>>>>>>>>>>
    //region >>>>>>>>>>>>>>>>>>>>>>>> The Adapters >>>>>>>>>>>>>>>>>>>>>>>>
    private class ConjugationAdapter extends ArrayAdapter<Conjugation_Item> {

        /**
         * Backed by Conjucations, the list that the Conjugate methods refill.
         */
        public ConjugationAdapter() {
            super(Explainer.this, R.layout.conjucation_layout, Conjucations);
        }

        /**
         * The title and all eight person slots pass through NoEmphatic, so the emphatic setting
         * applies to tables too.
         */
        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            View itemView = convertView;
            // A recycled row is reused when ListView offers one. Otherwise the layout is inflated
            // without attaching it, since ListView attaches rows itself.
            if (itemView == null) {
                itemView = getLayoutInflater().inflate(R.layout.conjucation_layout, parent, false);
            }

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

        /**
         * Backed by Words itself, so the rows follow that list.
         */
        public myListAdapter() {
            super(Explainer.this, R.layout.item_word, Words);
        }

        /**
         * Fills a word row. An empty Words is shown as one blank Word. Titles show sth as sth.,
         * and every text passes through NoEmphatic. Rows tagged AR or EN, the favourites, get
         * highlight colours, while rows tagged ARa or ENa, the full lists, set the list background
         * to white.
         */
        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = getLayoutInflater().inflate(R.layout.item_word, parent, false);
            }
            try {
                Word currentWord;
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

                // After subtracting 10, a value of 0 or less, or above 3, shows no icon and clears
                // prTxt. Values 1, 2 and 3 map to pr3, pr2 and pr1.
                if (currentWord.getIndex() - 10 <= 0 || currentWord.getIndex() - 10 > 3){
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
        // Reads an asset line by line, without line terminators, decoded with the platform default
        // charset, which is UTF-8 on Android. Any failure becomes an IllegalStateException, so a
        // missing asset stops onCreate.
        ArrayList<String> Start = new ArrayList<>();
        try {
            BufferedReader a = new BufferedReader(new InputStreamReader(getAssets().open(path)));
            String c = a.readLine();
            while (c != null) {
                Start.add(c); c=a.readLine();
            }
            a.close();
        }
        catch (Exception q) {  throw new IllegalStateException("Couldn't load array file"); }
        return Start;
    }

    public void MakeMessage(String x){
        Toast newOne = Toast.makeText(getApplicationContext(), x, Toast.LENGTH_SHORT);
        newOne.show();
    }

    /**
     * True when any of the listed Arabic letters occurs in x; FormItems_AR uses it to route text
     * to the script search. Text with no listed letter returns false.
     */
    public boolean ContainsArabicAbjad(String x){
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

    /**
     * Sends the user to the home screen with a launcher intent, leaving this activity in the
     * background.
     */
    public void minimizeApp() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }


    /**
     * Polls every 100 ms through a Handler on the calling thread's Looper. Until Curruser.uptodate
     * it retries with the same attempt number. After that, while the stored xpsSP is below
     * Curruser.xps, it retries up to attempt 14, and at attempt 15 it copies Curruser.xps into the
     * QUIZ preferences; if the stored value is not lower, it stops. Each round also calls
     * putStatus, adding 1300 ms to STATUS_WAIT until that reset runs.
     */
    public static void fetchData(final Context cc, final int attemptNr){
        //region >>> Fetching Data
        final Handler handD = new Handler();
        handD.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences thisquiz = cc.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
                Explainer.putStatus("Fetching Data...");

                // Waits until the current user's data has been refreshed, checking again every
                // 100 ms so that the main thread stays free to deliver it
                if(!Curruser.uptodate){ fetchData(cc,attemptNr); return; }
                if(Curruser.uptodate){
                    if(thisquiz.getInt("xpsSP", 0) < Curruser.xps){
                        if (attemptNr < 15) fetchData(cc,attemptNr+1);
                        else thisquiz.edit().putInt("xpsSP", Curruser.xps).apply();
                    }
                }
            }
        }, 100);
        //endregion
    }
    /**
     * Refreshes the header and Curruser for the current user. A returning user on a live
     * connection gets a welcome, a Curruser reset and fetchData. A new user is handled 800 ms
     * later. With no connection only the status changes. UserInfo and LogButton must already be
     * bound by onCreate.
     */
    public static void UpdateUser(final Context c) {
        if (user != null) {
            String Message = user.getDisplayName();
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
                    // The delayed runnable uses staticContext for the dialog and the preferences,
                    // and the passed Context c for analytics.
                    final Context cc = staticContext;
                    hand.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // newUser is read again when the delay ends, so a change made in the
                            // meantime decides the branch. The other branch reads the current
                            // Firebase user's display name, so a user must still be signed in at
                            // that point.
                            if (Curruser.newUser) NewProfileDiag.showRateDialog(cc);
                            else {
                                cc.getSharedPreferences("QUIZ", Context.MODE_PRIVATE).edit().clear().apply();
                                cc.getSharedPreferences("favorite", Context.MODE_PRIVATE).edit().clear().apply();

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
            // Runs for every signed-in user, connected or not, after the branch above.
            Curruser.LoadStatus(c);
        } else {
            Curruser.UpdateUser(null);
            UserInfo.setText("Signed out");
            LogButton.setTitle("Sign In");
        }
    }
    public static String DATE_TIME(){
        // Calendar.getInstance uses the device's default time zone and locale.
        Calendar c = GregorianCalendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to write January as 1. The fields are not
        // zero-padded, so 9:05 is written as 9:5.
        return c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH)+"  " + c.get(Calendar.HOUR_OF_DAY)+":"+c.get(Calendar.MINUTE)+":"+c.get(Calendar.SECOND);
    }
    //endregion
    //region STATIC
    public static void putStatus(String status) {
        // StatusText must already be bound. new Handler() uses the calling thread's Looper, so
        // callers must run on a thread that has one, such as the main thread. The view is captured
        // so the reset writes to the same TextView.
        final TextView s = StatusText; s.setText(status);
        // Each call adds 1300 ms and each reset subtracts it again, so quick successive messages
        // each stay up for their turn. Two calls in a row reset after 1300 and 2600 ms.
        Handler h = new Handler(); STATUS_WAIT += 1300;
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                s.setText(READY_STATUS);
                STATUS_WAIT-=1300;
            }
        }, STATUS_WAIT);
    }


    //endregion



    //region LOGIN ACTIVITY
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Receives the sign-in result. Any exception, including one from a missing response, is
        // swallowed and skips UpdateUser.
        super.onActivityResult(requestCode, resultCode, data);
        try { IdpResponse response = IdpResponse.fromResultIntent(data);
            // MY_REQUEST_CODE is the request code passed in showSignInOptions. A sign-in that did
            // not end with RESULT_OK, or any other code, is treated as a failure, and the error
            // message is read from the response.
            if(requestCode == MY_REQUEST_CODE && resultCode == RESULT_OK){
                FirebaseUser fbuser = FirebaseAuth.getInstance().getCurrentUser();
                String Message = "Signed in as " + fbuser.getDisplayName();
                putStatus(Message);user = fbuser;
            }
            else {
                String Message = response.getError().getMessage();
                putStatus("" + Message); user = null;
            }
            UpdateUser(getApplicationContext());
        }catch(Exception e){            }
    }
    /**
     * Opens the FirebaseUI sign-in screen with the providers set in onCreate and this app's theme
     * and logo. The result arrives in onActivityResult under MY_REQUEST_CODE.
     */
    private  void showSignInOptions(){
        startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(providers).setTheme(R.style.loginTheme).setLogo(R.drawable.icon)
                .build(), MY_REQUEST_CODE);
    }
    //endregion
    public String NoEmphatic(String X){
        // With emphatic on, the text is shown as stored. Otherwise ṭ, ṣ, ḍ and ẓ become t, s, d
        // and z, so ṣaff is shown as saff.
        if(emphatic) return X;
        else X = X.replace('ṭ','t');
        X = X.replace('ṣ', 's'); X = X.replace('ḍ', 'd'); X = X.replace('ẓ', 'z'); return X;
    }
    //endregion :::::::::::::::::::: LOGIN

    //region ::::::::::::::::::: Functions
    private boolean equiv(char x, char y){
        // Symmetric pairs that LetterDistance treats as the same letter: s and ṣ, d and ḍ, t and
        // ṭ, z and ẓ, and 2 and the apostrophe.
        boolean z = false;
        if(x== 's' && y == 'ṣ')        z =true;
        else if(y== 's' && x == 'ṣ')   z =true;
        else if(x== 'd' && y == 'ḍ')   z =true;
        else if(y== 'd' && x == 'ḍ')   z =true;
        else if(x== 't' && y == 'ṭ')   z =true;
        else if(y== 't' && x == 'ṭ')   z =true;
        else if(x== 'z' && y == 'ẓ')   z =true;
        else if(y== 'z' && x == 'ẓ')   z =true;
        else if(x== '2' && y == '\'')  z =true;
        else if(y== '2' && x == '\'')  z =true;
        return z ;
    }
    /**
     * Smallest of three values; on a tie the earlier argument wins.
     */
    private int min3(int x,int y, int z){if(x <=y && x<=z)  return x; if(y<=z) return y; else return z;}
    /**
     * Symmetric consonant pairs that cost distances[0][2]: s and z, t and d, m and n, g and k, r
     * and l.
     */
    private boolean similarCons(char x,char y){
        boolean q = false;
        if(x=='s' && y == 'z') q=true; else if(y=='s' && x == 'z') q=true;
        else if(x=='t' && y == 'd') q=true; else if(y=='t' && x == 'd') q=true;
        else if(x=='m' && y == 'n') q=true; else if(y=='m' && x == 'n') q=true;
        else if(x=='g' && y == 'k') q=true; else if(y=='g' && x == 'k') q=true;
        else if(x=='r' && y == 'l') q=true; else if(y=='r' && x == 'l') q=true;
        return q;
    }
    /**
     * Vowel groups for similarVowel. They test lowercase letters only, which holds because
     * distance lowercases both strings first.
     */
    private boolean similartoA(char x) {if(x=='a' || x== 'á') return true; else return false; }
    private boolean similartoE(char x) {if(x=='e' || x== 'i' || x == 'é' || x == 'í') return true; else return false;}
    private boolean similartoO(char x) {
        if(x=='u' || x == 'o' || x == 'ú'|| x == 'ó') return true; else return false;
    }
    private boolean similartoEA(char x) { if(x=='e' || x=='a' ) return true; else return false;}
    private boolean similartoY(char x) {if(x=='y'||x=='í'||x=='i') return true; else return false;}
    private boolean similartoW(char x) {if(x=='w' || x == 'u' || x=='o') return true; else return false;}

    /**
     * Vowel test over plain and accented vowels, including à, which ArabicIntoSearch writes for ى.
     */
    public boolean IsVowel(char q) {
        if( q=='a' ||  q=='e' ||  q=='i' ||  q=='o' || q=='u' ||  q=='á' || q == 'é' ||  q=='í' ||  q=='ó' ||  q=='ú' || q=='à'){
            return true;
        }
        return false;
    }
    //endregion Functions

    private class DoLatinLettersA extends AsyncTask<String, Integer, List<String>> {

        /**
         * Runs on the main thread before the search: shows Searching..., recolours the top layout,
         * sets isBusy and empties Words.
         */
        @Override
        protected void onPreExecute() {
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText("Searching...");

            super.onPreExecute();
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layouttt);
            relativeLayout.setBackgroundColor(Color.rgb(202, 80, 0));
            isBusy = true;
            Words.clear();
        }

        /**
         * Runs off the main thread and writes only tempWords. The stages match the typed
         * transcription against raw lines: all words give index 1 to 4 by column, two words 5 to
         * 8, and, with searchComplete, one word 9 to 12. TemExisting keeps one row per English
         * line, so an earlier stage or column wins. The returned strings are encoded conjugation
         * matches that onPostExecute decodes.
         */
        @Override
        protected List<String> doInBackground(String... params) {
            String SText = params[0];
            // tempWords is shared with the progress updates on the main thread, so it is emptied
            // here before any stage adds to it.
            tempWords.clear();
            List<String> TemExisting = new ArrayList<>();
            for (int List = 0; List != Eng.size(); List++) {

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

            // Each publishProgress lets onProgressUpdate copy the rows found so far into Words, so
            // results appear while later stages run.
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
            // With both options set, every list's matches are collected. With only
            // searchConjugated, the first list, in the order A to D, that yields a match ends the
            // lookup.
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
                // IsConjugatedVerb_R returns the <n> literal on a miss. String literals are
                // interned, so this reference test recognises it.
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

            // Similar spellings are added only when the word stages found nothing and
            // searchSimilar is on. Conjugation matches sit in tempy, not tempWords, so they do not
            // prevent it.
            if (tempWords.isEmpty() && searchSimilar) {
                AddSimilarWords(SText);
            }

            return tempy;
        }

        /**
         * Runs on the main thread: replaces Words with the rows found so far and rebuilds the
         * adapter. Of the values this task sends, 12, 24, 36, 48, 60, 72, 84 and 96, only 96
         * exceeds 90, and it switches the text to the suggestions message.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            ListView main = (ListView) findViewById(R.id.ListViewK);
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

            if (values[0] > 90) {
                txt.setText("Searching for suggestions..");
            }
        }


        /**
         * Clears isBusy first, moves tempWords into Words and empties it. It then appends each
         * conjugation match as an ENb row with index 0, the English line as title and the decoded
         * description. An empty result shows a not-found toast. Otherwise the rows are sorted with
         * Word.ByIndex and the neighbour buttons are centred on the first.
         */
        @Override
        protected void onPostExecute(List<String> result) {
            super.onPostExecute(result);

            isBusy = false;

            Words.clear();
            Words.addAll(tempWords);
            tempWords.clear();
            String ss;
            for (int i = 0; i < result.size(); i++) {
                ss = result.get(i);
                // Each match is decoded with the cGet helpers: the row index picks the English
                // line and the list letter picks the raw Arabic line.
                if (ss != "<n>") {
                    Words.add(new Word(Eng.get(cGetIndex(ss)), "",cGetDesc(ss), cGetData(ss), "ENb", 0));
                }
            }
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText(READY_STATUS);
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layouttt);
            relativeLayout.setBackgroundColor(Color.rgb(0, 122, 204));

            EditText txtsearch = (EditText) findViewById(R.id.editText2);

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
     * Background search for Arabic-script queries. The query is keyed with ArabicIntoSearchSen and
     * each raw line with LatinIntoSearchSen, so both sides compare as the same kind of key. Rows
     * carry the Arabic title as title and the English line as description, tagged ARb, and
     * duplicates are dropped by title rather than by English line.
     */
    private class DoArabicLetters extends AsyncTask<String, Integer, List<String>> {
        /**
         * Shows Searching..., sets isBusy and recolours the top layout. FormItems_AR_SCR has
         * already cleared Words.
         */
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
            // Len counts the space-separated parts of the query. The two-word stage runs only for
            // three or more parts and the one-word stage for two or more, so a single word is
            // matched only by the all-words stage and the conjugation lookups.
            int Len = SText.split(" ").length;
            tempWords.clear();
            List<String> TemExisting = new ArrayList<>();
            for (int List = 0; List != Eng.size(); List++) {

                // All-words stage, with index 1 to 4 by column; the later stages use 5 to 8 and 9
                // to 12.
                if (ArA.size() > List && DoesContainsAll(ArA.get(List), SText) && !TemExisting.contains(GetWordTitle(ArA.get(List)))) {
                    tempWords.add(new Word(GetWordTitle(ArA.get(List)), "",Eng.get(List), ArA.get(List), "ARb", 1));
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
            // Conjugation stage as in DoLatinLettersA, but it matches keyed forms through the _C
            // methods.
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
                publishProgress(84);

                if (tempy.isEmpty()) {
                    rr = IsConjugatedVerb_C(SText, ArD, "D");
                    if (rr != "<n>") {
                        tempy.add(rr);
                    }
                }
                publishProgress(98);

            }

            return tempy;
        }

        /**
         * Replaces Words with the rows found so far and shows the percentage: 14, 28 and 42 for
         * the word stages, then 56 to 98 for the conjugation lookups.
         */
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


        /**
         * Words already holds every word match: the last publishProgress follows the last addition
         * to tempWords, and AsyncTask delivers progress before the result. Conjugation matches are
         * appended, all rows are sorted with Word.ByIndex and shown, and a message appears if
         * there are none.
         */
        @Override
        protected void onPostExecute(List<String> result) {
            isBusy = false;
            super.onPostExecute(result);

            String ss;
            for (int i = 0; i < result.size(); i++) {
                ss = result.get(i);
                if (ss != "<n>") {
                    Words.add(new Word(Eng.get(cGetIndex(ss)),"", cGetDesc(ss), cGetData(ss), "ENb", 0));
                }
            }
            TextView txt = (TextView) findViewById(R.id.textView3);
            txt.setText(READY_STATUS);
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
