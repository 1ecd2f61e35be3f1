// Stand-in for Facebook Audience Network's MediaView: a teal block as wide as its slot and 100dp
// high (standin.AdBlockView).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdBlockView;

public class MediaView extends AdBlockView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF26A69A, 0, 100);
    }
}
