// Stand-in for Google Mobile Ads' banner: an amber block, 320 by 50dp (standin.AdBlockView).
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdBlockView;

public class AdView extends AdBlockView {

    public AdView(Context context) {
        super(context, null, 0xFFFFB300, 320, 50);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
