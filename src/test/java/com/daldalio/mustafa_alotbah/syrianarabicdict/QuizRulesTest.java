/*
 * Robolectric tests of the quiz logic in ChooseLevel, Exercise and QuizAchievement, which share a
 * good deal of static state. Before each test an Explainer is built and ChooseLevel.indices is
 * regenerated, with currlvl reset to 1. Questions are semicolon-separated strings: a kind, the
 * content, then "text,number" answer fields, which Exercise's parser methods read and the activity
 * turns into clickable tiles. Results are written to the "QUIZ" preferences, which
 * getRemainingHours also reads.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static com.daldalio.mustafa_alotbah.syrianarabicdict.QuizTest.firstTile;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The rules the quiz rests on: level files, word tags, generated questions, answers and scores. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {
    /**
     * QuizAchievement and ChooseLevel.getRemainingHours both keep their values in this file.
     */
    private final SharedPreferences quiz = RuntimeEnvironment.getApplication().getSharedPreferences("QUIZ", 0);

    @Before
    public void loadData() {
        ExplainerTest.signedOut();
        Robolectric.buildActivity(Explainer.class).setup();
        ChooseLevel.indices = ChooseLevel.generateWordsIndices();
        ChooseLevel.currlvl = 1;
    }

    @Test
    public void levelFilesParseAndLaterLevelsStayLocked() {
        // getParam accepts a quoted value with spaces around '=' or a bare one, and returns "_"
        // when the key is absent.
        assertEquals("test level", ChooseLevel.getParam("title", "Level(title = \"test level\", level=\"1\")"));
        assertEquals("_", ChooseLevel.getParam("color", "Level(title=\"x\")"));
        assertEquals("3", ChooseLevel.getParam("level", "Level level=3"));

        ArrayList<String> lines = new ChooseLevel().getExample();
        // The flag decides whether the first level's exercises are coloured or all GREY. Level 2's
        // exercise stays GREY while currlvl is 1 and turns RED once currlvl is 2; the level-2
        // header line is found by its exact text.
        Level first = ChooseLevel.ParseLevel(lines, 0, true);
        assertEquals("test level", first.LevelTitle);
        assertEquals(2, first.exercises.size());
        assertEquals(5, first.exercises.get(1).id);
        assertEquals(Level.clr.YELLOW, first.exercises.get(1).c);
        assertEquals(3, first.exercises.get(0).Questions.size());
        assertEquals(Level.clr.GREY, ChooseLevel.ParseLevel(lines, 0, false).exercises.get(0).c);
        Level second = ChooseLevel.ParseLevel(lines, lines.indexOf("Level(title=\"\", level=\"2\")<"), true);
        assertEquals(1, second.exercises.size());
        assertEquals(Level.clr.GREY, second.exercises.get(0).c);
        ChooseLevel.currlvl = 2;
        assertEquals(Level.clr.RED, ChooseLevel.ParseLevel(lines, lines.indexOf("Level(title=\"\", level=\"2\")<"), true).exercises.get(0).c);
    }

    @Test
    public void wordTagsGiveLevelIdentitiesAndCountability() {
        // Tags are "key=value" parts joined by ';'. A missing lev reads as 0, identities are
        // comma-separated, an unknown one such as robot maps to none, a missing obj gives an empty
        // list, and countable holds unless it is set to 0.
        assertEquals(2, ChooseLevel.getLevel("lev=2;id=person"));
        assertEquals(0, ChooseLevel.getLevel("id=person"));
        assertEquals(Arrays.asList(ChooseLevel.identity.food, ChooseLevel.identity.drink), ChooseLevel.getIdentity("lev=1;id=food, drink"));
        assertEquals(Arrays.asList(ChooseLevel.identity.person, ChooseLevel.identity.none), ChooseLevel.getSubject("sub=person,robot;obj=food"));
        assertEquals(Arrays.asList(ChooseLevel.identity.food), ChooseLevel.getObject("sub=person;obj=food"));
        assertTrue(ChooseLevel.getObject("lev=1").isEmpty());
        assertFalse(ChooseLevel.isCountable("lev=1;countable=0"));
        assertTrue(ChooseLevel.isCountable("lev=1;countable=1"));
        assertTrue(ChooseLevel.isCountable("lev=1"));
    }

    @Test
    public void generatedQuestionsParseWithOneRightAnswer() {
        Exercise parser = new Exercise();
        ChooseLevel.currlvl = 3;
        // Each multiple-choice generator must yield exactly one correct answer and the fixed
        // prompt; the translation generators must yield a non-blank correct answer.
        for (String question : Arrays.asList(ChooseLevel.generatePresentSimpleQuestionEN(3),
                ChooseLevel.generatePresentSimpleQuestionAR(3), ChooseLevel.generateSingularNounAR(3),
                ChooseLevel.generateSingularNounEN(3),
                // no noun is at level 0, so the drawn noun comes back empty
                ChooseLevel.generateSingularNounAR(0), ChooseLevel.generateSingularNounEN(0))) {
            int right = 0;
            for (int i = 0; i < parser.getQuestionAnswersNr(question); i++)
                if (parser.getQuestionAnswerCorrect(question, i)) right++;
            assertEquals(question, 1, right);
            assertEquals("Choose the right conjugation:", parser.getQuestionText(question));
        }
        for (String question : Arrays.asList(ChooseLevel.generateConjugationTrainerPresentSimple(1),
                ChooseLevel.generateSingularNounARSortSubj(3, true, true))) {
            assertEquals("Translate this sentence:", parser.getQuestionText(question));
            assertFalse(question, parser.getCorrectAnswer(question).trim().isEmpty());
        }
    }

    @Test
    public void phraseNounsArePluralOnlyWhenAllowedAndANounSubjectTakesItsOwnArticle() {
        ChooseLevel.currlvl = 5;
        // An entry array with three fields; randomPlural with false must return "s" in slot 3 of
        // its result on each of 100 tries.
        String[] apple = {"teffá7a (n) (p) teffá7 (!p)", "apple", "lev=1"};
        for (int i = 0; i < 100; i++) {
            assertEquals("s", ChooseLevel.randomPlural(apple, false)[3]);
            // Takes the second ';' field without its first four characters. When it holds more
            // than two words, a noun subject must begin with "the", "a" before a word not starting
            // with a, e or o, or "an" before one that does.
            String english = ChooseLevel.generateSingularNounARSortSubj(5, false, true).split(";")[1].substring(4);
            if (english.startsWith(" ") && english.trim().split(" ").length > 2) // a noun subject and a verb
                assertTrue(english, english.matches(" (the \\w+|a [^aeo]\\S*|an [aeo]\\S*) .*"));
        }
    }

    @Test
    public void answersParseAndSortOrderAcceptsRepeatedWordsEitherWay() {
        Exercise parser = new Exercise();
        // Two answers follow the content, and the '_' in the content is widened to a run of
        // underscores. For a sort question, getCorrectAnswer orders the words by their numbers and
        // leaves out the negatively numbered one, giving " w1 w2 w3".
        String choose = "choose;el _ kbír,The big house;bét,1;ktáb,0";
        assertEquals(2, parser.getQuestionAnswersNr(choose));
        assertEquals("ktáb", parser.getQuestionAnswerText(choose, -1));
        assertFalse(parser.getQuestionAnswerCorrect(choose, 1));
        assertEquals("el ___________ kbír", parser.getQuestionContent(choose));
        assertEquals(" w1 w2 w3", parser.getCorrectAnswer("sort; _ ,x;w2,2;w1,1;w3,3;no,-4"));

        // Exercise.Questions is set before the activity is built so that it opens on this
        // question.
        Exercise.Questions = new ArrayList<>(Arrays.asList("sort; _ ,the big girl;el,1;bent,2;el,3;kbíre,4"));
        Exercise exercise = Robolectric.buildActivity(Exercise.class).setup().get();
        // Tiles are picked by their order number: 3, 2, 1, 4 puts the second "el" first and still
        // counts as right, since both "el" tiles carry the same word.
        firstTile(Exercise.AnswersMap, 3).performClick();
        firstTile(Exercise.AnswersMap, 2).performClick();
        firstTile(Exercise.AnswersMap, 1).performClick();
        firstTile(Exercise.AnswersMap, 4).performClick();
        assertEquals("el bent el kbíre ", text(exercise, R.id.QuestionContent));
        assertTrue(Exercise.currAnswer);
        // These further picks leave the answer in a wrong order, and currAnswer turns false.
        firstTile(Exercise.AnswersMap, 4).performClick();
        firstTile(Exercise.AnswersMap, 2).performClick();
        firstTile(Exercise.AnswersMap, 4).performClick();
        firstTile(Exercise.AnswersMap, 2).performClick();
        assertFalse(Exercise.currAnswer);
    }

    /**
     * The statics are set before setup because the activity reads them while it is created.
     */
    private ActivityController<QuizAchievement> result(int id, int xps, int mistakes) {
        QuizAchievement.id = id;
        QuizAchievement.XPS = xps;
        QuizAchievement.mistakes = mistakes;
        return Robolectric.buildActivity(QuizAchievement.class).setup();
    }

    @Test
    public void resultScoresStarsXpsAndStreak() {
        long streakStart = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        quiz.edit().putLong("strkSP", streakStart).putLong("EX7", 5).commit();
        // With EX7 at 5, a result of id 7 with 9 XPS and 3 mistakes reports 4 XPS and a bronze
        // star, while xpsSP becomes 9.
        ActivityController<QuizAchievement> bronze = result(7, 9, 3);
        assertEquals("Great Work, you have earned 4XPS\nand won a bronze star:", text(bronze.get(), R.id.descUp));
        assertEquals(9, quiz.getInt("xpsSP", 0));
        // Recreating the activity shows the same message but adds no XPS and leaves the streak
        // start alone; lastTrainedSP has moved past the streak start.
        bronze.recreate(); // a rotation earns nothing more
        assertEquals("Great Work, you have earned 4XPS\nand won a bronze star:", text(bronze.get(), R.id.descUp));
        assertEquals(9, quiz.getInt("xpsSP", 0));
        assertEquals(streakStart, quiz.getLong("strkSP", 0));
        assertTrue(quiz.getLong("lastTrainedSP", 0) > streakStart);

        // With 4 mistakes no star is won, the message shows the full 10 XPS, and xpsSP rises from
        // 9 to 19.
        QuizAchievement none = result(0, 10, 4).get();
        assertEquals("Great Work, you have earned 10XPS\nbut missed the stars:", text(none, R.id.descUp));
        assertEquals(19, quiz.getInt("xpsSP", 0));
    }

    @Test
    public void remainingHoursOfTheTrainingDay() {
        // With no streak stored the result is -1.
        assertEquals(-1, ChooseLevel.getRemainingHours(RuntimeEnvironment.getApplication()));
        long now = System.currentTimeMillis();
        // A streak begun two days ago and a last training 330 minutes (five and a half hours) ago
        // give 19; a last training 24 hours ago gives -1.
        quiz.edit().putLong("strkSP", now - TimeUnit.DAYS.toMillis(2)).putLong("lastTrainedSP", now - TimeUnit.MINUTES.toMillis(330)).commit();
        assertEquals(19, ChooseLevel.getRemainingHours(RuntimeEnvironment.getApplication()));
        quiz.edit().putLong("lastTrainedSP", now - TimeUnit.HOURS.toMillis(24)).commit();
        assertEquals(-1, ChooseLevel.getRemainingHours(RuntimeEnvironment.getApplication()));
    }
}
