package com.talvaza.setjiocallertune.data;

/**
 * The tune chosen in a list, read by its player: songpos and songposdur for the caller tunes,
 * songpos1 and songposdur1 for the ringtones.
 */
public class PlaySelection {

    public static int songpos;
    public static String songposdur;
    public static int songpos1;
    public static String songposdur1;
}
