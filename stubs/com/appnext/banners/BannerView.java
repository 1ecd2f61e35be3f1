// Stand-in for Appnext's banner: an amber block, 320 by 50dp (standin.AdBlockView).
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdBlockView;

public class BannerView extends AdBlockView {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFFFB300, 320, 50);
    }

    public void setPlacementId(String placementId) {
    }

    /**
     * Loads nothing here, unlike Appnext's banner.
     */
    public void loadAd(BannerAdRequest request) {
    }

    public void setBannerListener(BannerListener listener) {
    }
}
