package com.evnera.software.groupingwords.entity;

import java.util.List;

/**
 * One spelling question: the word, its phonetic and meaning, the stems shown ("_" for a blank),
 * the answers that fill the blanks in order, and the extra letters that disturb the choice.
 */
public class QuizItem {
    private String spelling;
    private String phonetic;
    private String meaning;
    private List<String> stems;
    private List<String> answers;
    private List<String> disturbs;

    /**
     * Keeps the given lists themselves rather than copies, so later changes the caller makes to
     * them show through the getters.
     */
    public QuizItem(String spelling, String phonetic, String meaning, List<String> stems, List<String> answers,
                    List<String> disturbs) {
        this.spelling = spelling;
        this.phonetic = phonetic;
        this.meaning = meaning;
        this.stems = stems;
        this.answers = answers;
        this.disturbs = disturbs;
    }

    public String getPhonetic() {
        return this.phonetic;
    }

    public String getMeaning() {
        return this.meaning;
    }

    public List<String> getStems() {
        return this.stems;
    }

    public List<String> getAnswers() {
        return this.answers;
    }

    public List<String> getDisturbs() {
        return this.disturbs;
    }
}
