// What the ad stand-ins' views share: a block of one solid colour, sized in dp as the ad that it
// stands in for, or narrower where its slot is. A width of 0 takes the slot's whole width.
package standin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdBlockView extends View {
    private final int widthDp;
    private final int heightDp;

    public AdBlockView(Context context, AttributeSet attrs, int color, int widthDp, int heightDp) {
        super(context, attrs);
        setBackgroundColor(color);
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = widthDp == 0 ? getDefaultSize(0, widthMeasureSpec)
                : resolveSize((int) (widthDp * density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (heightDp * density), heightMeasureSpec));
    }
}
