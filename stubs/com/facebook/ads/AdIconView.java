// Stand-in for Facebook Audience Network's AdIconView: a plain view in one solid colour, sized as the ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEC407A);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The icon is a 36dp square.
        setMeasuredDimension(resolveSize(dp(36), widthMeasureSpec), resolveSize(dp(36), heightMeasureSpec));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
