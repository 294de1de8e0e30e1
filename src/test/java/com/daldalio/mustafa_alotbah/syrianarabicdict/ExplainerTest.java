/*
 * Robolectric tests that build the Explainer activity and drive it through button clicks, list
 * taps, drawer rows and the back key, then read list rows, the status text, icons, dialogs, toasts
 * and shared preferences. Explainer keeps its state in static fields, so each test calls signedOut
 * before building a fresh screen; otherwise a user, a busy flag or a status left by one test would
 * leak into the next. Searches in Syrian mode run off the main thread, and finishSearch waits for
 * them by polling Explainer.isBusy while draining the main looper. Typing, reading rows, tapping
 * and icon checks come from the helpers in MainActivityTest, so both screens are read the same
 * way.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.assertStarts;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.longPress;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.row;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.rows;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.search;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.shows;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/** The main dictionary screen with its drawer, driven as a user drives it, signed out. */
@RunWith(RobolectricTestRunner.class)
public class ExplainerTest {
    /**
     * Built anew by start before each test; tests also read its public fields, such as Words and
     * the search options, directly.
     */
    private Explainer screen;

    /** The app keeps its state in static fields; each test starts signed out and idle. */
    static void signedOut() {
        // Firebase is signed out before the Curruser statics are cleared, so no signed-in user is
        // left behind for the new screen.
        FirebaseAuth.getInstance().signOut();
        Curruser.ref = null;
        Curruser.User = null;
        Curruser.newUser = true;
        // A busy flag left true would make finishSearch wait on a search that belongs to an
        // earlier test.
        Explainer.isBusy = false;
        Explainer.STATUS_WAIT = 0;
    }

    @Before
    public void start() {
        signedOut();
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist when the test begins.
        screen = Robolectric.buildActivity(Explainer.class).setup().get();
    }

