/*
 * Inflects English verb phrases and maps pronouns between English words, transliterated Arabic
 * forms and numeric grammatical categories. Each tense method splits the phrase on single spaces,
 * changes only the first word, and then rejoins the remaining words unchanged. The compound tenses
 * prefix an auxiliary chosen by pronoun to the output of ToGerund or ToPastParticiple. The class
 * has no fields, so its methods can be called in any order and share nothing between calls.
 * Pronoun inputs that none of the cases recognise fall back to a third-person masculine result in
 * most of the mapping methods.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import java.util.Arrays;
import java.util.List;

public class EnglishGrammar {

    /**
     * The constructor is package-private, so only classes in this package can create an instance.
     */
    EnglishGrammar() {}

    /**
     * Handles "AND_I" alongside the plain pronouns and sends it to the same Arabic form as "we".
     * Any unlisted string, including a capitalised "You" or "He", falls to the default "huwe".
     * Because Java switches on a String by calling its hashCode, a null argument throws
     * NullPointerException rather than reaching the default.
     */
    public String PronounToAr(String p) { // Convert a pronoun from English into Arabic
        switch (p)
        {
            case "I": return "ana"; //أنا

            case "AND_I": return "ne7ne"; //نحن

            case "you": return "ente"; // You //إنت

            case "he": return "huwe";// He //هو

            case "she": return "hiye";//هي

            // "it" yields an empty string rather than a pronoun word.
            case "it": return "";

            case "we": return "ne7ne";

            case "they": return "henne";

            default: return "huwe";
        }
    }

    /**
     * Works in two steps: PronounFromAr turns the Arabic category number into an English one, and
     * Pronoun turns that into a word. For example, 4 becomes 3 and then "she", 6 becomes 1 and
     * then "you", and 7 becomes 6 and then "they". An out-of-range number such as 9 becomes 2 and
     * then "he".
     */
    public String ProFrmAr(int n) //Convert a pronoun from Arabic into English from the same grammatical category
    {
        int k = this.PronounFromAr(n);
        return this.Pronoun(k);
    }

    /**
     * Several Arabic forms collapse into one English word. "ente", "enti" and "entu" all give
     * "you", because English does not mark gender or number on that pronoun. Unlisted input
     * returns the string "huwe", the same fallback value that PronounToAr uses.
     */
    public String PrToEn(String word) //Convert an Arabic pronoun into its English pronoun
    {
        switch (word)
        {
            case "ana": return "I"; // I

            case "ne7ne": return "we";

            case "ente": return "you"; // You

            case "enti": return "you"; // You

            case "huwe": return "he"; // He

            case "hiye": return "she"; // She

            case "entu": return "you";

            case "henne": return "they";

            default: return "huwe";
        }
    }

    /**
     * Only the first word is inflected; the rest of the phrase is appended unchanged. The rules
     * are checked in this order: the special word "get", then a final "ie", then a final "e", and
     * finally a plain "ing". For example, "lie down" gives "lying down", "make tea" gives "making
     * tea" and "read" gives "reading".
     */
    public String ToGerund(String phrase) //Make a phrase in Gerund form from an infinitive phrase
    {
        // Becomes true once a special rule has produced the form, so the general "e" and plain
        // "ing" rules below are skipped.
        Boolean yes = false;
        // String.split drops trailing empty strings, so trailing spaces vanish. Repeated inner
        // spaces produce empty tokens, and rejoining them with " " keeps the original spacing. An
        // empty phrase yields one empty word, which becomes "ing". Arrays.asList returns a
        // fixed-size list, and this method only reads from it.
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        // "get" needs its "t" doubled, which the suffix rules below cannot produce, so it is
        // spelled out in full.
        if (word.equals("get"))
        {
            word = "getting";
            yes = true;
        }
        if (word.endsWith("ie")) // Replace "ie" with "y" and add "ing"
        {
            // Appending "-" makes the "ie" that String.replace can match the final one only, as
            // long as the word has no hyphen of its own. For example, "die" becomes "die-", then
            // "dy", then "dying".
            word = word + "-";
            word = word.replace("ie-", "y");
            word = word + "ing";
            yes = true;
        }
        if (!yes)
        {
            if (word.endsWith("e")) // Remove "e" and add "ing"
            {
                // The same end marker is used here, so only the final "e" is removed. For example,
                // "make" becomes "make-", then "mak", then "making".
                word = word + "-";
                word = word.replace("e-", "");
                word = word + "ing";
            }
            else
            {
                word = word + "ing"; // Add "ing" directly without modification in the verb
            }
        }
        // The remaining words are rejoined in order, each after one space. For example, "get up
        // early" gives "getting up early".
        if (phr.size() > 1)
        {
            for (int i = 1; i < phr.size(); i++)
            {
                word = word + " " + phr.get(i);
            }
        }
        return word;
    }

    /**
     * The irregular verbs are a chain of independent if statements rather than else-ifs. Because
     * word is overwritten when a test matches, every later test compares against the new form. An
     * entry added later in the chain would also fire whenever an earlier replacement equals its
     * key. Any word that no test matches goes through the regular "ied", "d" or "ed" rules.
     */
    public String ToPastParticiple(String phrase) //Make a phrase in Past Participle form from an infinitive phrase
    {
        // Records that an irregular entry matched, so the regular suffix rules are skipped. For
        // example, "cut" stays "cut" instead of becoming "cuted".
        Boolean yes = false;
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        // "be" is the first test, so "been" is what the later tests see. None of them match it.
        if (word.equals("be"))
        {
            word = "been";
            yes = true;
        }
        if (word.equals("give"))
        {
            word = "given";
            yes = true;
        }
        if (word.equals("bring"))
        {
            word = "brought";
            yes = true;
        }
        if (word.equals("tell"))
        {
            word = "told";
            yes = true;
        }
        if (word.equals("go"))
        {
            word = "gone";
            yes = true;
        }
        if (word.equals("do"))
        {
            word = "done";
            yes = true;
        }
        if (word.equals("get"))
        {
            word = "got";
            yes = true;
        }
        // "become" and "come" map to themselves. They set the flag only to keep the regular rule
        // from adding "d".
        if (word.equals("become"))
        {
            word = "become";
            yes = true;
        }
        if (word.equals("come"))
        {
            word = "come";
            yes = true;
        }
        if (word.equals("begin"))
        {
            word = "begun";
            yes = true;
        }
        if (word.equals("buy"))
        {
            word = "bought";
            yes = true;
        }
        if (word.equals("catch"))
        {
            word = "caught";
            yes = true;
        }
        if (word.equals("choose"))
        {
            word = "chosen";
            yes = true;
        }
        if (word.equals("cost"))
        {
            word = "cost";
            yes = true;
        }
        if (word.equals("cut"))
        {
            word = "cut";
            yes = true;
        }
        if (word.equals("draw"))
        {
            word = "drawn";
            yes = true;
        }
        if (word.equals("dream"))
        {
            word = "dreamt";
            yes = true;
        }
        if (word.equals("drink"))
        {
            word = "drunk";
            yes = true;
        }
        if (word.equals("eat"))
        {
            word = "eaten";
            yes = true;
        }
        if (word.equals("drive"))
        {
            word = "driven";
            yes = true;
        }
        if (word.equals("fall"))
        {
            word = "fallen";
            yes = true;
        }
        if (word.equals("feed"))
        {
            word = "fed";
            yes = true;
        }
        if (word.equals("feel"))
        {
            word = "felt";
            yes = true;
        }
        if (word.equals("fight"))
        {
            word = "fought";
            yes = true;
        }
        if (word.equals("find"))
        {
            word = "found";
            yes = true;
        }
        if (word.equals("fly"))
        {
            word = "flown";
            yes = true;
        }
        if (word.equals("forget"))
        {
            word = "forgot";
            yes = true;
        }
        if (word.equals("forgive"))
        {
            word = "forgiven";
            yes = true;
        }
        // A second "give" test. By this point word already holds "given" if the first test
        // matched, so this one cannot fire again.
        if (word.equals("give"))
        {
            word = "given";
            yes = true;
        }
        if (word.equals("freeze"))
        {
            word = "frozen";
            yes = true;
        }
        if (word.equals("grow"))
        {
            word = "grown";
            yes = true;
        }
        if (word.equals("hang"))
        {
            word = "hung";
            yes = true;
        }
        if (word.equals("hear"))
        {
            word = "heard";
            yes = true;
        }
        if (word.equals("hide"))
        {
            word = "hidden";
            yes = true;
        }
        if (word.equals("hit"))
        {
            word = "hit";
            yes = true;
        }
        if (word.equals("hold"))
        {
            word = "held";
            yes = true;
        }
        if (word.equals("hurt"))
        {
            word = "hurt";
            yes = true;
        }
        if (word.equals("keep"))
        {
            word = "kept";
            yes = true;
        }
        if (word.equals("know"))
        {
            word = "known";
            yes = true;
        }
        if (word.equals("lay"))
        {
            word = "laid";
            yes = true;
        }
        if (word.equals("lead"))
        {
            word = "led";
            yes = true;
        }
        if (word.equals("leave"))
        {
            word = "left";
            yes = true;
        }
        if (word.equals("lend"))
        {
            word = "lent";
            yes = true;
        }
        if (word.equals("let"))
        {
            word = "let";
            yes = true;
        }
        if (word.equals("light"))
        {
            word = "lit";
            yes = true;
        }
        if (word.equals("lose"))
        {
            word = "lost";
            yes = true;
        }
        if (word.equals("make"))
        {
            word = "made";
            yes = true;
        }
        if (word.equals("mean"))
        {
            word = "meant";
            yes = true;
        }
        if (word.equals("meet"))
        {
            word = "met";
            yes = true;
        }
        if (word.equals("pay"))
        {
            word = "paid";
            yes = true;
        }
        if (word.equals("read"))
        {
            word = "read";
            yes = true;
        }
        if (word.equals("ride"))
        {
            word = "ridden";
            yes = true;
        }
        if (word.equals("rise"))
        {
            word = "risen";
            yes = true;
        }
        if (word.equals("run"))
        {
            word = "run";
            yes = true;
        }
        if (word.equals("say"))
        {
            word = "said";
            yes = true;
        }
        if (word.equals("see"))
        {
            word = "seen";
            yes = true;
        }
        if (word.equals("seek"))
        {
            word = "sought";
            yes = true;
        }
        if (word.equals("sell"))
        {
            word = "sold";
            yes = true;
        }
        if (word.equals("send"))
        {
            word = "sent";
            yes = true;
        }
        if (word.equals("shake"))
        {
            word = "shaken";
            yes = true;
        }
        if (word.equals("shine"))
        {
            word = "shone";
            yes = true;
        }
        if (word.equals("shrink"))
        {
            word = "shrunk";
            yes = true;
        }
        if (word.equals("sing"))
        {
            word = "sung";
            yes = true;
        }
        if (word.equals("sit"))
        {
            word = "sat";
            yes = true;
        }
        if (word.equals("sleep"))
        {
            word = "slept";
            yes = true;
        }
        if (word.equals("smell"))
        {
            word = "smelt";
            yes = true;
        }
        if (word.equals("speak"))
        {
            word = "spoken";
            yes = true;
        }
        if (word.equals("spend"))
        {
            word = "spent";
            yes = true;
        }
        if (word.equals("stand"))
        {
            word = "stood";
            yes = true;
        }
        if (word.equals("understand"))
        {
            word = "understood";
            yes = true;
        }
        if (word.equals("steal"))
        {
            word = "stolen";
            yes = true;
        }
        if (word.equals("stick"))
        {
            word = "stuck";
            yes = true;
        }
        if (word.equals("strike"))
        {
            word = "struck";
            yes = true;
        }
        if (word.equals("swim"))
        {
            word = "swum";
            yes = true;
        }
        if (word.equals("take"))
        {
            word = "taken";
            yes = true;
        }
        if (word.equals("teach"))
        {
            word = "taught";
            yes = true;
        }
        if (word.equals("tell"))
        {
            word = "told";
            yes = true;
        }
        if (word.equals("think"))
        {
            word = "thought";
            yes = true;
        }
        if (word.equals("throw"))
        {
            word = "thrown";
            yes = true;
        }
        if (word.equals("wake"))
        {
            word = "woken";
            yes = true;
        }
        if (word.equals("wear"))
        {
            word = "worn";
            yes = true;
        }
        if (word.equals("win"))
        {
            word = "won";
            yes = true;
        }
        if (word.equals("write"))
        {
            word = "written";
            yes = true;
        }
        if (word.equals("tear"))
        {
            word = "torn";
            yes = true;
        }
        if (word.equals("flee"))
        {
            word = "fled";
            yes = true;
        }
        // Only verbs with no irregular entry reach this block. For example, "carry" gives
        // "carried", "play" gives "played", "move" gives "moved" and "walk" gives "walked".
        if (!yes)
        {
            if (word.endsWith("y") && !word.endsWith("oy") && !word.endsWith("ay"))
                //Remove "y" and add "ied" ✓ 1st condition: original word ends with an "y". 2nd condition: The previous character is different than "o" or "a"
            {
                // The "-" marker limits the replacement to the final "y". For example, "carry-"
                // becomes "carried".
                word = word + "-";
                word = word.replace("y-", "ied");
            }
            else
            {
                if (word.endsWith("e")) // Only add "d" after the final "e"
                {
                    word = word + "d";
                }
                else // Only add "ed" at the end of the original word
                {
                    word = word + "ed";
                }
            }
        }
        // Reattaches any words after the verb. For example, "take off" gives "taken off".
        if (phr.size() > 1)
        {
            for (int i = 1; i < phr.size(); i++)
            {
                word = word + " " + phr.get(i);
            }
        }
        return word;
    }

    /**
     * Irregular nouns and suffix tests are checked against the value returned by Level.purify. The
     * "es" branch and the fallback "s" branch build their result from that value. The "ies" branch
     * instead trims and extends the original argument. When purify returns the word unchanged,
     * "box" gives "boxes", "city" gives "cities" and "cat" gives "cats".
     */
    public String ToPlural(String word) //Convert a word into its plural form
    {
        String pure = Level.purify(word);
        // Irregular plurals return at once, before any suffix rule runs.
        if (pure.equals("person")) return "people";
        if (pure.equals("man")) return "men";
        if (pure.equals("woman")) return "women";
        if (pure.equals("youngman")) return "youngmen";
        if (pure.equals("youngwoman")) return "youngwomen";
        boolean yes = false;
        // Words ending in a sibilant or in "o" take "es". For example, "dish" gives "dishes" and
        // "bus" gives "buses".
        if (pure.endsWith("sh") || pure.endsWith("x") || pure.endsWith("o") || pure.endsWith("ch") || pure.endsWith("s"))
        {
            word = pure + "es";
            yes = true;
        }
        // A final "y" becomes "ies" unless it follows "o" or "a". Words such as "boy" skip this
        // branch and reach the plain "s" fallback, giving "boys".
        if (pure.endsWith("y") && !word.endsWith("oy") && !word.endsWith("ay"))
        {
            word = word.substring(0, word.length() - 1);
            word = word + "ies";
            yes = true;
        }
        // Applies only when neither suffix branch above ran.
        if (!yes)
        {
            word = pure + "s";
        }
        return word;
    }

    /**
     * Only third-person pronouns change the verb; all other pronouns get the bare verb back.
     * "can", "lay", "be" and "have" are settled first and then set the flag. The third-person
     * "ies" rule runs next, and finally the "es" or "s" suffix for he, she and it. For example,
     * ("he", "go home") gives "goes home" and ("they", "go home") gives "go home".
     */
    public String ToPresentSimple(String pronoun, String phrase) //Convert an infinitive phrase into Present Simple form in relation to a pronoun
    {
        boolean yes = false;
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        // Setting the flag stops the third-person suffix from being added, so "he can" keeps "can"
        // rather than "cans".
        if (word.equals("can"))
        {
            word = "can";
            yes = true;
        }
        // "lay" becomes "lies" for every pronoun, because the flag blocks any further change.
        if (word.equals("lay"))
        {
            word = "lies";
            yes = true;
        }
        // If the pronoun matches none of the three lists, word stays "be". The flag is still set,
        // so the result is the bare "be".
        if (word.equals("be"))
        {
            if (pronoun.equals("I")) word = "am";
            if (pronoun.equals("you") || pronoun.equals("they") || pronoun.equals("we") || pronoun.equals("AND_I")) word = "are";
            if (pronoun.equals("he") || pronoun.equals("she") || pronoun.equals("it")) word = "is";
            yes = true;
        }
        // "have" becomes "has" only for he, she and it. The flag also stops the suffix rules from
        // turning it into "haves".
        if (word.equals("have"))
        {
            if (pronoun.equals("I") || pronoun.equals("you") || pronoun.equals("they") || pronoun.equals("we") || pronoun.equals("AND_I")) word = "have";
            if (pronoun.equals("he") || pronoun.equals("she") || pronoun.equals("it")) word = "has";
            yes = true;
        }
        // A consonant followed by "y" becomes "ies" for he, she and it. For example, "fly" becomes
        // "flies", while "play" and "buy" go on to the plain "s" rule and become "plays", "buys".
        if (IsThirdSpeaker(pronoun))
        {
            if (word.endsWith("y") && !word.endsWith("ay") && !word.endsWith("oy") && !word.endsWith("uy") && !word.endsWith("ey"))
            {
                // The end marker confines the change to the final "y". For example, "fly" becomes
                // "fly-" and then "flies".
                word = word + "-";
                word = word.replace("y-", "ies");
                yes = true;
            }
        }
        // Reached only when no special case or "ies" rewrite applied. For a non-third-person
        // pronoun nothing happens here, so ("I", "read") stays "read".
        if (!yes)
        {
            if (IsThirdSpeaker(pronoun))
            {
                // Only a double "ss" takes "es", together with "sh", "o", "ch" and "x". For example,
                // "go" becomes "goes", "pass" becomes "passes", "fix" becomes "fixes", and "read"
                // becomes "reads".
                if (word.endsWith("sh") || word.endsWith("o") || word.endsWith("ss") || word.endsWith("ch") || word.endsWith("x"))
                {
                    word = word + "es";
                }
                else
                {
                    word = word + "s";
                }
            }
        }
        // Rejoins the rest of the phrase. For example, ("she", "watch tv") gives "watches tv".
        if (phr.size() > 1)
        {
            for (int i = 1; i < phr.size(); i++)
            {
                word = word + " " + phr.get(i);
            }
        }
        return word;
    }

    /**
     * Follows the same structure as ToPastParticiple but uses simple-past forms, and "be" and
     * "have" depend on the pronoun. Pronoun tests put the literal first, so a null pronoun does
     * not throw. With "be" and a null pronoun, the result stays "be". For example, ("we", "be")
     * gives "were", ("she", "be") gives "was" and ("I", "go out") gives "went out".
     */
    public String ToPastSimple(String pronoun, String phrase) //Convert an infinitive phrase into Past Simple form in relation to a pronoun
    {
        Boolean yes = false;
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        if (word.equals("be"))
        {
            if ("I".equals(pronoun)) word = "was";
            if ("you".equals(pronoun) || "they".equals(pronoun) || "we".equals(pronoun) || "AND_I".equals(pronoun)) word = "were";
            if ("he".equals(pronoun) || "she".equals(pronoun) || "it".equals(pronoun)) word = "was";
            yes = true;
        }
        // Every listed pronoun gives "had". An unlisted pronoun leaves "have" in place, and the
        // flag stops any suffix from being added.
        if (word.equals("have"))
        {
            if ("I".equals(pronoun) || "you".equals(pronoun) || "they".equals(pronoun) || "we".equals(pronoun) || "AND_I".equals(pronoun)) word = "had";
            if ("he".equals(pronoun) || "she".equals(pronoun) || "it".equals(pronoun)) word = "had";
            yes = true;
        }
        if (word.equals("give"))
        {
            word = "gave";
            yes = true;
        }
        if (word.equals("bring"))
        {
            word = "brought";
            yes = true;
        }
        if (word.equals("tell"))
        {
            word = "told";
            yes = true;
        }
        if (word.equals("go"))
        {
            word = "went";
            yes = true;
        }
        if (word.equals("do"))
        {
            word = "did";
            yes = true;
        }
        if (word.equals("get"))
        {
            word = "got";
            yes = true;
        }
        // "can" becomes "could" whatever the pronoun. This irregular entry appears only in the
        // simple past.
        if (word.equals("can"))
        {
            word = "could";
            yes = true;
        }
        if (word.equals("become"))
        {
            word = "became";
            yes = true;
        }
        if (word.equals("come"))
        {
            word = "came";
            yes = true;
        }
        if (word.equals("begin"))
        {
            word = "began";
            yes = true;
        }
        if (word.equals("buy"))
        {
            word = "bought";
            yes = true;
        }
        if (word.equals("catch"))
        {
            word = "caught";
            yes = true;
        }
        if (word.equals("choose"))
        {
            word = "chose";
            yes = true;
        }
        if (word.equals("cost"))
        {
            word = "cost";
            yes = true;
        }
        if (word.equals("cut"))
        {
            word = "cut";
            yes = true;
        }
        if (word.equals("draw"))
        {
            word = "drew";
            yes = true;
        }
        if (word.equals("dream"))
        {
            word = "dreamt";
            yes = true;
        }
        if (word.equals("drink"))
        {
            word = "drank";
            yes = true;
        }
        if (word.equals("eat"))
        {
            word = "ate";
            yes = true;
        }
        if (word.equals("drive"))
        {
            word = "drove";
            yes = true;
        }
        if (word.equals("fall"))
        {
            word = "fell";
            yes = true;
        }
        if (word.equals("feed"))
        {
            word = "fed";
            yes = true;
        }
        if (word.equals("feel"))
        {
            word = "felt";
            yes = true;
        }
        if (word.equals("fight"))
        {
            word = "fought";
            yes = true;
        }
        if (word.equals("find"))
        {
            word = "found";
            yes = true;
        }
        if (word.equals("fly"))
        {
            word = "flew";
            yes = true;
        }
        if (word.equals("forget"))
        {
            word = "forgot";
            yes = true;
        }
        if (word.equals("forgive"))
        {
            word = "forgave";
            yes = true;
        }
        if (word.equals("freeze"))
        {
            word = "froze";
            yes = true;
        }
        if (word.equals("grow"))
        {
            word = "grew";
            yes = true;
        }
        if (word.equals("hang"))
        {
            word = "hung";
            yes = true;
        }
        if (word.equals("hear"))
        {
            word = "heard";
            yes = true;
        }
        if (word.equals("hide"))
        {
            word = "hid";
            yes = true;
        }
        if (word.equals("hit"))
        {
            word = "hit";
            yes = true;
        }
        if (word.equals("hold"))
        {
            word = "held";
            yes = true;
        }
        if (word.equals("hurt"))
        {
            word = "hurt";
            yes = true;
        }
        if (word.equals("keep"))
        {
            word = "kept";
            yes = true;
        }
        if (word.equals("know"))
        {
            word = "knew";
            yes = true;
        }
        if (word.equals("lay"))
        {
            word = "laid";
            yes = true;
        }
        if (word.equals("lead"))
        {
            word = "led";
            yes = true;
        }
        if (word.equals("leave"))
        {
            word = "left";
            yes = true;
        }
        if (word.equals("lend"))
        {
            word = "lent";
            yes = true;
        }
        if (word.equals("let"))
        {
            word = "let";
            yes = true;
        }
        if (word.equals("light"))
        {
            word = "lit";
            yes = true;
        }
        if (word.equals("lose"))
        {
            word = "lost";
            yes = true;
        }
        if (word.equals("make"))
        {
            word = "made";
            yes = true;
        }
        if (word.equals("mean"))
        {
            word = "meant";
            yes = true;
        }
        if (word.equals("meet"))
        {
            word = "met";
            yes = true;
        }
        if (word.equals("pay"))
        {
            word = "paid";
            yes = true;
        }
        if (word.equals("read"))
        {
            word = "read";
            yes = true;
        }
        if (word.equals("ride"))
        {
            word = "rode";
            yes = true;
        }
        if (word.equals("rise"))
        {
            word = "rose";
            yes = true;
        }
        if (word.equals("run"))
        {
            word = "ran";
            yes = true;
        }
        if (word.equals("say"))
        {
            word = "said";
            yes = true;
        }
        if (word.equals("see"))
        {
            word = "saw";
            yes = true;
        }
        if (word.equals("seek"))
        {
            word = "sought";
            yes = true;
        }
        if (word.equals("sell"))
        {
            word = "sold";
            yes = true;
        }
        if (word.equals("send"))
        {
            word = "sent";
            yes = true;
        }
        if (word.equals("shake"))
        {
            word = "shook";
            yes = true;
        }
        if (word.equals("shine"))
        {
            word = "shone";
            yes = true;
        }
        if (word.equals("shrink"))
        {
            word = "shrank";
            yes = true;
        }
        if (word.equals("sing"))
        {
            word = "sang";
            yes = true;
        }
        if (word.equals("sit"))
        {
            word = "sat";
            yes = true;
        }
        if (word.equals("sleep"))
        {
            word = "slept";
            yes = true;
        }
        if (word.equals("smell"))
        {
            word = "smelt";
            yes = true;
        }
        if (word.equals("speak"))
        {
            word = "spoke";
            yes = true;
        }
        if (word.equals("spend"))
        {
            word = "spent";
            yes = true;
        }
        if (word.equals("stand"))
        {
            word = "stood";
            yes = true;
        }
        if (word.equals("understand"))
        {
            word = "understood";
            yes = true;
        }
        if (word.equals("steal"))
        {
            word = "stole";
            yes = true;
        }
        if (word.equals("stick"))
        {
            word = "stuck";
            yes = true;
        }
        if (word.equals("strike"))
        {
            word = "struck";
            yes = true;
        }
        if (word.equals("swim"))
        {
            word = "swam";
            yes = true;
        }
        if (word.equals("take"))
        {
            word = "took";
            yes = true;
        }
        if (word.equals("teach"))
        {
            word = "taught";
            yes = true;
        }
        // A second "tell" test. The first one has already changed the word to "told", so this one
        // cannot match again.
        if (word.equals("tell"))
        {
            word = "told";
            yes = true;
        }
        if (word.equals("think"))
        {
            word = "thought";
            yes = true;
        }
        if (word.equals("throw"))
        {
            word = "threw";
            yes = true;
        }
        if (word.equals("wake"))
        {
            word = "woke";
            yes = true;
        }
        if (word.equals("wear"))
        {
            word = "wore";
            yes = true;
        }
        if (word.equals("win"))
        {
            word = "won";
            yes = true;
        }
        if (word.equals("write"))
        {
            word = "wrote";
            yes = true;
        }
        if (word.equals("tear"))
        {
            word = "tore";
            yes = true;
        }
        if (word.equals("flee"))
        {
            word = "fled";
            yes = true;
        }
        // Regular verbs are handled here. For example, "study" gives "studied", "stay" gives
        // "stayed", "bake" gives "baked" and "jump" gives "jumped".
        if (!yes)
        {
            if (word.endsWith("y") && !word.endsWith("oy") && !word.endsWith("ay"))
            // Remove "y" and add "ied" to the end ✓ 1st condition: original word ends with an "y". 2nd condition: The previous character is different than "o" or "a"
            {
                word = word + "-";
                word = word.replace("y-", "ied");
            }
            else
            {
                if (word.endsWith("e")) // Only add "d" after the final "e"
                {
                    word = word + "d";
                }
                else // Only add "ed" at the end of the original word
                {
                    word = word + "ed";
                }
            }
        }
        if (phr.size() > 1)
        {
            // Rejoins the words after the verb, each preceded by one space.
            for (int i = 1; i < phr.size(); i++) word = word + " " + phr.get(i);
        }
        return word;
    }

    /**
     * Picks "am", "are" or "is" by pronoun and prepends it to ToGerund of the whole phrase. For
     * example, ("he", "get up") gives "is getting up". An unrecognised pronoun skips both the
     * auxiliary and the gerund, and the phrase comes back rebuilt from its tokens. Calling equals
     * on a null pronoun throws NullPointerException.
     */
    public String ToPresentContinuous(String pronoun, String phrase) //Convert an infinitive phrase into Present Continuous form in relation to a pronoun
    {
        // The split result is used only by the fallback branch. The recognised pronouns return
        // before it is needed.
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        if (pronoun.equals("I")) return "am " + ToGerund(phrase);
        else if (pronoun.equals("you") || pronoun.equals("we") || pronoun.equals("they") || pronoun.equals("AND_I")) return "are " + ToGerund(phrase);
        else if (pronoun.equals("he") || pronoun.equals("she") || pronoun.equals("it")) return "is " + ToGerund(phrase);
        else
        {
            if (phr.size() > 1)
            {
                for (int i = 1; i < phr.size(); i++)
                {
                    word = word + " " + phr.get(i);
                }
            }
        }
        return word;
    }

    /**
     * Mirrors ToPresentContinuous with past auxiliaries. "I" and the third-person pronouns share
     * "was", and the rest get "were". For example, ("we", "eat") gives "were eating".
     */
    public String ToPastContinuous(String pronoun, String phrase) //Convert an infinitive phrase into Past Continuous form in relation to a pronoun
    {
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        if (pronoun.equals("I")) return "was " + ToGerund(phrase);
        else if (pronoun.equals("you") || pronoun.equals("we") || pronoun.equals("they") || pronoun.equals("AND_I")) return "were " + ToGerund(phrase);
        else if (pronoun.equals("he") || pronoun.equals("she") || pronoun.equals("it")) return "was " + ToGerund(phrase);
        else
        {
            if (phr.size() > 1)
            {
                for (int i = 1; i < phr.size(); i++)
                {
                    word = word + " " + phr.get(i);
                }
            }
        }
        return word;
    }

    /**
     * Prepends "has" for he, she and it and "have" for the other recognised pronouns to
     * ToPastParticiple of the phrase. For example, ("she", "eat lunch") gives "has eaten lunch",
     * and ("you", "go") gives "have gone".
     */
    public String ToPresentPerfect(String pronoun, String phrase) //Convert an infinitive phrase into Present Perfect form in relation to a pronoun
    {
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        if (pronoun.equals("I")) return "have " + ToPastParticiple(phrase);
        else if (pronoun.equals("you") || pronoun.equals("we") || pronoun.equals("they") || pronoun.equals("AND_I")) return "have " + ToPastParticiple(phrase);
        else if (pronoun.equals("he") || pronoun.equals("she") || pronoun.equals("it")) return "has " + ToPastParticiple(phrase);
        else
        {
            if (phr.size() > 1)
            {
                for (int i = 1; i < phr.size(); i++)
                {
                    word = word + " " + phr.get(i);
                }
            }
        }
        return word;
    }

    /**
     * Every recognised pronoun gets the same auxiliary, "had", before the past participle. For
     * example, ("we", "go") gives "had gone". Only an unrecognised pronoun reaches the fallback,
     * which returns the uninflected phrase.
     */
    public String ToPastPerfect(String pronoun, String phrase) //Convert an infinitive phrase into Past Perfect form in relation to a pronoun
    {
        List<String> phr = Arrays.asList(phrase.split(" "));
        String word = phr.get(0);
        if (pronoun.equals("I")) return "had " + ToPastParticiple(phrase);
        else if (pronoun.equals("you") || pronoun.equals("we") || pronoun.equals("they") || pronoun.equals("AND_I")) return "had " + ToPastParticiple(phrase);
        else if (pronoun.equals("he") || pronoun.equals("she") || pronoun.equals("it")) return "had " + ToPastParticiple(phrase);
        else
        {
            if (phr.size() > 1)
            {
                for (int i = 1; i < phr.size(); i++)
                {
                    word = word + " " + phr.get(i);
                }
            }
        }
        return word;
    }

    /**
     * The pronoun is not used. Every phrase gets the same "to " prefix, so "swim fast" gives "to
     * swim fast".
     */
    public String ToInfinitive(String pronoun, String phrase) //Convert a phrase into an infinitive phrase in relation to a pronoun
    {
        return "to " + phrase;
    }

    /**
     * Returns a full sentence with a capitalised pronoun and the matching form of "to be". For
     * example, ("we", "happy") gives "We are happy". "AND_I" and any other unlisted pronoun fall
     * to the default and produce "He is ...".
     */
    public String ToBeAdjective(String pronoun, String adjective) //Create a "To Be" sentence
    {
        switch (pronoun)
        {
            case "I": return "I am " + adjective;

            case "you": return "You are " + adjective;

            case "he": return "He is " + adjective;

            case "she": return "She is " + adjective;

            case "it": return "It is " + adjective;

            case "we": return "We are " + adjective;

            case "they": return "They are " + adjective;

            default: return "He is " + adjective;
        }
    }

    /**
     * Putting the literal first makes a null argument return false instead of throwing.
     * ToPresentSimple relies on this method to decide when to add the "s" or "es" suffix.
     */
    public boolean IsThirdSpeaker(String p) // Check if the pronoun is "he", "she", "it"
    {
        return ("he".equals(p) || "she".equals(p) || "it".equals(p));
    }

    /**
     * Categories 0 through 6 run from "I" to "they" in the usual person order. Any other number,
     * negative ones included, gives "he". ProFrmAr feeds this method the output of PronounFromAr.
     */
    public String Pronoun(int n) //Obtain a pronoun from the number of grammatical category
    {
        switch (n)
        {
            case 0: return "I";

            case 1: return "you";

            case 2: return "he";

            case 3: return "she";

            case 4: return "it";

            case 5: return "we";

            case 6: return "they";

            default: return "he";
        }
    }

    /**
     * Takes eight Arabic category numbers, 0 through 7, onto the seven English ones. Categories 1,
     * 2 and 6 all give 1 ("you"), and 4 gives 3 ("she"). No input ever returns 4, so ProFrmAr
     * never produces "it". Numbers outside 0 to 7 give 2 ("he").
     */
    public int PronounFromAr(int n) //Map the number of an Arabic grammatical category to the number of the English one
    {
        switch (n)
        {
            case 0: return 0;

            case 1: return 1;

            case 2: return 1;

            case 3: return 2;

            case 4: return 3;

            case 5: return 5;

            case 6: return 1;

            case 7: return 6;

            default: return 2;
        }
    }
}
