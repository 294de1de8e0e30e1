/*
 * Checks the rules the dictionary rests on: entry strings parsed into titles, types and
 * descriptions; lookups and their neighbour buttons; Latin and Arabic-script search keys; decoding
 * of conjugated matches; and the Arabic and English grammar forms. Each test gets a fresh,
 * signed-out Explainer. Lookups and the grammar objects come from its statics and instance
 * methods.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.drawer;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.ExplainerTest.finishSearch;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.button;
import static com.daldalio.mustafa_alotbah.syrianarabicdict.MainActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the dictionary jobs rest on: entry tags, lookups, search keys and grammar forms. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryRulesTest {
    private Explainer screen;

    @Before
    public void start() {
        ExplainerTest.signedOut();
        screen = Robolectric.buildActivity(Explainer.class).setup().get();
    }

    @Test
    public void titleTypeAndDescriptionOfEachTag() {
        // Titles take the first dash-separated verb form and add " shi " for an (acc) verb. An
        // auxiliary verb's title keeps a trailing space. Noun plurals and the (MSA) tag are
        // dropped.
        assertEquals("ákol shi ", Explainer.GetWordTitle("ákol - akal - ákel - (acc) (v)"));
        assertEquals("3and ", Explainer.GetWordTitle("3and (av)"));
        assertEquals("bét", Explainer.GetWordTitle("bét (n) (p) byút (!p)"));
        assertEquals("jamíl", Explainer.GetWordTitle("jamíl (adj) (MSA)"));

        assertEquals("Reflexive Verb", screen.GetWordType("ghassel - ghassal - mghassel - (ref) (v)"));
        assertEquals("Verb /with dative noun/", screen.GetWordType("3ajab - 3ajab - 3ájeb - (pos) (v)"));
        assertEquals("Verb", screen.GetWordType("rú7 - ra7 - ráye7 (v)"));
        assertEquals("Noun", screen.GetWordType("mayy (n)"));
        assertEquals("Adverb", screen.GetWordType("dayman (adv)"));
        assertEquals("Adjective", screen.GetWordType("kbír (adj)"));
        assertEquals("Preposition", screen.GetWordType("ma3 (prep)"));
        assertEquals("Auxiliary Verb", screen.GetWordType("badd (av)"));
        // An entry with no tag falls back to the type "word".
        assertEquals("word", screen.GetWordType("marḥaba"));

        // A description is a rule line followed by the forms found in the tags. An adverb with
        // none gives an empty string.
        assertEquals("________________________\nSecond Form: akal shi \nPast Participle: ákel shi \nFeminine P.P.: ákele shi ",
                screen.GetWordDesc("ákol - akal - ákel - (acc) (v)"));
        assertEquals("________________________\nPlural Form: sayyárát", screen.GetWordDesc("sayyára (n)"));
        assertEquals("________________________\nFeminine Form: kbíre\nPlural Form: kbár",
                screen.GetWordDesc("kbír (adj) (f) kbíre (!f) (p) kbár (!p)"));
        assertEquals("", screen.GetWordDesc("dayman (adv)"));
    }

    @Test
    public void lookupsFallBackToAPrefixAndShowDistinctNeighboursInsideTheList() throws Exception {
        search(screen, "applesauce");
        // "applesauce" has no entry, so the lookup falls back to a prefix and finds the "apple"
        // entry. The four neighbour buttons show distinct nearby words.
        assertEquals("teffá7a", screen.Words.get(0).getTitle());
        assertEquals("always apple beautiful big", neighbours());
        search(screen, "write sth");
        assertEquals("water with work write sth", neighbours());

        // "ma3 (prep)" follows "ma3 (av)", so the first button steps back to the entry before both
        screen.fastJump_ar("ma3");
        assertEquals("ktír ma3 manzel mayy", neighbours());
        search(screen, "ma3");
        // finishSearch lets the search run out before the buttons are read. The buttons then match
        // those of the direct jump.
        finishSearch();
        assertEquals("ktír ma3 manzel mayy", neighbours());
    }

    /**
     * Labels of the four neighbour buttons, in order, joined by spaces.
     */
    private String neighbours() {
        return button(screen, R.id.WORD_1) + " " + button(screen, R.id.WORD_2) + " "
                + button(screen, R.id.WORD_3) + " " + button(screen, R.id.WORD_4);
    }

    @Test
    public void latinSearchTiersRankStricterMatchesFirst() throws Exception {
        // getIndex values asserted here: 0 for the jump to kbír and 3 for ṭúl alone. In the
        // complete search for "3ala ṭúl", 2 ("always") is listed ahead of 9 ("on"), the lower
        // value first.
        screen.fastJump_ar("kbír");
        assertEquals("big", screen.Words.get(0).getTitle());
        assertEquals(0, screen.Words.get(0).getIndex());
        screen.fastJump_ar("ṭúl");
        assertEquals("always", screen.Words.get(0).getTitle());
        assertEquals(3, screen.Words.get(0).getIndex());

        // a Syrian word's jump has left the screen searching from Syrian
        drawer(screen, "Complete search");
        search(screen, "3ala ṭúl");
        finishSearch();
        assertEquals("always", screen.Words.get(0).getTitle());
        assertEquals(2, screen.Words.get(0).getIndex());
        assertEquals("on", screen.Words.get(1).getTitle());
        assertEquals(9, screen.Words.get(1).getIndex());
    }

    @Test
    public void latinAndArabicScriptMeetInOneSearchKey() {
        // Latin and Arabic-script spellings reduce to one key: the two Arabic strings match kalb
        // and bét. One whose first letter differs from the kalb spelling does not match. A dotted
        // consonant folds to plain (ṣ to s), but the accent on í still tells idd from ídd.
        assertEquals(screen.LatinIntoSearch("kalb"), screen.ArabicIntoSearch("\u0643\u0644\u0628"));
        assertEquals(screen.LatinIntoSearch("bét"), screen.ArabicIntoSearch("\u0628\u0627\u062a"));
        assertEquals(screen.LatinIntoSearch("ṣabi"), screen.LatinIntoSearch("sabi"));
        assertNotEquals(screen.LatinIntoSearch("kalb"), screen.ArabicIntoSearch("\u0642\u0644\u0628"));
        assertNotEquals(screen.LatinIntoSearch("idd"), screen.LatinIntoSearch("ídd"));
    }

    @Test
    public void conjugatedMatchDecodesIntoItsWord() {
        // IsConjugatedVerb_R returns an encoded match string that the cGet methods decode into
        // index, list, form type, entry data and description. It returns "<n>" when the form
        // matches no entry.
        String match = screen.IsConjugatedVerb_R("betrú7", Explainer.ArA, "A");
        assertEquals(Explainer.Eng.indexOf("go"), screen.cGetIndex(match));
        assertEquals(Explainer.ArA, screen.cGetList(match));
        assertEquals("Present Simple", screen.cGetType(match));
        assertEquals("rú7 - ra7 - ráye7 (v)", screen.cGetData(match));
        assertEquals("\"betrú7\" is a form of the word \"rú7 \" in Present Simple, fully is:\nente betrú7\n"
                + "and is translated into English as:\nyou go", screen.cGetDesc(match));
        assertEquals("<n>", screen.IsConjugatedVerb_R("betkhallaṣ", Explainer.ArA, "A"));
        assertEquals("Feminine Plural Adjective", screen.cGetType(screen.IsConjugatedVerb_R("kbírát", Explainer.ArA, "A")));
        assertEquals(1, screen.IsConjugatedVerb_R_List("kbírát", Explainer.ArA, "A").size());
    }

    @Test
    public void grammarFormsOfTheData() {
        ArabicGrammar arabic = Explainer.Arabic;
        // ToPlur reads the (p)…(!p) plural tag, and ToAdjective with 1 reads the (f)…(!f) feminine
        // tag. The verb forms are built from the dash-separated principal parts.
        assertEquals("byút", arabic.ToPlur("bét (n) (p) byút (!p)"));
        assertEquals("besse", arabic.ToSing("besse (n)"));
        assertEquals("kbíre", arabic.ToAdjective("kbír (adj) (f) kbíre (!f) (p) kbár (!p)", 1));
        assertEquals("brú7", arabic.ToPresentSimple("ana", "rú7 - ra7 - ráye7 (v)"));
        assertEquals("bteshrab", arabic.ToPresentSimple("hiye", "eshrab - shereb - sháreb (v)"));
        assertEquals("ra7t", arabic.ToPastSimple("ana", "rú7 - ra7 - ráye7 (v)").trim());
        assertEquals("baddak", arabic.ToAuxiliaryVerb("ente", "badd (av)"));
        assertEquals("ktábi", arabic.ToPossesive("ana", "ktáb"));

        EnglishGrammar english = Explainer.English;
        // English third person adds "es" after o and x and "s" otherwise, leaving a trailing "sth"
        // in place. The irregular participles are checked in a loop over verb pairs.
        assertEquals("goes", english.ToPresentSimple("he", "go"));
        assertEquals("fixes", english.ToPresentSimple("he", "fix"));
        assertEquals("buys sth", english.ToPresentSimple("she", "buy sth"));
        for (String[] verb : new String[][] {{"ride", "ridden"}, {"rise", "risen"}, {"run", "run"},
                {"shrink", "shrunk"}, {"sing", "sung"}, {"throw", "thrown"}})
            assertEquals("has " + verb[1], english.ToPresentPerfect("he", verb[0]));
        assertEquals("ate sth", english.ToPastSimple("I", "eat sth"));
        assertEquals("boys", english.ToPlural("boy"));
    }
}
