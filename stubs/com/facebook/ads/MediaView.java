// Stand-in for Facebook Audience Network's MediaView: a plain view in one solid colour, sized as the ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF26A69A);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The media is as wide as its slot and 100dp high.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(dp(100), heightMeasureSpec));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
