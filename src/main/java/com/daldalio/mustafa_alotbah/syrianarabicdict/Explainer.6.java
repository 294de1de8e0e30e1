package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

public class Explainer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public static ArrayList<String> Eng = new ArrayList<>();
    public static ArabicGrammar Arabic = new ArabicGrammar();
    public static EnglishGrammar English = new EnglishGrammar();

    // Matches a query against the inflected forms of each entry; returns "<n>" when nothing matches.
    public String IsConjugatedVerb_C(String query,List<String> Verb_list,String word){
        // The query is converted once so that every generated form can be compared in the same
        // search spelling rather than in raw script.
        String LatinQuery=ArabicIntoSearchSen(query);
        for (int i=0;i!=Eng.size();i++){
            // The tag tests run in order, so an entry whose text contains both "(v)" and "(n)" is
            // treated only as a verb.
            if (Verb_list.get(i).contains("(v)")){
                List<String> V_s = Arabic.ToPresentSimple(Verb_list.get(i));
                // The index found in T_s is used to read V_s and to pick the pronoun, so the
                // converted list must keep the same positions as the forms it came from.
                List<String> T_s = LatinIntoSearch_L(V_s);
                if (T_s.contains(LatinQuery)){
                    // indexOf gives the first position holding the query, so when two pronouns
                    // share one spelling the earlier pronoun is reported.
                    String FF = Arabic.nToPro(T_s.indexOf(LatinQuery));
                    // The result joins six fields with '-': entry index, word, tense label,
                    // pronoun, English rendering and matched form. For entry 3 this reads
                    // "3-word-Present Simple-pronoun-english-form". Any field that itself contains
                    // '-' shifts the fields for a reader that splits on '-'.
                    return i+"-"+word+"-Present Simple-"+FF+"-"+ English.ToPresentSimple(English.ProFrmAr(T_s.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s.get(T_s.indexOf(LatinQuery));
                }
                // Tenses are tried in a fixed order and the first hit returns, so a form shared by
                // two tenses is always labelled with the earlier one.
                List<String> V_s1 = Arabic.ToPastSimple(Verb_list.get(i));
                List<String> T_s1 = LatinIntoSearch_L(V_s1);
                if (T_s1.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s1.indexOf(LatinQuery));
                    return i+"-"+word+"-Past Simple-"+FF+"-"+ English.ToPastSimple(English.ProFrmAr(T_s1.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s1.get(T_s1.indexOf(LatinQuery));
                }
                List<String> V_s2 = Arabic.ToPresentContinuous(Verb_list.get(i));
                List<String> T_s2 = LatinIntoSearch_L(V_s2);
                if (T_s2.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s2.indexOf(LatinQuery));
                    return i+"-"+word+"-Present Continuous-"+FF+"-"+ English.ToPresentContinuous(English.ProFrmAr(T_s2.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s2.get(T_s2.indexOf(LatinQuery));
                }
                List<String> V_s3 = Arabic.ToPastContinuous(Verb_list.get(i));
                List<String> T_s3 = LatinIntoSearch_L(V_s3);
                if (T_s3.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s3.indexOf(LatinQuery));
                    return i+"-"+word+"-Past Continuous-"+FF+"-"+ English.ToPastContinuous(English.ProFrmAr(T_s3.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s3.get(T_s3.indexOf(LatinQuery));
                }
                List<String> V_s4 = Arabic.ToPresentPerfect(Verb_list.get(i));
                List<String> T_s4 = LatinIntoSearch_L(V_s4);
                if (T_s4.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s4.indexOf(LatinQuery));
                    return i+"-"+word+"-Present Perfect-"+FF+"-"+ English.ToPresentPerfect(English.ProFrmAr(T_s4.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s4.get(T_s4.indexOf(LatinQuery));
                }
                List<String> V_s5 = Arabic.ToPastPerfect(Verb_list.get(i));
                List<String> T_s5 = LatinIntoSearch_L(V_s5);
                if (T_s5.contains(LatinQuery)){
                    String FF = Arabic.nToPro(T_s5.indexOf(LatinQuery));
                    return i+"-"+word+"-Past Perfect-"+FF+"-"+ English.ToPastPerfect(English.ProFrmAr(T_s5.indexOf(LatinQuery)),Eng.get(i))+"-"+V_s5.get(T_s5.indexOf(LatinQuery));
                }
            }else if (Verb_list.get(i).contains("(n)")){
                // Nouns have no pronoun, so "!" fills the pronoun field to keep the six-field
                // layout.
                List<String> V_s = Arabic.ToPlural(Verb_list.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s.get(j)).equals(LatinQuery)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s.get(j))).equals(LatinQuery)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }
                }
            }else if (Verb_list.get(i).contains("(adj)")){
                // The second argument picks the adjective form: 1 feminine, 2 plural and 3
                // feminine plural, going by the labels used below.
                List<String> V_s = Arabic.ToAdjectiveL(Verb_list.get(i),1);
                for (int j=0;j<V_s.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s.get(j)).equals(LatinQuery)){

                        // The English field is the base meaning unchanged, since English
                        // adjectives do not inflect for these forms.
                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s.get(j))).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }
                }
                List<String> V_s1 = Arabic.ToAdjectiveL(Verb_list.get(i),2);
                for (int j=0;j<V_s1.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s1.get(j)).equals(LatinQuery)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s1.get(j))).equals(LatinQuery)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }
                }
                List<String> V_s2 = Arabic.ToAdjectiveL(Verb_list.get(i),3);
                for (int j=0;j<V_s2.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s2.get(j)).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s2.get(j))).equals(LatinQuery)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }
                }
            }
        }
        // "<n>" is the no-match result, so callers must test for it before splitting on '-'.
        return "<n>";
    }
    /*Inverse lookup: matches the query directly against the Arabic forms
    * */
    public String IsConjugatedVerb_R(String query,List<String> Verb_list,String word){
        List<String> VerbList=new ArrayList<>();
        // The loop reads from this copy of the caller's list.
        VerbList.addAll(Verb_list);
        List<String> AllMeaning=new ArrayList<>();
        // Entries are scanned from index 0 and the first match returns, so earlier entries take
        // priority over later ones with the same form.
        for (int i=0;i!=Eng.size();i++){
            if (VerbList.get(i).contains("(v)")){
                List<String> V_s = Arabic.ToPresentSimple(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        // The same j selects the pronoun in both grammars, so ArabicGrammar and
                        // EnglishGrammar must list pronouns in the same order.
                        return i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        return i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j);
                    }
                }
                List<String> V_s1 = Arabic.ToPastSimple(VerbList.get(i));
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){
                        return i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){
                        return i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j);
                    }
                }
                List<String> V_s2 = Arabic.ToPresentContinuous(VerbList.get(i));
                for (int j=0;j<V_s2.size();j++){
                    if (V_s2.get(j).equals(query)){
                        return i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s2.get(j)).equals(query)){
                        return i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j);
                    }
                }
                List<String> V_s3 = Arabic.ToPastContinuous(VerbList.get(i));
                for (int j=0;j<V_s3.size();j++){
                    if (V_s3.get(j).equals(query)){
                        return i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s3.get(j)).equals(query)){
                        return i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j);
                    }
                }
                List<String> V_s4 = Arabic.ToPresentPerfect(VerbList.get(i));
                for (int j=0;j<V_s4.size();j++){
                    if (V_s4.get(j).equals(query)){
                        return i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s4.get(j)).equals(query)){
                        return i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j);
                    }
                }
                List<String> V_s5 = Arabic.ToPastPerfect(VerbList.get(i));
                for (int j=0;j<V_s5.size();j++){
                    if (V_s5.get(j).equals(query)){
                        return i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s5.get(j)).equals(query)){
                        return i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j);
                    }
                }
                // The subjunctive/infinitive is checked last among the verb forms, so a form it
                // shares with any tense above is reported as that tense.
                List<String> V_s6 = Arabic.ToInfinitive(VerbList.get(i));
                for (int j=0;j<V_s6.size();j++){
                    String B= V_s6.get(j);
                    if (V_s6.get(j).equals(query)){
                        return i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s6.get(j)).equals(query)){
                        return i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j);
                    }
                }
            }else if (VerbList.get(i).contains("(n)")){
                List<String> V_s = Arabic.ToPlural(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        // English.ToPlural receives only the English meaning, so the plural text
                        // does not depend on which Arabic plural form matched.
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        return i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j);
                    }
                }
            }else if (VerbList.get(i).contains("(adj)")){
                List<String> V_s = Arabic.ToAdjectiveL(VerbList.get(i),1);
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){

                        return i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j);
                    }
                }
                List<String> V_s1 = Arabic.ToAdjectiveL(VerbList.get(i),2);
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){

                        return i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j);
                    }
                }
                // For this form both sides of the comparison go through the Latin search
                // conversion, while the other forms here compare raw text.
                List<String> V_s2 = Arabic.ToAdjectiveL(VerbList.get(i),3);
                for (int j=0;j<V_s2.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s2.get(j)).equals(query)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s2.get(j))).equals(query)){

                        return i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j);
                    }
                }
            }
        }
        // Returns "<n>" when no entry matches, the same marker IsConjugatedVerb_C uses.
        return "<n>";
    }
    // Like IsConjugatedVerb_R, but collects every match instead of returning the first one.
    public List<String> IsConjugatedVerb_R_List(String query,List<String> Verb_list,String word){
        List<String> VerbList=new ArrayList<>();
        VerbList.addAll(Verb_list);
        // Results are added in scan order: by entry index, then by form type, then by pronoun
        // position.
        List<String> TempExcle = new ArrayList<>();
        // Nothing returns early, so every entry and every form list is generated on each call,
        // whatever is found first.
        for (int i=0;i!=Eng.size();i++){
            if (VerbList.get(i).contains("(v)")){
                List<String> V_s = Arabic.ToPresentSimple(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    // Both branches are else-if, so each position j adds at most one string even
                    // if the query matches with and without the pronoun.
                    if (V_s.get(j).equals(query)){
                        // One entry can add several strings when different pronouns or tenses
                        // share the same spelling; duplicates are kept.
                        TempExcle.add(i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Simple-"+Arabic.nToPro(j)+"-"+English.ToPresentSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s.get(j));
                    }
                }
                List<String> V_s1 = Arabic.ToPastSimple(VerbList.get(i));
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Simple-"+Arabic.nToPro(j)+"-"+English.ToPastSimple(English.ProFrmAr(j),Eng.get(i))+"-"+V_s1.get(j));
                    }
                }
                List<String> V_s2 = Arabic.ToPresentContinuous(VerbList.get(i));
                for (int j=0;j<V_s2.size();j++){
                    if (V_s2.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s2.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Continuous-"+Arabic.nToPro(j)+"-"+English.ToPresentContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s2.get(j));
                    }
                }
                List<String> V_s3 = Arabic.ToPastContinuous(VerbList.get(i));
                for (int j=0;j<V_s3.size();j++){
                    if (V_s3.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s3.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Continuous-"+Arabic.nToPro(j)+"-"+English.ToPastContinuous(English.ProFrmAr(j),Eng.get(i))+"-"+V_s3.get(j));
                    }
                }
                List<String> V_s4 = Arabic.ToPresentPerfect(VerbList.get(i));
                for (int j=0;j<V_s4.size();j++){
                    if (V_s4.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s4.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Present Perfect-"+Arabic.nToPro(j)+"-"+English.ToPresentPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s4.get(j));
                    }
                }
                List<String> V_s5 = Arabic.ToPastPerfect(VerbList.get(i));
                for (int j=0;j<V_s5.size();j++){
                    if (V_s5.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s5.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Past Perfect-"+Arabic.nToPro(j)+"-"+English.ToPastPerfect(English.ProFrmAr(j),Eng.get(i))+"-"+V_s5.get(j));
                    }
                }
                List<String> V_s6 = Arabic.ToInfinitive(VerbList.get(i));
                for (int j=0;j<V_s6.size();j++){
                    String B= V_s6.get(j);
                    if (V_s6.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s6.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Subjunctive/Infinitive-"+Arabic.nToPro(j)+"-"+English.ToInfinitive(English.ProFrmAr(j),Eng.get(i))+"-"+V_s6.get(j));
                    }
                }
            }else if (VerbList.get(i).contains("(n)")){
                List<String> V_s = Arabic.ToPlural(VerbList.get(i));
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){
                        TempExcle.add(i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){
                        TempExcle.add(i+"-"+word+"-Plural-"+"!"+"-"+English.ToPlural(Eng.get(i))+"-"+V_s.get(j));
                    }
                }
            }else if (VerbList.get(i).contains("(adj)")){
                List<String> V_s = Arabic.ToAdjectiveL(VerbList.get(i),1);
                for (int j=0;j<V_s.size();j++){
                    if (V_s.get(j).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s.get(j)).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s.get(j));
                    }
                }
                List<String> V_s1 = Arabic.ToAdjectiveL(VerbList.get(i),2);
                for (int j=0;j<V_s1.size();j++){
                    if (V_s1.get(j).equals(query)){

                        TempExcle.add(i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j));
                    }else if ((Arabic.nToPro(j)+" "+V_s1.get(j)).equals(query)){

                        TempExcle.add(i+"-"+word+"-Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s1.get(j));
                    }
                }
                // As in IsConjugatedVerb_R, the feminine plural adjective is compared after Latin
                // search conversion, unlike the other forms in this method.
                List<String> V_s2 = Arabic.ToAdjectiveL(VerbList.get(i),3);
                for (int j=0;j<V_s2.size();j++){
                    if (LatinIntoSearchSen_V_NoE(V_s2.get(j)).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j));
                    }else if ((LatinIntoSearchSen_V(Arabic.nToPro(j))+" "+LatinIntoSearchSen_V_NoE(V_s2.get(j))).equals(query)){

                        TempExcle.add(i+"-"+word+"-Feminine Plural Adjective-"+"!"+"-"+ Eng.get(i)+"-"+V_s2.get(j));
                    }
                }
            }
        }
        // Each element uses the same six-field '-' layout as the single-result lookups.
        return TempExcle;
    }

}
