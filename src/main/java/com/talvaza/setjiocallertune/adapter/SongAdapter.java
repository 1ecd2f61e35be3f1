/*
 * Backs a ListView with an ArrayList of SongModel, inflating caller_song_item rows and reusing
 * recycled ones. The adapter keeps the caller's list by reference, so changes to it show once the
 * view refreshes.
 */
package com.talvaza.setjiocallertune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.data.SongModel;

import java.util.ArrayList;

/**
 * List adapter whose rows show each song's name and duration. Row i is song i, so a tapped
 * position indexes the song list.
 */
public class SongAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<SongModel> songs;

    public SongAdapter(Context context, ArrayList<SongModel> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public Object getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the row's place in the list rather than
        // the song.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated. A recycled row keeps its old views and just gets
        // new text, so both fields must be set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.caller_song_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.song_name)).setText(songs.get(position).songname);
        ((TextView) convertView.findViewById(R.id.song_duration)).setText(songs.get(position).songdur);
        return convertView;
    }
}
