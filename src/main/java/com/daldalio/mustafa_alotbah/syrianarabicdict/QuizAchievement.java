/*
 * Shows the result of a finished quiz and records it: stars, XP, a possible level-up, training
 * times and the reminder choice. Other code sets the static id, XPS and mistakes before starting
 * this activity. onCreate turns mistakes into stars, adjusts XPS, adds the star bonus and writes
 * the total and an EX<id> completion time to the QUIZ preferences. The level-up check then reads
 * those same preferences, so this exercise's time must be stored first. Releasing the check button
 * saves the reminder choice, sets or cancels the alarm and returns to ChooseLevel.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class QuizAchievement extends AppCompatActivity {

    public static int id;
    public static int XPS;
    public static int level;
    public static int mistakes;
    public TextView descUp ;
    public TextView descDown ;
    public ImageView QuizStars;
    public Button checkBtn;
    public static int ntfHrs=6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_achievement);

        // The checkbox is hidden below API 26 because setNotification and cancelNotification only
        // act from API 26 on.
        if (Build.VERSION.SDK_INT < 26) {findViewById(R.id.checkBox).setVisibility(View.INVISIBLE);}
        Curruser.assertion(4);
        descUp = findViewById(R.id.descUp);
        descDown = findViewById(R.id.descDown);
        QuizStars = findViewById(R.id.QuizStars);
        checkBtn = findViewById(R.id.CheckButton);
        checkBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The button's state is read from its background: a press on the green drawable
                // swaps to the pressed one, and only a release on the pressed drawable completes
                // the screen; any other event returns false and is not consumed.
                if( v.getBackground().getConstantState()
                        .equals(getResources().getDrawable(R.drawable.roundbuttongreen).getConstantState()) &&
                        event.getAction() == MotionEvent.ACTION_DOWN )
                {
                    v.setBackgroundResource(R.drawable.roundbuttongreen_down);
                }
                else if(v.getBackground().getConstantState()
                                .equals(getResources().getDrawable(R.drawable.roundbuttongreen_down).getConstantState()) &&
                        event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (((CheckBox)findViewById(R.id.checkBox)).isChecked())
                    {
                        setNotification();
                    }
                    else{cancelNotification();}

                    SharedPreferences QUIZ2 = getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = QUIZ2.edit();
                    edit2.putBoolean("ntfSP",((CheckBox)findViewById(R.id.checkBox)).isChecked());
                    edit2.apply();
                    v.setBackgroundResource(R.drawable.roundbuttongreen);
                    Intent myIntent = new Intent(getApplicationContext(), ChooseLevel.class);
                    startActivity(myIntent);
                    finish();
                }else {return false;}
                return true;
            }
        });

        String WorkAchivedTxt = "but missed the stars";
        int XPEXBONUS;
        QuizStars.setImageResource(R.drawable.stars0);
        int StairsPrompt=0;
        // Stars by mistakes: 0 gives three, 1 gives two, 2 or 3 gives one, and 4 or more keeps
        // zero stars and the stars0 image.
        if (mistakes==0)
        {
            WorkAchivedTxt = "and won three golden stars";
            QuizStars.setImageResource(R.drawable.stars3);
            StairsPrompt = 3;
        }
        else if (mistakes==1)
        {
            WorkAchivedTxt = "and won two wolfram stars";
            QuizStars.setImageResource(R.drawable.stars2);
            StairsPrompt = 2;
        }
        else if (mistakes<=3)
        {
            WorkAchivedTxt = "and won a bronze star";
            QuizStars.setImageResource(R.drawable.stars1);
            StairsPrompt = 1;
        }

        String LevelXPLeveled = "";

        SharedPreferences QUIZ = getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = QUIZ.edit();

        int curr = QUIZ.getInt("xpsSP", 0);
        // A recreated screen, after a rotation say, finds XPS and the stored total already raised
        // by this result: both are taken back to what they were, so nothing is earned twice.
        if (savedInstanceState != null) {curr -= XPS; XPS -= StairsPrompt * 5;}
        else if (QUIZ.getLong("EX" + QuizAchievement.id, -1) > 0) {XPS /= 2;}
        descUp.setText("Great Work, you have earned " +XPS+"XPS\n"+ WorkAchivedTxt + ":");

        if (StairsPrompt > 0) {
            // Five XP per star. With XPS 20, one mistake and a stored total of 100: bonus 10, XPS
            // 30, 130 saved; on recreation curr becomes 100 and XPS 20, landing on 130 again.
            XPEXBONUS = StairsPrompt * 5;
            LevelXPLeveled += "\n" + (XPEXBONUS) + "XP are additional for your good work";
        }
        else {XPEXBONUS = 0;}

        XPS += XPEXBONUS;
        editor.putInt("xpsSP", curr+XPS);
        editor.apply();
        ChooseLevel.currxps = curr+XPS;

        // An id of 0 or less records no completion time, so such a quiz never counts toward
        // finishing a level.
        if (id > 0) {
            editor.putLong("EX" + id, System.currentTimeMillis());
            Curruser.assertion(41);
            Curruser.SaveExercise(id, System.currentTimeMillis());
            FirebaseAnalytics.getInstance(getApplicationContext()).setUserProperty("XP", (curr+XPS)+"");
        }
        // apply updates the in-memory preferences at once, so the loop below already sees this
        // exercise's EX time.
        editor.apply();
        int levelUp = 1;
        // Level-up needs every exercise of the current level with a nonzero id to have an EX time;
        // one missing time clears levelUp, and an empty map leaves it set.
        for (Map.Entry<?, Level.LevelExercise> entry : Level.map.entrySet()) {
            int ex_id = entry.getValue().id;
            if((entry.getValue().getLevel() == ChooseLevel.currlvl) &&
                    ((QUIZ.getLong("EX" + ex_id, -1) < 0) && (ex_id != 0))) {levelUp = 0;}
        }
        if (levelUp != 0) {
            descDown.setText("Moreover, your level now is "+(ChooseLevel.currlvl +1));
            editor.putInt("levelSP", ChooseLevel.currlvl +1);
            editor.apply();

            FirebaseAnalytics.getInstance(getApplicationContext()).setUserProperty("Level", (ChooseLevel.currlvl +1)+"");
        }

        long streak = QUIZ.getLong("strkSP", 0);
        editor.putLong("lastTrainedSP", System.currentTimeMillis());
        // strkSP is written only when absent or below 1, keeping its first value, while
        // lastTrainedSP moves to now on each result.
        if (streak < 1) {editor.putLong("strkSP", System.currentTimeMillis());}

        editor.apply();

        if (levelUp != 0) {
            String userNme = "";
            // Uses the first word of the display name plus a comma; any exception, such as no user
            // or no name, leaves it empty and capitalises "Great".
            try {
                userNme = Curruser.User.getDisplayName().split(" ")[0]+", ";
            }catch (Exception ignored){};

            LevelXPLeveled+="\n"+userNme+(userNme.equals("")?"G":"g")+"reat work, you have leveled up!";
            descDown.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        descDown.setText(LevelXPLeveled);

        if (QUIZ.getBoolean("ntfSP",true))
        {
            ((CheckBox)findViewById(R.id.checkBox)).setChecked(true);
        }else {((CheckBox)findViewById(R.id.checkBox)).setChecked(false);}

        Curruser.assertion(42);
        Curruser.UpdateStatus(getApplicationContext(), false);
    }

    public void setNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, Notification_receiver.class);
            final int requestCode = 1;
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            // With ntfHrs 6 this is 18 hours, 64,800,000 ms, and the alarm is set 30 seconds short
            // of that from now.
            long timeUntilNewDay = (24 - ntfHrs) * 60 * 60 * 1000;
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeUntilNewDay - 30 * 1000, pendingIntent);
        }
    }


    public void cancelNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, Notification_receiver.class);
            // Request code 1 and the same receiver intent make this PendingIntent match the one
            // from setNotification, so cancel removes that alarm.
            final int requestCode = 1;
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.cancel(pendingIntent);
        }
    }

}
