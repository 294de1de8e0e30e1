/*
 * Models a course level as a titled group of exercises and turns it into Android views. getLevel
 * stacks the level title above a row of cards, one per exercise, each built by
 * LevelExercise.getCard. Each card's button is registered in the static map so that its touch
 * listener can find its exercise. On touch the button swaps between normal and pressed
 * backgrounds. On release it hands the exercise's questions, level, id and title to Exercise's
 * static fields, starts that activity and finishes the current one. Completion is read from the
 * QUIZ preferences under "EX" plus the exercise id, and this drives both the crown icon and
 * areAllAccomplished.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Level
{
    public String LevelTitle="title";
    public ArrayList<LevelExercise> exercises=new ArrayList<>();
    public boolean activated=true;
    public int level=1;
    /**
     * Shared by all levels: each getCard call adds its button here, keyed by the view object, and
     * the touch listener looks up the touched view to read that exercise's Questions.
     */
    public static Map<View,LevelExercise> map =new HashMap<>();
    static ArrayList<Bitmap> bitmaps=new ArrayList<>();
    /**
     * Color choices for exercise buttons; getLevelButtonBG maps each one to a background drawable,
     * and a GREY background is what isActivated treats as inactive.
     */
    public enum clr
    {
        GREEN,BLUE,BLACK,GREY,RED,VIOLET,YELLOW
    }
    /**
     * Inner, non-static class, so each exercise reads the enclosing Level's level field and must
     * be created through a Level instance, as the addExercise overloads do.
     */
    public class LevelExercise
    {
        public String ExerciseTitle="Verbs 1";
        public int sublevel;
        public int icon=R.drawable.ic_menu_gallery;
        /**
         * Suffix of the preference key holding the completion time; the addExercise overload
         * without an id leaves it at 0, so all such exercises share the key EX0.
         */
        public int id=0;
        public clr c=clr.BLUE;
        /**
         * Stays null with the no-argument constructor; only the five-argument constructor sets it.
         */
        public ArrayList<String> Questions;

        public LevelExercise()
        {

        }
        public LevelExercise(String ExerciseTitle,ArrayList<String> Questions,int icon,clr color,int id)
        {
            this.ExerciseTitle=ExerciseTitle;
            this.Questions=Questions;
            this.icon=icon;
            this.c=color;
            this.id=id;
        }
        public int getLevel()
        {
          return level;
        }
        /**
         * Builds one exercise card: a transparent CardView holding a vertical button layout with
         * the icon above the title, plus a crown when a completion time is stored. The context
         * must be an Activity, because releasing the button casts it to one in order to finish it.
         */
        public CardView getCard(final Context context)
        {
            CardView card=new CardView(context);
            FrameLayout.LayoutParams cardParam=new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            cardParam.gravity= Gravity.CENTER;
            cardParam.setMargins(20,0,20,0);
            card.setLayoutParams(cardParam);
            card.setCardBackgroundColor(Color.TRANSPARENT);
            LinearLayout button =new LinearLayout(context);
            LinearLayout.LayoutParams buttonParam=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParam.gravity= Gravity.CENTER;
            button.setLayoutParams(buttonParam);
            button.setBackgroundResource(getLevelButtonBG(this.c));
            button.setGravity(Gravity.CENTER);
            // The minimum size is 100 dp converted to pixels with the system display density; for
            // example, a density of 2.0 gives 200 pixels.
            button.setMinimumWidth((int)(100 * Resources.getSystem().getDisplayMetrics().density));
            button.setMinimumHeight((int)(100 * Resources.getSystem().getDisplayMetrics().density));
            button.setOrientation(LinearLayout.VERTICAL);
            // Registering the button lets the shared listener recover this exercise from the
            // touched view alone.
            map.put(button,this);
            button.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A grey background makes the button inactive, so its touches fall through and
                    // return false. Returning true on ACTION_DOWN is what lets the view receive
                    // the matching ACTION_UP.
                    if(isActivated(v,context)&&event.getAction()== MotionEvent.ACTION_DOWN)
                    {
                        PressLevelButton(context,v);
                        return true;
                    }
                    // On release the pressed background is restored first. Because the intent
                    // carries no extras, Exercise's static fields are the only hand-off, so they
                    // are set before startActivity. The host activity is then finished, which
                    // removes this screen from the back stack.
                    if(isActivated(v,context)&&event.getAction()== MotionEvent.ACTION_UP)
                    {
                        ReleaseLevelButton(context, v);
                        Exercise.Questions=map.get(v).Questions;
                        Exercise.level = level;
                        Exercise.id=id;
                        Exercise.title=ExerciseTitle;
                        Intent intent = new Intent(context, Exercise.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                        return true;
                    }
                    return false;
                }
            });
            ImageView imageView =new ImageView(context);
            imageView.setLayoutParams(buttonParam);
     // If decoding the icon runs out of memory, the error is swallowed and the card is still
     // built, without an image.
     try {
         imageView.setImageResource(this.icon);
     }
     catch (OutOfMemoryError error)
     {}
            // The icon is bounded to 50 dp on each side, and setAdjustViewBounds keeps its aspect
            // ratio within those limits.
            imageView.setMinimumWidth((int)(50 * Resources.getSystem().getDisplayMetrics().density));
            imageView.setMinimumHeight((int)(50 * Resources.getSystem().getDisplayMetrics().density));
            imageView.setMaxHeight((int)(50 * Resources.getSystem().getDisplayMetrics().density));
            imageView.setMaxWidth((int)(50 * Resources.getSystem().getDisplayMetrics().density));
            imageView.setAdjustViewBounds(true);
            TextView txt=new TextView(context);
            txt.setLayoutParams(buttonParam);
            txt.setTextColor(Color.rgb(255,255,255));
            txt.setText(this.ExerciseTitle);
            // The completion time is stored in milliseconds; the default of -1 means no record
            // exists.
            SharedPreferences prefs = context.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
            long time=prefs.getLong("EX"+id,-1);
            ImageView crown=new ImageView(context);

            // A record of 1 or more gets the crown image, and the time is passed to
            // Curruser.SaveExercise every time this card is built.
            if(time>=1) {
                Curruser.SaveExercise(id, time);
                crown.setLayoutParams(buttonParam);
                crown.setImageResource(R.drawable.crown);
                // The threshold is 24 * 60 * 60 * 1000 = 86,400,000 ms. For example, a record made
                // 25 hours ago shows the grey crown, while one made 2 hours ago keeps the normal
                // crown.
                if(System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                    //more than a day passed; color the crown grey
                    crown.setImageResource(R.drawable.crown_grey);
                }
                // The crown is capped at 20 dp, smaller than the 50 dp icon.
                crown.setMaxHeight((int)(20 * Resources.getSystem().getDisplayMetrics().density));
                crown.setMaxWidth((int)(20 * Resources.getSystem().getDisplayMetrics().density));
                crown.setAdjustViewBounds(true);

            }
            button.addView(imageView);
            button.addView(txt);
            card.addView(button);
            // Any non-negative record adds the crown view after the button, and since CardView is
            // a FrameLayout the crown is drawn on top of the button.
            if(time>=0) {

                card.addView(crown);
            }
            return card;
        }
        /**
         * Returns true only for a stored time greater than 1; with no record, the default of -1
         * gives false.
         */
        public boolean isAcomplished(Context context)
        {
            SharedPreferences prefs = context.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
            long time=prefs.getLong("EX"+id,-1);
            return time>1;
        }
    }
    /**
     * The exercise list starts empty and is filled afterwards through the addExercise overloads.
     */
    public Level(String LevelTitle,int level)
    {
        this.LevelTitle=LevelTitle;
        this.level=level;
    }

    public void addExercise(LevelExercise LE)
    {
        exercises.add(LE);
    }
    /**
     * The new exercise gets id 0.
     */
    public void addExercise(String ExerciseTitle,ArrayList<String>  Questions,int icon,clr color)
    {
        exercises.add(new LevelExercise(ExerciseTitle,Questions,icon,color,0));
    }
    public void addExercise(String ExerciseTitle,ArrayList<String>  Questions,int icon,clr color,int id)
    {
        exercises.add(new LevelExercise(ExerciseTitle,Questions,icon,color,id));
    }

    /**
     * Builds a vertical block with the bold, upper-case title above a horizontal row of cards, one
     * per exercise in list order; an empty list yields the title over an empty row. Each call
     * creates new cards and adds new entries to the shared map.
     */
    public LinearLayout getLevel(Context context)
    {
        LinearLayout levels=new LinearLayout(context);
        LinearLayout.LayoutParams levelsParam=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        levelsParam.gravity= Gravity.CENTER;
        levels.setLayoutParams(levelsParam);
        levels.setOrientation(LinearLayout.VERTICAL);
        levels.setPadding(0,20,0,20);

        TextView levelTitle=new TextView(context);
        levelTitle.setLayoutParams(levelsParam);
        levelTitle.setText(LevelTitle);
        levelTitle.setTextColor(Color.rgb(200,200,200));
        levelTitle.setAllCaps(true);
        levelTitle.setTypeface(levelTitle.getTypeface(), android.graphics.Typeface.BOLD);
        levels.addView(levelTitle);
        LinearLayout levelExercise=new LinearLayout(context);
        LinearLayout.LayoutParams levelExerciseParam=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        levelExerciseParam.gravity= Gravity.CENTER;
        levelExercise.setLayoutParams(levelExerciseParam);
        levelExercise.setOrientation(LinearLayout.HORIZONTAL);
        levelExercise.setPadding(0,5,0,0);
        for (int i=0;i<exercises.size();i++)
        {
            levelExercise.addView(exercises.get(i).getCard(context));
        }
        levels.addView(levelExercise);

        return levels;
    }
    /**
     * Compares drawable constant states, so a button whose background came from levelbutton_grey
     * counts as inactive and every other background counts as active.
     */
    public boolean isActivated(View button,Context context)
    {
        return !button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_grey).getConstantState());
    }

    /**
     * Swaps each of the six colored backgrounds for its _down variant by matching constant states;
     * a background that matches none of them, such as grey, is left unchanged.
     */
    public void PressLevelButton(Context context,View button)
    {
        if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_down);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_red).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_red_down);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_yellow).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_yellow_down);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_violet).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_violet_down);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_blue).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_blue_down);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_black).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_black_down);
    }
    /**
     * The inverse of PressLevelButton: each _down background goes back to its normal drawable, and
     * any other background is left as it is, so a call without a prior press changes nothing.
     */
    public void ReleaseLevelButton(Context context,View button)
    {
        if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_down).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_yellow_down).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_yellow);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_red_down).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_red);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_violet_down).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_violet);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_blue_down).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_blue);
        else if(button.getBackground().getConstantState().equals(context.getResources().getDrawable(R.drawable.levelbutton_black_down).getConstantState()))
            button.setBackgroundResource(R.drawable.levelbutton_black);
    }

    /**
     * GREEN maps to the base levelbutton drawable, which the press and release methods pair with
     * levelbutton_down; the default branch returns blue.
     */
    public int getLevelButtonBG(clr color)
    {
        switch (color)
        {
            case BLACK:return R.drawable.levelbutton_black;
            case BLUE:return R.drawable.levelbutton_blue;
            case GREEN:return R.drawable.levelbutton;
            case RED:return R.drawable.levelbutton_red;
            case GREY:return R.drawable.levelbutton_grey;
            case VIOLET:return R.drawable.levelbutton_violet;
            case YELLOW: return R.drawable.levelbutton_yellow;
            default:return R.drawable.levelbutton_blue;
        }
    }

    /**
     * Normalizes a list string: removes every tab, strips spaces on either side of commas and
     * semicolons, and drops leading spaces, while trailing spaces stay. Each while loop repeats
     * its replacement until none is left, so runs of spaces collapse too. For example, a tab
     * followed by " a ,  b; c" becomes "a,b;c".
     */
    public static String purify(String temp)
    {
        while (temp.contains("\t"))temp = temp.replace("\t", "");
        while (temp.contains(", "))temp = temp.replace(", ", ",");
        while (temp.contains(" ,"))temp = temp.replace(" ,", ",");
        while (temp.contains(" ;"))temp = temp.replace(" ;", ";");
        while (temp.contains("; "))temp = temp.replace("; ", ";");
        while (temp.startsWith(" "))temp = temp.substring(1,temp.length());
        return temp;
    }

    /**
     * Starts at true and ANDs in each exercise's result, so an empty level counts as accomplished.
     * Because &= does not short-circuit, every exercise's preference is read.
     */
    public boolean areAllAccomplished(Context context){
        boolean b = true;
        for (int i = 0; i < exercises.size(); i++){
            b &= exercises.get(i).isAcomplished(context);
        }
        return b;
    }

}
