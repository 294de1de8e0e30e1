/*
 * Builds the level-selection screen of a quiz. onCreate reads the saved level, XP and training
 * times from the "QUIZ" preferences, shows the streak, then fills the static LevelsLayout with a
 * generated practice level followed by levels parsed from the Explainer.Quiz text lines. Question
 * generators pick random dictionary entries through the shared indices list, which onCreate must
 * fill before any generator runs, and they read the semicolon-separated keys lev=, id=, sub=, obj=
 * and countable= from each entry's description. Each generator returns one question line:
 * "conjugation;..." for multiple choice or "sort;..." for ordering pieces, in the line format
 * shown by getExample.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ChooseLevel extends AppCompatActivity  {

    public enum adverb{
        time,
        place
    }

    public enum identity
    {
        none,
        person,
        animal,
        cloth,
        thing,
        place,
        job,
        food,
        drink,
        language,
        other,
        number,
        verb,
        family
    }

    /**
     * When this flag is set by the time onCreate ends, it is cleared and the activity finishes
     * right after building its views.
     */
    public static boolean CLOSE;

    /**
     * Player level and XP, loaded in onCreate from levelSP and xpsSP; the level is raised to at
     * least 1. Generators use currlvl, not their level argument, to draw wrong options.
     */
    public static int currlvl;
    public static int currxps;
    // level of the noun last picked by randomNoun(int)
    public static int s;

    /**
     * Positions in the Explainer lists whose description is non-empty. Generators shuffle it in
     * place before calling the first-match scans randomNoun(int, ids) and randomVerb(int, ids), so
     * the scan order, and with it the pick, is random.
     */
    public static ArrayList<Integer> indices;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LevelsLayout is static and outlives the activity. Clearing it here stops views from
        // stacking up when the activity is created again.
        LevelsLayout.removeAllViews();
    }

    /**
     * Streak, level and XP labels, bound in onCreate.
     */
    public static TextView strkTxt;
    public static TextView lvlTxt;
    public static TextView xpsTxt;

    /**
     * Start of the current streak and time of the last training, in epoch milliseconds, read from
     * strkSP and lastTrainedSP; 0 means none recorded.
     */
    public static long begStrk;
    public static long lastTrained;

    /**
     * Container that every level view is appended to; it is static so that the static LoadLevels
     * can add to it.
     */
    public static LinearLayout LevelsLayout;

    /**
     * Builds level 0 from generated questions only, sized by currlvl. Verbs always has 10
     * conjugation-trainer sort questions, plus 5 English present simple questions once currlvl is
     * 2 or more. Nouns (10 questions) appears from level 2, and Phrases (10 sort questions) from
     * level 3. Example: at level 3 the three exercises hold 15, 10 and 10 questions.
     */
    public void GeneratePracticeLevel1()
    {
        Level lvl1 =new Level ("Bonus skills, that adjust automatically to your level",0);

        ArrayList<String>   question=new ArrayList<>();
        for(int i=0;i<5;i++)
        {
            if(currlvl>1)
            question.add(generatePresentSimpleQuestionEN(currlvl));
            question.add(generateConjugationTrainerPresentSimple(currlvl));
            question.add(generateConjugationTrainerPresentSimple(currlvl));
        }
        lvl1.addExercise("Verbs",question,R.drawable.practice, Level.clr.BLUE);
        if(currlvl>1) {
            question = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                question.add(generateSingularNounAR(currlvl));
                question.add(generateSingularNounEN(currlvl));
            }

            lvl1.addExercise("Nouns", question, R.drawable.practice, Level.clr.GREEN);
        }
        if(currlvl>2) {
            question = new ArrayList<>();

            for (int i = 0; i < 10; i++) {
                // Plurals are allowed from level 8. Noun subjects in place of pronouns are allowed
                // only above level 4, and then for about half of the questions.
                question.add(generateSingularNounARSortSubj(currlvl, AllowedPlural(currlvl), currlvl > 4 && (new Random()).nextBoolean()));
            }
            lvl1.addExercise("Phrases", question, R.drawable.practice, Level.clr.RED);
        }
        // An OutOfMemoryError while building the view is caught and reported with a long toast
        // (duration 1 is Toast.LENGTH_LONG); the practice level is then not shown.
        try {
            LevelsLayout.addView(lvl1.getLevel(this));
        }
        catch(OutOfMemoryError e)
        {
            Toast.makeText(this,"Memory is too low to load levels!",1).show();
        }
    }

    /**
     * Returns a sample of the level text format read by LoadLevels. It has a Level(title, level)
     * header, then Exercise(title, icon, color, id) lines, each followed by question lines between
     * { and }, and a ">" line after each level. In each conjugation line the option marked 1 is
     * correct and those marked 0 are wrong.
     */
    public ArrayList<String> getExample()
    {
        ArrayList<String> example = new ArrayList<String>();

        example.add("Level(title=\"test level\", level=\"1\")");
        example.add("Exercise(title=\"test\", icon=\"animals\", color=\"violet\", id=\"1\")");
        example.add("{");
        example.add("conjugation;ana _ bert'ane,I eat an orange;bákol,1;btákol,0;bteshrab,0");
        example.add("conjugation;ana _ teffá7a,I eat an apple;bákol,1;btákol,0;bteshrab,0");
        example.add("conjugation;ente _ avocado,I eat an avocado;bákol,0;btákol,1;bteshrab,0");
        example.add("}");
        example.add("Exercise(title=\"test\", icon=\"animals\", color=\"yellow\", id=\"5\")");
        example.add("{");
        example.add("conjugation;ana _ bert'ane,I eat an orange;bákol,1;btákol,0;bteshrab,0");
        example.add("conjugation;ana _ teffá7a,I eat an apple;bákol,1;btákol,0;bteshrab,0");
        example.add("conjugation;ente _ avocado,I eat an avocado;bákol,0;btákol,1;bteshrab,0");
        example.add("}");
        example.add(">");
        example.add("");
        example.add("Level(title=\"\", level=\"2\")<");
        example.add("Exercise(title=\"test2\", icon=\"conversation\", color=\"red\", , id=\"3\")");
        example.add("{");
        example.add("conjugation;ana _ bert'ane,I eat an orange;bákol,1;btákol,0;bteshrab,0");
        example.add("conjugation;ana _ teffá7a,I eat an apple;bákol,1;btákol,0;bteshrab,0");
        example.add("conjugation;ente _ avocado,I eat an avocado;bákol,0;btákol,1;bteshrab,0");
        example.add("}");
        example.add(">");


        return example;
    }

    /**
     * Hours left, counted in whole elapsed hours, of the 24-hour window that began at the last
     * training. Returns -1 when no training time or streak start is stored, or when 24 or more
     * whole hours have passed. Example: 5.5 hours ago gives delta 5 and 19; 23.9 hours gives 1; 24
     * hours gives 0 and so -1.
     */
    static public long getRemainingHours(Context ctx)
    {
        SharedPreferences sp = ctx.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        long lastTrain = sp.getLong("lastTrainedSP",0);
        long begSTR = sp.getLong("strkSP",0);
        if(lastTrain<1) return -1;
        if(begSTR<1) return -1;
        // 3600000 ms is one hour, and integer division drops the partial hour.
        long delta = (System.currentTimeMillis() - lastTrain)/3600000;
        long rem= 24-delta;
        if(rem<1) return -1;
        return rem;
    }

    /**
     * Keeps the position of every dictionary entry whose description is not empty. Explainer.ArA,
     * Eng and descLst are read at the same position elsewhere, so the three lists must stay
     * aligned.
     */
    public static ArrayList<Integer> generateWordsIndices()
    {
        ArrayList<Integer> indices=new ArrayList<Integer>();
        for(int i=0;i<Explainer.descLst.size();i++)
        {
            if(!Explainer.descLst.get(i).equals(""))
                indices.add(i);
        }
        return indices;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_level);

        LevelsLayout = (LinearLayout) findViewById(R.id.levelsLayout);

        // indices must be filled before GeneratePracticeLevel1, whose generators draw from it. An
        // empty list makes the random pickers throw on a modulo by zero.
        indices = generateWordsIndices();

        strkTxt = (TextView)findViewById(R.id.streakText);
        lvlTxt = (TextView)findViewById(R.id.levelText);
        xpsTxt = (TextView)findViewById(R.id.xpsText);

        Curruser.assertion(20);
        Curruser.LoadStatus(this);

        Curruser.assertion(21);
        SharedPreferences sp = getSharedPreferences("QUIZ", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Defaults for a first run are level 1, 0 XP and no last training time.
        currlvl=sp.getInt("levelSP",1);
        currxps=sp.getInt("xpsSP",0);
        lastTrained = sp.getLong("lastTrainedSP",0);
        if(currlvl<1) currlvl=1;
        lvlTxt.setText("Level "+currlvl);
        xpsTxt.setText(currxps+" XPs");
        // More than 24 hours (86,400,000 ms) without training clears both stored times. apply()
        // updates the in-memory preferences at once, so the strkSP read just below already returns
        // 0, while the lastTrained field keeps the old time.
        if(System.currentTimeMillis() - lastTrained>(1000*60*60*24))
        {
            editor.putLong("lastTrainedSP",0);
            editor.putLong("strkSP",0);
            editor.apply();
        }
        begStrk = sp.getLong("strkSP",0);
        long streak = 0;
        // Whole days since the streak began are counted only once a full day has passed. Example:
        // a streak begun 3.5 days ago gives 3, and training within the last 24 hours adds 1,
        // showing "4 day streaks". With no training ever, lastTrained is 0 and the streak shows 0.
        if(begStrk>1 && System.currentTimeMillis() - begStrk >= (1000*60*60*24)) {

            streak = (System.currentTimeMillis() - begStrk) / (1000 * 60 * 60 * 24);
        }

        if(System.currentTimeMillis() - lastTrained <=(1000*60*60*24)) {
            streak=streak+1;
        }
        long rem = (System.currentTimeMillis() - lastTrained) / (1000);
        rem= rem / 60;


        strkTxt.setText(streak+" day streaks");



        LevelsLayout.removeAllViews();
        // Level.map is cleared only here, where it is built again: QuizAchievement still reads it
        // after this screen is gone.
        Level.map.clear();
        Curruser.assertion(23);
        // Stores the values just read, including begStrk after any reset above.
        Curruser.SaveStatus(begStrk,lastTrained,currlvl,currxps);
        Curruser.assertion(24);
        // The practice level is added first so it sits above the parsed levels, which LoadLevels
        // appends in text order.
        GeneratePracticeLevel1();
        try {
            LoadLevels(Explainer.Quiz, this);
        }
        catch(OutOfMemoryError e)
        {
            Toast.makeText(this,"Memory is too low to load levels!",1).show();
        }
        // CLOSE is checked only after the views are built.
        if(CLOSE)
        {
            CLOSE=false;
            finish();
        }
        Curruser.assertion(25);
    }

    /**
     * Parses an integer and returns 0 for null or anything Integer.parseInt rejects. Examples are
     * "_" from getParam when a parameter is missing, or "2)" from an unquoted value.
     */
    public static int conLevel(String x)
    {
        int worktims = 0;
        try {
            worktims = Integer.parseInt(x);
        } catch (Exception e) {

        }
        return worktims;
    }
    /**
     * Finds the first ';'-separated part of a description that contains "lev=" and returns its
     * number. With no such part the entry has level 0, so it passes every "level > maxLvl" filter.
     */
    public static int getLevel(String line)
    {
        String [] parts = line.split(";");
        for(int i =0;i<parts.length;i++)
        {
            if(parts[i].contains("lev="))
            {
                parts[i]= parts[i].replace("lev=","");
                return conLevel(Level.purify(parts[i]));
            }
        }
        return 0;
    }

    /**
     * Case-insensitive match of a single name; any unknown name, including an empty one, gives
     * none.
     */
    public static identity convIdentity(String p)
    {
        if(p.equalsIgnoreCase("person"))
            return identity.person;
        if(p.equalsIgnoreCase("animal"))
            return identity.animal;
        if(p.equalsIgnoreCase("cloth"))
            return identity.cloth;
        if(p.equalsIgnoreCase("drink"))
            return identity.drink;
        if(p.equalsIgnoreCase("family"))
            return identity.family;
        if(p.equalsIgnoreCase("food"))
            return identity.food;
        if(p.equalsIgnoreCase("job"))
            return identity.job;
        if(p.equalsIgnoreCase("language"))
            return identity.language;
        if(p.equalsIgnoreCase("number"))
            return identity.number;
        if(p.equalsIgnoreCase("other"))
            return identity.other;
        if(p.equalsIgnoreCase("place"))
            return identity.place;
        if(p.equalsIgnoreCase("thing"))
            return identity.thing;
        if(p.equalsIgnoreCase("verb"))
            return identity.verb;
        return identity.none;
    }

    /**
     * Reads the first part containing "id=", removes all spaces and splits on commas. Example:
     * "id=food, drink" gives [food, drink]. Without such a part the list is empty.
     */
    public static ArrayList<identity> getIdentity(String line)
    {
        String [] parts = line.split(";");
        ArrayList<identity> ids = new ArrayList<>();

        for(int i =0;i<parts.length;i++)
        {
            if(parts[i].contains("id="))
            {
                parts[i]= parts[i].replace("id=","");
                parts[i]= parts[i].replace(" ","");
                String [] ids2 = parts[i].split(",");
                for(int j=0;j<ids2.length;j++)
                {
                    ids.add(convIdentity(ids2[j]));
                }
                return ids;
            }
        }

        return ids;
    }

    /**
     * Subject kinds a verb accepts, read from its "sub=" part the same way as getIdentity; the
     * list is empty when the part is absent.
     */
    public static ArrayList<identity> getSubject(String line)
    {
        String [] parts = line.split(";");
        ArrayList<identity> ids = new ArrayList<>();

        for(int i =0;i<parts.length;i++)
        {
            if(parts[i].contains("sub="))
            {
                parts[i]= parts[i].replace("sub=","");
                parts[i]= parts[i].replace(" ","");
                String [] ids2 = parts[i].split(",");
                for(int j=0;j<ids2.length;j++)
                {
                    ids.add(convIdentity(ids2[j]));
                }
                return ids;
            }
        }

        return ids;
    }

    /**
     * Object kinds a verb accepts, read from its "obj=" part. They are matched against a noun's
     * id= kinds to pair nouns with verbs.
     */
    public static ArrayList<identity> getObject(String line)
    {
        String [] parts = line.split(";");
        ArrayList<identity> ids = new ArrayList<>();

        for(int i =0;i<parts.length;i++)
        {
            if(parts[i].contains("obj="))
            {
                parts[i]= parts[i].replace("obj=","");
                parts[i]= parts[i].replace(" ","");
                String [] ids2 = parts[i].split(",");
                for(int j=0;j<ids2.length;j++)
                {
                    ids.add(convIdentity(ids2[j]));
                }
                return ids;
            }
        }

        return ids;
    }

    /**
     * Only an explicit "countable=0" makes a word uncountable; any other value, or no such part,
     * counts as countable.
     */
    public static boolean isCountable(String line)
    {
        String [] parts = line.split(";");
        ArrayList<identity> ids = new ArrayList<>();

        for(int i =0;i<parts.length;i++)
        {
            if(parts[i].contains("countable="))
            {
                parts[i]= parts[i].replace("countable=","");
                parts[i]= parts[i].replace(" ","");

                if(parts[i].equals("0")) return false;
                return true;
            }
        }

        return true;
    }

    /**
     * True when any kind in of also appears in df; an empty of always gives false.
     */
    public static boolean isIdentity(ArrayList<identity> df, ArrayList<identity> of)
    {
        boolean has=false;
        for(int i=0;i<of.size();i++)
        {
            if(df.contains(of.get(i)))
            {
                has=true;
            }
        }
        return has;
    }

    /**
     * Plurals enter generated phrases from level 8.
     */
    public static boolean AllowedPlural(int lvl)
    {
        return lvl>=8;
    }

    /**
     * Pool size for randomPronoun. Below level 4 only the first 3 pronouns (ana, ente, enti) are
     * used, levels 4 to 7 add huwe and hiye, and level 8 and above use all 8.
     */
    public static int getNumForPronouns(int lvl)
    {
        int num=8;
        if(lvl<4) return 3;
        if(lvl<8) return 5;
        return num;
    }

    /**
     * Builds an Arabic multiple-choice question. The prompt is the Arabic pronoun and a blank,
     * plus "el" with a singular noun when the verb lists obj= kinds and a matching noun exists;
     * the English sentence is the translation. The correct option is the verb conjugated for the
     * pronoun, followed by four wrong conjugations.
     */
    public static String generatePresentSimpleQuestionAR(int level)
    {
        String [] pr = randomPronoun(getNumForPronouns(level));
        String [] verb = randomVerb(level);
        String [] nouns = {"","",""};
        String quest = pr[0]+" _";
        String answ = pr[1]+" " + Explainer.English.ToPresentSimple(pr[1], verb[1]);
        ArrayList<identity> ids = getObject(verb[2]);
        if(ids.size()>0) {
            // Shuffling first turns randomNoun's first-match scan into a random choice among
            // matching nouns.
            Collections.shuffle(indices);
            nouns = randomNoun(level,ids);
            if(nouns[0]!="")
            {
                quest = quest+" el "+Explainer.Arabic.ToSing(nouns[0]);
                answ = answ+ " the "+nouns[1];
            }
        }
        String wrongs = "";
        // A drawn verb whose conjugation contains the correct one is rejected and its slot retried
        // with k--, so exactly four wrong options are added.
        for (int k = 0; k < 4; k++) {
            String [] potwro= randomVerb(currlvl);
            if(!Explainer.Arabic.ToPresentSimple(pr[0], potwro[0]).contains(Explainer.Arabic.ToPresentSimple(pr[0], verb[0]))) {
                wrongs = wrongs + ";" + Explainer.Arabic.ToPresentSimple(pr[0], potwro[0]) + ",0";
            } else {
                k--;
            }
        }

        // Result shape: "conjugation;ana _ el <noun>,I <verb> the
        // <noun>;<correct>,1;<w1>,0;<w2>,0;<w3>,0;<w4>,0".
        String body = "conjugation;"+
                        quest+","
                        +answ+";" + Explainer.Arabic.ToPresentSimple(pr[0], verb[0])+",1"+wrongs;



        return body;
    }

    /**
     * Mirror of generatePresentSimpleQuestionAR with the languages swapped: English prompt and
     * options, Arabic translation.
     */
    public static String generatePresentSimpleQuestionEN(int level)
    {
        String [] pr = randomPronoun(getNumForPronouns(level));
        String [] verb = randomVerb(level);
        String [] nouns = {"","",""};
        String quest = pr[1]+" _";
        String answ = pr[0]+" " + Explainer.Arabic.ToPresentSimple(pr[0], verb[0]);
        ArrayList<identity> ids = getObject(verb[2]);
        if(ids.size()>0) {
            Collections.shuffle(indices);
            nouns = randomNoun(level,ids);
            if(nouns[0]!="")
            {
                quest = quest+" the "+nouns[1];
                answ = answ+ " el "+Explainer.Arabic.ToSing(nouns[0]);
            }
        }
        String wrongs = "";
        for (int k = 0; k < 4; k++) {
            String [] potwro= randomVerb(currlvl);
           if(!Explainer.English.ToPresentSimple(pr[1], potwro[1]).contains(Explainer.English.ToPresentSimple(pr[1], verb[1]))) {
                wrongs = wrongs + ";" + Explainer.English.ToPresentSimple(pr[1], potwro[1]) + ",0";
            } else {
                k--;
            }
        }
        String body = "conjugation;"+
                quest+","
                +answ+";" + Explainer.English.ToPresentSimple(pr[1], verb[1])+",1"+wrongs;
        return body;
    }

    /**
     * Returns {Arabic, English} for a pronoun index in 0..num-1, taken as the remainder of
     * nextInt() by num and negated when negative. Indices 0 to 6 map to ana, ente, enti, huwe,
     * hiye, ne7ne and entu, and anything higher maps to henne. So num 3 offers only ana, ente and
     * enti.
     */
    public static String[] randomPronoun(int num)
    {
        String [] p=new String[2];
        int c = (new Random()).nextInt() % num;
        if(c<0) c=-c;
        if(c==0) {
            p[0] = "ana";
            p[1] = "I";
        }
        else if(c==1) {
            p[0] = "ente";
            p[1] = "you";
        }
        else if(c==2) {
            p[0] = "enti";
            p[1] = "you";
        }
        else if(c==3) {
            p[0] = "huwe";
            p[1] = "he";
        }
        else if(c==4) {
            p[0] = "hiye";
            p[1] = "she";
        }
        else if(c==5) {
            p[0] = "ne7ne";
            p[1] = "we";
        }
        else if(c==6) {
            p[0] = "entu";
            p[1] = "you";
        } else {
            p[0] = "henne";
        p[1] = "they";
    }





        return p;
    }

    /**
     * Returns {Arabic, English, description} of a random entry whose Arabic contains "(v)" and
     * whose level is at most maxLvl. Draws repeat until one qualifies, so indices must be
     * non-empty and must hold at least one such verb.
     */
    public static  String[] randomVerb(int maxLvl)
    {
        String [] p=new String[3];
        Random ran = new Random();
        int c = ran.nextInt() % indices.size();
        if(c<0) c=-c;
        while((!Explainer.ArA.get(indices.get(c)).contains("(v)")) ||
                (getLevel(Explainer.descLst.get(indices.get(c))) > maxLvl))
        {
            c = ran.nextInt(indices.size());
            if(c<0) c=-c;
        }
        p[0]=Explainer.ArA.get(indices.get(c));
        p[1]=Explainer.Eng.get(indices.get(c));
        p[2]=Explainer.descLst.get(indices.get(c));
        return p;
    }

    /**
     * Returns the first noun in the current indices order that is at most maxLvl and whose id=
     * kinds overlap ids. It returns three empty strings when ids contains none or nothing matches.
     * The pick is random only because callers shuffle indices before calling.
     */
    public static  String[] randomNoun(int maxLvl, ArrayList<identity> ids)
    {
        String [] p=new String[3];
        if(ids.contains(identity.none))
        {
            p[0] = "";
            p[1] = "";
            p[2] = "";
            return p;
        }
        int c=0;
        for(;c<indices.size();c++)
        {
                if(Explainer.ArA.get(indices.get(c)).contains("(n)") &&
                        (getLevel(Explainer.descLst.get(indices.get(c))) > maxLvl) == false)
                    if( isIdentity(getIdentity(Explainer.descLst.get(indices.get(c))),ids))
                            break;

        }
        if(c==indices.size())
        {
            p[0] = "";
            p[1] = "";
            p[2] = "";
            return p;
        }
        p[0] = Explainer.ArA.get(indices.get(c));
        p[1] = Explainer.Eng.get(indices.get(c));
        p[2] = Explainer.descLst.get(indices.get(c));
        return p;
    }

    /**
     * Draws a random noun at most maxLvl and records its level in s. After the first draw, up to
     * 20 more are checked; if none is a noun within the level, three empty strings come back and s
     * is left unchanged.
     */
    public static String[] randomNoun(int maxLvl)
    {
        String [] p=new String[3];
        Random ran = new Random();
        int c = ran.nextInt() % indices.size();
        if(c<0) c=-c;
        String x = Explainer.ArA.get(indices.get(c));
        ArrayList<identity> df = getIdentity(Explainer.descLst.get(indices.get(c)));

        int fa=0;
        while((!Explainer.ArA.get(indices.get(c)).contains("(n)")==true) ||
                (getLevel(Explainer.descLst.get(indices.get(c))) > maxLvl))
        {
            c = ran.nextInt(indices.size());
            if(c<0) c=-c;
            fa++;
            if(fa>20)
            {
                p[0] = "";
                p[1] = "";
                p[2] = "";
                return p;
            }
            x = Explainer.ArA.get(indices.get(c));
            df = getIdentity(Explainer.descLst.get(indices.get(c)));
        }
        p[0]=Explainer.ArA.get(indices.get(c));
        p[1]=Explainer.Eng.get(indices.get(c));
        p[2]=Explainer.descLst.get(indices.get(c));
        s=getLevel(Explainer.descLst.get(indices.get(c)));
        return p;
    }

    /**
     * Returns the first verb in the current indices order, at most maxLvl, whose obj= kinds
     * overlap ids, that is, a verb that can take a noun of those kinds as its object. It returns
     * empty strings when ids contains none or no verb matches.
     */
    public static  String[] randomVerb(int maxLvl, ArrayList<identity> ids)
    {
        String [] p=new String[3];
        if(ids.contains(identity.none))
        {
            p[0] = "";
            p[1] = "";
            p[2] = "";
            return p;
        }
        int c=0;
        for(;c<indices.size();c++)
        {
            if(Explainer.ArA.get(indices.get(c)).contains("(v)") &&
                    (getLevel(Explainer.descLst.get(indices.get(c))) > maxLvl) == false)
                if( isIdentity(getObject(Explainer.descLst.get(indices.get(c))),ids))
                    break;
        }
        if(c==indices.size())
        {
            p[0] = "";
            p[1] = "";
            p[2] = "";
            return p;
        }
        p[0] = Explainer.ArA.get(indices.get(c));
        p[1] = Explainer.Eng.get(indices.get(c));
        p[2] = Explainer.descLst.get(indices.get(c));
        return p;
    }

    /**
     * Builds an English multiple-choice noun question from a random noun with a random article.
     * When a verb taking that noun as object exists, the prompt is "<pronoun> <verb> _" in
     * English; otherwise it is just " _". The translation is the Arabic sentence, the correct
     * option is the English article and noun, and four other English nouns under the same article
     * are the wrong options.
     */
    public static String generateSingularNounEN(int level)
    {
        String []pr = randomPronoun(getNumForPronouns(level));
        String []nouns = randomNoun(level);
        String [] verl = {"","",""};
        String [] arts = randomArticle(nouns[1],nouns[2]);
        String answeng=arts[1]+" "+nouns[1];
        String answar=arts[0]+" "+ Explainer.Arabic.ToSing(nouns[0]);

        String verlar="";
        String verleng="";
        String prar="";
        String preng="";
        // The noun's id= kinds select the verb, so a noun with no id= part gets no verb.
        ArrayList<identity> ids = getIdentity(nouns[2]);
        if(ids.size()>0) {
            Collections.shuffle(indices);
            verl = randomVerb(level,ids);
            if(verl[0]!="")
            {
                verlar= " " + Explainer.Arabic.ToPresentSimple(pr[0], verl[0]);
                verleng= " " + Explainer.English.ToPresentSimple(pr[1], verl[1]);
                prar= pr[0];
                preng= pr[1];
            }
        }

        String question = preng+verleng + " _";
        String answ=prar+verlar+answar;
        String wrongs = "";
        // Distractors reuse the correct answer's article so that only the noun tells them apart. A
        // draw of the right answer is retried.
        for (int k = 0; k < 4; k++) {
            String [] potwro= randomNoun(currlvl);
            String wrl = arts[1] +" "+potwro[1];
            if(!wrl.equals(answeng)) {
                wrongs = wrongs + ";" + wrl + ",0";
            } else {
                k--;
            }
        }
        String body = "conjugation;"+
                question+","
                +answ+";" + answeng+",1"+wrongs;
        return body;
    }

    /**
     * Returns {Arabic article, English article}, each with a leading space when not empty. Half
     * the time it is " el"/" the". Otherwise a countable noun gets no Arabic article, and " an"
     * when its English form starts with a lowercase a, o or e, else " a"; an uncountable noun gets
     * no article in either language. Example: countable "orange" on the second branch gives {"", "
     * an"}.
     */
    public static String[] randomArticle(String nounEN,String dis)
    {
        if(isCountable(dis))
        {
            if((new Random()).nextBoolean())
            {
                return (new String[]{" el", " the"});
            } else {
                if(nounEN.startsWith("a") || nounEN.startsWith("o") || nounEN.startsWith("e")) {
                    return (new String[]{"", " an"});
                } else {
                    return (new String[]{"", " a"});
                }
            }
        } else {
            if((new Random()).nextBoolean())
            {
                return (new String[]{" el", " the"});
            } else {
                    return (new String[]{"", ""});
            }
        }
    }

    /**
     * Returns {Arabic, English, description, "s"|"p"}. Uncountable nouns are always singular;
     * countable nouns become plural about half the time when 'allowed' is set.
     */
    public static String[] randomPlural(String[]word, boolean allowed)
    {
        if(!isCountable(word[2])) {
            return (new String[]{Explainer.Arabic.ToSing(word[0]),word[1],word[2],"s"});
        } else {
            if (allowed && (new Random()).nextBoolean()) {
                return (new String[]{Explainer.Arabic.ToPlur(word[0]), Explainer.English.ToPlural(word[1]), word[2], "p"});
            } else {
                return (new String[]{Explainer.Arabic.ToSing(word[0]), word[1], word[2], "s"});
            }
        }
    }

    /**
     * Arabic counterpart of generateSingularNounEN. The prompt is the Arabic pronoun and verb with
     * a blank, and the translation is the English sentence. The options are an Arabic article plus
     * singular noun, with four other Arabic nouns under the same article as wrong options.
     */
    public static String generateSingularNounAR(int level)
    {
        String []pr = randomPronoun(getNumForPronouns(level));
        String []nouns = randomNoun(level);
        String [] verl = {"","",""};
        String [] arts = randomArticle(nouns[1],nouns[2]);
        String questeng=arts[1]+" "+nouns[1];
        String questar=arts[0]+" "+ Explainer.Arabic.ToSing(nouns[0]);

        String verlar="";
        String verleng="";
        String prar="";
        String preng="";
        ArrayList<identity> ids = getIdentity(nouns[2]);
        if(ids.size()>0) {
            Collections.shuffle(indices);
            verl = randomVerb(level,ids);
            if(verl[0]!="")
            {
                verlar= " " + Explainer.Arabic.ToPresentSimple(pr[0], verl[0]);
                verleng= " " + Explainer.English.ToPresentSimple(pr[1], verl[1]);
                prar= pr[0];
                preng= pr[1];
            }
        }

        String question = prar+verlar + " _";
        String answ=preng+verleng+questeng;
        String wrongs = "";
        for (int k = 0; k < 4; k++) {
            String [] potwro= randomNoun(currlvl);
            String wrl = arts[0] +" "+ Explainer.Arabic.ToSing(potwro[0]);
            // A distractor equal to the correct Arabic phrase is drawn again.
            if(!wrl.equals(questar)) {
                wrongs = wrongs + ";" + wrl + ",0";
            } else {
                k--;
            }
        }
        String body = "conjugation;"+
                question+","
                +answ+";" + questar+",1"+wrongs;
        return body;
    }

    /**
     * Builds a sort question in which the player orders Arabic pieces to match the English
     * sentence. Pieces are written "text,position". When a verb was found, pronoun, verb and noun
     * take positions 1, 2 and 3; otherwise the noun alone takes 1. Distractor nouns carry negative
     * numbers that start right after the last position.
     */
    public static String generateSingularNounARSort(int level)
    {
        String []pr = randomPronoun(getNumForPronouns(level));
        String []nouns = randomNoun(level);
        String [] verl = {"","",""};
        String [] arts = randomArticle(nouns[1],nouns[2]);
        String questeng=arts[1]+" "+nouns[1];
        String questar=arts[0]+" "+ Explainer.Arabic.ToSing(nouns[0]);

        String verlar="";
        String verleng="";
        String prar="";
        String preng="";
        ArrayList<identity> ids = getIdentity(nouns[2]);
        if(ids.size()>0) {
            Collections.shuffle(indices);
            verl = randomVerb(level,ids);
            if(verl[0]!="")
            {
                verlar= " " + Explainer.Arabic.ToPresentSimple(pr[0], verl[0]);
                verleng= " " + Explainer.English.ToPresentSimple(pr[1], verl[1]);
                prar= pr[0];
                preng= pr[1];
            }
        }

        // With a verb strt is 4, so the four distractors are numbered -4 to -7; without one strt
        // is 2 and they are -2 to -5.
        String ansorder="";
        int strt=2;
        if(verlar!="")
        {

            ansorder = prar+",1;"+
                             verlar+",2;"+
                             questar+",3";
            strt=4;
        } else {
            ansorder=questar+",1";
        }
        String question = ansorder;
        String answ=prar+verlar+questar;
        String questeng2 = preng+verleng+questeng;
        String wrongs = "";
        for (int k = strt; k < 4+strt; k++) {
            String [] potwro= randomNoun(currlvl);
            String wrl = arts[0] +" "+ Explainer.Arabic.ToSing(potwro[0]);
            if(!wrl.equals(questar)) {
                wrongs = wrongs + ";" + wrl + ",-"+k;
            } else {
                k--;
            }
        }

        // Result shape: "sort; _ ,<English
        // sentence>;<piece>,1;<piece>,2;<piece>,3;<wrong>,-4;...".
        String body = "sort; _ ,"+
                questeng2+";"
                + question + wrongs;
        return body;
    }

    /**
     * Like generateSingularNounARSort, but the noun may turn plural when allowPl is set. When
     * allowAll is set, the subject may also be a noun the verb accepts by its sub= kinds, in place
     * of the pronoun. The loop bound is fixed at 6, so a question with a verb gets two distractors
     * (-4, -5) and one without gets four (-2 to -5).
     */
    public static String generateSingularNounARSortSubj(int level, boolean allowPl,boolean allowAll)
    {

        String []pr2 = randomPronoun(getNumForPronouns(level));
        String []nouns = randomPlural(randomNoun(level),allowPl);
        String [] verl = {"","",""};
        String [] arts = randomArticle(nouns[1],nouns[2]);
        String questeng=arts[1]+" "+nouns[1];
        // A plural with an indefinite article drops the article in English, giving " apples"
        // rather than " an apples"; singulars and " the" keep it.
        if(nouns[3].equals("s") || arts[1].contains("the"))
            questeng=arts[1]+" "+nouns[1];
        else
            questeng=" "+nouns[1];
        String questar=arts[0]+" "+ Explainer.Arabic.ToSing(nouns[0]);

        String verlar="";
        String verleng="";
        String prar="";
        String preng="";
        String [] pr3=new String[2];
        pr3[0]="";
        pr3[1]="";

        ArrayList<identity> ids = getIdentity(nouns[2]);
        if(ids.size()>0) {
            Collections.shuffle(indices);
            verl = randomVerb(level,ids);
            if(verl[0]!="")
            {
                prar= pr2[0];
                preng= pr2[1];


                if(allowAll) {
                    // An empty sub= list matches no noun, so pr3 stays empty and the pronoun
                    // subject is kept.
                    pr3 = randomNoun(level, getSubject(verl[2]));
                }

                if(pr3[0]!="")
                {
                    pr3= randomPlural(pr3,allowPl);
                    // The verb is conjugated for the subject noun: a singular female takes
                    // hiye/she, other singulars take huwe/he, and plurals take henne/they.
                    if(pr3[3]=="s") {
                        if (Explainer.Arabic.IsFemale(pr3[0])) {
                            pr2 = new String[]{"hiye", "she"};
                        } else {
                            pr2 = new String[]{"huwe", "he"};
                        }
                    } else {
                        pr2 = new String[]{"henne", "they"};
                    }
                    String [] arts2 = randomArticle(pr3[1],pr3[2]);

                    prar= arts2[0]+" "+ pr3[0];
                    // The English subject keeps or drops its article by the same rule as the
                    // object noun above.
                    preng= ((pr3[3].equals("s") || arts2[1].contains("the"))?arts2[1]:"")+" "+pr3[1];
                }

                verlar= " " + Explainer.Arabic.ToPresentSimple(pr2[0], verl[0]);
                verleng= " " + Explainer.English.ToPresentSimple(pr2[1], verl[1]);
            }
        }

        String ansorder="";
        int strt=2;
        if(verlar!="")
        {

            ansorder = prar+",1;"+
                    verlar+",2;"+
                    questar+",3";
            strt=4;
        } else {
            ansorder=questar+",1";
        }
        String question = ansorder;
        String answ=prar+verlar+questar;
        String questeng2 = preng+verleng+questeng;
        String wrongs = "";
        int forend = 6;
        for (int k = strt; k < forend; k++) {
            String [] potwro= randomNoun(currlvl);
            String wrl = arts[0] +" "+ Explainer.Arabic.ToSing(potwro[0]);
            if(!wrl.equals(questar)) {
                wrongs = wrongs + ";" + wrl + ",-"+k;
            } else {
                k--;
            }
        }

        String body = "sort; _ ,"+
                questeng2+";"
                + question + wrongs;
        return body;
    }

    /**
     * Builds a sort question that assembles one Arabic present simple form from pieces: pronoun 1,
     * prefix 2 and stem 3, plus the ending "i" at 4 for enti, entu and henne. The English prompt
     * is the pronoun and its present simple form. Wrong pieces are a spare "i" at -4, then,
     * numbered from -5 upward, the prefix for the other vowel case, the prefix of a second pronoun
     * and the other stem, each added only when it differs from the correct piece.
     */
    public static String generateConjugationTrainerPresentSimple(int level)
    {
        String []pr = randomPronoun(getNumForPronouns(level));
        String []pr2 =new String[2];
        pr2[0]=pr[0];
        pr2[1]=pr[1];
        // The second pronoun must differ from the first, and the third from both. Below level 4
        // the pool has exactly three pronouns, so distinct draws always exist.
        while(pr2[0].equals(pr[0])) {
            pr2 = randomPronoun(getNumForPronouns(level));
        }
        String []pr3 = {pr[0],pr[1]};
        while(pr3[0].equals(pr[0]) || pr3[0].equals(pr2[0]))
        {
            pr3= randomPronoun(getNumForPronouns(level));
        }




        String [] verb = randomVerb(level);
        // Verbs are redrawn while GetVerbForm(verb[0], 4) returns a non-empty string.
        while(!Explainer.Arabic.GetVerbForm(verb[0],4).equals("")) {
            verb = randomVerb(level);
        }

        String [] pro = pr;
        String quest = pro[1] + " " + Explainer.English.ToPresentSimple(pro[1], verb[1]);
        String answs = pro[0]+",1;";
        String verb1 = Explainer.Arabic.GetVerbForm(verb[0],0);
        String verb2 = Explainer.Arabic.getVerbStemEnti(verb1);

        // h1 is true when getVerbStemEnti yields a different stem. h2 chooses the prefix set in
        // getPresentSimplePrefix.
        boolean h1=!verb1.equals(verb2);
        boolean h2=Explainer.Arabic.StartsWithVowel(verb1);

        boolean swch =pro[0].equals("enti");
        swch|= (pro[0].equals("entu") | pro[0].equals("henne"));
        // For enti, entu and henne the two stems swap, so the correct stem piece is the one from
        // getVerbStemEnti and the other stem becomes the distractor.
        if(swch)
        {
            String temv=verb2;
            verb2=verb1;
            verb1=temv;
        }
        answs=answs +
                getPresentSimplePrefix(pro[0], h2)+",2;";
        answs= answs+verb1 + ",3;";
        if(swch) {
            answs =answs + "i,4;";
        }


        String wrongs = "";

        int wrn=5;
        if(!swch) {
           wrongs = wrongs + "i,-4;";
        }

        // Example: for ente with a consonant-initial stem the prefix is "bet", and the other case
        // gives "bt", which is added as "bt,-5;". For ana, huwe and henne both cases give the same
        // prefix, so nothing is added and wrn stays.
        if(!getPresentSimplePrefix(pr[0], !h2).equals(getPresentSimplePrefix(pr[0], h2)))
        {
           wrongs = wrongs + getPresentSimplePrefix(pr[0], !h2)+",-"+wrn+";";
           wrn++;
        }
        if(!getPresentSimplePrefix(pr2[0], h2).equals(getPresentSimplePrefix(pr[0], h2)))
        {
            wrongs = wrongs + getPresentSimplePrefix(pr2[0], h2)+",-"+wrn+";";
            wrn++;
        }

        if(h1)
        {
            // When the pronoun takes the switched stems, an alternative stem that ends in "i" is
            // left out.
            if(!swch || !verb2.endsWith("i")) {
                wrongs += verb2 + ",-" + wrn + ";";
            }
        }




        String body = "sort; _ , "+
                quest +";"
                + answs + wrongs;
        return body;
    }

    /**
     * Present simple prefix for an Arabic pronoun, with one set for stems that start with a vowel
     * and one for the rest. Any pronoun not listed, such as henne, gets "bi" in both sets; ana and
     * huwe also get the same prefix in both.
     */
    public static String getPresentSimplePrefix(String pr, boolean starswithvowel)
    {
        if(starswithvowel)
        {
            switch(pr)
            {
                case "ana": return "b";
                case "ente": return "bt";
                case "enti": return "bt";
                case "huwe": return "bi";
                case "hiye": return "bt";
                case "ne7ne": return "mn";
                case "entu": return "bt";
            }
            return "bi";
        } else {
            switch(pr)
            {
                case "ana": return "b";
                case "ente": return "bet";
                case "enti": return "bet";
                case "huwe": return "bi";
                case "hiye": return "bet";
                case "ne7ne": return "men";
                case "entu": return "bet";
            }
        }

        return "bi";
    }

    /**
     * Parses the level whose header is at startIndx and reads its exercises until the next line
     * containing "level(" or "Level(". Each exercise's questions come from the lines between its
     * next "{" line and the following "}" line, skipping lines that contain "##". An exercise
     * without those lines makes the scan run past the end of Lines and throw.
     */
    public static Level ParseLevel(ArrayList<String> Lines, int startIndx, boolean prevAllAccomplished)
    {
        String title = getParam("title",Lines.get(startIndx));
        int level = conLevel(getParam("level",Lines.get(startIndx)));
        Level lvl = new Level(title,level);
        for(int i=startIndx+1;i<Lines.size();i++)
        {
            if(Lines.get(i).contains("exercise(") || Lines.get(i).contains("Exercise("))
            {
                String ltitle = getParam("title",Lines.get(i));
                Level.clr c= getClr(getParam("color",Lines.get(i)));
                // section2 splits the questions: the first section2 - 1 stay ahead of the rest,
                // and each group is shuffled on its own. Example: section2="4" shuffles questions
                // 1 to 3 among themselves and puts 4 onward after them. A missing section2 reads
                // as 0 and puts every question in the second group.
                int st = conLevel(getParam("section2",Lines.get(i)));
                String picti = getParam("icon",Lines.get(i));
                // The coloured icon and colour are used only when the player's level reaches this
                // level and every earlier level is fully accomplished; otherwise the exercise gets
                // the plain icon and grey.
                int pictNum = getPicture(picti,(
                                level <= ChooseLevel.currlvl &&
                                        prevAllAccomplished)?
                                                true:false);
                int id = conLevel(getParam("id",Lines.get(i)));
                ArrayList<String> questions = new ArrayList<>();
                ArrayList<String> questions2 = new ArrayList<>();
                int j=0;
                while(!Lines.get(i+j).contains("{"))
                {
                    j++;
                }
                j++;
                int k=0;
                while(true)
                {
                    if(Lines.get(i+j).contains("}")) break;
                    if(Lines.get(i+j).contains("##")) {
                        j++;
                        continue;
                    }
                    k++;
                    if(k<st)
                        questions.add(Level.purify(Lines.get(i+j)));
                    else
                        questions2.add(Level.purify(Lines.get(i+j)));

                    j++;
                }

                Collections.shuffle(questions);
                Collections.shuffle(questions2);
                questions.addAll(questions2);


                lvl.addExercise(ltitle,questions, pictNum,((ChooseLevel.currlvl >= level && prevAllAccomplished)?c:Level.clr.GREY),id);
                continue;
            }
            if(((Lines.get(i).contains("level(") || Lines.get(i).contains("Level("))) && i>startIndx)
            {
                // Setting i to the size ends the loop at the next level header.
                i= Lines.size();
            }
        }
        return lvl;
    }

    /**
     * Parses every level header in order and appends its view. prevAllAccomplished stays true only
     * while areAllAccomplished holds for every level so far, so once one level is unfinished,
     * every later level is drawn grey.
     */
    public static void LoadLevels(ArrayList<String> Lines,Context ctx)
    {
        boolean prevAllAccomplished=true;
        for(int i=0;i<Lines.size();i++)
        {
            if(Lines.get(i).contains("level(") || Lines.get(i).contains("Level("))
            {
                Level lvl= ParseLevel(Lines,i,prevAllAccomplished);
                prevAllAccomplished = (lvl.areAllAccomplished(ctx) && prevAllAccomplished);
                LevelsLayout.addView(lvl.getLevel(ctx));
                continue;
            }

        }
    }

    /**
     * Returns the value of Param= on a line, or "_" when it is absent; spaces around '=' are
     * removed first. A quoted value is cut at its closing quote: for Exercise(title="test",
     * icon="animals", color="violet", id="1") and icon, the result is animals. An unquoted value
     * returns the rest of the line, giving "2)" for level=2).
     */
    static public String getParam(String Param,String Line)
    {
        while(Line.contains(" =")) Line = Line.replace(" =","=");
        while(Line.contains("= ")) Line = Line.replace("= ","=");
        if(!Line.contains(Param+"=")) return "_";
        String [] r = Line.split(Param+"=");
        String w = r[1];
        int xcds = w.indexOf("\"");

        String fin="";
        if(w.startsWith("\""))
        {
            String subw = w.substring(1, w.length() - 1);
            int somN = subw.indexOf("\"");
            subw = subw.substring(0, somN);
            fin = subw;
        } else {
            fin = w;
        }

        return fin;
    }

    /**
     * Case-insensitive colour name; unknown names, including "_", give GREEN.
     */
    static public Level.clr getClr(String l)
    {
        if(l.equalsIgnoreCase("yellow"))
            return Level.clr.YELLOW;
        if(l.equalsIgnoreCase("black"))
            return Level.clr.BLACK;
        if(l.equalsIgnoreCase("blue"))
            return Level.clr.BLUE;
        if(l.equalsIgnoreCase("green"))
            return Level.clr.GREEN;
        if(l.equalsIgnoreCase("red"))
            return Level.clr.RED;
        if(l.equalsIgnoreCase("violet"))
            return Level.clr.VIOLET;

        return Level.clr.GREEN;
    }

    /**
     * Maps an icon name, case-insensitively, to its drawable; c selects the coloured "_c" variant
     * used for unlocked exercises. The name "colors" maps to the level_color drawables.
     */
    static public int getPicture(String l, boolean c)
    {
        if(c)
        {
            if(l.equalsIgnoreCase("animals"))
                return R.drawable.level_animals_c;
            if(l.equalsIgnoreCase("book"))
                return R.drawable.level_book_c;
            if(l.equalsIgnoreCase("cloths"))
                return R.drawable.level_cloths_c;
            if(l.equalsIgnoreCase("conversation"))
                return R.drawable.level_conversation_c;
            if(l.equalsIgnoreCase("drink"))
                return R.drawable.level_drink_c;
            if(l.equalsIgnoreCase("food"))
                return R.drawable.level_food_c;
            if(l.equalsIgnoreCase("fruit"))
                return R.drawable.level_fruit_c;
            if(l.equalsIgnoreCase("greeting"))
                return R.drawable.level_greeting_c;
            if(l.equalsIgnoreCase("introduction"))
                return R.drawable.level_introduction_c;
            if(l.equalsIgnoreCase("negation"))
                return R.drawable.level_negation_c;
            if(l.equalsIgnoreCase("plural"))
                return R.drawable.level_plural_c;
            if(l.equalsIgnoreCase("questions"))
                return R.drawable.level_questions_c;
            if(l.equalsIgnoreCase("running"))
                return R.drawable.level_running_c;
            if(l.equalsIgnoreCase("time"))
                return R.drawable.level_time_c;
            if(l.equalsIgnoreCase("numbers"))
                return R.drawable.level_numbers_c;
            if(l.equalsIgnoreCase("colors"))
                return R.drawable.level_color_c;
            if(l.equalsIgnoreCase("smile"))
                return R.drawable.level_smile_c;
            if(l.equalsIgnoreCase("baby"))
                return R.drawable.level_baby_c;
            if(l.equalsIgnoreCase("fork"))
                return R.drawable.level_fork_c;
            if(l.equalsIgnoreCase("coffee"))
                return R.drawable.level_coffee_c;
            if(l.equalsIgnoreCase("house"))
                return R.drawable.level_house_c;
            if(l.equalsIgnoreCase("tree"))
                return R.drawable.level_tree_c;
            if(l.equalsIgnoreCase("syria"))
                return R.drawable.level_syria_c;
            if(l.equalsIgnoreCase("syrleb"))
                return R.drawable.level_syrleb_c;
            if(l.equalsIgnoreCase("medic"))
                return R.drawable.level_medic_c;
            if(l.equalsIgnoreCase("store"))
                return R.drawable.level_store_c;
            if(l.equalsIgnoreCase("study"))
                return R.drawable.level_study_c;
            if(l.equalsIgnoreCase("shawarma"))
                return R.drawable.level_shawarma_c;
            if(l.equalsIgnoreCase("in"))
                return R.drawable.level_in_c;
            if(l.equalsIgnoreCase("at"))
                return R.drawable.level_at_c;
            if(l.equalsIgnoreCase("on"))
                return R.drawable.level_on_c;
            if(l.equalsIgnoreCase("money"))
                return R.drawable.level_money_c;
            if(l.equalsIgnoreCase("body"))
                return R.drawable.level_body_c;

        } else {
            if(l.equalsIgnoreCase("animals"))
                return R.drawable.level_animals;
            if(l.equalsIgnoreCase("book"))
                return R.drawable.level_book;
            if(l.equalsIgnoreCase("cloths"))
                return R.drawable.level_cloths;
            if(l.equalsIgnoreCase("conversation"))
                return R.drawable.level_conversation;
            if(l.equalsIgnoreCase("drink"))
                return R.drawable.level_drink;
            if(l.equalsIgnoreCase("food"))
                return R.drawable.level_food;
            if(l.equalsIgnoreCase("fruit"))
                return R.drawable.level_fruit;
            if(l.equalsIgnoreCase("greeting"))
                return R.drawable.level_greeting;
            if(l.equalsIgnoreCase("introduction"))
                return R.drawable.level_introduction;
            if(l.equalsIgnoreCase("negation"))
                return R.drawable.level_negation;
            if(l.equalsIgnoreCase("plural"))
                return R.drawable.level_plural;
            if(l.equalsIgnoreCase("questions"))
                return R.drawable.level_questions;
            if(l.equalsIgnoreCase("running"))
                return R.drawable.level_running;
            if(l.equalsIgnoreCase("time"))
                return R.drawable.level_time;
            if(l.equalsIgnoreCase("numbers"))
                return R.drawable.level_numbers;
            if(l.equalsIgnoreCase("colors"))
                return R.drawable.level_color;
            if(l.equalsIgnoreCase("smile"))
                return R.drawable.level_smile;
            if(l.equalsIgnoreCase("baby"))
                return R.drawable.level_baby;
            if(l.equalsIgnoreCase("fork"))
                return R.drawable.level_fork;
            if(l.equalsIgnoreCase("coffee"))
                return R.drawable.level_coffee;
            if(l.equalsIgnoreCase("house"))
                return R.drawable.level_house;
            if(l.equalsIgnoreCase("tree"))
                return R.drawable.level_tree;
            if(l.equalsIgnoreCase("syria"))
                return R.drawable.level_syria;
            if(l.equalsIgnoreCase("syrleb"))
                return R.drawable.level_syrleb;
            if(l.equalsIgnoreCase("medic"))
                return R.drawable.level_medic;
            if(l.equalsIgnoreCase("store"))
                return R.drawable.level_store;
            if(l.equalsIgnoreCase("study"))
                return R.drawable.level_study;
            if(l.equalsIgnoreCase("shawarma"))
                return R.drawable.level_shawarma;
            if(l.equalsIgnoreCase("in"))
                return R.drawable.level_in;
            if(l.equalsIgnoreCase("at"))
                return R.drawable.level_at;
            if(l.equalsIgnoreCase("on"))
                return R.drawable.level_on;
            if(l.equalsIgnoreCase("money"))
                return R.drawable.level_money;
            if(l.equalsIgnoreCase("body"))
                return R.drawable.level_body;
        }
            // Unknown names and "_" fall back to the practice drawable in both modes.
            return R.drawable.practice;

    }
}
