/*
 * Holds one dictionary entry: title, type, description, a data string, a language string and a
 * sort index, read through getters only. Constructors that take a data argument strip the markers
 * (dama), (leba), (alep) and (MSA) from the description and turn (acc) into " shi "; the
 * three-argument one keeps the description as given and sets data to <n>. Five static comparators
 * order entries for sorting.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import java.util.Comparator;

public class Word {
    private String data = "";
    private String lang = "";
    private String type;
    private String desc;
    private String title;
    private int index;

    public Word(String title, String type, String description) {
        this.title = title;
        this.type = type;
        desc = description;
        data = "<n>";
        index = 0;
    }
    /**
     * Calls replace on description, so a null description throws NullPointerException here, unlike
     * the three-argument constructor; lang stays empty.
     */
    public Word(String title, String type, String description,String data) {
        index = 0;
        this.title = title;
        this.type = type;
        desc = description.replace("(dama)","").replace("(leba)","")
                .replace("(alep)","").replace("(MSA)","").replace("(acc)"," shi ");
        this.data = data;
    }
    public Word(String title, String type, String description,String data,String lang) {
        this.title = title;
        this.type = type;
        desc = description.replace("(dama)","").replace("(leba)","")
                .replace("(alep)","").replace("(MSA)","").replace("(acc)"," shi ");
        this.data = data;
        this.lang = lang;
        index = 0;
    }
    public Word(String title, String type, String description,String data,String lang,int index) {
        this.title = title;
        this.type = type;
        desc = description.replace("(dama)","").replace("(leba)","")
                .replace("(alep)","").replace("(MSA)","").replace("(acc)"," shi ");
        this.data = data;
        this.lang = lang;
        this.index = index;
    }
    /**
     * Ascending index; ByNIndex below swaps the operands to sort descending.
     */
    public static Comparator<Word> ByIndex = new Comparator<Word>() {
        private int referenceLength = 0;
        @Override
        public int compare(Word o1, Word o2) {
            return (o1.getIndex()-   o2.getIndex());
        }
    };
    public static Comparator<Word> ByNIndex = new Comparator<Word>() {
        private int referenceLength = 0;
        @Override
        public int compare(Word o1, Word o2) {
            return (o2.getIndex() - o1.getIndex());
        }
    };
    /**
     * String.compareTo orders by UTF-16 code units, not by any locale's alphabet.
     */
    public static Comparator<Word> ByAlphabet = new Comparator<Word>() {
        private int referenceLength = 0;
        @Override
        public int compare(Word o1, Word o2) {
            return o1.getTitle().compareTo(o2.getTitle());
        }
    };
    /**
     * referenceLength is private to this comparator and stays 0, so this sorts by title length
     * ascending: lengths 5 and 3 give 2, placing the shorter title first.
     */
    public static Comparator<Word> ByTitleLength = new Comparator<Word>() {
        private int referenceLength = 0;
        @Override
        public int compare(Word o1, Word o2) {
            return Math.abs(o1.getTitle().length() - referenceLength) - Math.abs(o2.getTitle().length() - referenceLength);
        }
    };
    /**
     * Same rule as ByTitleLength, applied to description length.
     */
    public static Comparator<Word> MyComparator = new Comparator<Word>() {
        private int referenceLength = 0;
        @Override
        public int compare(Word o1, Word o2) {
            return Math.abs(o1.getDesc().length() - referenceLength) - Math.abs(o2.getDesc().length() - referenceLength);
        }
    };
    public String getTitle()
    {
        return title;
    }
    public String getType()
    {
        return type;
    }
    public String getDesc()
    {
        return desc;
    }
    public String getData(){return data;}
    public String getLang(){return lang;}
    public int getIndex(){return index;}
}
