/*
 * Drives the quiz screens under Robolectric, with each test starting from a signed-out dictionary
 * screen and following started Intents by hand: getNextStartedActivity takes the intent a screen
 * started, and up() builds the next screen from it. The helpers press views through real touch
 * events and answer the current question by reading the static Exercise.currQuestion and
 * Exercise.AnswersMap. They can also loop an exercise through to its result screen. State carried
 * between screens lives in Exercise's static fields and the QUIZ shared preferences, so the order
 * of steps inside a test matters: a later ChooseLevel shows the XPs, streak and level that earlier
 * runs saved.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.drawer;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.findRow;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.assertStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The quiz from the drawer's Quiz item to the result screen and the reminder. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The dictionary screen, built fresh for each test; the drawer helpers and the reset test act
     * on it.
     */
    private Explainer dictionary;

    @Before
    public void start() {
        ExplainerTest.signedOut();
        dictionary = Robolectric.buildActivity(Explainer.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so taking the sign-in intent here
        // leaves the Quiz item's intent first in line for chooseLevel.
        shadowOf(dictionary).getNextStartedActivity(); // the sign-in screen a signed-out start offers
    }

    /**
     * Controllers of every screen up() built, kept so that a screen which has since finished can
     * still be destroyed.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Brings up the started screen; as Android does, a screen that called finish() is then destroyed. */
    private <T extends Activity> T up(Class<T> type, Intent started) {
        ActivityController<T> next = Robolectric.buildActivity(type, started).setup();
        // This runs before the new screen is added, and the isDestroyed check keeps a controller
        // from being destroyed twice as later screens come up.
        for (ActivityController<?> screen : screens)
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) screen.destroy();
        screens.add(next);
        return next.get();
    }

    /** Opens ChooseLevel the way the drawer's Quiz item does. */
    private ChooseLevel chooseLevel() {
        drawer(dictionary, "Quiz");
        Intent started = shadowOf(dictionary).getNextStartedActivity();
        // Fails here, rather than later, if the Quiz item started some other screen.
        assertEquals(ChooseLevel.class.getName(), started.getComponent().getClassName());
        return up(ChooseLevel.class, started);
    }

    static void press(View view) {
        // A real down/up pair rather than performClick, so touch handling runs; View posts the
        // click on ACTION_UP, which is why the looper is idled afterwards.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The button of an exercise: the view that holds its title on the levels screen. */
    static View exerciseButton(ChooseLevel levels, String title) {
        // Null when no row has the title, as for an exercise of a level not yet reached; the
        // label's parent is the view that takes the press.
        View label = findRow(levels.findViewById(R.id.levelsLayout), title);
        return label == null ? null : (View) label.getParent();
    }

    /** Presses an exercise of ChooseLevel and opens the Exercise it starts. */
    private Exercise open(ChooseLevel levels, String title) {
        press(exerciseButton(levels, title));
        Intent started = shadowOf(levels).getNextStartedActivity();
        assertEquals(Exercise.class.getName(), started.getComponent().getClassName());
        return up(Exercise.class, started);
    }

    /** Answers the current question: the right way, or with a wrong choice or tile. */
    static void answer(Exercise exercise, boolean right) {
        String question = Exercise.currQuestion;
        // Sort questions are answered tile by tile: a right answer clicks the tiles valued 1, 2
        // and so on up to Exercise.maxi, in that order; a wrong one clicks the tiles valued -4, -5
        // and onward, such as the decoy "bákol,-4", and then tile 1.
        if (question.startsWith("sort")) {
            for (int position = 1; position <= Exercise.maxi; position++)
                for (Map.Entry<View, Integer> tile : Exercise.AnswersMap.entrySet())
                    if (tile.getValue() == (right ? position : -position - 3)) tile.getKey().performClick();
            // Tile 1 is added after the decoys, so at least one tile is placed even when no decoy
            // exists.
            if (!right) firstTile(Exercise.AnswersMap, 1).performClick();
        } else {
            // Other questions take a single choice: the first one marked 1 when answering right,
            // otherwise the first with any other value; which one comes first follows the map's
            // iteration order.
            for (Map.Entry<View, Integer> choice : Exercise.AnswersMap.entrySet())
                if ((choice.getValue() == 1) == right) {
                    choice.getKey().performClick();
                    break;
                }
        }
        // This press only grades the answer; moving on takes another press of the same button, as
        // finish() does.
        press(exercise.findViewById(R.id.CheckButton));
    }

    /**
     * Returns the first tile whose value equals position, or null if no tile has it.
     */
    static View firstTile(Map<View, Integer> tiles, int position) {
        for (Map.Entry<View, Integer> tile : tiles.entrySet()) if (tile.getValue() == position) return tile.getKey();
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Answers every question right and opens the result screen it starts. */
    private QuizAchievement finish(Exercise exercise) {
        // Loops until the exercise finishes itself, so any question that comes back after a wrong
        // answer is answered again.
        while (!exercise.isFinishing()) {
            answer(exercise, true);
            press(exercise.findViewById(R.id.CheckButton));
        }
        // The result screen is the one the finished exercise started.
        return up(QuizAchievement.class, shadowOf(exercise).getNextStartedActivity());
    }

    @Test
    public void quizItemOpensTheLevelsAndLocksWhatIsNotOpenYet() {
        ChooseLevel levels = chooseLevel();
        assertEquals("Level 1", text(levels, R.id.levelText));
        assertEquals("0 XPs", text(levels, R.id.xpsText));
        assertEquals("0 day streaks", text(levels, R.id.streakText));
        // Whether Verbs and Nouns are on screen shows which level's exercises are listed; Nouns
        // appears only after level 2 is reached, as the finishing test checks.
        assertNotNull(exerciseButton(levels, "Verbs"));
        assertNull(exerciseButton(levels, "Nouns"));
        Level anyLevel = new Level("", 1);
        assertTrue(anyLevel.isActivated(exerciseButton(levels, "Eating"), levels));
        assertTrue(anyLevel.isActivated(exerciseButton(levels, "Drinks"), levels));
        // At home is on screen but not yet activated, so pressing it must start nothing.
        assertFalse(anyLevel.isActivated(exerciseButton(levels, "At home"), levels));
        press(exerciseButton(levels, "At home"));
        assertNull(shadowOf(levels).getNextStartedActivity());

        // GoToQuiz is also called with a null view, and it must start ChooseLevel just as the
        // drawer item does.
        dictionary.GoToQuiz(null);
        assertEquals(ChooseLevel.class.getName(), shadowOf(dictionary).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pressingAnExerciseOpensItsQuestions() {
        Exercise exercise = open(chooseLevel(), "Eating");
        // Eating has four questions, and the first of them becomes the current one.
        assertEquals(4, Exercise.Questions.size());
        assertFalse(text(exercise, R.id.QuestionText).isEmpty());
        assertEquals(Exercise.Questions.get(0), Exercise.currQuestion);
    }

    @Test
    public void answersAreFilledCheckedAndWrongOnesComeBack() {
        // Replaces the static question list before the Exercise is built, so the screen starts on
        // these two: a conjugation with one right choice (value 1), and a sort whose tiles are
        // numbered by position plus a decoy valued -4.
        Exercise.Questions = new java.util.ArrayList<>(java.util.Arrays.asList(
                "conjugation;ana _ teffá7a,I eat an apple;bákol,1;btákol,0;beshrab,0",
                "sort; _ ,I drink coffee;ana,1;beshrab,2;ahwe,3;bákol,-4"));
        Exercise exercise = Robolectric.buildActivity(Exercise.class).setup().get();
        // Tile 1 fills the blank, so "ana _ teffá7a" becomes "ana bákol teffá7a".
        firstTile(Exercise.AnswersMap, 1).performClick();
        assertEquals("ana bákol teffá7a", text(exercise, R.id.QuestionContent));
        press(exercise.findViewById(R.id.CheckButton));
        assertEquals("That is correct!", text(exercise, R.id.NoteText));
        // The second press moves on; one of two questions done gives progress 50.
        press(exercise.findViewById(R.id.CheckButton));
        assertEquals(50, ((ProgressBar) exercise.findViewById(R.id.Exercise_prog)).getProgress());

        // Tiles are placed in the order clicked, so 2 then 1 reads "beshrab ana "; clicking a
        // placed tile again takes it out.
        firstTile(Exercise.AnswersMap, 2).performClick();
        firstTile(Exercise.AnswersMap, 1).performClick();
        assertEquals("beshrab ana ", text(exercise, R.id.QuestionContent));
        firstTile(Exercise.AnswersMap, 2).performClick();
        assertEquals("ana ", text(exercise, R.id.QuestionContent));
        // Clicking 3 and then 2 after tile 1 builds "ana ahwe beshrab", which is the wrong order
        // for positions 1, 2, 3.
        firstTile(Exercise.AnswersMap, 3).performClick();
        firstTile(Exercise.AnswersMap, 2).performClick();
        press(exercise.findViewById(R.id.CheckButton));
        assertEquals("Oops!", text(exercise, R.id.NoteText));
        assertEquals("the correct answer is: ana beshrab ahwe", text(exercise, R.id.NoteDesc));
        // The wrongly answered question is queued again, so two questions became three.
        assertEquals(3, Exercise.Questions.size());
        press(exercise.findViewById(R.id.CheckButton));
        // Two of three done: 2 * 100 / 3 shows as 66, with the fraction dropped.
        assertEquals(66, ((ProgressBar) exercise.findViewById(R.id.Exercise_prog)).getProgress());
        // The current question is the requeued sort, and the exercise goes on.
        assertTrue(Exercise.currQuestion.startsWith("sort"));
        assertFalse(exercise.isFinishing());
    }

    @Test
    public void hintMakesTheRightTilesGlowAndTakesAHeart() {
        Exercise exercise = open(chooseLevel(), "Eating");
        // A plain ColorDrawable has no color filter, so any filter found below was put there by
        // the hint.
        for (View tile : Exercise.AnswersMap.keySet()) tile.setBackground(new android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE));
        exercise.hint(null);
        // Idles three seconds of looper time, so work the hint posts, even with a delay, has run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        for (Map.Entry<View, Integer> tile : Exercise.AnswersMap.entrySet())
            assertEquals(tile.getValue() > 0, tile.getKey().getBackground().getColorFilter() != null);
        assertEquals(4, Exercise.lives);
        ImageView hearts = exercise.findViewById(R.id.hearts);
        // The drawables are compared by constant state, since the view holds its own instance.
        assertTrue(hearts.getDrawable().getConstantState().equals(exercise.getResources().getDrawable(R.drawable.hearts4).getConstantState()));
    }

    @Test
    public void backAsksBeforeQuitting() {
        Exercise exercise = open(chooseLevel(), "Eating");
        // Back does not quit at once: it shows a dialog, and its Cancel leaves the exercise
        // running.
        exercise.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        findRow(ask.getWindow().getDecorView(), "Cancel").performClick();
        assertFalse(ask.isShowing());
        assertFalse(exercise.isFinishing());
        // exit asks the same way; Yes finishes the exercise and returns to ChooseLevel.
        exercise.exit(null);
        findRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        assertTrue(exercise.isFinishing());
        assertEquals(ChooseLevel.class.getName(), shadowOf(exercise).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishingShowsStarsAndXpsSavesProgressAndSetsTheReminder() {
        // A first all-right run of Eating earns three golden stars, 8 XPs and a 15 XP bonus.
        QuizAchievement result = finish(open(chooseLevel(), "Eating"));
        ImageView stars = result.findViewById(R.id.QuizStars);
        assertTrue(stars.getDrawable().getConstantState().equals(result.getResources().getDrawable(R.drawable.stars3).getConstantState()));
        assertEquals("Great Work, you have earned 8XPS\nand won three golden stars:", text(result, R.id.descUp));
        assertEquals("\n15XP are additional for your good work", text(result, R.id.descDown));
        // Continuing with the reminder box as it starts schedules an alarm before going back to
        // ChooseLevel.
        press(result.findViewById(R.id.CheckButton));
        AlarmManager alarms = (AlarmManager) result.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(ChooseLevel.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        ChooseLevel levels = chooseLevel();
        // The 8 XPs earned plus the 15 bonus give 23 saved XPs, and finishing also counted a
        // one-day streak.
        assertEquals("23 XPs", text(levels, R.id.xpsText));
        assertEquals("1 day streaks", text(levels, R.id.streakText));
        Exercise again = open(levels, "Eating");
        // One wrong answer before the rest go right drops the result to two wolfram stars and 4
        // XPs.
        answer(again, false);
        result = finish(again);
        assertEquals("Great Work, you have earned 4XPS\nand won two wolfram stars:", text(result, R.id.descUp));
        ((CheckBox) result.findViewById(R.id.checkBox)).setChecked(false);
        press(result.findViewById(R.id.CheckButton));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // Finishing Drinks as well reaches level 2, whose message follows the bonus line.
        result = finish(open(chooseLevel(), "Drinks"));
        assertStarts("\n15XP are additional for your good work\nGreat work, you have leveled up!", text(result, R.id.descDown));
        levels = chooseLevel();
        assertEquals("Level 2", text(levels, R.id.levelText));
        // Level 2 activates At home and brings Nouns on screen.
        assertTrue(new Level("", 2).isActivated(exerciseButton(levels, "At home"), levels));
        assertNotNull(exerciseButton(levels, "Nouns"));
        result = finish(open(levels, "Nouns"));
        // Nouns at level 2 gives no level-up, while At home does.
        assertFalse(text(result, R.id.descDown).contains("leveled up"));
        result = finish(open(chooseLevel(), "At home"));
        assertTrue(text(result, R.id.descDown).contains("leveled up"));
    }

    @Test
    public void reminderPostsThePracticeNotification() {
        // The reminder's receiver, called directly with an empty Intent, posts its notification
        // under id 1.
        new Notification_receiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("Time to practise Syrian!", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("take a bit of your time to improve your Syrian skills!", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void resetAsksAndClearsTheQuizProgress() {
        // commit writes at once, so the 40 XPs are in place before the reset is asked for.
        dictionary.getSharedPreferences("QUIZ", 0).edit().putInt("xpsSP", 40).commit();
        drawer(dictionary, "Reset learning progress");
        findRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel").performClick();
        // Cancel keeps the saved XPs; Yes removes the key altogether rather than setting it to
        // zero.
        assertEquals(40, dictionary.getSharedPreferences("QUIZ", 0).getInt("xpsSP", 0));
        drawer(dictionary, "Reset learning progress");
        findRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        assertFalse(dictionary.getSharedPreferences("QUIZ", 0).contains("xpsSP"));
    }
}
