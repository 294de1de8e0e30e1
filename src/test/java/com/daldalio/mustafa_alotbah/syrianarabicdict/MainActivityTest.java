/*
 * Robolectric tests of MainActivity, together with the static helpers that ExplainerTest also
 * imports. The helpers type a query and click button3, render a list row to plain text, tap or
 * long-press a list position and compare an image view's drawable with a resource. Each action
 * helper idles the main looper afterwards so posted UI work is done before the test reads the
 * screen. Some tests also open an Explainer to check that favourites and the last shown word carry
 * over between the two screens.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The classic dictionary screen, driven as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Only the main looper is idled here, so a background search in Explainer still needs
     * ExplainerTest.finishSearch.
     */
    static void search(android.app.Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.editText2)).setText(text);
        screen.findViewById(R.id.button3).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The row view is built with no convertView, so its text never depends on a previously shown
     * row; the text is whatever StartAppTest.collectText gathers from that view.
     */
    static String row(android.app.Activity screen, int position) {
        ListView list = screen.findViewById(R.id.ListViewK);
        StringBuilder text = new StringBuilder();
        StartAppTest.collectText(list.getAdapter().getView(position, null, list), text);
        return text.toString();
    }

    static int rows(android.app.Activity screen) {
        return ((ListView) screen.findViewById(R.id.ListViewK)).getAdapter().getCount();
    }

    /**
     * The position is passed as the row id too; the view comes fresh from the adapter.
     */
    static void tap(android.app.Activity screen, int position) {
        ListView list = screen.findViewById(R.id.ListViewK);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The listener is called directly with a null view, so it must not depend on the clicked view;
     * a list with no long-click listener throws NullPointerException here.
     */
    static void longPress(android.app.Activity screen, int position) {
        ListView list = screen.findViewById(R.id.ListViewK);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Passes on a prefix match; otherwise falls back to assertEquals so the failure message shows
     * both full strings.
     */
    static void assertStarts(String expected, String actual) {
        if (!actual.startsWith(expected)) assertEquals(expected, actual);
    }

    /**
     * Same fallback as assertStarts, but for a substring anywhere in the text.
     */
    static void assertContains(String expected, String actual) {
        if (!actual.contains(expected)) assertEquals(expected, actual);
    }

    static String button(android.app.Activity screen, int id) {
        return ((Button) screen.findViewById(id)).getText().toString();
    }

    /**
     * Drawables are compared by ConstantState, which instances loaded from the same resource
     * share; a view with no drawable throws NullPointerException.
     */
    static boolean shows(android.widget.ImageView view, int drawable) {
        return view.getDrawable().getConstantState().equals(view.getResources().getDrawable(drawable).getConstantState());
    }

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own freshly
     * set up screen.
     */
    private final MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void englishSearchShowsRenderingsAndNeighbours() {
        search(screen, "drink sth");
        assertEquals(1, rows(screen));
        assertStarts("eshrab shi \n(verb)\n", row(screen, 0));
        assertContains("Past Participle: sháreb shi", row(screen, 0));
        assertEquals("dog drink sth eat sth friend", button(screen, R.id.WORD_1) + " " + button(screen, R.id.WORD_2)
                + " " + button(screen, R.id.WORD_3) + " " + button(screen, R.id.WORD_4));
        assertEquals(Color.rgb(40, 40, 50), ((Button) screen.findViewById(R.id.WORD_2)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((Button) screen.findViewById(R.id.WORD_1)).getCurrentTextColor());

        search(screen, "house");
        assertEquals(3, rows(screen));
        assertStarts("manzel \n(noun)\n", row(screen, 2));

        search(screen, "apples");
        assertStarts("teffá7a \n(noun)\n", row(screen, 0));
        assertContains("Plural Form: teffá7", row(screen, 0));

        search(screen, "xylophone");
        assertEquals("Sorry the word \"xylophone\" was not found\nPlease make sure you are typing in English..",
                ShadowToast.getTextOfLatestToast());

        search(screen, "");
        assertEquals("Please enter a word in English", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void syrianSearchListsEnglishMeanings() {
        screen.findViewById(R.id.Switch_Button).performClick();
        search(screen, "kbír");
        assertStarts("big\n", row(screen, 0));
        // "ma3 (prep)" follows "ma3 (av)", so the first button steps back to the entry before both
        search(screen, "ma3");
        assertEquals("ktír ", button(screen, R.id.WORD_1));

        search(screen, "\u0643\u0628\u064a\u0631");
        assertEquals("Sorry, Search can't be done for Arabic Alphabet.", ShadowToast.getTextOfLatestToast());

        search(screen, "kb");
        assertEquals("Please type in at least 3 letters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAVerbShowsItsTableAndTappingOtherTypesSearchesBack() {
        search(screen, "eat sth");
        tap(screen, 0);
        assertStarts("Present Simple\nbákol (acc)", row(screen, 0));
        tap(screen, rows(screen) - 1);
        assertStarts("ákol shi \n(verb)", row(screen, 0));

        search(screen, "want");
        tap(screen, 0);
        assertContains("baddi", row(screen, 0));

        search(screen, "big");
        tap(screen, 0);
        assertStarts("big\n", row(screen, 0));
    }

    @Test
    public void starAddsAndRemovesFavourites() {
        ImageButton star = screen.findViewById(R.id.starButton);
        search(screen, "dog");
        star.performClick();
        assertTrue(shows(star, R.drawable.star_checked));
        star.performClick();
        assertTrue(shows(star, R.drawable.star_unchecked));
        star.performClick();

        star.performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows(screen));
        assertStarts("dog\n", row(screen, 0));
        longPress(screen, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, rows(screen));

        // Explainer shares the favourites, each kept with its order number.
        search(screen, "bread");
        star.performClick();
        // Explainer relies on static state, so it is reset before a screen is built in the middle
        // of this test.
        ExplainerTest.signedOut();
        Explainer explainer = Robolectric.buildActivity(Explainer.class).setup().get();
        search(explainer, "bread");
        assertTrue(shows(explainer.findViewById(R.id.starButton), R.drawable.star_checked));
        search(explainer, "dog");
        explainer.findViewById(R.id.starButton).performClick();
        // The favourite added from Explainer lands in the same "favorite" preferences, and a new
        // MainActivity shows the star filled for it.
        assertEquals(4, screen.getSharedPreferences("favorite", 0).getInt("dog", -1));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shows(again.findViewById(R.id.starButton), R.drawable.star_checked));
    }

    @Test
    public void neighbourButtonSearchesItsWord() {
        search(screen, "dog");
        screen.findViewById(R.id.WORD_3).performClick();
        ShadowLooper.idleMainLooper();
        assertStarts("eshrab shi", row(screen, 0));
    }

    @Test
    public void laterLaunchShowsTheLastSearch() {
        assertTrue(rows(screen) > 0);
        search(screen, "coffee");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarts("ahwe \n(noun)", row(again, 0));

        // A word Explainer jumped to in the Syrian list comes back too.
        ExplainerTest.signedOut();
        Explainer explainer = Robolectric.buildActivity(Explainer.class).setup().get();
        search(explainer, "boy");
        // A long press on the second result in Explainer jumps to boy, and MainActivity then
        // starts on that word.
        longPress(explainer, 1);
        assertStarts("boy\nwalad", row(explainer, 0));
        again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarts("boy\n", row(again, 0));
    }

    @Test
    public void buttonsOpenExplainerAndAbout() {
        // The handlers are called with a null view; each must start the named activity.
        screen.GoToNew(null);
        assertEquals(Explainer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.GoToAbout(null);
        assertEquals(About.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