    /** Lets a background search finish and its results reach the screen. */
    static void finishSearch() throws InterruptedException {
        // Waits at most 1000 rounds of 10 ms, about ten seconds, and stops as soon as isBusy
        // drops; a search that never ends returns here and fails at the next assertion instead of
        // hanging. Each round idles the main looper so that results posted back to the UI thread
        // are applied.
        for (int i = 0; i < 1000 && Explainer.isBusy; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // One more pass runs anything posted just as the flag cleared.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the drawer and taps the row that shows the given title. */
    static void drawer(Explainer screen, String title) {
        // The menu button opens the drawer, as backClosesTheDrawerElseCountsTowardsTheRatingPrompt
        // checks.
        screen.findViewById(R.id.mnuButton).performClick();
        // findRow returns null when no row has the title, and the click below then throws
        // NullPointerException, which flags a renamed drawer entry.
        View row = findRow(screen.findViewById(R.id.nav_view), title);
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A depth-first walk that checks a view before its children, in child order, and returns the
     * first TextView whose text is the title or the title followed by a space. The space rule lets
     * "Emphatic letters" match the checked row "Emphatic letters  ✓" without matching a longer
     * label that only shares a prefix.
     */
    static View findRow(View view, String title) {
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (text != null && (text.equals(title) || text.startsWith(title + " "))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The status line shows "Searching...", "Connecting..." or Explainer.READY_STATUS in these
     * tests.
     */
    static String status(Explainer screen) {
        return ((TextView) screen.findViewById(R.id.textView3)).getText().toString();
    }

    @Test
    public void englishSearchShowsTheStarOfTheWord() {
        ImageButton star = screen.findViewById(R.id.starButton);
        search(screen, "dog");
        assertStarts("kalb\nNoun\n", row(screen, 0));
        assertTrue(shows(star, R.drawable.star_unchecked));
        star.performClick();
        search(screen, "cat");
        assertTrue(shows(star, R.drawable.star_unchecked));
        search(screen, "dog");
        assertTrue(shows(star, R.drawable.star_checked));
    }

    @Test
    public void syrianSearchRunsInTheBackgroundAndRanksStricterMatchesFirst() throws Exception {
        // The switch turns the search to Syrian input, which runs in the background.
        screen.findViewById(R.id.Switch_Button).performClick();
        ((android.widget.EditText) screen.findViewById(R.id.editText2)).setText("kbír");
        screen.findViewById(R.id.button3).performClick();
        assertEquals("Searching...", status(screen));
        finishSearch();
        assertEquals(Explainer.READY_STATUS, status(screen));
        assertStarts("big\nkbír", row(screen, 0));

        // With conjugated search on, an inflected form is traced back to its base verb.
        drawer(screen, "Conjugated search");
        search(screen, "betrú7");
        finishSearch();
        assertStarts("go\n\"betrú7\" is a form of the word \"rú7 \" in Present Simple", row(screen, 0));

        // No rows come back before the drawer toggles the two options below; after that the same
        // query returns suggestions headed by dog.
        search(screen, "galb");
        finishSearch();
        assertEquals(0, rows(screen));
        drawer(screen, "Similar words");
        drawer(screen, "Conjugated search");
        search(screen, "galb");
        finishSearch();
        assertEquals("dog", screen.Words.get(0).getTitle());
        assertEquals(11, screen.Words.get(0).getIndex());
        android.widget.ListAdapter results = ((android.widget.ListView) screen.findViewById(R.id.ListViewK)).getAdapter();
        View first = results.getView(0, null, null);
        // The adapter's first row carries the pr3 probability icon.
        assertTrue(shows(first.findViewById(R.id.probability), R.drawable.pr3));
        // A far suggestion shows no icon, even in a row reused from a nearer one.
        int far = 1;
        while (screen.Words.get(far).getIndex() <= 13) far++;
        // Passing the first row as convertView checks that the adapter clears the icon in a reused
        // view instead of leaving the old drawable there.
        assertFalse(shows(results.getView(far, first, null).findViewById(R.id.probability), R.drawable.pr3));
    }

    @Test
    public void arabicScriptSearchFindsTheTransliteration() throws Exception {
        screen.findViewById(R.id.Switch_Button).performClick();
        search(screen, "\u0643\u0644\u0628");
        finishSearch();
        assertStarts("kalb\ndog", row(screen, 0));
    }

    @Test
    public void tappingAResultShowsItsTablesAndTappingAgainReturns() {
        search(screen, "go");
        tap(screen, 0);
        assertStarts("Present Simple\nbrú7\nbetrú7", row(screen, 0));
        tap(screen, rows(screen) - 1);
        assertStarts("rú7 \nVerb", row(screen, 0));

        search(screen, "have");
        tap(screen, 0);
        assertStarts("Present Simple\n3andi", row(screen, 0));

        search(screen, "book");
        tap(screen, 0);
        assertStarts("Singular Possessive\nktábi", row(screen, 0));
        tap(screen, rows(screen) - 1);
        assertStarts("ktáb\nNoun", row(screen, 0));
    }

    @Test
    public void longPressJumpsToTheWordOrOffersRemoval() {
        search(screen, "dog");
        screen.findViewById(R.id.starButton).performClick();
        screen.findViewById(R.id.starButton).performLongClick();
        longPress(screen, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("dog was removed!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(screen));

        search(screen, "drink sth");
        longPress(screen, 0);
        assertStarts("drink sth.\neshrab shi", row(screen, 0));
    }

    @Test
    public void favouritesKeepTheirOrderAndTheStarListsThem() {
        ImageButton star = screen.findViewById(R.id.starButton);
        search(screen, "dog");
        star.performClick();
        search(screen, "apple");
        star.performClick();
        assertEquals(2, screen.getSharedPreferences("favorite", 0).getInt("_size_", 0));
        star.performLongClick();
        assertEquals(2, rows(screen));
        assertStarts("apple\nNoun\nteffá7a", row(screen, 0));
        assertStarts("dog\nNoun\nkalb", row(screen, 1));

        search(screen, "dog");
        star.performClick();
        assertTrue(shows(star, R.drawable.star_unchecked));
        assertEquals(-1, screen.getSharedPreferences("favorite", 0).getInt("dog", -1));
        search(screen, "water");
        star.performClick();
        assertEquals(3, screen.getSharedPreferences("favorite", 0).getInt("water", -1));
    }

    @Test
    public void drawerListsAndOptions() {
        search(screen, "dog");
        screen.findViewById(R.id.starButton).performClick();
        drawer(screen, "Highlighted words");
        assertEquals(1, rows(screen));
        assertStarts("dog\nNoun\nkalb", row(screen, 0));
        drawer(screen, "Syrian words");
        assertStarts("3ala\nPreposition\non", row(screen, 0));
        drawer(screen, "English words");
        assertStarts("always\ndayman", row(screen, 0));
        drawer(screen, "Pronunciation");
        assertStarts("'\nIPA /ʔ/", row(screen, 0));
        drawer(screen, "Help");
        assertStarts("Search\n", row(screen, 0));
        drawer(screen, "About");
        assertEquals(About.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Turning on Emphatic letters changes how results are written, and the menu item is
        // checked and given the icon_checked drawable.
        search(screen, "teacher");
        assertStarts("astez\n", row(screen, 1));
        drawer(screen, "Emphatic letters");
        assertStarts("asteẓ\n", row(screen, 1));
        NavigationView nav = screen.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_emphatic).isChecked());
        assertTrue(nav.getMenu().findItem(R.id.nav_emphatic).getIcon().getConstantState()
                .equals(screen.getResources().getDrawable(R.drawable.icon_checked).getConstantState()));
        drawer(screen, "Complete search");
        drawer(screen, "Similar words");

        // A second Explainer reads the toggled options back: emphatic, complete and similar on,
        // conjugated off, and the drawer row carries a two-space check-mark suffix.
        Explainer again = Robolectric.buildActivity(Explainer.class).setup().get();
        NavigationView restarted = again.findViewById(R.id.nav_view);
        assertTrue(again.emphatic);
        assertTrue(again.searchComplete);
        assertTrue(again.searchSimilar);
        assertFalse(again.searchConjugated);
        assertTrue(restarted.getMenu().findItem(R.id.nav_searchComplete).isChecked());
        again.findViewById(R.id.mnuButton).performClick();
        assertEquals("Emphatic letters  \u2713", ((TextView) findRow(restarted, "Emphatic letters")).getText().toString());
    }

    @Test
    public void startReportsTheConnectionAndShowsTheLastWord() {
        assertTrue(Curruser.isConnected);
        assertEquals("Connecting...", status(screen));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Explainer.READY_STATUS, status(screen));
        search(screen, "coffee");
        screen.findViewById(R.id.Switch_Button).performClick();
        Explainer again = Robolectric.buildActivity(Explainer.class).setup().get();
        assertStarts("ahwe\nNoun", row(again, 0));
    }

    /** Whether nothing but the weak reference holds its object any more. */
    static boolean collected(WeakReference<?> reference) throws InterruptedException {
        // Runs up to 20 rounds of System.gc and a 20 ms sleep, about 400 ms, and stops early once
        // the referent is cleared. gc is only a request, so a false result can mean the collector
        // did not run.
        for (int i = 0; i < 20 && reference.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        return reference.get() == null;
    }

    @Test
    public void aClosedScreenStopsHearingTheConnection() throws Exception {
        // A destroyed screen must become collectable after another Explainer starts and the
        // connection has had ten seconds to report; a listener that still held the old screen
        // would keep it reachable.
        ActivityController<Explainer> first = Robolectric.buildActivity(Explainer.class).setup();
        WeakReference<Explainer> closed = new WeakReference<>(first.get());
        first.pause().stop().destroy();
        // Drops the test's own strong path to the activity through its controller, leaving only
        // the weak reference.
        first = null;
        Robolectric.buildActivity(Explainer.class).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(collected(closed));
    }

    @Test
    public void backClosesTheDrawerElseCountsTowardsTheRatingPrompt() {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        screen.findViewById(R.id.mnuButton).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        screen.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(screen.getSharedPreferences("apprater", 0).contains("launch_count"));

        // With launch_count at 5 and the first launch four days back, the next back press shows a
        // dialog and raises the count to 6; commit() writes synchronously so the screen reads
        // these values.
        screen.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 5)
                .putLong("date_firstlaunch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)).commit();
        assertNull(ShadowDialog.getLatestDialog());
        screen.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(6, screen.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
    }
}
