package com.evnera.software.groupingwords.entity;

/**
 * Holds one word's spelling, phonetic and meaning; no accessors are declared.
 */
public class Word {
    /*拼写：eg: some word*/
    private String spelling;
    /*音标: eg: [xxx] */
    private String phonetic;
    /*意义：eg: vt.xxx n.xxx 一条释义1。一条释义2*/
    private String meaning;

}
