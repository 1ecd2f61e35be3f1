package com.talvaza.setjiocallertune.data;

/**
 * One row of a tune list: the song's name and its duration as shown, such as "0.26".
 */
public class SongModel {

    public String songname;
    public String songdur;

    public SongModel(String songname, String songdur) {
        this.songname = songname;
        this.songdur = songdur;
    }
}
