/*
 * Inflects transliterated Syrian Arabic dictionary entries using string rules. Entries are lines
 * carrying markers such as (v), (n), (adj), (av), (f)…(!f) and (p)…(!p). Each verb tense reads a
 * form with GetVerbForm, reshapes the stem by character position, adds the affix for one of eight
 * pronoun keys, then passes the result to AddTheRest, which conjugates marked words in the
 * optional fourth form. Before position checks, digraphs such as sh/kh are collapsed to single
 * symbols and restored afterwards, so each counts as one consonant. Apart from the static
 * FemaleNouns array there is no shared state, and each list overload loops nToPro over indexes 0
 * to 7.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import java.util.ArrayList;
import java.util.List;

public class ArabicGrammar{

	/**
	 * Exact words that IsFemale treats as feminine even though they do not end in a or e. The
	 * array is public and static, so any change to it affects every caller.
	 */
	public static String[] FemaleNouns = {"shames", "ard", "7areb", "marà"};

	public boolean IsConsonant(char c){
		// Any character outside IsVowel's set counts as a consonant, including digits such as '7'
		// and '3', spaces, and the placeholder symbols $, %, &, # and !.
		return !IsVowel(c); //если это не гласная, значит согласная
	}

	public boolean StartsWithVowel(String s){ //начинается ли с гласной.
		// Requires a non-empty string, because charAt(0) throws on "".
		if(IsVowel(s.charAt(0))) return true;
		return false;
	}

	public boolean HasWeakVowel(String s){ //проверяет есть ли в последнем слоге слабая гласная между согласными.
		// Needs at least four characters and the pattern consonant, e or o, consonant at the end.
		// For example, "nezel" matches on z-e-l. Callers pass digraph-hidden text so that "sh"
		// counts as one consonant.
		if(s.length() > 3 && IsConsonant(s.charAt(s.length() - 3)) && IsWeakVowel(s.charAt(s.length() - 2)) && IsConsonant(s.charAt(s.length() - 1))) return true;
		return false;
	}

	public static boolean IsFemale(String s){ //проверяет по окончанию и по списку FemaleNouns, женского ли рода слово
		// Level.purify is applied first, so the ending test and the list lookup both see its
		// output rather than the raw entry.
		String pureword = Level.purify(s);
		if(pureword.endsWith("a") || pureword.endsWith("e")) return true; //проверка на окончание
		for(int i = 0; i < FemaleNouns.length; i++){
			if(pureword.equals(FemaleNouns[i])) return true;
		}
		return false;
	}

	//публичные функции убираюшие пробелы в разных выражениях
	public String NoSpace(String s){ //убирает любые пробелы
		// String.replace already removes every space in one pass, so the loop body runs at most
		// once.
		for(; s.contains(" "); s = s.replace(" ", "")) ;
		return s;
	}

	public String NoDSpace(String s){ //убирает дублирующиеся пробелы
		// The loop is needed because a single replace pass can leave pairs behind. For example,
		// four spaces become two, and then one.
		for(; s.contains("  "); s = s.replace("  ", " ")) ;
		return s;
	}

	public String NoFirstSpace(String s){ //убирает все пробелы в начале строки
		for(; s.startsWith(" "); s = s.substring(1)) ;
		return s;
	}

	public String NoLastSpace(String s){ //убирает все пробелы в конце строки
		for(; s.endsWith(" "); s = s.substring(0, s.length() - 1)) ;
		return s;
	}

	public String NoSpacesAtBorders(String s){
		return NoFirstSpace(NoLastSpace(s));
	}

	//вспомогательные публичные функции работы со словами
	public String GetVerbForm(String s, int n){ // возвращает из строки словаря нужную форму глагола
		if(s.contains("(v)")){ //если это глагол...
			// Hyphens separate the verb forms, so "(-" markers such as "(-e)" are first turned
			// into "(+" to keep split from cutting inside them. Example: "kún - kán - káyen (v)
			// (f)káyne(!f)" splits into three parts, so forth stays "".
			String[] f = s.replace("(v)", "").replace("(-", "(+").split("-"); // в f записывается массив форм глагола, (- заменяется на (+ чтобы не мешать .split()
			String forth = "";
			// A fourth part, when present, holds the words that follow the verb. AddTheRest reads
			// it through n = 4, and it is returned without removing spaces.
			if(f.length > 3) forth = f[3]; // четвёртой части может не быть
			switch(n){
				case 0:
					return NoSpace(f[0]);
				case 1:
					return NoSpace(f[1]);
				case 2:
					// For form 2, the text before "(f)" or "(+" is the base participle. For
					// example, " káyen  (f)káyne(!f)" gives "káyen", and "kátib(+e)" gives
					// "kátib".
					if(f[2].contains("(f)")){
						f[2] = f[2].replace("(f)", "#");
						return NoSpace(f[2].split("#")[0]);
					} else if(f[2].contains("(+")){
						f[2] = f[2].replace("(+", "#");
						return NoSpace(f[2].split("#")[0]);
					}
					return NoSpace(f[2]);
				case 3:
					// Form 3 is the feminine participle. With (f) it is the text between (f) and
					// (!f), as in "káyne". With a (+x) suffix marker, the marker is spliced in, so
					// "kátib(+e)" becomes "kátibe". With no marker, "e" is appended.
					if(f[2].contains("(f)")){
						f[2] = f[2].replace("(f)", "#");
						return NoSpace(f[2].split("#")[1].replace("(!f)", ""));
					} else if(f[2].contains("(+")){
						f[2] = f[2].replace("i(", "y(");
						f[2] = f[2].replace("(+", "");
						f[2] = f[2].replace(")", "");
						return NoSpace(f[2]);
					}
					return NoSpace(f[2] + "e");
				case 4:
					return forth;
			}
			// Any n outside 0 to 4 yields an empty string. Entries without "(v)" yield "<n>",
			// which callers also use as their failure value.
			return "";
		} else return "<n>"; //если это не глагол
	}

	public String HideDoubleCon(String s){
		// Each two-letter consonant becomes a single symbol so that charAt(length - k) counts it
		// as one letter. ShowDoubleCon must be applied to the result to restore the letters.
		return s.replace("sh", "$").replace("gh", "%").replace("kh", "&");
	}

	public String ShowDoubleCon(String s){
		return s.replace("$", "sh").replace("%", "gh").replace("&", "kh");
	}

	public String DeleteWeakVowel(String s){
		s = HideDoubleCon(s);
		// Example: "fatesh" is hidden to "fate$". Then t-e-$ matches, index 3 is deleted, and
		// showing the digraph again gives "fatsh". Without hiding, the final three characters
		// would be e-s-h, and nothing would be removed.
		if(HasWeakVowel(s)) return ShowDoubleCon(new StringBuilder(s).deleteCharAt(s.length() - 2).toString()); //если есть слабая гласная удаляется
		return ShowDoubleCon(s);
	}

	public String DeleteLastVowel(String s){ // убирает последнюю гласную
		// Only one final vowel is removed, and an empty string throws on charAt(-1).
		if(IsVowel(s.charAt(s.length() - 1))) return s.substring(0, s.length() - 1);
		return s;
	}

	public String DeleteFirstVowel(String s){ // убирает первую гласную
		if(IsVowel(s.charAt(0))) return s.substring(1);
		return s;
	}


	public String Delete(String s, int letter_index){ // executes .deleteCharAt() and returns a String
		return new StringBuilder(s).deleteCharAt(letter_index).toString();
	}

	public String Delete(String s, int letter_index, int count){ //deletes count characters starting at letter_index.
		StringBuilder sb = new StringBuilder(s);
		// Each deletion at the same index shifts the next character into place, so count
		// consecutive characters are removed. count must be between 0 and the remaining length, or
		// the loop never meets its stop condition before deleteCharAt throws.
		for(int i = 0; i != count; i++){
			sb = sb.deleteCharAt(letter_index);
		}
		return sb.toString();
	}

	public String LongerVowelInLastSyllable(String s){// делает гласную долгой в последнем слоге (слоге стоящем перед последней согласной)
		// Example: "ketab" ends in vowel a plus consonant b, so the last two characters are
		// replaced by "áb", giving "ketáb". Strings of length 2 or less are returned unchanged.
		if(s.length() > 2 && (IsVowel(s.charAt(s.length() - 2)) && IsConsonant(s.charAt(s.length() - 1)))){
			String appendix = "" + ToLongVowel(s.charAt(s.length() - 2)) + s.charAt(s.length() - 1);
			return Delete(s, s.length() - 2, 2) + appendix;
		} else return s;
	}

	public String Insert(String s, int index, char letter){
		return new StringBuilder(s).insert(index, letter).toString();
	}

	public String Encrypt(String s){ //заменяет символы состоящие из двух на один для возможности корректного использования корректирования слога
		// Unlike HideDoubleCon, this uses # and ! and leaves "gh" as two letters. Decrypt restores
		// only these two.
		return s.replace("kh", "#").replace("sh", "!");
	}

	public String Decrypt(String s){
		return s.replace("#", "kh").replace("!", "sh");
	}

	public String CorrectSyllable(String s){ // разбивает три согласные в конце слова вставкой e
		s = Encrypt(s);
		if(s.length() < 3) return Decrypt(s);
		// Example: "ktb" has three final consonants with no repeats, so e goes before the last
		// two, giving "ketb". In "srbb" the last two match, so e goes before the last one, giving
		// "srbeb". In "sakkt" only the first two match, and the word is left as is. Encrypting
		// first keeps "ktsh" from having e inserted between s and h.
		if((IsConsonant(s.charAt(s.length() - 1)) && IsConsonant(s.charAt(s.length() - 2))) && IsConsonant(s.charAt(s.length() - 3))){ //проверка на 3 согласные
			if(s.charAt(s.length() - 3) == s.charAt(s.length() - 2) && s.charAt(s.length() - 1) != s.charAt(s.length() - 2)){ // (проверка на лишь 2 одинаковых)
				return Decrypt(s);
			} else if(s.charAt(s.length() - 1) == (s.charAt(s.length() - 2))){ // (проверка на сдублированное окончание)
				return Decrypt(Insert(s, s.length() - 1, 'e')); // вставляет e перед последней согласной
			} else return Decrypt(Insert(s, s.length() - 2, 'e')); // вставляет e перед двумя последними согласными
		} else return Decrypt(s);
	}


	public String AddTheRest(String verbbody, String theRest, String prenoun){
		// theRest is the fourth verb form. Each of the markers (infi), (ref) and (pos) is handled
		// once, in that order, each for the first space-separated token that carries it. Every
		// occurrence of that token's text is then replaced with the inflected word.
		if(theRest != ""){
			if(theRest.contains("(infi)")){
				String[] frs = theRest.split(" ");
				int j = 0;
				for(; frs[j].contains("(infi)") == false; ) j++;
				String temp = frs[j];
				frs[j] = frs[j].replace("(infi)", "");
				// The bare word is wrapped in a minimal verb line, so GetVerbForm returns it as
				// form 0 and an empty form 4. The nested ToInfinitive therefore adds nothing
				// further.
				theRest = theRest.replace(temp, ToInfinitive(prenoun, frs[j] + " - x - x (v)"));
			} if(theRest.contains("(ref)")){
				String[] frs = theRest.split(" ");
				int j = 0;
				for(; frs[j].contains("(ref)") == false; ) j++;
				String temp = frs[j];
				frs[j] = frs[j].replace("(ref)", "");
				theRest = theRest.replace(temp, ToPossesive(prenoun, frs[j]));
			} if(theRest.contains("(pos)")){
				String[] frs = theRest.split(" ");
				int j = 0;
				for(; frs[j].contains("(pos)") == false; ) j++;
				String temp = frs[j];
				frs[j] = frs[j].replace("(pos)", "");
				// A (pos) token gets the dative ending, and " shi" is appended to the end of the
				// whole remainder.
				theRest = theRest.replace(temp, ToDative(frs[j])) + " shi";
			}
			return verbbody + " " + NoFirstSpace(theRest);
		} else return verbbody;
	}

	public String getVerbStemEnti(String word) {
		// Builds the stem used before the i/u endings. Example: "ektob" keeps its final b, loses
		// the weak o to give "ektb", and then gets e before the last two consonants, giving
		// "eketb".
		return CorrectSyllable(DeleteWeakVowel(DeleteLastVowel(word)));
	}

	//функции склонения или выбора разных временных и аспектных форм
	public String ToPresentSimple(String pronoun, String verb) {
		int continuecase;
		String then;
		String firstForm = GetVerbForm(verb, 0);
		// Vowel-initial first forms take the short prefixes (bt, mn). Consonant-initial ones take
		// bet and men. Example: "ektob" gives "bektob" for ana and "biektob" for huwe. "shúf"
		// gives "betshúfi" for enti, because its stem stays "shúf".
		if (StartsWithVowel(firstForm)) {
			switch (pronoun) {
				case "ana":
					continuecase = 0;
					break;
				case "ente":
					continuecase = 1;
					break;
				case "enti":
					continuecase = 2;
					break;
				case "huwe":
					continuecase = 3;
					break;
				case "hiye":
					continuecase = 4;
					break;
				case "ne7ne":
					continuecase = 5;
					break;
				case "entu":
					continuecase = 6;
					break;
				case "henne":
					continuecase = 7;
					break;
				default:
					continuecase = -1;
			}
			switch (continuecase) {
				case 0:
					then = "b" + firstForm;
					break;
				case 1:
					then = "bt" + firstForm;
					break;
				case 2:
					then = "bt" + getVerbStemEnti(firstForm) + "i";
					break;
				case 3:
					then = "bi" + firstForm;
					break;
				case 4:
					then = "bt" + firstForm;
					break;
				case 5:
					then = "mn" + firstForm;
					break;
				case 6:
					then = "bt" + getVerbStemEnti(firstForm) + "u";
					break;
				case 7:
					then = "bi" + getVerbStemEnti(firstForm) + "u";
					break;
				default:
					// An unknown pronoun returns "<n>" straight away and skips AddTheRest.
					return "<n>";
			}
		} else {
			switch (pronoun) {
				case "ana":
					continuecase = 0;
					break;
				case "ente":
					continuecase = 1;
					break;
				case "enti":
					continuecase = 2;
					break;
				case "huwe":
					continuecase = 3;
					break;
				case "hiye":
					continuecase = 4;
					break;
				case "ne7ne":
					continuecase = 5;
					break;
				case "entu":
					continuecase = 6;
					break;
				case "henne":
					continuecase = 7;
					break;
				default:
					continuecase = -1;
			}
			switch (continuecase) {
				case 0:
					then = "b" + firstForm;
					break;
				case 1:
					then = "bet" + firstForm;
					break;
				case 2:
					then = "bet" + getVerbStemEnti(firstForm) + "i";
					break;
				case 3:
					then = "bi" + firstForm;
					break;
				case 4:
					then = "bet" + firstForm;
					break;
				case 5:
					then = "men" + firstForm;
					break;
				case 6:
					then = "bet" + getVerbStemEnti(firstForm) + "u";
					break;
				case 7:
					then = "bi" + getVerbStemEnti(firstForm) + "u";
					break;
				default:
					return "<n>";
			}
		}
		return AddTheRest(then, GetVerbForm(verb, 4), pronoun);
	}

	public String ToInfinitive(String pronoun, String verb){
		int continuecase;
		String then;
		then = GetVerbForm(verb, 0);
		switch(pronoun){
			case "ana":
				continuecase = 0;
				break;
			case "ente":
				continuecase = 1;
				break;
			case "enti":
				continuecase = 2;
				break;
			case "huwe":
				continuecase = 3;
				break;
			case "hiye":
				continuecase = 4;
				break;
			case "ne7ne":
				continuecase = 5;
				break;
			case "entu":
				continuecase = 6;
				break;
			case "henne":
				continuecase = 7;
				break;
			default: continuecase = -1;
		}
		// The ana form is form 0 unchanged. Example with "ektob": huwe gives "yektob", and entu
		// gives "t" + "eketb" + "u", which is "teketbu".
		switch(continuecase){
			case 0:
				break;
			case 1:
				then = "t" + then;
				break;
			case 2:
				then = "t" + getVerbStemEnti(then) + "i";
				break;
			case 3:
				then = "y" + then;
				break;
			case 4:
				then = "t" + then;
				break;
			case 5:
				then = "n" + then;
				break;
			case 6:
				then = "t" + getVerbStemEnti(then) + "u";
				break;
			case 7:
				then = "y" + getVerbStemEnti(then) + "u";
				break;
			default: return "<n>";
		}
		return AddTheRest(then, GetVerbForm(verb, 4), pronoun);
	}

	

	public String ToPresentContinuous(String pronoun, String verb){
		return "3am " + ToInfinitive(pronoun, verb);
	}

	public String ToImperative(String pronoun, String verb, boolean full){
		String then1;
		String m;
		String p;
		int len;
		then1 = GetVerbForm(verb, 0);
		String firstForm = then1;
		// Length is taken from the weak-vowel-reduced form before any vowel edits, and later
		// decides between the two e-branches (greater than 3, or less than 4).
		len = DeleteWeakVowel(then1).length(); //длина считается до изменения гласных
		if(then1.charAt(then1.length() - 1) == 'a'){ //конечная a заменяется окончаниями i и u
			m = Delete(then1, then1.length() - 1, 1) + "i";
			p = Delete(then1, then1.length() - 1, 1) + "u";
		} else{
			m = then1;
			p = m;
		}
		// Example with "ektob": then1 becomes "ektób", m becomes "ektebi" and p becomes "ektebu".
		// The leading e is then stripped from all three, giving "któb", "ktebi" and "ktebu" for
		// ente, enti and entu.
		if(then1.charAt(then1.length() - 2) == 'o'){
			then1 = Delete(then1, then1.length() - 2, 1);
			then1 = Insert(then1, then1.length() - 1, 'ó');
			m = Delete(m, m.length() - 2, 1);
			m = Insert(m, m.length() - 1, 'e');
			m += "i";
			p = Delete(p, p.length() - 2, 1);
			p = Insert(p, p.length() - 1, 'e');
			p += "u";
		}
		// For a before the last consonant, the masculine form lengthens it to á. m and p keep the
		// short vowel and just take the i/u ending.
		if(then1.charAt(then1.length() - 2) == 'a'){
			then1 = Delete(then1, then1.length() - 2, 1);
			then1 = Insert(then1, then1.length() - 1, 'á');
			m += "i";
			p += "u";
		}
		if(then1.charAt(then1.length() - 2) == 'e' && len > 3){
			// With e before the last consonant and a longer stem, the e stays when the final
			// consonant repeats the one two places back, or when the word starts with e and
			// contains a. Otherwise the e is dropped from m and p. Example: "ekteb" has no a, so m
			// becomes "ektbi", and later "ktbi".
			if(then1.charAt(then1.length() - 1) == then1.charAt(then1.length() - 3) || then1.charAt(0) == 'e' && then1.contains("a")){
				m += "i";
				p += "u";
			} else{
				m = Delete(m, m.length() - 2, 1);
				p = Delete(p, p.length() - 2, 1);
				m += "i";
				p += "u";
			}
		}
		if(then1.charAt(then1.length() - 2) == 'e' && len < 4){
			m += "i";
			p += "u";
		}
		if(then1.charAt(0) == 'e' || then1.charAt(0) == 'á'){ //убирается начальная гласная
			then1 = Delete(then1, 0, 1);
			m = Delete(m, 0, 1);
			p = Delete(p, 0, 1);
		}
		// A final i is lengthened in all three forms, and m and p become then1 plus í or ú instead
		// of carrying the earlier endings.
		if(then1.charAt(then1.length() - 1) == 'i'){
			then1 = Delete(then1, then1.length() - 1, 1);
			m = then1 + "í";
			p = then1 + "ú";
			then1 += "í";
		}
		// Final guard: if no earlier branch gave m an i or í ending, both plural-type forms get
		// their endings here.
		if(m.charAt(m.length() - 1) != 'i' && m.charAt(m.length() - 1) != 'í'){
			m += "i";
			p += "u";
		}
		// In full mode, the keys produced by nToPro pick then1, m or p for ente, enti and entu,
		// and the infinitive for the other five. Any other pronoun leaves form 0. When full is
		// false, "lá" is put before the infinitive.
		if(full){
			String result = firstForm;
			if(pronoun == "ana"){
				result = ToInfinitive(pronoun, verb);
			}
			if(pronoun == "ente"){
				result = then1.replace(" ", "");
			}
			if(pronoun == "enti"){
				result = m;
			}
			if(pronoun == "huwe"){
				result = ToInfinitive(pronoun, verb);
			}
			if(pronoun == "hiye" || pronoun == "heye"){
				result = ToInfinitive(pronoun, verb);
			}
			if(pronoun == "ne7ne" || pronoun == "ne7na"){
				result = ToInfinitive(pronoun, verb);
			}
			if(pronoun == "entu"){
				result = p;
			}
			if(pronoun == "henne" || pronoun == "hennen")
				result = ToInfinitive(pronoun, verb);
			return AddTheRest(result, GetVerbForm(verb, 4), pronoun);
		} else return "lá" + " " + ToInfinitive(pronoun, verb);
	}

	public String ToPastSimple(String pronoun, String verb){
		int continuecase = 1;
		String then;
		// Form 1 is the third-person masculine past form. Digraphs are hidden so that every charAt
		// offset below counts sh, gh and kh as one consonant.
		then = HideDoubleCon(GetVerbForm(verb, 1));
		if(then.charAt(then.length() - 2) != then.charAt(then.length() - 1) && !then.endsWith("a"))
			if(IsConsonant(then.charAt(then.length() - 1)) && then.charAt(then.length() - 2) == 'á'){
				String end = "e" + then.charAt(then.length() - 1);
				String shortened = Delete(then, then.length() - 2, 2) + end;
				switch(pronoun){
					case "ana":
						continuecase = 0;
						break;
					case "ente":
						continuecase = 1;
						break;
					case "enti":
						continuecase = 2;
						break;
					case "huwe":
						continuecase = 3;
						break;
					case "hiye":
						continuecase = 4;
						break;
					case "ne7ne":
						continuecase = 5;
						break;
					case "entu":
						continuecase = 6;
						break;
					case "henne":
						continuecase = 7;
						break;
					default:
						continuecase = -1;
				}
				switch(continuecase){
					case 0:
						then = shortened + "t";
						break;
					case 1:
						then = shortened + "t";
						break;
					case 2:
						then = shortened + "ti";
						break;
					case 3:
						break;
					case 4:
						then += "et";
						break;
					case 5:
						then = shortened + "na";
						break;
					case 6:
						then = shortened + "tu";
						break;
					case 7:
						then += "u";
						break;
					default:
						then = "<n>";
						break;
				}
			} else if(then.length() > 4 && IsConsonant(then.charAt(then.length() - 3)) && IsConsonant(then.charAt(then.length() - 1)) && then.charAt(then.length() - 2) == 'e' && then.charAt(then.length() - 4) == 'e'){
				String removeuno = Delete(then, then.length() - 4);
				String removdoce = Delete(then, then.length() - 2);
				switch(pronoun){
					case "ana":
						continuecase = 0;
						break;
					case "ente":
						continuecase = 1;
						break;
					case "enti":
						continuecase = 2;
						break;
					case "huwe":
						continuecase = 3;
						break;
					case "hiye":
						continuecase = 4;
						break;
					case "ne7ne":
						continuecase = 5;
						break;
					case "entu":
						continuecase = 6;
						break;
					case "henne":
						continuecase = 7;
						break;
					default:
						continuecase = -1;
				}
				switch(continuecase){
					case 0:
						then = removeuno + "t";
						break;
					case 1:
						then = removeuno + "t";
						break;
					case 2:
						then = removeuno + "ti";
						break;
					case 3:
						break;
					case 4:
						then = removdoce + "et";
						break;
					case 5:
						then = removeuno + "na";
						break;
					case 6:
						then = removeuno + "tu";
						break;
					case 7:
						then = removdoce + "u";
						break;
					default:
						then = "<n>";
						break;
				}
			} else{
				switch(pronoun){
					case "ana":
						continuecase = 0;
						break;
					case "ente":
						continuecase = 1;
						break;
					case "enti":
						continuecase = 2;
						break;
					case "huwe":
						continuecase = 3;
						break;
					case "hiye":
						continuecase = 4;
						break;
					case "ne7ne":
						continuecase = 5;
						break;
					case "entu":
						continuecase = 6;
						break;
					case "henne":
						continuecase = 7;
						break;
					default:
						continuecase = -1;
				}
				switch(continuecase){
					case 0:
						then += "t";
						break;
					case 1:
						then += "t";
						break;
					case 2:
						then += "ti";
						break;
					case 3:
						break;
					case 4:
						then += "et";
						break;
					case 5:
						then += "na";
						break;
					case 6:
						then += "tu";
						break;
					case 7:
						then += "u";
						break;
					default:
						then = "<n>";
						break;
				}
			}
		else if(then.charAt(then.length() - 3) == 'e'){
			String removedu = Delete(then, then.length() - 3);
			String remlast = DeleteLastVowel(removedu);
			switch(pronoun){
				case "ana":
					continuecase = 0;
					break;
				case "ente":
					continuecase = 1;
					break;
				case "enti":
					continuecase = 2;
					break;
				case "huwe":
					continuecase = 3;
					break;
				case "hiye":
					continuecase = 4;
					break;
				case "ne7ne":
					continuecase = 5;
					break;
				case "entu":
					continuecase = 6;
					break;
				case "henne":
					continuecase = 7;
					break;
				default:
					continuecase = -1;
			}
			switch(continuecase){
				case 0:
					then = remlast + "ít";
					break;
				case 1:
					then = remlast + "ít";
					break;
				case 2:
					then = remlast + "íti";
					break;
				case 3:
					break;
				case 4:
					then = DeleteLastVowel(then) + "et";
					break;
				case 5:
					then = remlast + "ína";
					break;
				case 6:
					then = remlast + "ítu";
					break;
				case 7:
					then = DeleteLastVowel(then) + "u";
					break;
				default:
					then = "<n>";
					break;
			}
		} else{
			// All other such forms keep their stem, minus any final vowel, and take é-endings.
			// Example: "bada" gives "badét", and hiye gives "badet".
			String rets = DeleteLastVowel(then);
			switch(pronoun){
				case "ana":
					continuecase = 0;
					break;
				case "ente":
					continuecase = 1;
					break;
				case "enti":
					continuecase = 2;
					break;
				case "huwe":
					continuecase = 3;
					break;
				case "hiye":
					continuecase = 4;
					break;
				case "ne7ne":
					continuecase = 5;
					break;
				case "entu":
					continuecase = 6;
					break;
				case "henne":
					continuecase = 7;
					break;
				default:
					continuecase = -1;
			}
			switch(continuecase){
				case 0:
					then = rets + "ét";
					break;
				case 1:
					then = rets + "ét";
					break;
				case 2:
					then = rets + "éti";
					break;
				case 3:
					break;
				case 4:
					then = DeleteLastVowel(then) + "et";
					break;
				case 5:
					then = rets + "éna";
					break;
				case 6:
					then = rets + "étu";
					break;
				case 7:
					then = DeleteLastVowel(then) + "u";
					break;
				default:
					then = "<n>";
					break;
			}
		}
		// Digraphs are restored only after every position-based edit. An unknown pronoun yields
		// "<n>", which is still passed on to AddTheRest.
		return AddTheRest(ShowDoubleCon(then), GetVerbForm(verb, 4), pronoun);
	}

	public String ToPastContinuous(String pronoun, String verb){
		// The helper verb line gives form 1 "kán", so the past of kán for the same pronoun comes
		// before "3am" and the infinitive.
		return ToPastSimple(pronoun, "kún - kán - káyen (v) (f)káyne(!f)") + " 3am " + ToInfinitive(pronoun, verb);
	}

	public String ToPresentPerfect(String pronoun, String verb){
		String def;
		String indef;
		String plur;
		int continuecase;
		def = GetVerbForm(verb, 2);
		indef = GetVerbForm(verb, 3);
		// The plural participle drops a final a or e from form 3 and adds "ín". For example,
		// "kátibe" becomes "kátibín". Appending "-" ties the replacements to the end of the word
		// only.
		plur = (indef + "-").replace("a-", "").replace("e-", "").replace("-", "") + "ín";
		switch(pronoun){
			case "ana":
				continuecase = 0;
				break;
			case "ente":
				continuecase = 1;
				break;
			case "enti":
				continuecase = 2;
				break;
			case "huwe":
				continuecase = 3;
				break;
			case "hiye":
				continuecase = 4;
				break;
			case "ne7ne":
				continuecase = 5;
				break;
			case "entu":
				continuecase = 6;
				break;
			case "henne":
				continuecase = 7;
				break;
			default:
				continuecase = -1;
		}
		// ana, ente and huwe use form 2, enti and hiye use form 3, and the three plural keys use
		// the "ín" form.
		switch(continuecase){
			case 0:
			case 1:
			case 3:
				break;
			case 2:
			case 4:
				def = indef;
				break;
			case 5:
			case 6:
			case 7:
				def = plur;
				break;
			default:
				return "<n>";
		}
		return AddTheRest(def, GetVerbForm(verb, 4), pronoun);
	}

	public String ToFutureI(String pronoun, String verb){
		return "ra7 " + ToInfinitive(pronoun, verb);
	}

	public String ToFutureII(String pronoun, String verb){
		// The helper line's form 0 is "kún", so this builds "ra7", then the infinitive of kún,
		// then the participle of the main verb.
		return "ra7 " + ToInfinitive(pronoun, "kún - kán - káyen (v) (f)káyme(!f)") + " " + ToPresentPerfect(pronoun, verb);
	}

	public String ToPastPerfect(String pronoun, String verb){
		return ToPastSimple(pronoun, "kún - kán - káyen (v) (f)káyne(!f)") + " " + ToPresentPerfect(pronoun, verb);
	}

	public String ToPossesive(String pronoun, String noun){
		String then = noun;
		// For these two nouns the suffixes attach after a long ú. An unmatched pronoun falls
		// through to the general path below.
		if("ab".equals(noun) || "akh".equals(noun)){
			switch(pronoun){
				case "ana":
					return noun + "i";
				case "ente":
					return noun + "úk";
				case "enti":
					return noun + "úk";
				case "huwe":
					return noun + "úh";
				case "hiye":
					return noun + "úha";
				case "ne7ne":
					return noun + "úna";
				case "entu":
					return noun + "úkon";
				case "henne":
					return noun + "úhon";
			}
		} if(noun.endsWith(" ")){
			noun = Delete(noun, noun.length() - 1);
		}
		String ext = "";
		int indexlist;
		// Only the first word is inflected. The remaining words are kept and appended after " el
		// ".
		if(noun.contains(" ")){
			indexlist = noun.indexOf(" ");
			ext = " el " + noun.substring(indexlist + 1);
			noun = noun.substring(0, indexlist);
		} if(noun.charAt(noun.length() - 1) == 'à'){
			noun = noun.substring(0, noun.length() - 1) + "á";
			switch(pronoun){
				case "ana":
					return noun + "y";
				case "ente":
					return noun + "k";
				case "enti":
					return noun + "ki";
				case "huwe":
					return noun + "h";
				case "hiye":
					return noun + "ha";
				case "ne7ne":
					return noun + "na";
				case "entu":
					return noun + "kon";
				case "henne":
					return noun + "hon";
			}
		}
		// A final e or a becomes t, and iye/iya becomes ít. Appending "-" limits each replace to
		// the word end. Example: "madrase" becomes "madrast", which passes neither cluster rule
		// and gives "madrasti", "madrastak" and "madrasto".
		String newword = (noun + "-").replace("iye-", "ít").replace("iya-", "ít").replace("e-", "t").replace("a-", "t").replace("-", "");
		// When e is the fourth letter from the end, it moves to sit before the last two letters if
		// those differ. If they match, one of the pair is removed instead. Example: "mhemme" gives
		// "mhemmt" and then "mhemt".
		if(newword.length() > 5 && newword.charAt(newword.length() - 4) == 'e')
			if(newword.charAt(newword.length() - 3) != newword.charAt(newword.length() - 2)){
				newword = Delete(newword, newword.length() - 4, 1);
				newword = Insert(newword, newword.length() - 2, 'e');
			} else{
				newword = Delete(newword, newword.length() - 2, 1);
			}
		// Three final consonants are broken by e before the last two, unless the middle pair
		// repeats, in which case one of them is dropped. Example: "ghorfe" gives "ghorft" and then
		// "ghoreft".
		if(newword.length() > 4 && (newword.charAt(newword.length() - 1) != 'a' && newword.charAt(newword.length() - 1) != 'e' && newword.charAt(newword.length() - 1) != 'i' && newword.charAt(newword.length() - 1) != 'o' && newword.charAt(newword.length() - 1) != 'u') && (newword.charAt(newword.length() - 2) != 'a' && newword.charAt(newword.length() - 2) != 'e' && newword.charAt(newword.length() - 2) != 'i' && newword.charAt(newword.length() - 2) != 'o' && newword.charAt(newword.length() - 2) != 'u' && newword.charAt(newword.length() - 2) != 'á' && newword.charAt(newword.length() - 2) != 'é' && newword.charAt(newword.length() - 2) != 'í' && newword.charAt(newword.length() - 2) != 'ó' && newword.charAt(newword.length() - 2) != 'ú') && (newword.charAt(newword.length() - 3) != 'a' && newword.charAt(newword.length() - 3) != 'e' && newword.charAt(newword.length() - 3) != 'i' && newword.charAt(newword.length() - 3) != 'o' && newword.charAt(newword.length() - 3) != 'u' && newword.charAt(newword.length() - 3) != 'á' && newword.charAt(newword.length() - 3) != 'é' && newword.charAt(newword.length() - 3) != 'í' && newword.charAt(newword.length() - 3) != 'ó' && newword.charAt(newword.length() - 3) != 'ú'))
			if(newword.charAt(newword.length() - 3) != newword.charAt(newword.length() - 2)){
				newword = Insert(newword, newword.length() - 2, 'e');
			} else{
				newword = Delete(newword, newword.length() - 2, 1);
			}
		String shortened = DeleteWeakVowel(newword);
		switch(pronoun){
			case "ana":
				then = shortened + "i";
				break;
			case "ente":
				then = shortened + "ak";
				break;
			case "enti":
				then = shortened + "ek";
				break;
			case "huwe":
				then = shortened + "o";
				break;
			case "hiye":
				then = shortened + "a";
				break;
			case "ne7ne":
				// The plural forms ne7ne and entu build on newword without weak-vowel removal. A
				// stem ending in "én" takes only "a".
				if(!newword.endsWith("én")){
					then = newword + "na";
				} else then = newword + "a";
				break;
			case "entu":
				then = newword + "kon";
				break;
			case "henne":
				then = shortened + "on";
				break;
			default:
				then = newword;
				break;
		}
		then += ext;
		return then;
	}

	public String ToSing(String sub){
		if(sub.contains("(n)")){
			// Markers are tightened and "(n)" becomes the split point, so "bét (n) byút" becomes
			// "bét-byút", and the singular is "bét".
			sub = sub.replace(" (", "(").replace(") ", ")").replace("(n)", "-").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "");
			sub = sub.split("-")[0]; //очищенная от пометок строка делится, и берётся единственное число
		}
		return sub;
	}

	public String ToPlur(String sub){
		if(sub.contains("(n)")){
			if(sub.contains("(f)")){
				if(sub.contains("(p)")){
					// An explicit plural is taken from between (p) and (!p). Because the (-x)
					// markers are removed first, their hyphens cannot disturb the split.
					sub = sub.replace(" (", "(").replace(") ", ")").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "").replace("(p)", "-").replace("(!p)", "");
					sub = sub.split("-")[1];//если есть пометка о множественном числе (p), берётся форма после неё
				} else{ //иначе множественное число образуется из формы женского рода
					// Without (p), the plural comes from the feminine form with its final e or a
					// replaced by "ín". For example, "kátib (n) (f)kátbe(!f)" gives "kátbín".
					sub = sub.replace(" (", "(").replace(") ", ")").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "").replace("(f)", "-").replace("e(!f)", "ín").replace("a(!f)", "ín");
					sub = sub.split("-")[1];
				}
			} else if(sub.contains("(p)")){
				sub = sub.replace(" (", "(").replace(") ", ")").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "").replace("(p)", "-").replace("(!p)", "");
				sub = sub.split("-")[1];
			} else{
				sub = sub.replace(" (", "(").replace(") ", ")").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "");
				// With neither marker, the final e or a before (n) is dropped and "át" is
				// appended. For example, "sayyára (n)" gives "sayyárát".
				sub = sub.replace("e(n)", "-").replace("a(n)", "-").replace("(n)", "-");
				sub = sub.split("-")[0] + "át";
			}
		}
		return sub;
	}

	public String ToDouble(String sub){
		String adj = "";
		if(sub.contains("(n)")){
			sub = sub.replace(" (", "(").replace(") ", ")").replace(") (", ")(").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "");
			// Delete here removes only the single character found at that index.
			if(sub.contains("[[")) sub = Delete(sub, sub.indexOf("[["));
			if(sub.contains("{")) sub = Delete(sub, sub.indexOf("{"));
			if(sub.contains(" ")){ // существительное с прилагательным
				int index = sub.indexOf(" ");
				String adjective = sub.substring(index + 1, sub.indexOf("(n)"));
				if(adjective.endsWith("i")) adjective = adjective + "(-ye) (adj)";
				else adjective += "(-e) (adj)";
				sub = sub.substring(0, index) + " (n)";
				// The adjective is rebuilt as its own (adj) line. It takes the feminine plural
				// (number 3) when the noun ends in a or e, and the plural (number 2) otherwise.
				adj = sub.endsWith("a (n)") | sub.endsWith("e (n)") ? " " + ToAdjective(adjective, 3) : " " + ToAdjective(adjective, 2);
			}
			// Feminine endings become t in the same way as ToPossesive, so "madrase (n)" becomes
			// "madrast", and "én" is appended to give "madrastén".
			sub = sub.replace(" ", "").replace("iye(n)", "ít-").replace("iya(n)", "ít-").replace("e(n)", "t-").replace("a(n)", "t-").replace("(n)", "-").split("-")[0];
			// This check looks at the fifth letter from the end, while the moved e still goes
			// before the last two letters.
			if(sub.length() > 4 && sub.charAt(sub.length() - 5) == 'e')
				if(sub.charAt(sub.length() - 3) != sub.charAt(sub.length() - 2)){
					sub = Delete(sub, sub.length() - 5, 1);
					sub = Insert(sub, sub.length() - 2, 'e');
				} else{
					sub = Delete(sub, sub.length() - 2, 1);
				}
			if(sub.length() > 4 && (sub.charAt(sub.length() - 1) != 'a' && sub.charAt(sub.length() - 1) != 'e' && sub.charAt(sub.length() - 1) != 'i' && sub.charAt(sub.length() - 1) != 'o' && sub.charAt(sub.length() - 1) != 'u') && (sub.charAt(sub.length() - 2) != 'a' && sub.charAt(sub.length() - 2) != 'e' && sub.charAt(sub.length() - 2) != 'i' && sub.charAt(sub.length() - 2) != 'o' && sub.charAt(sub.length() - 2) != 'u' && sub.charAt(sub.length() - 2) != 'á' && sub.charAt(sub.length() - 2) != 'é' && sub.charAt(sub.length() - 2) != 'í' && sub.charAt(sub.length() - 2) != 'ó' && sub.charAt(sub.length() - 2) != 'ú') && (sub.charAt(sub.length() - 3) != 'a' && sub.charAt(sub.length() - 3) != 'e' && sub.charAt(sub.length() - 3) != 'i' && sub.charAt(sub.length() - 3) != 'o' && sub.charAt(sub.length() - 3) != 'u' && sub.charAt(sub.length() - 3) != 'á' && sub.charAt(sub.length() - 3) != 'é' && sub.charAt(sub.length() - 3) != 'í' && sub.charAt(sub.length() - 3) != 'ó' && sub.charAt(sub.length() - 3) != 'ú'))
				if(sub.charAt(sub.length() - 3) != sub.charAt(sub.length() - 2)){
					sub = Insert(sub, sub.length() - 2, 'e');
				} else{
					sub = Delete(sub, sub.length() - 2, 1);
				}
			sub += "én";
			sub += adj;
		}
		return sub;
	}

	public String ToDative(String sub){
		// && binds before ||, so the length test guards only the a case. An empty string fails
		// both endsWith tests and is returned unchanged.
		if(sub.endsWith("e") || sub.endsWith("a") && sub.length() > 0){
			sub = Delete(sub, sub.length() - 1);
			sub += "et";
		}
		return sub;
	}

	public String ToAdjective(String adjective, int number){
		if(adjective.contains("(adj)")){
			switch(number){
				case 0: //единственное число или словоформа по умолчанию
					// Number 0 is the base form: everything before (adj), with the (-x) suffix
					// markers removed.
					adjective = adjective.substring(0, adjective.indexOf("(adj)"));
					adjective = adjective.replace(" (", "(").replace(" (", "(").replace("(-e)", "").replace("(-a)", "").replace("(-ye)", "").replace("(-ya)", "");
					break;
				case 1: //женский род
					if(adjective.contains("(f)")){
						int begin = adjective.indexOf("(f)");
						int length = adjective.indexOf("(!f)") - begin - "(f)".length();
						try{
							// The feminine form is the text between (f) and (!f). length measures
							// the gap after the "(f)" marker itself.
							adjective = adjective.substring(begin + "(f)".length(), begin + length + ("(f)".length()));
						} catch(Exception e){
							throw e;
						}
					} else if(adjective.contains("(-")){
						// With a suffix marker, the marker is spliced into the word. For example,
						// "kbír(-e) (adj)" gives "kbíre". With no marker at all, the weak vowel is
						// dropped and e is appended.
						adjective = adjective.substring(0, adjective.indexOf("(adj)"));
						adjective = adjective.replace("(-", "").replace(")", "");
						adjective = NoLastSpace(adjective);
					} else{
						adjective = adjective.substring(0, adjective.indexOf("(adj)"));
						adjective = NoLastSpace(adjective);
						adjective = DeleteWeakVowel(adjective);
						adjective += "e";
					}
					break;
				case 2: //множественное число
					if(adjective.contains("(p)")){
						int begin = adjective.indexOf("(p)");
						int length = adjective.indexOf("(!p)");
						if(begin > length) adjective = "AS";
						adjective = adjective.substring(begin + "(p)".length(), length);

					} else{
						// Without an explicit (p)…(!p), the plural is built recursively from the
						// feminine (number 1), with its final e or a replaced by "ín". For
						// example, "kbíre" becomes "kbírín".
						adjective = ToAdjective(adjective, number - 1) + "-";
						adjective = adjective.replace("e-", "ín");
						adjective = adjective.replace("a-", "ín");
					}
					break;
				case 3: //множественное число женского рода
					if(adjective.contains("(f)")){
						int begin = adjective.indexOf("(f)");
						int length = adjective.indexOf("(!f)");
						try{
							adjective = adjective.substring(begin + "(f)".length(), length);
						} catch(Exception e){
							throw e;
						}
						// The feminine plural replaces the final e or a of the (f) form with "át".
						// Without (f), the (-e)/(-a) marker itself becomes "át", so "kbír(-e)"
						// gives "kbírát".
						adjective = NoLastSpace(adjective) + "-";
						adjective = adjective.replace("e-", "át");
						adjective = adjective.replace("a-", "át");
					} else{
						adjective = "" + adjective.substring(0, adjective.indexOf("(adj)"));
						adjective = adjective.replace(" (", "(").replace(" (", "(").replace("(-e)", "át").replace("(-a)", "át");
						adjective = adjective.replace("(-", "").replace("(-", "").replace("e)", "át").replace("a)", "át");
					}
					break;
			}
		}
		// At most one trailing and one leading space are removed. Numbers outside 0 to 3, or text
		// without (adj), only go through this trim.
		if(adjective.endsWith(" ")) adjective = adjective.substring(0, adjective.length() - 1);
		if(adjective.startsWith(" ")) adjective = Delete(adjective, 0, 1);
		return adjective;
	}

	public String ToAuxiliaryVerb(String pronoun, String verb){
		int continuecase;
		String theRest = "";
		String then;
		then = verb;
		// Spaces before "(av" are removed so that the marker is found as one piece. Everything
		// after "(av)" is kept and appended unchanged to the result.
		while(then.contains(" (av")){
			then = then.replace(" (av", "(av");
		}
		if(then.contains("(av)")){
			theRest = then.substring(then.indexOf("(av)") + "(av)".length());
			then = then.substring(0, then.indexOf("(av)"));
		}
		// Any input whose text contains "la" anywhere takes this branch and returns a fixed "el"
		// form. An unlisted pronoun falls through to the general rules.
		if(then.replace(" ", "") == "la" || then == "la"|| verb.contains("la")){
			switch(pronoun){
				case "ana":
					return "eli" + theRest;
				case "ente":
					return "elak" + theRest;
				case "enti":
					return "elek" + theRest;
				case "huwe":
					return "elo" + theRest;
				case "hiye":
					return "ela" + theRest;
				case "ne7ne":
					return "elna" + theRest;
				case "entu":
					return "elkon" + theRest;
				case "henne":
					return "elon" + theRest;
				default:
					break;
			}
		}
		then = then.replace(" ", "").replace("(av)", "").replace(" ", "");
		String minusone;
		// An e before the last letter is dropped for the vowel suffixes. For example, "lázem"
		// becomes "lázm", while na and kon attach to the full form. A one-character word throws
		// here.
		if(then.charAt(then.length() - 2) == 'e'){
			minusone = Delete(then, then.length() - 2, 1);
		} else minusone = then;
		if(!then.endsWith("í")){
			switch(pronoun){
				case "ana":
					continuecase = 0;
					break;
				case "ente":
					continuecase = 1;
					break;
				case "enti":
					continuecase = 2;
					break;
				case "huwe":
					continuecase = 3;
					break;
				case "hiye":
					continuecase = 4;
					break;
				case "ne7ne":
					continuecase = 5;
					break;
				case "entu":
					continuecase = 6;
					break;
				case "henne":
					continuecase = 7;
					break;
				default:
					continuecase = -1;
			}
			switch(continuecase){
				case 0:
					then = minusone + "i";
					break;
				case 1:
					then = minusone + "ak";
					break;
				case 2:
					then = minusone + "ek";
					break;
				case 3:
					then = minusone + "o";
					break;
				case 4:
					then = minusone + "a";
					break;
				case 5:
					// A repeated final consonant is reduced to one before the consonant-initial
					// suffix.
					if(then.charAt(then.length() - 2) == then.charAt(then.length() - 1)) then = Delete(then, then.length() - 2, 1);
					then += "na";
					break;
				case 6:
					if(then.charAt(then.length() - 2) == then.charAt(then.length() - 1)) then = Delete(then, then.length() - 2, 1);
					then += "kon";
					break;
				case 7:
					then = minusone + "on";
					break;
			}
		} else{
			// Words ending in long í take the pronoun suffixes directly, with ni for ana. An
			// unlisted pronoun leaves then unchanged.
			switch(pronoun){
				case "ana":
					continuecase = 0;
					break;
				case "ente":
					continuecase = 1;
					break;
				case "enti":
					continuecase = 2;
					break;
				case "huwe":
					continuecase = 3;
					break;
				case "hiye":
					continuecase = 4;
					break;
				case "ne7ne":
					continuecase = 5;
					break;
				case "entu":
					continuecase = 6;
					break;
				case "henne":
					continuecase = 7;
					break;
				default:
					continuecase = -1;
			}
			switch(continuecase){
				case 0:
					then += "ni";
					break;
				case 1:
					then += "k";
					break;
				case 2:
					then += "ki";
					break;
				case 3:
					then += "h";
					break;
				case 4:
					then += "ha";
					break;
				case 5:
					then += "na";
					break;
				case 6:
					then += "kon";
					break;
				case 7:
					then += "hon";
					break;
			}
		}
		// Two fixed forms are overridden after suffixing. For example, "3and" for ne7ne gives
		// "3andna", which becomes "3anna", and "lázem" for ana gives "lázmi", which becomes
		// "lázemni".
		if(then.equals("3andna")) then = "3anna";
		if(then.equals("lázmi")) then = "lázemni";
		then += theRest;
		return then;
	}

	public String ToAuxiliaryVerbPast(String pronoun, String verb){
		return "kán " + ToAuxiliaryVerb(pronoun, verb);
	}

	public String ToAuxiliaryVerbFuture(String pronoun, String verb){
		return "ra7 ys" + "ír" + " " + ToAuxiliaryVerb(pronoun, verb);
	}

	public String ToAuxiliaryVerbPresentContinuous(String pronoun, String verb){
		return "3am ys" + "ír" + " " + ToAuxiliaryVerb(pronoun, verb);
	}

	public List<String> ToPresentSimple(String subject){
		List<String> list = new ArrayList<>();
		// Produces eight entries in nToPro order, from ana at index 0 to henne at index 7. The
		// same pattern is used by the other list overloads below.
		for(int i = 0; i != 8; i++){
			list.add(ToPresentSimple(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToInfinitive(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToInfinitive(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToPresentContinuous(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToPresentContinuous(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToImperative(String subject, boolean full){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToImperative(nToPro(i), subject, full));
		}
		return list;
	}

	public List<String> ToPastSimple(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToPastSimple(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToPastContinuous(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToPastContinuous(nToPro(i), subject));
		}

		return list;
	}

	public List<String> ToPresentPerfect(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToPresentPerfect(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToPastPerfect(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToPastPerfect(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToFutureI(String subject){
		List<String> list = new ArrayList<>();
		for(int i = 0; i != 8; i++){
			list.add(ToFutureI(nToPro(i), subject));
		}
		return list;
	}

	public List<String> ToPlural(String subject){
		List<String> list = new ArrayList<>();
		// Returns a one-element list, so callers can treat nouns like the eight-entry verb tables.
		list.add(ToPlur(subject));
		return list;
	}

	public List<String> ToAdjectiveL(String subject, int pattern){
		List<String> list = new ArrayList<>();
		list.add(ToAdjective(subject, pattern));
		return list;
	}


	// Вспомогательные функции: проверка слова или буквы по некоему критерию
	public boolean IsShortVowel(char l){
		return l == 'a' || l == 'e' || l == 'i' || l == 'o' || l == 'u';
	}

	public boolean IsVowel(char l){
		// This is the full vowel set, including the long vowels and à. IsShortVowel covers only
		// the five plain letters.
		return (l == 'a') || (l == 'e') || (l == 'i') || (l == 'o') || (l == 'u') || (l == 'á') || (l == 'é') || (l == 'í') || (l == 'ó') || (l == 'ú') || (l == 'à');
	}

	public boolean IsWeakVowel(char l){
		// Only e and o count as weak. HasWeakVowel and DeleteWeakVowel remove them between
		// consonants.
		return l == 'e' || l == 'o';
	}

	public char ToLongVowel(char l){
		// Both a and à lengthen to á. Any other character, including vowels that are already long,
		// is returned unchanged.
		if(l == 'a'){
			return 'á';
		} else if(l == 'à'){
			return 'á';
		} else if(l == 'e'){
			return 'é';
		} else if(l == 'i'){
			return 'í';
		} else if(l == 'o'){
			return 'ó';
		} else if(l == 'u'){
			return 'ú';
		}
		return l;
	}

	public String nToPro(int i){
		// Fixes the pronoun order used by every list method. Any index outside 0 to 7 maps to
		// "huwe".
		switch(i){
			case 0:
				return "ana";
			case 1:
				return "ente";
			case 2:
				return "enti";
			case 3:
				return "huwe";
			case 4:
				return "hiye";
			case 5:
				return "ne7ne";
			case 6:
				return "entu";
			case 7:
				return "henne";
			default:
				return "huwe";
		}
	}
}
