/*
 * Drives Explainer, the sign-in screen, ChooseLevel, QuizAchievement, Exercise and showDiscussion
 * through Robolectric. Each test checks what ends up in the database, the shared preferences,
 * toasts and views. Every test starts signed out with empty "users" and "public" trees, then signs
 * in through the screen Explainer offers. The helpers chain: signIn feeds the form's result back
 * into Explainer; signUp also accepts the welcome dialog; board opens whatever board the last
 * click started; post, pull and shown drive and read it. read and uid are static so
 * AccountsRulesTest can reuse them.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.drawer;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.findRow;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.status;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.longPress;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.search;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.firebase.ui.auth.SignInScreen;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Sign-in, progress sync and the discussion boards, through the sign-in and database stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * The Explainer created by the latest signIn; signUp, board and the tests all act on it.
     */
    private Explainer screen;

    @Before
    public void start() {
        ExplainerTest.signedOut();
        // Curruser keeps static fields across tests, so lastheard is reset along with the
        // sign-out.
        Curruser.lastheard = 0;
        FirebaseDatabase.getInstance().getReference("users").removeValue();
        FirebaseDatabase.getInstance().getReference("public").removeValue();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first snapshot delivered at path during one main-looper idle. It returns null if
     * nothing arrives in that idle.
     */
    static DataSnapshot read(String path) {
        // A one-element array lets the anonymous listener store its result; later deliveries are
        // ignored by the null check.
        final DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (read[0] == null) read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        return read[0];
    }

    /**
     * Signs in just to learn the uid for email, then signs out again. Tests build record paths
     * this way before or after the real sign-in, relying on the same email giving the same uid
     * each time.
     */
    static String uid(String email) {
        String uid = FirebaseAuth.getInstance().signIn("x", email).getUid();
        FirebaseAuth.getInstance().signOut();
        return uid;
    }

    /** Starts Explainer and signs in on the sign-in screen it offers. */
    private Explainer signIn(String name, String email) {
        screen = Robolectric.buildActivity(Explainer.class).setup().get();
        ShadowActivity.IntentForResult offered = shadowOf(screen).getNextStartedActivityForResult();
        // Explainer asks for sign-in at start with request code 7547; signIn checks it and replays
        // that code.
        assertEquals(7547, offered.requestCode);
        SignInScreen form = Robolectric.buildActivity(SignInScreen.class, offered.intent).setup().get();
        // The form's fields are taken by position: child 1 is the name, child 2 the email and
        // child 3 the submit button.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(1)).setText(name);
        ((EditText) fields.getChildAt(2)).setText(email);
        fields.getChildAt(3).performClick();
        assertTrue(form.isFinishing());
        // The finished form's result code and intent are delivered back to Explainer, as the
        // platform would on return.
        shadowOf(screen).callOnActivityResult(offered.requestCode, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Signs in a new account and accepts the welcome dialog. */
    private Explainer signUp(String name, String email) {
        signIn(name, email);
        // The welcome dialog appears only after a delay, hence the one-second idle before checking
        // it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        findRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Got it!").performClick();
        ShadowLooper.idleMainLooper();
        // Accepting the welcome starts ChooseLevel. That intent is consumed here so board() later
        // reads the intent the test itself triggers.
        shadowOf(screen).getNextStartedActivity();
        return screen;
    }

    @Test
    public void signInFromTheStartAndFromTheDrawer() {
        Explainer cancelled = Robolectric.buildActivity(Explainer.class).setup().get();
        // A cancelled result with no intent leaves the status text at "Sign in cancelled".
        shadowOf(cancelled).callOnActivityResult(shadowOf(cancelled).getNextStartedActivityForResult().requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Sign in cancelled", status(cancelled));

        signIn("Rana Haddad", "rana@mail.example");
        screen.findViewById(R.id.mnuButton).performClick();
        assertEquals("Signed as Rana Haddad", text(screen, R.id.textView));
        assertEquals("Sign Out", Explainer.LogButton.getTitle().toString());
        // A sign-in stamps LastHeardOn on the user's record.
        assertTrue(read("users/" + uid("rana@mail.example")).hasChild("LastHeardOn"));

        ExplainerTest.signedOut();
        Explainer again = Robolectric.buildActivity(Explainer.class).setup().get();
        // The sign-in offered at start is drained, so the next started intent read is the one the
        // drawer's "Sign In" item starts.
        shadowOf(again).getNextStartedActivityForResult();
        drawer(again, "Sign In");
        assertEquals("com.firebase.ui.auth.SIGN_IN", shadowOf(again).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void firstSignInWelcomesAndStoresTheProfile() {
        signIn("Rana Haddad", "rana@mail.example");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        findRow(welcome.getWindow().getDecorView(), "Got it!").performClick();
        ShadowLooper.idleMainLooper();
        DataSnapshot record = read("users/" + uid("rana@mail.example"));
        assertEquals("Rana Haddad", record.child("Name").getValue());
        assertEquals("rana@mail.example", record.child("Email").getValue());
        Intent levels = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseLevel.class.getName(), levels.getComponent().getClassName());
        // ChooseLevel, started after the welcome, is already finishing once set up.
        assertTrue(Robolectric.buildActivity(ChooseLevel.class, levels).setup().get().isFinishing());
    }

    /**
     * A stored record is copied into local preferences on sign-in. Words go to "favorite"; Xps and
     * Level become xpsSP and levelSP; each "id:N" exercise becomes EXN. The copy is repeated after
     * sign-out and a second sign-in.
     */
    @Test
    public void returningUserGetsFavouritesAndProgressBack() {
        Map<String, Object> record = new HashMap<>();
        record.put("Name", "Omar Aziz");
        record.put("Xps", "30");
        record.put("Level", "2");
        record.put("Streak", "0");
        record.put("LastTrained", "0");
        record.put("Words", new HashMap<String, Object>() {{ put("dog", 1); put("_size_", 1); }});
        record.put("Exercises", new HashMap<String, Object>() {{ put("id:1", "1700000000000"); }});
        FirebaseDatabase.getInstance().getReference("users/" + uid("omar@mail.example")).setValue(record);
        signIn("Omar Aziz", "omar@mail.example");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Ready!", status(screen));
        assertEquals(1, screen.getSharedPreferences("favorite", 0).getInt("dog", -1));
        assertEquals(30, screen.getSharedPreferences("QUIZ", 0).getInt("xpsSP", 0));
        assertEquals(2, screen.getSharedPreferences("QUIZ", 0).getInt("levelSP", 0));
        assertEquals(1700000000000L, screen.getSharedPreferences("QUIZ", 0).getLong("EX1", 0));

        drawer(screen, "Sign Out");
        ShadowLooper.idleMainLooper();
        signIn("Omar Aziz", "omar@mail.example");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Ready!", status(screen));
        assertEquals(1, screen.getSharedPreferences("favorite", 0).getInt("dog", -1));

        // A record that is slow to arrive leaves the screen free until it comes
        Curruser.uptodate = false;
        Explainer.fetchData(screen, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // xps changes before uptodate turns true. Reading 40 afterwards shows fetchData stored
        // Curruser's value only once the flag was set, within the 3-second idle.
        Curruser.xps = 40;
        Curruser.uptodate = true;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(40, screen.getSharedPreferences("QUIZ", 0).getInt("xpsSP", 0));
    }

    @Test
    public void favouritesAndFinishedExercisesSyncWhileSignedIn() {
        String record = "users/" + uid("rana@mail.example");
        signUp("Rana Haddad", "rana@mail.example");
        search(screen, "dog");
        screen.findViewById(R.id.starButton).performClick();
        ShadowLooper.idleMainLooper();
        // Starring writes the word with value 1 under Words; starring again removes it.
        assertEquals(1L, read(record + "/Words/dog").getValue());
        screen.findViewById(R.id.starButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(read(record + "/Words/dog").getValue());

        QuizAchievement.id = 2;
        QuizAchievement.XPS = 6;
        QuizAchievement.mistakes = 0;
        QuizAchievement result = Robolectric.buildActivity(QuizAchievement.class).setup().get();
        QuizTest.press(result.findViewById(R.id.CheckButton));
        // The quiz result is checked only after ChooseLevel is set up from the started intent, and
        // the record is read after that. Xps, Level, LastTrained and Streak are all stored as
        // strings.
        Robolectric.buildActivity(ChooseLevel.class, shadowOf(result).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        DataSnapshot saved = read(record);
        assertTrue(saved.hasChild("Exercises/id:2"));
        assertEquals("21", saved.child("Xps").getValue());
        assertEquals("" + ChooseLevel.currlvl, saved.child("Level").getValue());
        assertTrue(Long.parseLong((String) saved.child("LastTrained").getValue()) > 0);
        assertTrue(Long.parseLong((String) saved.child("Streak").getValue()) > 0);

        QuizAchievement.id = 3;
        QuizAchievement.XPS = 6;
        result = Robolectric.buildActivity(QuizAchievement.class).setup().get();
        QuizTest.press(result.findViewById(R.id.CheckButton));
        ChooseLevel levels = Robolectric.buildActivity(ChooseLevel.class, shadowOf(result).getNextStartedActivity()).setup().get();
        // A second 6-XP exercise brings the stored total from "21" to "42". ChooseLevel shows the
        // same figure.
        assertEquals("42 XPs", text(levels, R.id.xpsText));
        assertEquals("42", read(record + "/Xps").getValue());
    }

    /**
     * Signing out marks the record with isSigned "false" and LastSignedOut, and clears xpsSP and
     * the favourites. The status becomes "Signed out" and the drawer item reverts to "Sign In".
     */
    @Test
    public void signOutClearsTheLocalProgressAndTheUser() {
        signUp("Rana Haddad", "rana@mail.example");
        screen.getSharedPreferences("QUIZ", 0).edit().putInt("xpsSP", 12).commit();
        search(screen, "dog");
        screen.findViewById(R.id.starButton).performClick();
        drawer(screen, "Sign Out");
        ShadowLooper.idleMainLooper();
        DataSnapshot record = read("users/" + uid("rana@mail.example"));
        assertEquals("false", record.child("isSigned").getValue());
        assertTrue(record.hasChild("LastSignedOut"));
        assertFalse(screen.getSharedPreferences("QUIZ", 0).contains("xpsSP"));
        assertFalse(screen.getSharedPreferences("favorite", 0).contains("dog"));
        assertEquals("Signed out", text(screen, R.id.textView));
        assertEquals("Sign In", Explainer.LogButton.getTitle().toString());

        // While signed out, starring writes nothing to the old record and Discussions only shows a
        // toast. A new account then starts without the earlier user's favourites.
        search(screen, "cat");
        screen.findViewById(R.id.starButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(read("users/" + uid("rana@mail.example")).hasChild("Words/cat"));
        drawer(screen, "Discussions");
        assertEquals("Please sign up to continue!", ShadowToast.getTextOfLatestToast());
        signUp("Sami Nasser", "sami@mail.example");
        DataSnapshot sami = read("users/" + uid("sami@mail.example"));
        assertEquals("sami@mail.example", sami.child("Email").getValue());
        assertFalse(sami.hasChild("Words/dog"));
    }

    /**
     * Fails unless the last started activity is showDiscussion. The board is built from that very
     * intent, so it opens the board the caller chose.
     */
    private showDiscussion board(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(showDiscussion.class.getName(), started.getComponent().getClassName());
        showDiscussion board = Robolectric.buildActivity(showDiscussion.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return board;
    }

    private static void post(showDiscussion board, String text) {
        ((EditText) board.findViewById(R.id.posttext)).setText(text);
        board.findViewById(R.id.postbutton).performClick();
        // The idle lets the database write and the list refresh finish before the caller reads the
        // board.
        ShadowLooper.idleMainLooper();
    }

    private static void pull(showDiscussion board) {
        View pull = board.findViewById(R.id.refreshLayout);
        // A drag starting at y=10 and moving down to y=400 pulls refreshLayout far enough to start
        // a refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 400, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gathers all text under disMain into one string, so tests check posts with contains().
     */
    private static String shown(showDiscussion board) {
        StringBuilder text = new StringBuilder();
        StartAppTest.collectText(board.findViewById(R.id.disMain), text);
        return text.toString();
    }

    /**
     * Writes a question straight to the database under the fixed key "q-1" as another user would.
     * A second call on the same board overwrites the first.
     */
    private static void writeQuestion(String board, String uid, String text) {
        Map<String, Object> question = new HashMap<>();
        question.put("uid", uid);
        question.put("text", text);
        question.put("date", 1700000000000L);
        FirebaseDatabase.getInstance().getReference(board + "/q-1").child("question").setValue(question);
    }

    @Test
    public void discussionBoardAsksAnswersAndRefreshes() {
        screen = Robolectric.buildActivity(Explainer.class).setup().get();
        drawer(screen, "Discussions");
        // Discussions needs a signed-in user, so a signed-out tap only shows a toast.
        assertEquals("Please sign up to continue!", ShadowToast.getTextOfLatestToast());

        signUp("Rana Haddad", "rana@mail.example");
        drawer(screen, "Discussions");
        showDiscussion board = board(screen);
        assertEquals("General Questions", text(board, R.id.forumtitle));
        post(board, "Hi?");
        // A question needs at least 10 letters and a question mark; an answer needs at least 10
        // letters, as the next toasts show.
        assertEquals("Please make sure your question has at least 10 letters and a question mark!", ShadowToast.getTextOfLatestToast());
        post(board, "How do I say good morning?");
        assertTrue(shown(board).contains("How do I say good morning?"));

        ((View) findRow(board.findViewById(R.id.disMain), "How do I say good morning?").getParent().getParent().getParent()).performClick();
        assertEquals("answer", text(board, R.id.postbutton));
        post(board, "ok");
        assertEquals("Please make sure your comment has at least 10 letters!", ShadowToast.getTextOfLatestToast());
        post(board, "saba7 el khér");
        assertTrue(shown(board).contains("saba7 el khér"));
        board.onBackPressed();
        assertEquals("ask", text(board, R.id.postbutton));
        // Back on the list, each question's text is followed on the next line by its answer count,
        // here 1.
        assertTrue(shown(board).contains("How do I say good morning?\n1"));

        writeQuestion("public/general-questions", "someone-else", "What is the word for tea?");
        // Posts written by others don't appear until the list is pulled to refresh.
        assertFalse(shown(board).contains("What is the word for tea?"));
        pull(board);
        assertTrue(shown(board).contains("What is the word for tea?"));

        board.close(null);
        assertTrue(board.isFinishing());
    }

    @Test
    public void aClosedBoardStopsHearingItsPosts() throws Exception {
        showDiscussion.curr_domain = showDiscussion.domain.OPEN_QUESTION;
        ActivityController<showDiscussion> first = Robolectric.buildActivity(showDiscussion.class).setup();
        WeakReference<showDiscussion> closed = new WeakReference<>(first.get());
        first.get().close(null);
        first.pause().stop().destroy();
        first = null;
        Robolectric.buildActivity(showDiscussion.class).setup();
        ShadowLooper.idleMainLooper();
        // Once a second board has started, the closed and destroyed one must be collectable. This
        // shows nothing still holds it after close.
        assertTrue(ExplainerTest.collected(closed));
    }

    /**
     * Depth-first search for the first ImageView whose drawable shares a constant state with
     * R.drawable.delete, i.e. was loaded from that resource. Returns null when none is found.
     */
    private static View deleteIcon(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && ((ImageView) view).getDrawable().getConstantState()
                .equals(view.getResources().getDrawable(R.drawable.delete).getConstantState())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = deleteIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Idles so the confirmation dialog shows, presses the named button, then idles again so the
     * deletion and refresh finish.
     */
    private static void answerDeleteDialog(String button) {
        ShadowLooper.idleMainLooper();
        findRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void authorsDeleteTheirOwnPosts() {
        signUp("Rana Haddad", "rana@mail.example");
        writeQuestion("public/general-questions", "someone-else", "What is the word for tea?");
        drawer(screen, "Discussions");
        showDiscussion board = board(screen);
        // A question by another user shows no delete icon. Only the signed-in author's own posts
        // get one.
        assertNull(deleteIcon(board.findViewById(R.id.disMain)));
        post(board, "How do I say good morning?");
        deleteIcon(board.findViewById(R.id.disMain)).performClick();
        answerDeleteDialog("Cancel");
        assertTrue(shown(board).contains("How do I say good morning?"));
        deleteIcon(board.findViewById(R.id.disMain)).performClick();
        answerDeleteDialog("Delete");
        assertEquals("deleted successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(board).contains("How do I say good morning?"));
        // After the own question is deleted, the board still has a child: the other user's
        // question.
        assertEquals(1, read("public/general-questions").getChildren().iterator().hasNext() ? 1 : 0);

        ((View) findRow(board.findViewById(R.id.disMain), "What is the word for tea?").getParent().getParent().getParent()).performClick();
        post(board, "It is shái, like in English.");
        post(board, "Or just say tea, as in English.");
        // Depth-first order finds the first answer's icon first. Two deletions remove both
        // answers, leaving no answers node.
        deleteIcon(board.findViewById(R.id.disMain)).performClick();
        answerDeleteDialog("Delete");
        assertFalse(shown(board).contains("It is shái"));
        deleteIcon(board.findViewById(R.id.disMain)).performClick();
        answerDeleteDialog("Delete");
        assertNull(read("public/general-questions/q-1/answers").getValue());
    }

    @Test
    public void reportsAreAddedAndSeenOnlyByTheirAuthor() {
        signUp("Rana Haddad", "rana@mail.example");
        writeQuestion("public/in-reports", "someone-else", "Another user's report");
        drawer(screen, "Report");
        showDiscussion board = board(screen);
        // The report board lists only the signed-in user's reports, not another user's. Reports
        // also stay off the general board.
        assertEquals("My Reports", text(board, R.id.forumtitle));
        post(board, "typo in kbír");
        assertTrue(shown(board).contains("typo in kbír"));
        assertFalse(shown(board).contains("Another user's report"));

        board.close(null);
        drawer(screen, "Discussions");
        showDiscussion general = board(screen);
        writeQuestion("public/in-reports", "someone-else", "A later report");
        pull(general);
        assertFalse(shown(general).contains("typo in kbír"));
    }

    @Test
    public void exerciseCommentButtonOpensItsBoard() {
        signUp("Rana Haddad", "rana@mail.example");
        // Exercise reads static Questions, id and title; the comment button opens a board titled
        // from title. The post lands under "public/quiz-questions/<id>".
        Exercise.Questions = new java.util.ArrayList<>(java.util.Arrays.asList("choose;ana _ mayy,I drink water;beshrab,1;bákol,0"));
        Exercise.id = 2;
        Exercise.title = "Drinks";
        Exercise exercise = Robolectric.buildActivity(Exercise.class).setup().get();
        exercise.findViewById(R.id.cmtBTN).performClick();
        showDiscussion board = board(exercise);
        assertEquals("Questions On Drinks", text(board, R.id.forumtitle));
        post(board, "Why is it beshrab and not bashrab?");
        assertTrue(read("public/quiz-questions/2").getChildren().iterator().hasNext());
    }

    @Test
    public void arabicScriptSuggestionReportsThePair() {
        signUp("Rana Haddad", "rana@mail.example");
        drawer(screen, "Transliteration");
        search(screen, "dog");
        longPress(screen, 0);
        Dialog suggestion = ShadowDialog.getLatestDialog();
        // The suggestion dialog shows the Arabic-script form that LatinToArabic gives for the
        // first result. "Report!" stores true under "public/errors/<arabic>|<title>/<display
        // name>".
        String arabic = ArabicScriptSuggestion.LatinToArabic(screen.Words.get(0));
        assertTrue(findRow(suggestion.getWindow().getDecorView(), arabic) != null);
        findRow(suggestion.getWindow().getDecorView(), "Report!").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Thank you for helping the Syrian Arabic Community!", ShadowToast.getTextOfLatestToast());
        assertEquals(true, read("public/errors/" + arabic + "|kalb/Rana Haddad").getValue());
    }
}
