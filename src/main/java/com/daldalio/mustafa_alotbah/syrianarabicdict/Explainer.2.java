package com.daldalio.mustafa_alotbah.syrianarabicdict;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public static Context staticContext;
    public boolean IntoAR =  true;
    public boolean emphatic =  false,translit =  false;
    public static MenuItem LogButton;
    public static boolean isBusy;
    public static TextView StatusText,UserInfo;
    public static View hd;
    public static ArrayList<String> Eng=new ArrayList<>(); // English Arr_List
    public static ArrayList<String> ArA=new ArrayList<>();
    public static ArrayList<String> ArB=new ArrayList<>();
    public static ArrayList<String> ArC=new ArrayList<>();
    public static ArrayList<String> ArD=new ArrayList<>();
    public static ArrayList<String> Quiz=new ArrayList<>(); // Quiz List
    public static ArrayList<String> descLst=new ArrayList<>(); // Description Aray_List
    public static FirebaseUser user;
    List<AuthUI.IdpConfig> providers;
    boolean searchComplete =  false,searchConjugated =  false,searchSimilar =  true;
    public int M_view = 0;
    public List<Word> Words = new ArrayList<>();
    public List<String> Ara_All = new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explainer);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        StatusText = findViewById(R.id.textView3);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);






        final NavigationView uNView = (NavigationView) findViewById(R.id.nav_view);
        hd = uNView.getHeaderView(0);
        UserInfo = (TextView) hd.findViewById(R.id.textView);

        Menu sidemenu = uNView.getMenu();
        LogButton = sidemenu.findItem(R.id.nav_sign);


        staticContext = this;
        final Button SearchBTN = findViewById(R.id.button3);


        // check connection

        Curruser.connectedRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Unboxing the snapshot value throws if the stored value is null, so this relies
                // on the connection node always holding a Boolean.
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

        providers = Arrays.asList(
                new AuthUI.IdpConfig.EmailBuilder().build(),
                new AuthUI.IdpConfig.GoogleBuilder().build());
        getSharedPreferences("USER", MODE_PRIVATE);

        user = FirebaseAuth.getInstance().getCurrentUser();
        if(user == null) {
            showSignInOptions();
        }
        UpdateUser(Explainer.this);

         final TextView tf = (TextView) findViewById(R.id.Text_From);
         final TextView tt = (TextView) findViewById(R.id.Text_To);
         tf.setText("From: \ud83c\uddfa\ud83c\uddf8 English") ; tt.setText("To: \ud83c\uddf8\ud83c\uddfe Syrian ");
        Eng = GetEng("ENG_Code.txt");
        ArA = GetEng("Ara_Code.txt");
        ArB = GetEng("arB_Code.txt");
        ArC = GetEng("arC_Code.txt");
        ArD = GetEng("arD_Code.txt");
        descLst = GetEng("Desc.txt");
        Quiz = GetEng("quiz.txt");

        // Merges the four Arabic columns, removes duplicates through a set and sorts them, giving
        // one alphabetical Arabic word list.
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
        // Shows the word count rounded down to tens after a 1.2 factor, e.g. 1234 entries ->
        // (int)(1480.8)/10 = 148 -> "Words: +1480".
        int r = (int) Eng.size(); madeby.setText("Words: +"+String.valueOf((int) (r*1.2)/10)+"0 ");
        edtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                    edtView.setInputType(InputType.TYPE_CLASS_TEXT);
                    edtView.requestFocus();
                }
        });

        edtView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                  SearchBTN.performClick();
                return true;
            }
        });

        SearchBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a search is busy, clicks are ignored, but the last-heard update still
                // runs.
                if (!isBusy) {
                    if (!IntoAR) {
                        FormItems_AR();
                        M_view = 0; // init list view
                    } else {
                        FormItems();
                        populateListView();
                        M_view = 0; // init list view
                    }
                    ListView listViewK= findViewById(R.id.ListViewK);
                    listViewK.setBackgroundColor(Color.rgb(250 , 255 , 255 )) ;
                    final SharedPreferences pref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                    // A word is a favorite when its key holds a non-negative number; -1 means it
                    // is absent.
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
                    // Hiding the four word buttons by setting their height to 0 keeps them in the
                    // layout for Arabic-to-English mode; switching back restores a height of 32.
                    WRD_B.setHeight(0);WRD_I.setHeight(0);WRD_N.setHeight(0);WRD_NN.setHeight(0);
                    IntoAR=false;

                    // The rotation is relative to the current angle, so repeated switching keeps
                    // spinning in alternate directions instead of snapping back.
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
                //-- Store last situation (intoAR)
                SharedPreferences pref = getSharedPreferences("LAST",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=pref.edit();
                editor.putBoolean("intoArabic",IntoAR);
                editor.apply();
            }
        });
        ListView listViewK= findViewById(R.id.ListViewK);
        listViewK.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {

                try {
                    // With transliteration on, a long press always offers script suggestions and
                    // skips the other actions.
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

        mnuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
               drawer.openDrawer(Gravity.LEFT);
            }
        });



        listViewK.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                        try {
                            // Entries with an empty language tag are dictionary results; tagged
                            // entries ("EN", "ENa", "ENb", "AR") come from favorites or similar
                            // lists and jump to their word instead. The tags are compared by
                            // reference, so a tag built at runtime rather than taken from a
                            // literal will not match.
                            if ((position < Words.size()) && (Words.get(position).getLang() == "") ) { // conjugation and singular and plural
                                if (IntoAR) {
                                    // M_view toggles between the result list (0) and a conjugation
                                    // view (1); a second tap while conjugation is shown restores
                                    // the result list.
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
                                      // English entries need the English-to-Arabic direction, so
                                      // the switch is flipped first when needed; fastJump_ar then
                                      // searches in the correct direction.
                                      if (!IntoAR)  SwitchBTN.performClick();
                                      fastJump_ar(Words.get(position).getTitle());
                                 }
                              else { // Arabic word
                                      // Arabic entries need the reverse direction; the switch runs
                                      // before the jump for the same reason.
                                      if (IntoAR)  SwitchBTN.performClick();
                                      fastJump_ar(Words.get(position).getTitle());
                                  }
                              ListView listViewK= findViewById(R.id.ListViewK);
                              listViewK.setBackgroundColor(Color.rgb(250 , 255 , 255 )) ;
                            }
                        } catch (Exception e) { }
                        }
                   });
        final EditText editText = findViewById(R.id.editText2);
        SharedPreferences pref = getSharedPreferences("LAST",Context.MODE_PRIVATE);
        // Show Random element
        final SharedPreferences.Editor editor=pref.edit();
        Random rand = new Random();
        // nextInt throws if Eng is empty, so the English code file must hold at least one entry.
        int Index = rand.nextInt(Eng.size());
        Boolean bb = IntoAR;
        boolean vvv = pref.contains("intoArabic");
        boolean vvv1 = pref.getBoolean("intoArabic",true);
        // On first run the stored direction defaults to English-to-Arabic; otherwise a stored
        // false is applied by clicking the switch, which also runs its layout and persistence
        // code.
        if (!vvv) {
            editor.putBoolean("intoArabic", true);
            editor.apply();
        } else { if (pref.getBoolean("intoArabic",true)==false) SwitchBTN.performClick();  }
        bb = IntoAR;
        // The first launch picks a random entry, stores its index and searches it; later launches
        // reuse that stored index so the same word appears each time.
        if (!pref.contains("index")) {
            editor.putInt("index",Index);
            editor.apply();
            editText.setText(Eng.get(Index));
            fastJump_ar(Eng.get(Index));
            editText.setText("");
        } else {
            // The stored index is checked against the list for the current direction, because
            // Ara_All is deduplicated and may be shorter than Eng; if neither check passes, the
            // field stays empty before the search.
            if ((IntoAR)&&(Eng.size() > pref.getInt("index",0)))  editText.setText(Eng.get(pref.getInt("index",0)));
            else if (Ara_All.size() > pref.getInt("index",0))  editText.setText(GetWordTitle(Ara_All.get(pref.getInt("index",0))));
            // The search reads its term from the edit text, so the text is set, searched and then
            // cleared to leave the field empty for the user.
            fastJump_ar(editText.getText().toString());
            editText.setText("");

        }
       // Setting : Stored selection

        if (!pref.contains("searchConjugatedVerbs"))editor.putBoolean("searchConjugatedVerbs",false);
        else{ searchConjugated = pref.getBoolean("searchConjugatedVerbs",false);
              // Menu positions are hard-coded: item 3 holds the search options (0 complete, 1
              // conjugated, 2 similar) and item 2 holds display options (0 emphatic, 1 translit);
              // reordering the menu breaks these lookups.
              navigationView.getMenu().getItem(3).getSubMenu().getItem(1).setChecked(searchConjugated);
              ApplySearchOptionIcons();
        }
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



          StarButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
               // A long press replaces the results with all favorites and recolors the screen to
               // show favorites mode.
               Words.clear();
                   ListView listViewK= findViewById(R.id.ListViewK);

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
                    // Favorites are stored with the word as the key and the order it was added as
                    // the value; only positive values count here.
                    for (int ri = 0 ; ri != Eng.size(); ri++) {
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
                    // freeDup keeps an Arabic title that appears in several columns or rows from
                    // being listed twice.
                    List<String> freeDup = new ArrayList<String>();
                    // The loop indexes ArA to ArD with Eng's positions, so every code file must
                    // have at least as many lines as the English file.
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

                        Words.clear();
                        if(StaticSet_Ar.size() > StaticSet_En.size()) {
                            Words.addAll(StaticSet_En);
                            Words.addAll (StaticSet_Ar);
                        }
                        else {
                            Words.addAll(StaticSet_Ar) ;
                            Words.addAll (StaticSet_En);
                        }
                        // The final order comes from the ByNIndex sort, so the concatenation order
                        // above only sets the starting order before sorting.
                        Collections.sort(Words,Word.ByNIndex);
                      populateListView();
                return true;
                }
            });


        StarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageButton temp = (ImageButton)findViewById(R.id.starButton);
                final SharedPreferences pref = getSharedPreferences("favorite",Context.MODE_PRIVATE);
                // "_size_" counts favorites; it shares the preference file with the word keys, so
                // a word spelled "_size_" would clash with it.
                int xSize = pref.getInt("_size_",0);
                // Starring only works on a plain dictionary result; otherwise the click is passed
                // to the second word button.
                if ((Words.size()>0)&&(Words.get(0).getLang()=="")) {
                   if (pref.getInt(WRD_I.getText().toString(),-1) < 0) {
                       SharedPreferences.Editor editor=pref.edit();
                       // A new favorite gets the next counter value, which serves as its order
                       // index and is also sent to the remote copy.
                       editor.putInt(WRD_I.getText().toString(),xSize+1);
                       editor.putInt("_size_",xSize+1);
                       editor.apply();
                       Curruser.AddWord(WRD_I.getText().toString(),xSize+1,xSize+1);

                   }
                   else {
                       SharedPreferences.Editor editor=pref.edit();
                       editor.remove(WRD_I.getText().toString());
                       // Removing a favorite decrements the counter without renumbering the
                       // others, so a later addition can reuse an index that is still held by
                       // another word.
                       editor.putInt("_size_",xSize-1);
                       editor.apply();
                       Curruser.RemoveWord(WRD_I.getText().toString(),xSize-1);
                   }


                   // Reads the preference again after apply(); apply updates the in-memory values
                   // immediately, so the icon shows the new state.
                   if (pref.getInt(WRD_I.getText().toString(),-1) < 0) {
                       temp.setImageResource(R.drawable.star_unchecked);
                   } else {
                       temp.setImageResource(R.drawable.star_checked);
                   }
                }
                else { WRD_I.performClick(); }
            }
        });
        Intro.checkandInto(Explainer.this);
        putStatus("Starting...");
        }


    }
