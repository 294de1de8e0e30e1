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
import java.util.ArrayList;
import java.util.List;

/**
 * Fields marked static are shared by every instance of this activity and last as long as the
 * process, so a recreated activity sees the values left by the previous one.
 */
public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{
    public static final String READY_STATUS = "2019 \u00a9 Jane Doe";
    public static boolean isBusy;
    public static TextView StatusText;
    public static TextView UserInfo;
    public static int STATUS_WAIT=0;
    private static final int MY_REQUEST_CODE = 7547;
    public static Context staticContext;
    public static View hd;
    // Firebase instance variables
    public static FirebaseUser user;
    public static MenuItem LogButton;

    /**
     * These lists are created once per process and are not cleared when the activity restarts.
     */
    public static ArrayList<String> Eng=new ArrayList<>();
    public static ArrayList<String> ArA=new ArrayList<>();
    public static ArrayList<String> ArB=new ArrayList<>();
    public static ArrayList<String> ArC=new ArrayList<>();
    public static ArrayList<String> ArD=new ArrayList<>();
    public static ArrayList<String> Quiz=new ArrayList<>();
    public static ArrayList<String> descLst=new ArrayList<>();
    public static ArabicGrammar Arabic=new ArabicGrammar();
    public static EnglishGrammar English=new EnglishGrammar();


    public int progri=-1;
    public List<String> tempList=new ArrayList<>();
    boolean searchComplete=false;
    boolean searchConjugated=false;
    boolean searchSimilar=true;
    public int M_view=0;
    public List<Word> Words=new ArrayList<>();
    public List<com.daldalio.mustafa_alotbah.syrianarabicdict.Word> tempWords=new ArrayList<>();
    public List<Conjugation_Item> Conjucations=new ArrayList<>();
    public List<String> Ara_All=new ArrayList<>();
    public List<String> FourWords=new ArrayList<>();
    List<AuthUI.IdpConfig> providers;

    public boolean IntoAR=true;
    public boolean emphatic=false;
    public boolean translit=false;

    /**
     * The rows differ in length: the first holds four values and the second three, so code
     * indexing a row must check its own length.
     */
    public int [][] distances={{0,0,1,5},{2,2,4}};


    /**
     * Public with a single View parameter so a layout's onClick attribute can call it directly.
     */
    public void GoToAbout(View view){
        Intent i=new Intent(Explainer.this, About.class);
        startActivity(i);
    }

    public void GoToQuiz(View view){
        Intent i=new Intent(Explainer.this, About.class);
        startActivity(i);

    }
}
