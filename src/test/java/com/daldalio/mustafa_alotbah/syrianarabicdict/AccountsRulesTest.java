/*
 * Checks the rules under Curruser, the Discussion map form, showDiscussion's parsing and deletion,
 * and ArabicScriptSuggestion, mostly by writing to the database directly and reading back with
 * AccountsTest.read. Each test starts from a signed-in user whose record path is kept in record.
 * Curruser and showDiscussion hold static state, so tests set what they need (xps, exercises, Ds,
 * currentDs) just before the call under test.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static com.daldalio.mustafa_alotbah.syrianarabicdict.AccountsTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The rules under accounts and boards: record parsing, progress upload, posts and the script guess. */
@RunWith(RobolectricTestRunner.class)
public class AccountsRulesTest {
    /**
     * The same "QUIZ" preferences file the app keeps xpsSP in; the tests write it to feed
     * UpdateStatus a local value.
     */
    private final SharedPreferences quiz = RuntimeEnvironment.getApplication().getSharedPreferences("QUIZ", 0);
    /**
     * Database path of the signed-in user's record, "users/<uid>", set afresh before each test.
     */
    private String record;

    /**
     * Order matters here: signing out and wiping both trees first keeps one test's records out of
     * the next. UpdateUser then binds Curruser to the new user. The final idle lets the queued
     * database callbacks finish before the test body runs.
     */
    @Before
    public void signIn() {
        ExplainerTest.signedOut();
        FirebaseDatabase.getInstance().getReference("users").removeValue();
        FirebaseDatabase.getInstance().getReference("public").removeValue();
        Curruser.UpdateUser(FirebaseAuth.getInstance().signIn("Lina", "lina@mail.example"));
        record = "users/" + FirebaseAuth.getInstance().getCurrentUser().getUid();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordParsingKeepsOnlyValidValues() {
        Map<String, Object> data = new HashMap<>();
        data.put("Name", "Lina");
        data.put("Xps", "12");
        data.put("Level", "two");
        data.put("Exercises", new HashMap<String, Object>() {{ put("id:3", "100"); put("id:x", "5"); put("id:4", "-2"); }});
        data.put("Words", new HashMap<String, Object>() {{ put("dog", 2); put("_size_", 1); }});
        // Curruser's fields only change once the main looper runs the queued callbacks, so the
        // write is followed by an idle before any assert.
        FirebaseDatabase.getInstance().getReference(record).setValue(data);
        ShadowLooper.idleMainLooper();
        // Trace of the record above: Xps "12" parses to 12, Level "two" fails and becomes -1, and
        // the absent Streak is also -1. Of the exercises, only "id:3" with 100 survives, because
        // "id:x" has no numeric id and "id:4" carries -2. The Words map keeps every key, including
        // "_size_".
        assertFalse(Curruser.newUser);
        assertEquals(12, Curruser.xps);
        assertEquals(-1, Curruser.level);
        assertEquals(-1, Curruser.streak);
        assertEquals(1, Curruser.exercises.size());
        assertEquals(100L, (long) Curruser.exercises.get(3));
        assertEquals(2, (int) Curruser.favs.get("dog"));
        assertEquals(1, (int) Curruser.favs.get("_size_"));
        assertTrue(Curruser.uptodate);
        assertEquals(-1, Curruser.TryParseInt(null));
        assertEquals(-1, Curruser.TryParseLong("soon"));
        assertEquals("Damascus", Curruser.getparam("{\"city\": \"Damascus\", \"country\": \"Syria\"}", "city"));
    }

    /**
     * Three uploads with Curruser.xps, xpsSP and ChooseLevel.currxps as inputs. First, 10/30/20
     * gives "30". Second, xps 10 and currxps 5 with xpsSP not rewritten gives "10". Third,
     * 10/10/25 gives "25". Xps is stored as a string.
     */
    @Test
    public void uploadedXpsFollowTheLargestKnownValue() {
        Curruser.xps = 10;
        quiz.edit().putInt("xpsSP", 30).commit();
        ChooseLevel.currxps = 20;
        Curruser.UpdateStatus(RuntimeEnvironment.getApplication(), false);
        assertEquals("30", read(record + "/Xps").getValue());
        Curruser.xps = 10;
        ChooseLevel.currxps = 5;
        Curruser.UpdateStatus(RuntimeEnvironment.getApplication(), false);
        assertEquals("10", read(record + "/Xps").getValue());
        Curruser.xps = 10;
        quiz.edit().putInt("xpsSP", 10).commit();
        ChooseLevel.currxps = 25;
        Curruser.UpdateStatus(RuntimeEnvironment.getApplication(), false);
        assertEquals("25", read(record + "/Xps").getValue());
    }

    /**
     * SaveExercise writes only a later time than the one Curruser already holds: 100 against the
     * stored 200 writes nothing, while 300 is written as "300". Id 0 is never written.
     */
    @Test
    public void savedExerciseKeepsTheLaterTime() {
        Curruser.exercises.put(5, 200L);
        Curruser.SaveExercise(5, 100);
        assertNull(read(record + "/Exercises/id:5").getValue());
        Curruser.SaveExercise(5, 300);
        assertEquals("300", read(record + "/Exercises/id:5").getValue());
        Curruser.SaveExercise(0, 400);
        assertFalse(read(record + "/Exercises").hasChild("id:0"));
    }

    /**
     * Question "a" has no answers and "b" has two, written through toMap. getDiscussion takes its
     * key from the snapshot's key, keeps answers in insertion order, and returns null for a path
     * with no data.
     */
    @Test
    public void discussionsRoundTripAndOnlyTheAuthorsPostIsDeleted() {
        Discussion asked = new Discussion("", "u1", "Is it 3am or 3ambe?", 1000);
        FirebaseDatabase.getInstance().getReference("public/general-questions/a").updateChildren(asked.toMap());
        asked.AddAnswer("u2", "3am is right", 2000);
        asked.AddAnswer("u3", "both are heard", 3000);
        FirebaseDatabase.getInstance().getReference("public/general-questions/b").updateChildren(asked.toMap());
        showDiscussion board = new showDiscussion();
        Discussion bare = board.getDiscussion(read("public/general-questions/a"));
        assertEquals("a", bare.key);
        assertEquals("Is it 3am or 3ambe?", bare.question.text);
        assertEquals(1000, bare.question.date);
        assertTrue(bare.answers.isEmpty());
        Discussion answered = board.getDiscussion(read("public/general-questions/b"));
        assertEquals(2, answered.answers.size());
        assertEquals("u3", answered.answers.get(1).uid);
        assertEquals(3000, answered.answers.get(1).date);
        assertNull(board.getDiscussion(read("public/general-questions/missing")));

        // deleteForReal works on the static Ds reference and the currentDs list, so both are set
        // before it is called.
        showDiscussion.Ds = FirebaseDatabase.getInstance().getReference("public/general-questions");
        showDiscussion.currentDs.clear();
        showDiscussion.currentDs.add(answered);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Removing u2's answer at index 0 leaves the remaining answer renumbered to 0 with no
        // child 1. Deleting question "b" under the current user's uid fails because its author is
        // u1, and the board keeps "b".
        showDiscussion.deleteForReal("b", "u2", "3am is right", false, RuntimeEnvironment.getApplication());
        assertEquals("deleted successfully!", ShadowToast.getTextOfLatestToast());
        DataSnapshot left = read("public/general-questions/b/answers");
        assertEquals("both are heard", left.child("0/text").getValue());
        assertFalse(left.hasChild("1"));
        showDiscussion.deleteForReal("b", uid, "Is it 3am or 3ambe?", true, RuntimeEnvironment.getApplication());
        assertEquals("something went wrong!", ShadowToast.getTextOfLatestToast());
        assertTrue(read("public/general-questions").hasChild("b"));
    }

    /**
     * Each expected result begins with a space. The output comes from the Word's data string, not
     * its title, as the last two cases with empty titles show. For the verb, only the first of its
     * dash-separated forms is used.
     */
    @Test
    public void latinTitlesBecomeArabicScript() {
        assertEquals(" \u0643\u064e\u0644\u0628", ArabicScriptSuggestion.LatinToArabic(new Word("kalb", "Noun", "dog", "kalb (n) (p) kláb (!p)")));
        assertEquals(" \u0623\u0633\u062a\u0650\u0638", ArabicScriptSuggestion.LatinToArabic(new Word("asteẓ", "Noun", "teacher", "asteẓ (n)")));
        assertEquals(" \u0627\u0634\u0631\u064e\u0628 \u0634\u064a", ArabicScriptSuggestion.LatinToArabic(new Word("", "Verb", "", "eshrab - shereb - sháreb - (acc) (v)")));
        assertEquals(" \u0639\u064e\u0644\u0649\u0637\u0648\u0644", ArabicScriptSuggestion.LatinToArabic(new Word("", "Adverb", "", "3ala ṭúl (adv)")));
    }
}
