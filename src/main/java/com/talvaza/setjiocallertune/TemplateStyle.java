package com.talvaza.setjiocallertune;

import android.graphics.drawable.ColorDrawable;

/**
 * Look of a Caller_TemplateView. A style built without a background leaves the template's own.
 */
public class TemplateStyle {

    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {

        private final TemplateStyle styles = new TemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public TemplateStyle build() {
            return styles;
        }
    }
}
