// Stand-in for Facebook Audience Network's AdChoicesView: a plain view in one solid colour, sized as the ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setBackgroundColor(0xFF1E88E5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The AdChoices mark is a 20dp square.
        setMeasuredDimension(resolveSize(dp(20), widthMeasureSpec), resolveSize(dp(20), heightMeasureSpec));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
