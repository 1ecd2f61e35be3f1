// Stand-in for Facebook Audience Network's AdChoicesView: a blue 20dp square
// (standin.AdBlockView).
package com.facebook.ads;

import android.content.Context;

import standin.AdBlockView;

public class AdChoicesView extends AdBlockView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context, null, 0xFF1E88E5, 20, 20);
    }
}
