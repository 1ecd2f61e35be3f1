/*
 * Caches a RecyclerView row's icon and name views, and makes long names scroll instead of being
 * cut off.
 */
package com.talvaza.setjiocallertune;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public TextView appname;
    public ImageView appicon;

    public AppViewHolder(View view) {
        super(view);
        appicon = view.findViewById(R.id.appicon);
        appname = view.findViewById(R.id.appname);
        // Marquee scrolling runs only while the view is selected and single-line, which the next
        // two calls provide.
        appname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        appname.setSelected(true);
        appname.setSingleLine(true);


    }
}
