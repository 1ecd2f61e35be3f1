// Stand-in for Facebook Audience Network's AdIconView: a pink 36dp square (standin.AdBlockView).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdBlockView;

public class AdIconView extends AdBlockView {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFEC407A, 36, 36);
    }
}
